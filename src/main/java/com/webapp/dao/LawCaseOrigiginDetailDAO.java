/*
 * Keeps one registration record per LASQID in LAW_CASE_ORIGIGIN_DETAIL and reads and updates it
 * through native SQL on the session that AbstractDAO supplies. insertIfNotExist and updateIfExist
 * both leave a record at status "0". updateExecute and updateExecuteFailed then set a later
 * status, stamp UPDATE_TIME and set or clear FAIL_REASON. The find methods select records by
 * status, by whether a case number is present and by a date window. They return each row as a map
 * keyed by the column aliases lasqid, caseNo, caseId, judgeName and judgePhone.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseOrigiginDetail;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

/**
 * 案件登录详情<br/>
 * 用于记录登记案件的登记信息
 * 
 */
@Repository
public class LawCaseOrigiginDetailDAO extends
		AbstractDAO<LawCaseOrigiginDetail> {

	/**
	 * Uses INSERT ... SELECT FROM DUAL WHERE NOT EXISTS, so a row is added only when no row with
	 * this LASQID exists yet. It returns true when a row was inserted and false when one was
	 * already there. New rows get status "0" and the database's now() as CREATE_TIME.
	 */
	public boolean insertIfNotExist(String lasqid, String caseNo, String caseId) {
		String sql = "INSERT INTO `LAW_CASE_ORIGIGIN_DETAIL` (LASQID,STATUS,CASE_NO,UNIQUE_NUMBER,CREATE_TIME) SELECT :lasqid, :status, :caseNo,:caseId, now() FROM DUAL "
				+ " WHERE NOT EXISTS (SELECT LASQID FROM `LAW_CASE_ORIGIGIN_DETAIL` WHERE LASQID = :lasqid) ";
		Query query = getSession().createSQLQuery(sql)
				.setParameter("lasqid", lasqid).setParameter("caseNo", caseNo)
				.setParameter("caseId", caseId).setParameter("status", "0");
		return query.executeUpdate() > 0;
	}

	/**
	 * Rewrites every row with this LASQID to status "0" with the given case number and unique
	 * number, so a processed record goes back to pending. It returns false when no row has this
	 * LASQID.
	 */
	public boolean updateIfExist(String lasqid, String caseNo, String caseId) {
		String sql = "UPDATE `LAW_CASE_ORIGIGIN_DETAIL` SET LASQID = :lasqid ,STATUS = :status, CASE_NO = :caseNo, UNIQUE_NUMBER = :caseId "
				+ "  WHERE LASQID = :lasqid ";
		Query query = getSession().createSQLQuery(sql)
				.setParameter("lasqid", lasqid).setParameter("caseNo", caseNo)
				.setParameter("caseId", caseId).setParameter("status", "0");
		return query.executeUpdate() > 0;
	}

	/**
	 * Maps the native result onto the entity under the alias lc. It returns the first match, or
	 * null when nothing matches.
	 */
	public LawCaseOrigiginDetail getLCByLasqid(String lasqid) {
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT lc.* FROM LAW_CASE_ORIGIGIN_DETAIL lc WHERE lc.LASQID = :lasqid");
		Query query = getSession().createSQLQuery(sb.toString())
				.addEntity("lc", LawCaseOrigiginDetail.class)
				.setParameter("lasqid", lasqid);
		List<LawCaseOrigiginDetail> list = query.list();
		return (list != null && list.size() > 0) ? list.get(0) : null;
	}

	/**
	 * Sets the new status, stamps UPDATE_TIME with the database clock and sets FAIL_REASON to
	 * null, which clears any reason from an earlier failure. Nothing changes if no row has this
	 * LASQID.
	 */
	public void updateExecute(String lasqid, String status) {
		String sql = "UPDATE `LAW_CASE_ORIGIGIN_DETAIL` SET STATUS = :status2 , UPDATE_TIME = now(), FAIL_REASON =:failReason  WHERE lasqid = :lasqid ";
		Query query = getSession().createSQLQuery(sql)
				.setParameter("lasqid", lasqid).setParameter("status2", status)
				.setParameter("failReason", null);
		query.executeUpdate();
	}

	/**
	 * Runs the same statement as updateExecute but stores the given failure reason instead of
	 * clearing it.
	 */
	public void updateExecuteFailed(String lasqid, String status,
			String failReason) {
		String sql = "UPDATE `LAW_CASE_ORIGIGIN_DETAIL` SET STATUS = :status2 , UPDATE_TIME = now(), FAIL_REASON =:failReason  WHERE lasqid = :lasqid ";
		Query query = getSession().createSQLQuery(sql)
				.setParameter("lasqid", lasqid)
				.setParameter("failReason", failReason)
				.setParameter("status2", status);
		query.executeUpdate();
	}

	/**
	 * Returns status "0" rows that have a case number, with no date limit. DISTINCT applies to the
	 * whole selected row, not only to lasqid; the parentheses around lasqid only group that
	 * column.
	 */
	public List<Map<String, Object>> findPendingLasqid() {
		String sql = "SELECT DISTINCT(lasqid),CASE_NO AS caseNo, UNIQUE_NUMBER AS caseId,JUDGE_NAME as judgeName, JUDGE_PHONE as judgePhone "
				+ " FROM  `LAW_CASE_ORIGIGIN_DETAIL` WHERE STATUS = :status AND CASE_NO IS NOT NULL";
		Query query = getSession().createSQLQuery(sql)
				.setParameter("status", "0")
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		return list;
	}

	/**
	 * 查询登记失败可以重新登记的
	 * 
	 * @return
	 */
	public List<Map<String, Object>> findFailLasqid() {
		// Selects retryable rows: the status is at least "2" and below "30", a case number is
		// present, and CREATE_TIME falls on a date no earlier than one calendar month before
		// today. Whole days are compared, so a row created at any time on the boundary date still
		// qualifies.
		String sql = "SELECT DISTINCT(lasqid),CASE_NO AS caseNo, UNIQUE_NUMBER AS caseId,JUDGE_NAME as judgeName, JUDGE_PHONE as judgePhone "
				+ " FROM  `LAW_CASE_ORIGIGIN_DETAIL` WHERE STATUS >= :status AND STATUS < :status1 AND CASE_NO IS NOT NULL AND  DATE_SUB(CURDATE(), INTERVAL 1 MONTH) <= DATE(CREATE_TIME) ";
		Query query = getSession().createSQLQuery(sql)
				.setParameter("status", "2").setParameter("status1", "30")
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		return list;
	}

	/**
	 * Like findPendingLasqid, but it also returns pending rows with no case number. It keeps only
	 * rows whose CREATE_TIME date is within the last calendar month.
	 */
	public List<Map<String, Object>> findAllPendingLasqid() {
		String sql = "SELECT DISTINCT(lasqid),CASE_NO AS caseNo, UNIQUE_NUMBER AS caseId, JUDGE_NAME as judgeName, JUDGE_PHONE as judgePhone  FROM  `LAW_CASE_ORIGIGIN_DETAIL` WHERE STATUS = :status AND  DATE_SUB(CURDATE(), INTERVAL 1 MONTH) <= DATE(CREATE_TIME)";
		Query query = getSession().createSQLQuery(sql)
				.setParameter("status", "0")
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		return list;
	}

	/**
	 * Deletes only rows still at status "0". A record that has moved to any other status is kept.
	 */
	public void deletePendingByLasqid(String lasqid) {
		String sql = "delete FROM LAW_CASE_ORIGIGIN_DETAIL where LASQID = :lasqid AND STATUS = :status ";
		Query query = getSession().createSQLQuery(sql)
				.setParameter("lasqid", lasqid).setParameter("status", "0");
		query.executeUpdate();
	}

	/**
	 * Looks the record up by LAWCASE_ID, not by LASQID. It returns the first match, or null when
	 * the list is empty.
	 */
	public LawCaseOrigiginDetail get(Long lawCaseId) {

		String hql = "select l.* from LAW_CASE_ORIGIGIN_DETAIL as l where l.LAWCASE_ID=:lawCaseId ";
		Query query = this.getSession().createSQLQuery(hql)
				.addEntity(LawCaseOrigiginDetail.class);
		query.setParameter("lawCaseId", lawCaseId);
		List<LawCaseOrigiginDetail> list = query.list();
		if (list.isEmpty()) {
			return null;
		} else {
			return list.get(0);
		}
	}

	/**
	 * 查询最近一天内更新过的状态为3的登记记录
	 */
	public List<Map<String, Object>> findFailLasqidTwoDays() {
		// Returns status "3" rows with a case number whose UPDATE_TIME date is yesterday or today.
		// Rows with a null UPDATE_TIME never match.
		String sql = "SELECT DISTINCT(lasqid),CASE_NO AS caseNo, UNIQUE_NUMBER AS caseId,JUDGE_NAME as judgeName, JUDGE_PHONE as judgePhone  "
				+ "FROM  `LAW_CASE_ORIGIGIN_DETAIL` WHERE  STATUS = :status AND CASE_NO IS NOT NULL AND  DATE_SUB(CURDATE(), INTERVAL 1 DAY) <= DATE(UPDATE_TIME) ";
		Query query = getSession().createSQLQuery(sql)
				.setParameter("status", "3")
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		return list;
	}
}
