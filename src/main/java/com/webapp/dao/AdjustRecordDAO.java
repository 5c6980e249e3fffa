/*
 * Looks up AdjustRecord rows by meeting or by case, split by the sgin flag: the Record methods use
 * '00' and the Research methods use '01'. The two get methods return the row with the highest
 * orderb for a meeting, or null when there is none. The two Num methods count matching rows for a
 * case.
 */
package com.webapp.dao;

import com.webapp.domain.entity.AdjustRecord;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository("adjustRecordDAO")
public class AdjustRecordDAO extends AbstractDAO<AdjustRecord> {

	public AdjustRecord getAdjustRecord(long lawMeetingId) {
		String hql = "select a from AdjustRecord as a where a.lawMeetting.id=:lawMeetingId and a.sgin='00' order by a.orderb desc ";
		Query query = getSession().createQuery(hql);
		query.setParameter("lawMeetingId", lawMeetingId);
		List<AdjustRecord> adjustRecordList = query.list();
		// The descending sort puts the highest orderb at index 0, but the whole matching list is
		// still loaded in order to pick that one row.
		return CollectionUtils.isEmpty(adjustRecordList) ? null : adjustRecordList.get(0);
	}
	
	public AdjustRecord getAdjustResearch(long lawMeetingId) {
		String hql = "select a from AdjustRecord as a where a.lawMeetting.id=:lawMeetingId and a.sgin='01' order by a.orderb desc ";
		Query query = getSession().createQuery(hql);
		query.setParameter("lawMeetingId", lawMeetingId);
		List<AdjustRecord> adjustRecordList = query.list();
		return CollectionUtils.isEmpty(adjustRecordList) ? null : adjustRecordList.get(0);
	}
	public long getAdjustResearchNum(long lawCaseId) {
		String hql = "select count(a.id) from AdjustRecord as a where a.lawCase.id=:lawCaseId and a.sgin='01'";
		Query query = getSession().createQuery(hql);
		query.setParameter("lawCaseId", lawCaseId);
		// HQL count returns a Long, and the cast unboxes it. A case with no '01' rows yields 0,
		// not null.
		return (long)query.uniqueResult();
	}
	public long getAdjustRecordNum(long lawCaseId) {
		String hql = "select count(a.id) from AdjustRecord as a where a.lawCase.id=:lawCaseId and a.sgin='00'";
		Query query = getSession().createQuery(hql);
		query.setParameter("lawCaseId", lawCaseId);
		// This mirrors getAdjustResearchNum for sgin '00', so two rows for the case give 2.
		return (long)query.uniqueResult();
	}

}
