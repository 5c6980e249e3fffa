/*
 * Looks up mediation-application records with HQL through the session that AbstractDAO provides,
 * either by primary key or by case id. Both lookups bind the id as a named parameter and return
 * one entity, or null when no row matches.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawApplicationMediation;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * @Description: 申请调解DAO
 */
@Repository("lawApplicationMediationDAO")
public class LawApplicationMediationDAO extends AbstractDAO<LawApplicationMediation> {

	/**
	 * 
	 * @Description 通过id获取申请调解 
	 * @param lamId
	 * @return
	 */
	public LawApplicationMediation getLawApplicationMediationById(Long lamId) {
		String hql = "select l from LawApplicationMediation l where l.id=:lamId";
		Query query = getSession().createQuery(hql);
		query.setParameter("lamId", lamId);
		return (LawApplicationMediation) query.uniqueResult();
	}
	/**
	 * 
	 * @Description 通过案件id获取信息 
	 * @param LawCaseId
	 * @return
	 */
	public LawApplicationMediation getLawApplicationMediationByLawCaseId(Long LawCaseId) {
		String hql = "select l from LawApplicationMediation l where l.lawCaseId=:LawCaseId";
		Query query = getSession().createQuery(hql);
		query.setParameter("LawCaseId", LawCaseId);
		// Hibernate's uniqueResult throws NonUniqueResultException when more than one row matches,
		// so this lookup assumes each case has at most one application.
		return (LawApplicationMediation) query.uniqueResult();
	}
}
