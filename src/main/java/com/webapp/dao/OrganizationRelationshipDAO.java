/*
 * Reads organization-relationship rows in three ways: one row by org id, a comma-separated string
 * of an org's descendant ids, and a row matched on org id and type. getChildList calls getByOrgId
 * to choose a root org, then expands it with the database function getChildOrgs.
 */
package com.webapp.dao;

import com.webapp.domain.entity.OrganizationRelationship;

import java.util.List;

import org.hibernate.SQLQuery;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository("organizationRelationshipDAO")
public class OrganizationRelationshipDAO extends AbstractDAO<OrganizationRelationship>{
	
	public OrganizationRelationship getByOrgId(Long orgId){
		// Returns the first row when several share ORG_ID, and null when there are none.
		String sql="select o.* from ORGANIZATION_RELATIONSHIP o where o.ORG_ID ="+orgId;
	SQLQuery query = getSession().createSQLQuery(sql).addEntity(OrganizationRelationship.class);
	List<OrganizationRelationship> list = query.list();
		if (list != null && list.size() > 0) {
			return list.get(0);
	}
		return null;
	}

	/**
	 * The ids are joined with ", ". For example, the list [5, 7] prints as "[5, 7]" and is trimmed
	 * to "5, 7". An empty result gives "".
	 */
	public String getChildList(Long orgId) {
        OrganizationRelationship orgr=getByOrgId(orgId);
        Integer orgType = 0;
        // An org with no row, or with type 0, keeps its own id and gets no type filter. Otherwise
        // the root becomes the fixed default id when the parent has no row, the parent's id when
        // the parent's type is 0, and the org's own id in every other case.
        if(orgr != null && orgr.getOrgType()!=0){
            orgType = orgr.getOrgType();
            //查询他 再上级的类型是什么 如果是类型没有往上切
            OrganizationRelationship par=getByOrgId(orgr.getParentOrgId());  //上级对象
            if(par==null){//上级没有机构 使用默认机构
            	orgId =5301020000000034L;
            }else if(par!=null && par.getOrgType()==0){//如果上级机构类型为0 用上级orgid
                orgId = orgr.getParentOrgId();
            }else{
                orgId = orgr.getOrgId();
            }
        }

        String sql = "select ORG_ID from ORGANIZATION_RELATIONSHIP " +
                "   where FIND_IN_SET(ORG_ID,getChildOrgs("+orgId+")) ";
        // With a nonzero type, only descendants of that same type are kept.
        if(orgType != 0){
            sql += "and ORG_TYPE = " +orgType +" ";
        }

        SQLQuery query = getSession().createSQLQuery(sql)
                .addScalar("ORG_ID", StandardBasicTypes.LONG);


        String orgIds=query.list().toString();
        return orgIds.substring(1, orgIds.length()-1);
    }
	
	//根据orgID和机构type获取组织信息  得到机构orgid
	public OrganizationRelationship	getOrShipByIdAndType(Long orgId,Integer orgType){
		// Matches on both org id and type, returning the first row or null when the list is empty.
		String hql = "select o.* from ORGANIZATION_RELATIONSHIP o where o.ORG_ID =:orgId and o.ORG_TYPE=:orgType";
	    SQLQuery query = getSession().createSQLQuery(hql);
	    query.addEntity("o",OrganizationRelationship.class).setParameter("orgId" , orgId).setParameter("orgType", orgType);
	    List<OrganizationRelationship> list = query.list();
	    return  CollectionUtils.isEmpty(list) ? null : list.get(0);

	}

}
