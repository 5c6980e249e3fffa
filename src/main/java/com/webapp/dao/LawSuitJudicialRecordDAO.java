/*
 * Reads hearing records. It fetches the single record of a hearing and counts the records attached
 * to a case.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitJudicialRecord;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 庭审笔录
 * 
 *
 */
@Repository
public class LawSuitJudicialRecordDAO extends AbstractDAO<LawSuitJudicialRecord>
{

	/**
	 * 根据庭审id查询庭审笔录
	 * 
	 * @param lawSuitMeettingId
	 * @return
	 */
	public LawSuitJudicialRecord getByMeettingId(long lawSuitMeettingId)
	{
		String hql = "select a from LawSuitJudicialRecord as a where a.lawSuitMeetting.id=:lawSuitMeettingId";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawSuitMeettingId", lawSuitMeettingId);
		// Returns null when the hearing has no record, and Hibernate throws if it has several.
		return (LawSuitJudicialRecord) query.uniqueResult();
	}

	public long getJudicialRecordNum(long lawSuitId)
	{
		String hql = "select count(a.id) from LawSuitJudicialRecord as a where a.lawSuit.id=:lawSuitId";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawSuitId", lawSuitId);
		// An HQL count yields a Long, which is unboxed here. A case with no records gives 0.
		return (Long) query.uniqueResult();
	}
}
