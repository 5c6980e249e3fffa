/*
 * Reads and updates case rows through HQL and native SQL. Update methods return the number of rows
 * changed. Single lookups take the first row of a list and return null when it is empty. Most
 * reads skip rows whose status is -99, while getLawSuitDraftBylasqid selects only those rows. The
 * two paged list methods take a caller-built native query and append the same filters. The caller
 * should use the matching count method for the total. selectJudicialConfirmation builds its page
 * query and its count query from one SQL string.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.util.LawsuitStatus;
import com.webapp.domain.util.StringUtils;
import com.webapp.model.QueryConditionsModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.springframework.stereotype.Repository;

/**
 * 诉讼案件 Data Access Object 继承于抽象类AbstractDAO实现的方法，基本的增删改查方法，详情见AbstractDao
 */
@Repository
public class LawSuitDAO extends AbstractDAO<LawSuit>
{

	public LawSuitDAO()
	{
		super();
	}

	/**
	 * 状态更新
	 * 
	 * @id id
	 */
	public int updateStatusByLasqId(LawsuitStatus lawsuitStatus, Long id)
	{
		// Writes both the code and the name from the same enum value, so the two columns cannot
		// disagree.
		String hql = "update LawSuit l set l.status = :status, l.statusName = :name where l.id = :id";
		return getSession().createQuery(hql).setParameter("status", lawsuitStatus.getCode())
				.setParameter("name", lawsuitStatus.getName()).setParameter("id", id).executeUpdate();
	}

	/**
	 * 状态更新
	 * 
	 * @number 案件编号
	 */
	public int updateStatusByLawSuitNumber(LawsuitStatus lawsuitStatus, String number, String reason, String caseNumber)
	{
		// Every row with this number is updated, and a null reason or caseNumber is written as
		// null.
		String hql = "update LawSuit l set l.status = :status, l.statusName = :name, l.processReasons = :reason, l.caseNumber = :caseNumber where l.number = :number";
		return getSession().createQuery(hql).setParameter("status", lawsuitStatus.getCode())
				.setParameter("name", lawsuitStatus.getName()).setParameter("reason", reason)
				.setParameter("caseNumber", caseNumber).setParameter("number", number).executeUpdate();
	}

	/**
	 * 浙法传统诉讼状态 更新
	 * 
	 * @param status
	 * @param number
	 * @return
	 */
	public int updateOdrStatusByLawSuitNumber(String status, String number)
	{
		String hql = "update LawSuit l set l.odrStatus = :status where l.number = :number";
		return getSession().createQuery(hql).setParameter("status", status).setParameter("number", number)
				.executeUpdate();
	}

	/**
	 * 根据id更新浙法传统状态
	 * 
	 * @param odrStatus
	 * @param id
	 * @return
	 */
	public int updateOdrStatusById(String odrStatus, Long id)
	{
		String hql = "update LawSuit l set l.odrStatus = :odrStatus where l.id = :id";
		return getSession().createQuery(hql).setParameter("odrStatus", odrStatus).setParameter("id", id).executeUpdate();
	}

	@Override
	public LawSuit getByCriteria(DetachedCriteria criteria)
	{
		return super.getByCriteria(criteria);
	}

	/**
	 * The status is already fixed to the NEWLAW code, so the extra status <> -99 test changes no
	 * result.
	 */
	public List<LawSuit> findnewLawList(CaseTypeEnum caseType)
	{
		String hql = "from LawSuit where status = :status and caseType = :caseType and status <> -99 ";
		return getSession().createQuery(hql).setParameter("status", LawsuitStatus.NEWLAW.getCode())
				.setParameter("caseType", caseType).list();
	}

	/**
	 * 这个方法做测试接口测试用，结尾多一个and number = :caseNo 其他跟findnewLawList方法一样
	 * 
	 * @param caseType
	 * @param caseNo
	 * @return
	 */
	public List<LawSuit> findnewLawListTest(CaseTypeEnum caseType, String caseNo)
	{
		String hql = "from LawSuit where status = :status and caseType = :caseType and number = :caseNo and status <> -99 ";
		return getSession().createQuery(hql).setParameter("status", LawsuitStatus.NEWLAW.getCode())
				.setParameter("caseType", caseType).setParameter("caseNo", caseNo).list();
	}

	/**
	 * The hql argument is native SQL. It must already hold a WHERE clause and the :userDetailId
	 * and :caseType placeholders, because every fragment added here starts with "and".
	 */
	public List<LawSuit> findnewLawList(String hql, long userDetailId, String caseType, int startIndex, int pageSize,
			String lawSuitId, String status)
	{
		// A blank lawSuitId, or the literal text "undefined", adds no number filter.
		if (!StringUtils.isBlank(lawSuitId) && !lawSuitId.equals("undefined"))
		{
			hql += " and ls.number like :lawSuitId and ls.status <> -99 ";
		}
		if (!StringUtils.isBlank(status) && !status.equals("undefined"))
		{
			// Maps the status codes to odr_status values: "0"→'40', "1"→'50', "2"→'60', "3"→'20',
			// "4"→'30'. Both "5" and "6" map to ''. Any other code adds no filter.
			if ("0".equals(status))
			{
				hql += " and ls.odr_status = '40' ";
			}
			else if ("1".equals(status))
			{
				hql += " and ls.odr_status = '50' ";
			}
			else if ("2".equals(status))
			{
				hql += " and ls.odr_status = '60' ";
			}
			else if ("3".equals(status))
			{
				hql += " and ls.odr_status = '20' ";
			}
			else if ("4".equals(status))
			{
				hql += " and ls.odr_status = '30' ";
			}
			else if ("5".equals(status))
			{
				hql += " and ls.odr_status = '' ";
			}
			else if ("6".equals(status))
			{
				hql += " and ls.odr_status = '' ";
			}
		}
		// Added after all filters so that ORDER BY stays the last clause.
		hql += " order by create_date desc";
		// addEntity maps each row onto LawSuit, so the caller's select must return that entity's
		// columns.
		Query query = this.getSession().createSQLQuery(hql).addEntity(LawSuit.class);
		// Binds :lawSuitId under the same test that added it, so the parameters match the
		// placeholders. The value is wrapped for a substring match; for example, "123" becomes
		// "%123%".
		if (!StringUtils.isBlank(lawSuitId) && !lawSuitId.equals("undefined"))
		{
			query.setParameter("userDetailId", userDetailId).setParameter("caseType", caseType)
					.setString("lawSuitId", "%" + lawSuitId + "%");
		}
		else
		{
			query.setParameter("userDetailId", userDetailId).setParameter("caseType", caseType);
		}
		return query.setFirstResult(startIndex).setMaxResults(pageSize).list();
	}

	/**
	 * Must receive the same lawSuitId and status as the list call, so the count reflects the same
	 * filters. No ordering or paging is applied here.
	 */
	public Long getCountByfindnewLawList(String countHql, long userDetailId, String caseType, String lawSuitId,
			String status)
	{
		if (!StringUtils.isBlank(lawSuitId) && !lawSuitId.equals("undefined"))
		{
			countHql += " and ls.number like :lawSuitId and ls.status <> -99 ";
		}
		if (!StringUtils.isBlank(status) && !status.equals("undefined"))
		{
			if ("0".equals(status))
			{
				countHql += " and ls.odr_status = '40' ";
			}
			else if ("1".equals(status))
			{
				countHql += " and ls.odr_status = '50' ";
			}
			else if ("2".equals(status))
			{
				countHql += " and ls.odr_status = '60' ";
			}
			else if ("3".equals(status))
			{
				countHql += " and ls.odr_status = '20' ";
			}
			else if ("4".equals(status))
			{
				countHql += " and ls.odr_status = '30' ";
			}
			else if ("5".equals(status))
			{
				countHql += " and ls.odr_status = '' ";
			}
			else if ("6".equals(status))
			{
				countHql += " and ls.odr_status = '' ";
			}
		}
		Query query = this.getSession().createSQLQuery(countHql);
		if (!StringUtils.isBlank(lawSuitId) && !lawSuitId.equals("undefined"))
		{
			query.setParameter("userDetailId", userDetailId).setParameter("caseType", caseType)
					.setString("lawSuitId", "%" + lawSuitId + "%");
		}
		else
		{
			query.setParameter("userDetailId", userDetailId).setParameter("caseType", caseType);
		}
		Object object = query.uniqueResult();
		// A native count can come back as different numeric types, so the value is turned into
		// text and parsed to a Long.
		return Long.valueOf(object + "");
	}

	public List<LawSuit> findSuccessLawList()
	{
		// Matches the SUCCESS code, or any code in the half-open range from HEAR (included) up to
		// END (excluded).
		String hql = "from LawSuit where "
				+ "status = :status1 OR "
				+ "( status >= :status2 AND status < :status3 )";
		return getSession().createQuery(hql)
				.setParameter("status1", LawsuitStatus.SUCCESS.getCode())
				.setParameter("status2", LawsuitStatus.HEAR.getCode())
				.setParameter("status3", LawsuitStatus.END.getCode())
				.list();
	}

	/**
	 * 
	 * 查询法院司法确认-公共版
	 * 
	 * @param organizationId
	 * @param queryData
	 * @return
	 */
	public Map<String, Object> selectJudicialConfirmation(Long organizationId, QueryConditionsModel queryData)
	{
		// Holds the page rows under "data", the paging inputs, and the totals "totalRow" and
		// "totalPage".
		Map<String, Object> responseMap = new HashMap<String, Object>();
		// 公共版
		String sql = "SELECT DISTINCT (SELECT 1) defaults ,ls.ID lsId,ls.APPEAL appeal,ls.APPLY_ID_CARD applyIdIard,ls.APPLY_NAME applyName,ls.CASE_TYPE caseType "
				+ " ,ls.CAUSE cause,ls.CAUSE_CODE causeCode,ls.COURT court,ls.COURT_COD courtCod,ls.CREATE_DATE createDate "
				+ " ,ls.LASQID lasqid,ls.LAWCAE_ID lawcaeId,ls.NUMBER number,ls.STATUS status,ls.STATUS_NAME statusName "
				+ " ,ls.ODR_STATUS odrStatus "
				+ ",ls.ORGANIZATION_ID organizationId "
				+ " ,o.ORGANIZATION_NAME organizationName"
				+ ",lsd.ID lsdId,lsd.CASE_NO lsdCaseNo "
				+ " FROM LAW_SUIT ls "
				+ " LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID=ls.ID "
				+ " LEFT JOIN LAW_SUIT_PERSON lsp ON lsp.LAWSUIT_DETAIL_ID=lsd.ID "
				+ " LEFT JOIN LAW_CASE lc ON lc.ID=ls.LAWCAE_ID "
				+ " LEFT JOIN ORGANIZATION o ON o.ID=ls.ORGANIZATION_ID "
				+ " WHERE " + " ls.CASE_TYPE='67' " + " and ls.`STATUS` <> -99 "
				+ " AND ls.ORGANIZATION_ID =" + organizationId + " ";
		// Dates are compared against CREATE_DATE as quoted literals, and both bounds are
		// inclusive.
		if (queryData.getStartDate() != null && !queryData.getStartDate().isEmpty())
		{
			sql += " AND ls.CREATE_DATE>='" + com.webapp.domain.util.StringUtils
					.replaceSQLSpecialCharPartCharIgnoring(queryData.getStartDate()) + "' ";
		}
		if (queryData.getEndDate() != null && !queryData.getEndDate().isEmpty())
		{
			sql += " AND ls.CREATE_DATE<='" + com.webapp.domain.util.StringUtils
					.replaceSQLSpecialCharPartCharIgnoring(queryData.getEndDate()) + "' ";
		}
		if (queryData.getStatus() != null && !queryData.getStatus().isEmpty())
		{
			// The escaped value goes inside IN ( ), so it must already be a comma-separated list.
			sql += " AND ls.ODR_STATUS IN (" + com.webapp.domain.util.StringUtils
					.replaceSQLSpecialCharPartCharIgnoring(queryData.getStatus()) + ") ";
		}
		if (queryData.getType() != null && !queryData.getType().isEmpty())
		{
			sql += " AND lc.TYPE ='" + com.webapp.domain.util.StringUtils.replaceSQLSpecialChar(queryData.getType())
					+ "' ";
		}
		// Trailing zeros are stripped so that the prefix LIKE covers every code below it; for
		// example, "120300" becomes "1203%".
		if (queryData.getAreasCode() != null && !queryData.getAreasCode().isEmpty())
		{
			// 过滤掉末尾所有的0
			String areasCode = queryData.getAreasCode().replaceAll("[0]*$", "");
			sql += " AND lc.AREAS_CODE LIKE '" + com.webapp.domain.util.StringUtils.replaceSQLSpecialChar(areasCode)
					+ "%'  ";
		}
		// 模糊搜索
		if (queryData.getFuzzyContent() != null && !queryData.getFuzzyContent().isEmpty())
		{
			// Matches the text in the case number, the applicant name, the detail case number, or
			// the name of a person whose ROLE is 65. The person join can repeat a case, and the
			// DISTINCT in the select folds those rows back into one.
			sql += " AND ( ls.NUMBER LIKE '%"
					+ com.webapp.domain.util.StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent())
					+ "%' OR ls.APPLY_NAME LIKE '%"
					+ com.webapp.domain.util.StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent())
					+ "%' OR lsd.CASE_NO LIKE '%"
					+ com.webapp.domain.util.StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent())
					+ "%' OR ( lsp.ACTUAL_NAME  LIKE '%"
					+ com.webapp.domain.util.StringUtils.replaceSQLSpecialChar(queryData.getFuzzyContent())
					+ "%' AND lsp.ROLE=65 )) ";
		}
		sql += " ORDER BY ls.CREATE_DATE DESC ";
		Query query = getSession().createSQLQuery(sql);
		// Each row becomes a Map keyed by the column aliases, such as lsId or applyName.
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		query.setFirstResult(queryData.getStartRow());
		query.setMaxResults(queryData.getPageSize());
		List<Map> list = (List<Map>) query.list();
		responseMap.put("data", list);
		responseMap.put("pageNo", queryData.getPageNo());
		responseMap.put("startRow", queryData.getStartRow());
		responseMap.put("pageSize", queryData.getPageSize());
		// 计算总页数
		if (list == null || list.size() < 1 && queryData.getStartRow() == 0)
		{
			// Java's && binds tighter than ||, so the count is skipped only when the first page
			// (startRow 0) is empty. An empty later page still runs the count.
			responseMap.put("totalRow", 0);
			responseMap.put("totalPage", 0);
		}
		else
		{
			// The greedy pattern replaces everything up to the last " FROM" with COUNT(DISTINCT
			// ls.ID). The joins and filters stay the same, and each case is counted once.
			Query countQuery = getSession()
					.createSQLQuery(sql.replaceFirst("^SELECT (\\S|\\s)* FROM", "SELECT COUNT(DISTINCT ls.ID) FROM"));
			Integer totalRow = new Integer(countQuery.uniqueResult().toString());
			responseMap.put("totalRow", totalRow);
			// Rounds up to whole pages; for example, 23 rows with a page size of 10 give 2 + 1 =
			// 3.
			responseMap.put("totalPage",
					totalRow / queryData.getPageSize() + (totalRow % queryData.getPageSize() > 0 ? 1 : 0));
		}
		return responseMap;
	}

	public void selectMyCourtWaitJudicialConfirmation(long organizationId)
	{
	}

	/**
	 * 根据案件的lasqid查找案件信息
	 * 
	 * @param lasqid
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public LawSuit getLawSuitBylasqid(String lasqid)
	{
		String hql = "SELECT l FROM LawSuit l WHERE l.lasqid = :lasqid and l.status <> -99 ";
		Query query = this.getSession().createQuery(hql);
		List<LawSuit> lawSuits = query.setParameter("lasqid", lasqid).list();
		// There is no ORDER BY, so if several rows share the lasqid, the database decides which
		// one comes first. No rows gives null.
		return lawSuits.size() > 0 ? lawSuits.get(0) : null;
	}

	/**
	 * 根据案件id查找类案详情（一对多id）
	 * 
	 * @param id
	 * @return
	 */
	public List<Map> getLawSuit(Long id)
	{
		// Starts from LAW_CASE, but the WHERE test on ls.STATUS drops rows that have no matching
		// LAW_SUIT. No person columns are selected, so DISTINCT collapses the duplicates produced
		// by the person join.
		String sql = "SELECT distinct "
				// lc
				+ "  lc.TYPE lcType,lc.CASE_NO lcCaseNo,lc.APPEAL lcAppeal,lc.REMARKS lcRemarks,lc.ORGANIZATION_ID lcOrgId,lc.AREAS_CODE lcAreasCode "
				// ls
				+ " ,ls.ID lsId,ls.`NAME` lsName,ls.APPEAL lsAppeal,ls.APPLY_ID_CARD lsApplyIdCard,ls.APPLY_NAME lsApplyName,ls.CASE_TYPE lsCaseType "
				+ " ,ls.CREATE_DATE lsCreateDate,ls.NUMBER lsNumber,ls.`STATUS` lsStatus,ls.STATUS_NAME lsStatusName,ls.ODR_STATUS lsOdrStatus "
				// lsd
				+ "  ,lsd.ID lsdId " + "FROM LAW_CASE lc "
				+ " LEFT JOIN LAW_SUIT ls ON ls.LAWCAE_ID=lc.ID "
				+ " LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID=ls.ID "
				+ " LEFT JOIN LAW_SUIT_PERSON lsp ON lsp.LAWSUIT_DETAIL_ID=lsd.ID "
				+ " WHERE ls.`STATUS`<>-99 and ls.id=" + id;
		Query query = getSession().createSQLQuery(sql);
		query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return (List<Map>) query.list();
	}

	/**
	 * 根据Id 更新LawSuit表的Odr_statuss
	 * 
	 * @param lawSuit
	 * @return
	 */
	public int sqlUpdateStatus(LawSuit lawSuit)
	{
		// Sets ODR_STATUS on the row with the entity's id and returns the count of changed rows.
		String sql = "UPDATE LAW_SUIT ls " + "SET ls.ODR_STATUS=" + lawSuit.getOdrStatus() + " WHERE ls.ID="
				+ lawSuit.getId();
		Query query = this.getSession().createSQLQuery(sql);
		return query.executeUpdate();
	}

	/**
	 * 根据案件编号查找案件信息
	 * 
	 * @param number
	 * @return
	 */
	public LawSuit getLawSuitByNumber(String number)
	{
		String hql = "SELECT l FROM LawSuit l WHERE l.number =:number and l.status <> -99 ";
		Query query = this.getSession().createQuery(hql);
		List<LawSuit> lawSuits = query.setParameter("number", number).list();
		return lawSuits.size() > 0 ? lawSuits.get(0) : null;
	}

	public LawSuit findLawSuitByLawCaseId(Long lawCaseId)
	{
		// Returns the newest suit for the case, skipping status -99 and 4. The alias "a" lets
		// addEntity map a.* onto LawSuit.
		String sql = "SELECT a.* from LAW_SUIT a where a.LAWCAE_ID = :lawCaseId and a.`STATUS` <> -99 and a.`STATUS` <> 4 ORDER by a.CREATE_DATE DESC ";
		Query query = this.getSession()
				.createSQLQuery(sql)
				.addEntity("a", LawSuit.class).setParameter("lawCaseId", lawCaseId);
		List<LawSuit> list = query.list();
		return list.size() > 0 ? list.get(0) : null;
	}
	
	public LawSuit getLawSuitDraftBylasqid(Long lawCaeId)
	{
		// Unlike the other lookups, this one selects only rows whose status is -99.
		String hql = "SELECT l FROM LawSuit l WHERE l.lawCaseId = :lawCaeId and l.status = -99";
		Query query = this.getSession().createQuery(hql);
		List<LawSuit> lawSuits = query.setParameter("lawCaeId", lawCaeId).list();
		return lawSuits.size() > 0 ? lawSuits.get(0) : null;
	}

	/**
	 * 查找所有未记录结果的司法确认案件
	 * 
	 * @return
	 */
	public List<LawSuit> getAllSftUpdateCase()
	{
		// The LEFT JOIN with sur.SFT_MEDIATION_ID IS NULL keeps only suits that have a mediation
		// id but no record row yet. It is limited to CASE_TYPE 67 and excludes status 1 and -99.
		String hql = " select ls.* FROM LAW_SUIT ls LEFT JOIN SFT_UPDATE_RECORD sur ON ls.SFT_MEDIATION_ID = sur.SFT_MEDIATION_ID "
				+ " where ls.SFT_MEDIATION_ID is NOT NULL AND sur.SFT_MEDIATION_ID IS NULL "
				+ " AND ls.CASE_TYPE = 67  AND ls.STATUS NOT in(1,-99)";
		Query query = getSession().createSQLQuery(hql).addEntity("ls", LawSuit.class);
		List<LawSuit> lawSuits = query.list();
		return lawSuits;
	}

	/**
	 * 查找所有未记录结果的案件
	 * 
	 * @return
	 */
	public List<LawSuit> getAllXsyUpdateCase()
	{
		// Uses the same anti-join as getAllSftUpdateCase, keyed on XSY_MEDIATION_ID, with no case
		// type filter.
		String hql = " select ls.* FROM LAW_SUIT ls LEFT JOIN XSY_UPDATE_RECORD sur ON ls.XSY_MEDIATION_ID = sur.XSY_MEDIATION_ID "
				+ " where ls.XSY_MEDIATION_ID is NOT NULL AND sur.XSY_MEDIATION_ID IS NULL " + " AND ls.STATUS NOT in(1,-99)";
		Query query = getSession().createSQLQuery(hql).addEntity("ls", LawSuit.class);
		List<LawSuit> lawSuits = query.list();
		return lawSuits;
	}

}
