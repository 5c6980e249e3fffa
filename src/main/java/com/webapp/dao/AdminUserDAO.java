/*
 * Finds the non-deleted admin users of an organization (status other than 3) in three ways. The
 * first is an inherited single-result HQL get. The second is a native query on ADMIN_USER that
 * returns a never-null list. The third is a native query on CONSOLE_USER that returns the first
 * match or null.
 */
package com.webapp.dao;

import com.webapp.domain.entity.AdminUser;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class AdminUserDAO extends AbstractDAO<AdminUser> {


    @Transactional(readOnly = true)
    public AdminUser getAdminUserByOrgId(Long organizationId){
        // The clause goes to the inherited get, with organizationId bound to the positional ? and
        // the entity referenced through the alias adminuser.
        return get("where adminuser.status !=3 and adminuser.organizationId = ?", organizationId);
    }
    
    @Transactional(readOnly = true)
    public List<AdminUser> getAdminUserByOrgIdNew(Long organizationId){
        
        String sql="select a.* from ADMIN_USER a where a.status != 3 and a.ORG_ID = ? ";
        SQLQuery query=getSession().createSQLQuery(sql);
        query.setParameter(0, organizationId);
        // addEntity maps each a.* row onto AdminUser, so the list holds entities rather than
        // Object arrays.
        query.addEntity("a", AdminUser.class);
        List<AdminUser> list=query.list();
        
        // Callers always receive a list, and an organization with no matching users gives an empty
        // one.
        if(list==null){
            list=new ArrayList<>();
        }
        return list;
    }
    
    /**
     * 注释：根据机构ID查找管理者
     * @param organizationId
     * @return
     */
    public AdminUser findtAdminUserByOrgId(Long organizationId){
        // organizationId is concatenated straight into the SQL text, so a null id produces the
        // text null and compares against it.
        String hql = "SELECT a.* FROM CONSOLE_USER a WHERE a.status !=3 and a.ORGANIZATION_ID =  "+organizationId ;
        SQLQuery query = getSession()
                .createSQLQuery(hql);
        List<AdminUser> AdminUsers = query.addEntity(AdminUser.class).list();
        // When several users match, only the first row the database returns is used, since the
        // query has no ordering.
        if (AdminUsers.size() > 0) {
            return AdminUsers.get(0);
        }
        return null;
    }
    
}
