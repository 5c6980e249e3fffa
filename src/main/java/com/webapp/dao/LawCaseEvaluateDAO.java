/*
 * Reads case evaluations, mostly with native SQL joined to EVALUATE_PERSONNEL so that results can
 * be filtered by participating user. The list and count methods for a user share the same filters,
 * CREATE_TYPE '2' and DEL_FLAG not '1', so totals agree with pages. listLawCaseEvaluate fills a
 * caller-supplied Pagination with both the total and one page of rows.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseEvaluate;
import com.webapp.domain.vo.Pagination;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository("lawCaseEvaluateDAO")
public class LawCaseEvaluateDAO extends AbstractDAO<LawCaseEvaluate> {
	public LawCaseEvaluate getLawCaseEvaluateByLawCaseId(Long id) {
		// The inherited get takes an HQL where fragment with a positional parameter; the result is
		// the evaluation linked to the given case.
		return get("where lawcaseevaluate.lawCase.id=? ", id);
	}

	/** 
	 * 根据评判id和参与人员id获取评判
	 * @param evaluateId
	 * @param userDetailId
	 * @return 
	 */
	public LawCaseEvaluate getForEvaluateIdAndUserDetailId(Long evaluateId, Long userDetailId) {
		// Although the join is a LEFT JOIN, the condition on b.USER_DETAIL_ID keeps only
		// evaluations in which that user participates, so null means the id is wrong or the user
		// is not a participant.
		String hql = "select a.* from LAW_CASE_EVALUATE as a LEFT JOIN EVALUATE_PERSONNEL as b ON b.LAW_CASE_EVALUATE_ID =a.id WHERE a.id=? and  b.USER_DETAIL_ID=?";
		Query query = this.getSession().createSQLQuery(hql).addEntity("a", LawCaseEvaluate.class)
				.setParameter(0, evaluateId).setParameter(1, userDetailId);
		@SuppressWarnings("unchecked")
		List<LawCaseEvaluate> list = query.list();
		return list.size() > 0 ? list.get(0) : null;
	}

	public LawCaseEvaluate getForEvaluateId(Long evaluateId) {
		String hql = "select a.* from LAW_CASE_EVALUATE as a WHERE a.id=? ";
		Query query = this.getSession().createSQLQuery(hql).addEntity("a", LawCaseEvaluate.class)
				.setParameter(0, evaluateId);
		@SuppressWarnings("unchecked")
		List<LawCaseEvaluate> list = query.list();
		return list.size() > 0 ? list.get(0) : null;
	}

	@SuppressWarnings("unchecked")
	public List<LawCaseEvaluate> getListForUserId(Long userDetailId, int start, int limit) {
		// DISTINCT collapses the duplicates that appear when one evaluation joins several
		// participant rows; the offset and limit then apply to the de-duplicated, newest-first
		// list.
		String hql = "select distinct a.* from LAW_CASE_EVALUATE as a LEFT JOIN EVALUATE_PERSONNEL as b ON b.LAW_CASE_EVALUATE_ID =a.id WHERE b.USER_DETAIL_ID=?  and a.CREATE_TYPE='2' and a.DEL_FLAG != '1' order by a.CREATE_DATE desc";
		Query query = this.getSession().createSQLQuery(hql).addEntity("a", LawCaseEvaluate.class)
				.setParameter(0, userDetailId);
		query.setFirstResult(start).setMaxResults(limit);
		List<LawCaseEvaluate> list = query.list();
		return list;

	}

	/**
	 * 根据评判userId查询评判记录总数
	 */
	public int getListCountForUserId(Long userDetailId) {
		// Counts distinct evaluation ids under the same conditions as getListForUserId, so the
		// total agrees with its pages.
		String hql = "select count(distinct a.ID ) from LAW_CASE_EVALUATE as a LEFT JOIN EVALUATE_PERSONNEL as b ON b.LAW_CASE_EVALUATE_ID =a.id WHERE b.USER_DETAIL_ID=? and a.CREATE_TYPE='2' and a.DEL_FLAG != '1'";
		Query query = this.getSession().createSQLQuery(hql).setParameter(0, userDetailId);
		Object object = query.uniqueResult();
		return ((BigInteger) object).intValue();
	}

	/**
	 * 根据评判userId查询状态不为指定状态且未删除的评判记录总数
	 * 
	 * @param userDetailId
	 * @param Status
	 * @return
	 */
	public int getListCountForUserId(Long userDetailId, String Status) {
		// The status value is bound twice, once for STATUS and once for USER_STATUS, and NULL
		// counts as different: with Status "3", a row with STATUS null and USER_STATUS "1" is
		// counted, but a row with either field equal to "3" is not.
		String hql = "select count(distinct a.ID ) from LAW_CASE_EVALUATE as a LEFT JOIN EVALUATE_PERSONNEL as b ON b.LAW_CASE_EVALUATE_ID =a.id WHERE b.USER_DETAIL_ID=? and (a.STATUS!=? or a.STATUS IS NULL ) and ( a.USER_STATUS is NUll or a.USER_STATUS !=?) and a.CREATE_TYPE='2' and a.DEL_FLAG != '1'";
		Query query = this.getSession().createSQLQuery(hql).setParameter(0, userDetailId).setParameter(1, Status)
				.setParameter(2, Status);
		Object object = query.uniqueResult();
		return ((BigInteger) object).intValue();
	}

	public LawCaseEvaluate getForDisputesId(Long disputesId) {
		// Unlike the user-scoped lists, this lookup does not filter on DEL_FLAG or CREATE_TYPE,
		// and it returns the first row found.
		String hql = "select a.* from LAW_CASE_EVALUATE as a WHERE a.DISPUTES_ID=?";
		Query query = this.getSession().createSQLQuery(hql).addEntity("a", LawCaseEvaluate.class)
				.setParameter(0, disputesId);
		@SuppressWarnings("unchecked")
		List<LawCaseEvaluate> list = query.list();
		return list.size() > 0 ? list.get(0) : null;
	}

	/**
	 * 通过纠纷id获取评判信息
	 * 
	 * @param id
	 * @return
	 */
	public LawCaseEvaluate getLawCaseEvaluateByDisputesId(Long id) {
		return get("where lawcaseevaluate.disputes.id=? ", id);
	}

	/**
	 * 分页查询用户创建的评判记录
	 * @param caseNo
	 * @param userId
	 * @param p
	 * @return
	 */
	public Pagination<LawCaseEvaluate> listLawCaseEvaluate(String caseNo, Long userId, Pagination<LawCaseEvaluate> p) {
		// userId is a Long, so concatenating it inserts a number; only the optional caseNo is
		// bound as a parameter, wrapped in % for substring matching.
		String hql = "select  lce  from LawCaseEvaluate lce  where lce.createType = '2'  and lce.delFlag != '1' and lce.user.id = "
				+ userId;
		if (!StringUtils.isEmpty(caseNo)) {
			hql = hql + " and lce.caseNo like :caseNo ";
		}

		// The first occurrence of "lce" is the selected alias, so "select  lce  from
		// LawCaseEvaluate lce ..." becomes "select  count(0)  from LawCaseEvaluate lce ..."; the
		// ORDER BY is appended only afterwards, so the count query has none.
		String countHQL = hql.replaceFirst("lce", "count(0)");
		Query countQuery = this.getSession().createQuery(countHQL);
		if (!StringUtils.isEmpty(caseNo)) {
			countQuery.setParameter("caseNo", "%" + caseNo + "%");
		}
		Long count = (Long) countQuery.uniqueResult();

		hql += " order by lce.createDate desc";
		p.setTotalCount(count);
		// The page window comes from the caller's Pagination, whose total count has already been
		// set from the count query above.
		Query query = this.getSession().createQuery(hql).setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
		if (!StringUtils.isEmpty(caseNo)) {
			query.setParameter("caseNo", "%" + caseNo + "%");
		}

		@SuppressWarnings("unchecked")
		List<LawCaseEvaluate> list = query.list();

		p.setData(list);
		return p;
	}

}
