/*
 * Reads mediation types as entities, either all types at one level or the direct children of one
 * parent id, both sorted by show_order.
 */
package com.webapp.dao;

import com.webapp.domain.entity.MediationType;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MediationTypeDAO extends AbstractDAO<MediationType>{

	public List<MediationType> findMediationTypeBylevel(Integer level){
		String sql="select m.* from MEDIATION_TYPE m where m.level = :level order by m.show_order";
		return this.getSession().createSQLQuery(sql).addEntity(MediationType.class).setParameter("level", level).list();
	}
	
	/**
	 * Returns only direct children whose parent_id equals id, not deeper descendants. An unknown
	 * id gives an empty list.
	 */
	public List<MediationType> getTypeAndChilds(String id){
		String sql="select m.* from MEDIATION_TYPE m where m.parent_id = :parent_id order by m.show_order";
		return this.getSession().createSQLQuery(sql).addEntity(MediationType.class)
				.setParameter("parent_id", id).list();
	}
}
