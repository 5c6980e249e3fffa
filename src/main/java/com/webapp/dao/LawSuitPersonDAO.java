/*
 * Looks up LawSuitPerson rows through HQL and native SQL on the session that AbstractDAO provides.
 * Most finders filter by lawsuit detail id, sometimes narrowed further by user detail id and role,
 * and return the first matching row or null. One method moves a person to another lawsuit detail
 * with a direct SQL update, and another returns every person on a detail who has a fixed role
 * value.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.enums.PersonnelRoleEnum;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 庭审关联人员表
 *
 */
@SuppressWarnings("unchecked")
@Repository
public class LawSuitPersonDAO extends AbstractDAO<LawSuitPerson> {

	/**法庭*/
	public LawSuitPerson getLawSuitPersonBySuitAnduserId(long id,long lawSuitDetailId,PersonnelRoleEnum role) {
		// The role here is excluded rather than matched. Rows are ordered by role and then by
		// order, so the person returned below is the first in that ordering.
		StringBuilder hql=new StringBuilder("select p from LawSuitPerson as p where p.lawSuitDetail.id=:lawSuitDetailId and p.role!=:role and p.userDetailId=:id order by p.role, p.order");
		Query query=this.getSession().createQuery(hql.toString());
		 query.setParameter("id",id);
		 query.setParameter("lawSuitDetailId", lawSuitDetailId);
		 query.setParameter("role",role);
		// This list() call only tests whether any rows exist; the person returned comes from a
		// second list() call, which runs the query again.
		if(query.list().size()!=0) {
			return (LawSuitPerson) query.list().get(0);
		}else {
		  return null;
		}
	}
	
	/**cm创建的*/
	public LawSuitPerson getLawSuitPersonBySuitAndcmId(long id,long lawSuitDetailId,PersonnelRoleEnum role) {
		// Unlike the method above, this one matches the role exactly and has no ordering.
		// uniqueResult gives null when no row matches, and Hibernate throws if more than one row
		// matches.
		StringBuilder hql=new StringBuilder("select p from LawSuitPerson as p where p.lawSuitDetail.id=:lawSuitDetailId and p.role=:role and p.userDetailId=:id");
		Query query=this.getSession().createQuery(hql.toString());
		query.setParameter("id",id);
		query.setParameter("lawSuitDetailId", lawSuitDetailId);
		query.setParameter("role",role);
		LawSuitPerson p=(LawSuitPerson)query.uniqueResult();
		return p;
	}
	
	
	
	/**
     * 转移庭审
     *
     * @param lawSuitPersonId
     * @param lawSuitDetailId
     */
    public void sqlUpdate(Long lawSuitPersonId,Long lawSuitDetailId) {
        // This native update does not change LawSuitPerson entities already loaded in this
        // session, so such an entity keeps its old lawsuit detail until it is reloaded.
        StringBuilder sql = new StringBuilder("UPDATE LAW_SUIT_PERSON lsp SET lsp.LAWSUIT_DETAIL_ID="+lawSuitDetailId+" WHERE lsp.ID="+lawSuitPersonId);
        Query query = this.getSession().createSQLQuery(sql.toString());
        query.executeUpdate();
    }
    
    /**
     * 获取理庭审人员数据
     *
     * @param lsdId
     * @return
     */
    public List getLawSuitJudge(Long lsdId) {
        // ROLE is compared with the fixed string '65'. addEntity maps the columns of each row back
        // to a LawSuitPerson, and an empty list is returned when nothing matches.
        StringBuilder sql = new StringBuilder("SELECT lsp.* FROM LAW_SUIT_PERSON lsp  WHERE lsp.LAWSUIT_DETAIL_ID="+lsdId+" AND lsp.ROLE='65'");
        Query query = this.getSession().createSQLQuery(sql.toString()).addEntity(LawSuitPerson.class);
        return query.list();
    }

	public LawSuitPerson getUniqueJugle(long lawSuitDetailId, PersonnelRoleEnum role) {
		StringBuilder hql=new StringBuilder("");
		Query query=null;;
		// A null role drops the role condition, so any person attached to the lawsuit detail can
		// be returned.
		if(role!=null) {
			hql.append("select p from LawSuitPerson as p left join p.lawSuitDetail as l where l.id=:lawSuitDetailId and p.role=:role");
			query=this.getSession().createQuery(hql.toString());
			query.setParameter("role",role);
		} else {
			hql.append("select p from LawSuitPerson as p left join p.lawSuitDetail as l where l.id=:lawSuitDetailId");
			query=this.getSession().createQuery(hql.toString());
		}
		
		 query.setParameter("lawSuitDetailId", lawSuitDetailId);
		 LawSuitPerson p=null;
		 // With no order by, the database decides which row comes first when several match, and
		 // the query runs a second time to fetch it.
		 if(query.list().size()!=0) {
			p=(LawSuitPerson) query.list().get(0);
		 }
		return p;
	}
	/**通过法庭和userId查询LawSuitPerson*/
	public LawSuitPerson getLawSuitPersonBySuitAndId(Long lawSuitDetailId, long userId) {
		StringBuilder hql=new StringBuilder("select p from LawSuitPerson as p where p.lawSuitDetail.id=:lawSuitDetailId and p.userDetailId=:id ");
		Query query=this.getSession().createQuery(hql.toString());
		query.setParameter("id",userId);
		query.setParameter("lawSuitDetailId", lawSuitDetailId);
		// Any role matches here. When the user has several rows on the detail, the first row of
		// the unordered result is returned.
		if(query.list().size()!=0) {
			return (LawSuitPerson) query.list().get(0);
		}else {
		  return null;
		}
	}
	
}
