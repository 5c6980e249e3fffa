/*
 * Queries online mediation meetings: the active meeting of a case and meetings joinable with an
 * unexpired view or assistant code. It also finds meetings that start in a recent ten-minute
 * window, attendance confirmations, and upcoming meetings in the cases a user takes part in. HQL,
 * native SQL and Criteria are all used, through the session and the findByCriteria helper that
 * AbstractDAO supplies.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawMeetting;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

/**
 * 线上调解会议
 */
@Repository("lawMeettingDao")
public class LawMeettingDao extends AbstractDAO<LawMeetting> {

	/**
	 * 获取案件的会议
	 * 
	 * @param lawCaseId
	 * @return
	 */
	public LawMeetting getCaseMeetting(long lawCaseId) {
		// Leaves out meetings with status '03'. uniqueResult throws if the case has more than one
		// other meeting and returns null if it has none.
		String hql = "select m from LawMeetting as m where m.lawCase.id=:lawCaseId and m.status!='03'";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawCaseId", lawCaseId);
		LawMeetting lawMeetting = (LawMeetting) query.uniqueResult();
		return lawMeetting;
	}

	public List<LawMeetting> getCodeMeeting(Date nowTime, String code) {
		// A code can match several unexpired meetings, so all meetings whose end time is still
		// after nowTime are returned.
		String hql = "select m from LawMeetting as m where m.endTime>:nowTime and m.viewCode=:code";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("nowTime", nowTime);
		query.setParameter("code", code);
		return query.list();
	}

	public List<LawMeetting> getAllMeetingListForLawCase(Long id) {
		String hql = "select m from LawMeetting as m where m.lawCase.id=:id order by m.createTime desc";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("id", id);
		return query.list();
	}

	/**
	 * Works out each meeting's end as ORDER_TIME plus MEETING_HOUR hours plus MEETING_MIN minutes.
	 * For example, an order time of 10:00 with 1 hour and 30 minutes ends at 11:30 and counts only
	 * while NOW() is earlier. GROUP_CONCAT returns the distinct SEE_MEETING_ID values as one
	 * comma-separated string, or null when no meeting qualifies. Only caseId is bound, at position
	 * 0.
	 */
	public Object existMeeting(long pid, long caseId) {
		String sql = "SELECT  GROUP_CONCAT( DISTINCT SEE_MEETING_ID) FROM LAW_MEETTING WHERE "
				+ " DATE_ADD(DATE_ADD(ORDER_TIME,  INTERVAL MEETING_HOUR HOUR),INTERVAL MEETING_MIN MINUTE)> NOW() "
				+ " AND LAW_CASE_ID = ?";
		SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
		sqlQuery.setParameter(0, caseId);
		Object obj = sqlQuery.uniqueResult();
		return obj;
	}

	/**
	 * 参与会议出席详情
	 * 
	 * @param lawCaseId
	 * @param personnelId
	 * @return
	 */
	public List<Object[]> getMeetDetails(Long lawCaseId, Long personnelId) {
		// Each element is an Object[] in addScalar order: Long meetingId, String name, String type
		// and Boolean isConfirm. DISTINCT removes duplicate rows caused by the join with the
		// confirmation table.
		String sql = " select DISTINCT lm.ID as meetingId,lm.`NAME` as name,lm.TYPE as type,lwc.IS_CONFIRM as isConfirm ";
		sql += " FROM LAW_MEETTING lm  JOIN LAW_WHOLE_CONFIRM lwc ON lm.ID = lwc.LAW_MEETTING_ID";
		sql += " WHERE lm.LAW_CASE_ID =:lawCaseId AND PERSONNEL_ID=:personnelId";

		Query query = this.getSession().createSQLQuery(sql)
				.addScalar("meetingId", StandardBasicTypes.LONG)
				.addScalar("name", StandardBasicTypes.STRING)
				.addScalar("type", StandardBasicTypes.STRING)
				.addScalar("isConfirm", StandardBasicTypes.BOOLEAN)
				.setParameter("lawCaseId", lawCaseId)
				.setParameter("personnelId", personnelId);

		return query.list();
	}

	@SuppressWarnings("unchecked")
	public List<LawMeetting> getMeettingsBeforeTenMinutes(Date date) {
		// Builds an inclusive window from ten minutes before date up to date. For example, 14:00
		// selects orderTime from 13:50 to 14:00. A null result from findByCriteria is replaced
		// with an empty list.
		Calendar now = Calendar.getInstance();
		now.setTime(date);
		now.add(Calendar.MINUTE, -10);

		DetachedCriteria criteria = DetachedCriteria
				.forClass(LawMeetting.class);
		criteria.add(Restrictions.between("orderTime", now.getTime(), date));
		List<LawMeetting> list = this.findByCriteria(criteria);
		if (list == null) {
			list = new ArrayList<LawMeetting>();
		}
		return list;
	}

    /**
     * Collects meetings of every case in which this user has a Personnel entry and whose end time
     * is at or after time, newest created first. The end time is compared as a formatted string,
     * so time must use the same zero-padded yyyy-MM-dd HH:mm:ss layout for the text order to match
     * the time order.
     */
    public List<LawMeetting> getReservationVideoCount(long useDetailId, String time)
    {
        StringBuilder hql = new StringBuilder();
        hql.append("select m from LawMeetting as m ");
        hql.append("where m.lawCase.id IN( ");
        hql.append("select pl.lawCase.id from Personnel pl ");
        hql.append("where pl.userDetailId =:useDetailId ");
        hql.append(") and DATE_FORMAT(m.endTime,'%Y-%m-%d %H:%i:%s')>=:nowtime ");
        hql.append("order by m.createTime desc");
        Query query = this.getSession().createQuery(hql.toString()).setParameter("useDetailId", useDetailId)
            .setParameter("nowtime", time);
        return query.list();
    }

    /**
     * Same as getReservationVideoCount, but it keeps only orderType 0 meetings and cases where the
     * user's Personnel role is not 60.
     */
    public List<LawMeetting> getReservationVideoCount2(long useDetailId, String time)
    {
        StringBuilder hql = new StringBuilder();
        hql.append("select m from LawMeetting as m ");
        hql.append("where m.orderType = 0 and m.lawCase.id IN( ");
        hql.append("select pl.lawCase.id from Personnel pl ");
        hql.append("where pl.role != 60 and pl.userDetailId =:useDetailId ");
        hql.append(") and DATE_FORMAT(m.endTime,'%Y-%m-%d %H:%i:%s')>=:nowtime ");
        hql.append("order by m.createTime desc");
        Query query = this.getSession().createQuery(hql.toString()).setParameter("useDetailId", useDetailId)
            .setParameter("nowtime", time);
        return query.list();
    }

	/**
	 * 根据协调邀请码查询会议
	 * 
	 * @param nowTime
	 * @param code
	 * @return
	 */
	public List<LawMeetting> getAssistCodeMeeting(Date nowTime, String code) {
		// Works like getCodeMeeting but matches the assisting mediator code instead of the view
		// code.
		String hql = "select m from LawMeetting as m where m.endTime>:nowTime and m.assistingMediatorCode=:code";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("nowTime", nowTime);
		query.setParameter("code", code);
		return query.list();
	}

}
