/*
 * Reads whole-group confirmation rows of an online meeting: either every row for the meeting, or
 * the single row of one participant in it.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.entity.LawSuitWholeConfirm;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 线上会议全体确认表
 *
 */
@SuppressWarnings("unchecked")
@Repository
public class LawSuitWholeConfirmDAO extends AbstractDAO<LawSuitWholeConfirm> {
	
	
	/**
	 * A meeting with no confirmations gives an empty list, in no set order.
	 */
	public List<LawSuitWholeConfirm> getConfirmMeet(long lawSuitMeettingId) {
		String hql="select l from LawSuitWholeConfirm l where l.lawSuitMeetting.id=:meetId";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("meetId",lawSuitMeettingId);
		return query.list();
	}
	
	/**通过会议,以及庭审人员获得LawSuitWholeConfirm*/
	public LawSuitWholeConfirm getConfirmByPersonAndMeet(LawSuitPerson lawSuitPerson, long lawSuitMeettingId) {
		// lawSuitPerson is compared as an entity, so Hibernate matches it by identifier.
		// uniqueResult gives null when the person has no row for the meeting and throws if there
		// are several.
		String hql="select l from LawSuitWholeConfirm l where l.lawSuitMeetting.id=:meettingId and l.lawSuitPerson=:lawSuitPerson";
		Query query=this.getSession().createQuery(hql);
		query.setParameter("lawSuitPerson",lawSuitPerson);
		query.setParameter("meettingId", lawSuitMeettingId);
		LawSuitWholeConfirm p=(LawSuitWholeConfirm)query.uniqueResult();
		return p;
	}
	
}
