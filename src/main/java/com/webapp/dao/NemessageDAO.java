/*
 * Counts and pages Nemessage rows belonging to one meeting.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Nemessage;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class NemessageDAO extends AbstractDAO<Nemessage> {
	
	public Long getMsgsCount(long nemessageId,long lawMeettingId) {
		// Counts the meeting's messages whose id is larger than nemessageId. The order by clause
		// has no effect on a count.
		String hql = "select count(n.id) from Nemessage n where n.lawMeetting.id=:lawMeettingId and n.id>:nemessageId order by n.id desc";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("nemessageId", nemessageId);
		query.setParameter("lawMeettingId", lawMeettingId);
		return (Long)query.uniqueResult();
	}

	@SuppressWarnings("unchecked")
	public List<Nemessage> getMsgs(Integer count, Integer pagesize,long lawMeettingId) {
		String hql = "select n from Nemessage n where n.lawMeetting.id=:lawMeettingId order by n.id desc";
		// The first row taken is count + 1 in the id-descending list. With count 0 and pagesize
		// 10, rows at zero-based positions 1 to 10 are returned and the row at position 0 is
		// skipped.
		Query query = this.getSession().createQuery(hql).setFirstResult((count + 1)).setMaxResults(pagesize);
		query.setParameter("lawMeettingId", lawMeettingId);
		return query.list();
	}

}
