/*
 * Finds the dissent that one party raised against a mediation scheme.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawDissent;
import com.webapp.domain.entity.Personnel;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class LawDissentDAO extends AbstractDAO<LawDissent> {
	/**
	 * 根据当事人和方案(or协议)获取异议信息
	 * 
	 * @param sender
	 * @param lmsId
	 * @return
	 */
	public LawDissent getDissent(Personnel sender, long lmsId) {
		// Compares the sender as an entity, by its identifier. uniqueResult returns null when none
		// exists and throws if the pair has more than one dissent.
		String hql = "select l from LawDissent as l where l.sendPer=:sender and l.lawMscheme.id=:lmsId";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("sender", sender);
		query.setParameter("lmsId", lmsId);
		return (LawDissent) query.uniqueResult();
	}
}
