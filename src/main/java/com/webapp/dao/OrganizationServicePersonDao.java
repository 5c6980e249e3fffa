/*
 * Reads ORGANIZATION_SERVICE_PERSON rows with native SQL. By ORG_ID they come back as entities. By
 * CAM_ID they come back in three shapes: service codes only, alias-keyed maps, or raw rows.
 */
package com.webapp.dao;

import com.webapp.domain.entity.OrganizationServicePerson;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository("organizationServicePersonDao")
public class OrganizationServicePersonDao extends AbstractDAO<OrganizationServicePerson>{
	public List<OrganizationServicePerson> selectByOrgId(Long orgId){
		String hql = "" +
				"SELECT * FROM ORGANIZATION_SERVICE_PERSON WHERE ORG_ID = :orgId";
		
		Query query = this.getSession().createSQLQuery(hql).addEntity(OrganizationServicePerson.class).setParameter("orgId", orgId);
		return query.list();
	}
	
	/**
	 * This is a single-column select, so each list element is one service_code value rather than
	 * an array.
	 */
	public List<Object> selectByCamId(Long camId){
		String hql = "" +
				"SELECT a.service_code FROM ORGANIZATION_SERVICE_PERSON a WHERE a.CAM_ID = :camId";
		
		Query query = this.getSession().createSQLQuery(hql).setParameter("camId", camId);
		return query.list();
	}
	
	/**
	 * Each row becomes a map keyed by the column names the driver reports.
	 */
	public List<Map<String,Object>> selectByCAMId(Long camId) {
		String hql = "SELECT * FROM ORGANIZATION_SERVICE_PERSON WHERE CAM_ID = :camId";
		Query query  	= this.getSession().createSQLQuery(hql)
							.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
							.setParameter("camId", camId);
		return query.list();
	}
	
	//根据CamId查询
	public List<Object> selectOspByCamId(Long camId){
		String hql = "" +
				"SELECT a.* FROM ORGANIZATION_SERVICE_PERSON a WHERE a.CAM_ID = :camId";
		
		Query query = this.getSession().createSQLQuery(hql).setParameter("camId", camId);
		return query.list();
	}
	
}
