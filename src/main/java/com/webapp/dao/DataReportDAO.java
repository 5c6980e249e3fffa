/*
 * Builds the dashboard statistics for dispute and mediation cases as one DataReport, by running
 * several hand-built aggregate SQL statements and merging their results into a single object. Each
 * main statement is a UNION ALL of subqueries where every branch fills exactly one counter column
 * with a count and zeros elsewhere, and an outer SUM folds all branches into one row. The first
 * statement runs through the Hibernate session and is mapped onto DataReport; later statements run
 * through JdbcTemplate, and their single-row maps are copied into setters on that same object.
 * Placeholder text and the params list grow side by side through appendSQL or appendConditions, so
 * every '?' must be added together with its value and in the same order.
 */
package com.webapp.dao;

import com.webapp.domain.entity.DataReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.Transaction;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository("dataReportDAO")
public class DataReportDAO extends AbstractDAO<DataReport> {

	/** 数据库 操作模板  */
	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * Supplies getChildList, whose returned text is pasted straight inside "in(...)" clauses, so
	 * it must form valid SQL there.
	 */
	@Autowired
	private OrganizationRelationshipDAO organizationRelationshipDAO;

	/**
	 * Filters by area prefix, single organization and day range, then returns the populated
	 * report; orgId must parse as a long and areasCode must have at least four characters, or
	 * parsing or substring throws.
	 */
	@SuppressWarnings("unchecked")
	public DataReport selectDataReport(String areasCode, String orgId, String startTime, String endTime) {
		// Query text and params are built in lockstep; each appendSQL call adds its own
		// placeholders, so with both areasCode and orgId set the nine calls bind 36 values, and
		// with neither they bind 18.
		StringBuilder sb = new StringBuilder("");
		List<Object> params = new ArrayList<Object>();
		// UNION ALL matches columns by position, so every branch below must list its fourteen
		// values in this same order; the outer SUM then adds the one non-zero column of each
		// branch, e.g. 120 registrations from the first branch become APPLICANT_REGISTRAT_NUM =
		// 120.
		sb.append("select sum(注册) as APPLICANT_REGISTRAT_NUM,sum(咨询案件总数) as manual_consultation,sum(调解案件总数) as all_Law_Case_Num,SUM(调解案件成功总数) as success_Law_Case_Num,sum(申请人申请调解案件数) as user_Law_Case_Num,sum(纠纷登记案件总数) as org_Law_Case_Num,sum(法院登记案件数) as court_Law_Case_Num,SUM(引调) as diversion_Law_Case_Num,sum(综治登记) as basic_Org_Law_Case_Num ,sum(评估) as evaluate_Law_Case_Num,SUM(仲裁) as arbitration_Law_Case_Num,sum(诉讼) as litigation_Law_Case_Num,sum(司法确认) as judicial_Confirm_Law_Case_Num,sum(其他案件) as other_Law_Case_Num from(");
		// The USER, DISPUTES, LAW_CASE_EVALUATE, ARBDIC and CASE_TYPE = -99 branches take no
		// filters, so they count across the whole table whatever the arguments are.
		sb.append("select count(distinct a.id) 注册,0 咨询案件总数 ,0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 from `USER` a ");
		sb.append("union all ");
		sb.append("SELECT 0 注册,count(DISTINCT a.CASE_NO) 咨询案件总数 ,0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 from DISPUTES a ");
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数, count(distinct a.CASE_NO) 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 ");
		sb.append("from LAW_CASE a LEFT JOIN ORGANIZATION b on a.ORGANIZATION_ID = b.id ");
		// Because "<>" against NULL is unknown, this condition also drops cases whose organization
		// is missing from the LEFT JOIN or whose SHUNT_SMALL is NULL.
		sb.append("where  b.SHUNT_SMALL <> 'R_TEST' ");
		appendSQL(sb, params, areasCode, orgId,  startTime,  endTime);
		// Cases whose APPEAL text contains this fixed phrase are left out of each LAW_CASE branch
		// that carries the condition.
		sb.append("and  a.APPEAL  NOT like '%被申请人停止在11点之后发出噪音%' ");
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数, 0 调解案件总数, count(distinct a.CASE_NO) 调解案件成功总数 ,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 ");
		sb.append("from LAW_CASE a LEFT JOIN ORGANIZATION b on a.ORGANIZATION_ID = b.id ");
		sb.append("where a.`STATUS` >=90 AND b.SHUNT_SMALL <> 'R_TEST' ");
		appendSQL(sb, params, areasCode, orgId,  startTime,  endTime);
		sb.append("AND  a.APPEAL  NOT like '%被申请人停止在11点之后发出噪音%' ");
		sb.append("union all ");
		// The applicant branch (USER_TYPE 0 or NULL) and the registration branch below (USER_TYPE
		// non-zero and not NULL) split cases between them, so no case is counted by both.
		sb.append("select 0 注册,0 咨询案件总数, 0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,count(distinct a.CASE_NO) 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 ");
		sb.append("from LAW_CASE a LEFT JOIN ORGANIZATION b on a.ORGANIZATION_ID = b.id ");
		sb.append("where (a.USER_TYPE =0 or a.USER_TYPE is null) ");
		sb.append("AND b.SHUNT_SMALL <> 'R_TEST' ");
		appendSQL(sb, params, areasCode, orgId,  startTime,  endTime);
		sb.append("AND a.APPEAL  NOT like '%被申请人停止在11点之后发出噪音%' ");
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数, 0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,count(distinct a.CASE_NO) 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 ");
		sb.append("from LAW_CASE a LEFT JOIN ORGANIZATION b on a.ORGANIZATION_ID = b.id ");
		sb.append("where  (a.USER_TYPE <> 0 and  a.USER_TYPE is not  null) ");
		sb.append("and b.SHUNT_SMALL <> 'R_TEST' ");
		appendSQL(sb, params, areasCode, orgId,  startTime,  endTime);
		sb.append("AND a.APPEAL  NOT like '%被申请人停止在11点之后发出噪音%' ");
		sb.append("union all ");
		// Court registrations and the basic-organization branch further down divide non-applicant
		// cases on whether SUIT_PERSON.ORGANIZATION_NAME ends with the same suffix; a case with no
		// SUIT_PERSON row falls into neither, since LIKE on NULL is unknown.
		sb.append("select 0 注册,0 咨询案件总数, 0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,count(distinct a.CASE_NO) 法院登记案件数,0 综治登记,0 引调 ");
		sb.append("from LAW_CASE a LEFT JOIN ORGANIZATION b on a.ORGANIZATION_ID = b.id ");
		sb.append("LEFT JOIN SUIT_PERSON sui on a.SUIT_PERSON_ID = sui.id ");
		sb.append("where  (a.USER_TYPE <> 0 and  a.USER_TYPE is not  null) ");
		sb.append("and sui.ORGANIZATION_NAME like '%法院' ");
		sb.append("AND b.SHUNT_SMALL <> 'R_TEST' ");
		appendSQL(sb, params, areasCode, orgId,  startTime,  endTime);
		sb.append("and  a.APPEAL  NOT like '%被申请人停止在11点之后发出噪音%' and a.ORIGIN <> 50 ");
		sb.append("UNION ALL ");
		// This branch uses COUNT(*) instead of a distinct CASE_NO count and has no SHUNT_SMALL
		// condition, and it takes only ORIGIN = 50 rows, which the court branch above leaves out.
		sb.append("select 0 注册,0 咨询案件总数, 0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,COUNT(*) 引调 ");
		sb.append("from LAW_CASE a LEFT JOIN ORGANIZATION b on a.ORGANIZATION_ID = b.id where a.APPEAL NOT like '%被申请人停止在11点之后发出噪音%' and a.ORIGIN = 50 ");
		appendSQL(sb, params, areasCode, orgId,  startTime,  endTime);
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数, 0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,count(distinct a.CASE_NO) 综治登记 ,0 引调 ");
		sb.append("from LAW_CASE a LEFT JOIN ORGANIZATION b on a.ORGANIZATION_ID = b.id ");
		sb.append("LEFT JOIN SUIT_PERSON sui on a.SUIT_PERSON_ID=sui.id ");
		sb.append("where  (a.USER_TYPE <> 0 and  a.USER_TYPE is not  null) ");
		sb.append("and  sui.ORGANIZATION_NAME NOT like '%法院' ");
		sb.append("AND b.SHUNT_SMALL <> 'R_TEST' ");
		appendSQL(sb, params, areasCode, orgId,  startTime,  endTime);
		sb.append("and a.APPEAL  NOT like '%被申请人停止在11点之后发出噪音%' ");
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数 ,0 调解案件总数,0 调解案件成功总数,count(DISTINCT a.CASE_NO) 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 from LAW_CASE_EVALUATE a ");
		sb.append("union all ");
		// The LEFT JOIN keeps arbitration rows with no dispute, but their NULL CASE_NO is not
		// counted by count(distinct).
		sb.append("select 0 注册,0 咨询案件总数 ,0 调解案件总数,0 调解案件成功总数,0 评估,count(distinct b.CASE_NO) 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 from ARBDIC a left join DISPUTES b on a.id = b.ARBDIC_ID ");
		sb.append("union all ");
		// Here appendSQL adds its "a." conditions against LAW_SUIT, not LAW_CASE, so those columns
		// must exist on that table.
		sb.append("select 0 注册,0 咨询案件总数 ,0 调解案件总数,0 调解案件成功总数,0 评估,0 仲裁,count(DISTINCT LAWCAE_ID) 诉讼,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记 ,0 引调 ");
		sb.append("from LAW_SUIT a ");
		sb.append("LEFT JOIN LAW_CASE b on a.LAWCAE_ID = b.id ");
		sb.append("LEFT JOIN ORGANIZATION org on b.ORGANIZATION_ID = org.ID ");
		sb.append("where CASE_TYPE = 6  and org.SHUNT_SMALL <> 'R_TEST' ");
		appendSQL(sb, params, areasCode, orgId,  startTime,  endTime);
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数 ,0 调解案件总数,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼,count(DISTINCT LAWCAE_ID) 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记 ,0 引调 ");
		sb.append("from LAW_SUIT a ");
		sb.append("LEFT JOIN LAW_CASE b on a.LAWCAE_ID = b.id ");
		sb.append("LEFT JOIN ORGANIZATION org on b.ORGANIZATION_ID = org.ID ");
		sb.append("where CASE_TYPE = 67  and org.SHUNT_SMALL <> 'R_TEST' ");
		appendSQL(sb, params, areasCode, orgId,  startTime,  endTime);
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数 ,0 调解案件总数,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,count(DISTINCT LAWCAE_ID) 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记 ,0 引调 from LAW_SUIT where CASE_TYPE = -99 ");
		sb.append(") a");
		// Clearing the session first means a DataReport already held by it cannot be handed back
		// in place of the row this native query maps.
		getSession().clear();
		Transaction tc = getSession().beginTransaction();
		// addEntity maps result columns onto DataReport by the aliases given in the outer select,
		// so renaming an alias breaks the mapping; parameters are bound by zero-based position
		// from params.
		Query query = getSession().createSQLQuery(sb.toString()).addEntity(DataReport.class).setCacheable(false);
		for (int i = 0; i < params.size(); i++) {
			query.setParameter(i, params.get(i));
		}
		getSession().flush();
		tc.commit();
		List<DataReport> list = query.list();
		// The outer aggregate has no GROUP BY, so it always yields exactly one row and index 0 is
		// present.
		DataReport res = list.get(0);
		params = new ArrayList<Object>();
		// Only the end bound gets a time suffix here; startTime is bound unchanged in this second
		// statement, and an empty or null endTime passes through as is.
		String endDay = null != endTime && !endTime.equals("") ? endTime + " 23:59:59" : endTime;
		StringBuilder zxstjy = new StringBuilder("");
		zxstjy.append("SELECT sum(a.zxs) consultantNum,SUM(a.tjy) mediatorsNum,sum(a.fwl) visitNum from(");
		zxstjy.append("select count(*) zxs,0 tjy,0 fwl from ORGANIZATION_SERVICE_PERSON osp ");
		zxstjy.append("where osp.service_type='1' ");
		// Area filtering keeps the first four characters as a LIKE prefix, e.g. areasCode "440305"
		// binds "4403%".
		if (null != areasCode) {
			zxstjy.append(" and osp.areas_code like ? ");
			params.add(areasCode.substring(0, 4) + "%");
		}
		if (null != orgId) {
			zxstjy.append(" and osp.org_id = ? ");
			params.add(Long.parseLong(orgId));
		}
		zxstjy.append(" and osp.create_time >=? and osp.create_time <=? " );
		params.add(startTime);
		params.add(endDay);
		// With service_type fixed by the WHERE clause, GROUP BY yields one row when staff match
		// and none otherwise; the visit branch always returns a row, so the outer sums still come
		// back as numbers.
		zxstjy.append("GROUP BY osp.service_type ");
		zxstjy.append("union all ");
		zxstjy.append("select 0 zxs,count(*) tjy,0 fwl from ORGANIZATION_SERVICE_PERSON osp ");
		zxstjy.append("where osp.service_type='2' ");
		if (null != areasCode) {
			zxstjy.append(" and osp.areas_code like ? ");
			params.add(areasCode.substring(0, 4) + "%");
		}
		if (null != orgId) {
			// Mediators are matched across the organization's child list, while consultants above
			// match only the single org_id.
			zxstjy.append(" and osp.org_id in("+organizationRelationshipDAO.getChildList(Long.parseLong(orgId))+") ");
		}
		zxstjy.append(" and osp.create_time >=? and osp.create_time <=? " );
		params.add(startTime);
		params.add(endDay);
		zxstjy.append("GROUP BY osp.service_type ");
		zxstjy.append("union ALL ");
		// Visits add the stored TOTAL_COUNT history to the live VISIT rows in the date range; if
		// VISIT_HISTORY is empty, SUM(his) is NULL, the total becomes NULL, and toString on that
		// map value throws.
		zxstjy.append("SELECT 0 zxs,0 tjy, SUM(his) + SUM(n) fwl from (");
		zxstjy.append("SELECT SUM(TOTAL_COUNT) his ,0 n from VISIT_HISTORY ");
		zxstjy.append("UNION ALL ");
		zxstjy.append("SELECT 0 his , COUNT(*) n  from VISIT v ");
		zxstjy.append(" where v.create_date >=? and v.create_date <=? ");
		params.add(startTime);
		params.add(endDay);
		zxstjy.append(") b ");
		zxstjy.append(") a");
		// queryForMap requires exactly one result row, which the unfiltered outer aggregate always
		// supplies; keys follow the aliases consultantNum, mediatorsNum and visitNum.
		Map map = jdbcTemplate.queryForMap(zxstjy.toString(), params.toArray());
		res.setMediatorsNum(Integer.parseInt(map.get("mediatorsNum").toString()));
		res.setConsultantNum(Integer.parseInt(map.get("consultantNum").toString()));
		res.setVisitNum(Integer.parseInt(map.get("visitNum").toString()));

		// params is replaced rather than cleared, so values from the earlier statements cannot
		// leak into this one.
		params = new ArrayList<Object>();
		StringBuilder SQL = new StringBuilder("");
		// The online count applies only the organization filter, with no date or area limits, and
		// its result overwrites onlineMediateLawCaseNum on the mapped report.
		SQL.append(" select count(1) onLineLawCaseCount from LAW_CASE l where l.IS_ONLINE = 1 ");
		if (null != orgId) {
			SQL.append(" and l.ORGANIZATION_ID = ? ");
			params.add(Long.parseLong(orgId));
		}
		Map onLineCount = jdbcTemplate.queryForMap(SQL.toString(), params.toArray());
		res.setOnlineMediateLawCaseNum(Integer.parseInt(onLineCount.get("onLineLawCaseCount").toString()));
		return res;
	}

	/**
	 * 1.查询条件只有日期，则查询所有的
	 * 2.查询条件只有日期和区域，查询本层和下属层级的
	 * 3.查询条件只有日期和组织机构，查询只能量本层机构
	 * 4.查询条件三个都有，就是本层的
	 */
	public void appendSQL(StringBuilder sb, List<Object> params, String areasCode, String orgId, String startTime, String endTime) {
		// Appends area, organization and date conditions for alias "a" plus their values, always
		// ending with two date placeholders so the caller's '?' count stays predictable.
		if (null != areasCode) {
			sb.append(" and a.areas_code like ? ");
			params.add(areasCode.substring(0, 4) + "%");
		}
		if (null != orgId) {
			sb.append(" and a.organization_id = ? ");
			params.add(Long.parseLong(orgId));
		}
		// startTime and endTime are local copies, so the suffix is added once per call and never
		// builds up across the repeated calls; an empty string is bound as empty, and null binds
		// NULL, which makes the range test unknown and the branch count zero.
		if (null != startTime && !startTime.equals("")) {
			startTime += " 00:00:00";
		}
		if (null != endTime && !endTime.equals("")) {
			endTime += " 23:59:59";
		}
		// The day bounds cover whole days: a start day gets " 00:00:00" and an end day gets "
		// 23:59:59", making the range inclusive of the last day.
		sb.append(" and a.create_date >=? and a.create_date <=? ");
		params.add(startTime);
		params.add(endTime);
	}

	/**
	 * @Description 查询所属组织机构及其下属组织机构的调解案件数据统计
	 */
	@SuppressWarnings("unchecked")
	public DataReport selectDataReportTotal(String areasCode, Long orgId, String startDate, String endDate) {
		// Unlike selectDataReport, organization scope here comes from getChildList(orgId) inlined
		// into each branch, and the dates are bound exactly as passed, so callers must supply
		// complete bounds themselves.
		StringBuilder sb = new StringBuilder("");
		List<Object> params = new ArrayList<Object>();
		sb.append("select sum(注册) as APPLICANT_REGISTRAT_NUM,sum(咨询案件总数) as manual_consultation,sum(调解案件总数) as all_Law_Case_Num,SUM(调解案件成功总数) as success_Law_Case_Num,sum(申请人申请调解案件数) as user_Law_Case_Num,sum(纠纷登记案件总数) as org_Law_Case_Num,sum(法院登记案件数) as court_Law_Case_Num,SUM(引调) as diversion_Law_Case_Num,sum(综治登记) as basic_Org_Law_Case_Num ,sum(评估) as evaluate_Law_Case_Num,SUM(仲裁) as arbitration_Law_Case_Num,sum(诉讼) as litigation_Law_Case_Num,sum(司法确认) as judicial_Confirm_Law_Case_Num,sum(其他案件) as other_Law_Case_Num from(");
		sb.append("select count(distinct a.id) 注册,0 咨询案件总数 ,0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 from `USER` a ");
		sb.append("union all ");
		sb.append("SELECT 0 注册,count(DISTINCT a.CASE_NO) 咨询案件总数 ,0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 from DISPUTES a ");
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数, count(distinct a.CASE_NO) 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 ");
		// The comma join to ORGANIZATION_RELATIONSHIP may yield several rows per case, which
		// count(distinct a.CASE_NO) collapses so each case counts once.
		sb.append("from LAW_CASE a ,ORGANIZATION_RELATIONSHIP orgr where a.ORGANIZATION_ID = orgr.ORG_ID  ");
		sb.append(" and a.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		appendConditions(sb, params, startDate, endDate);
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数, 0 调解案件总数, count(distinct a.CASE_NO) 调解案件成功总数 ,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 ");
		sb.append("from LAW_CASE a ,ORGANIZATION_RELATIONSHIP orgr where a.ORGANIZATION_ID = orgr.ORG_ID  ");
			// The success branch resolves status codes through DICT by name, not by the numeric
			// STATUS threshold the other method uses.
			sb.append("and a.`STATUS` in(select d.`CODE` from DICT d where  d.`NAME` in ('调解成功'))  ");
		sb.append(" and a.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		appendConditions(sb, params, startDate, endDate);
		sb.append("AND  a.APPEAL  NOT like '%被申请人停止在11点之后发出噪音%' ");
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数, 0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,count(distinct a.CASE_NO) 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 ");
		sb.append("from LAW_CASE a LEFT JOIN ORGANIZATION b on a.ORGANIZATION_ID = b.id ");
		sb.append("where (a.USER_TYPE =0 or a.USER_TYPE is null) ");
		sb.append("AND b.SHUNT_SMALL <> 'R_TEST' ");
		sb.append(" and a.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		appendConditions(sb, params, startDate, endDate);
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数, 0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,count(distinct a.CASE_NO) 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 ");
		sb.append("from LAW_CASE a ,ORGANIZATION_RELATIONSHIP orgr where a.ORGANIZATION_ID = orgr.ORG_ID  ");
		sb.append("and  (a.USER_TYPE <> 0 and  a.USER_TYPE is not  null) ");
		sb.append(" and a.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		appendConditions(sb, params, startDate, endDate);
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数, 0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,count(distinct a.CASE_NO) 法院登记案件数,0 综治登记,0 引调 ");
		// Court registrations are chosen here by relationship ORG_TYPE = 3, not by SUIT_PERSON
		// name, and ORIGIN = 50 cases are excluded after the date conditions.
		sb.append("from LAW_CASE a ,ORGANIZATION_RELATIONSHIP orgr where a.ORGANIZATION_ID = orgr.ORG_ID AND orgr.ORG_TYPE =3 ");
		sb.append(" and a.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+")");
		appendConditions(sb, params, startDate, endDate);
		sb.append(" and a.ORIGIN <> 50 ");
		sb.append("UNION ALL ");
		sb.append("select 0 注册,0 咨询案件总数, 0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,COUNT(*) 引调 ");
		// This branch counts transfer-history rows; its two date values are added right after
		// their placeholders and before the IN clause, which keeps params in the same order as the
		// '?' marks in the text.
		sb.append("from  LAW_CASE_TRANSFER_HISTORY lcth where  1=1 and lcth.TO_ORD_ID not in ('5301110000000004','5301020000000004','5301020000000044','5301110000000006') and left(lcth.TO_ORD_ID,6)= '530102'  and lcth.CREATE_DATE >=? and lcth.CREATE_DATE <=? ");
		params.add(startDate);
		params.add(endDate);
		sb.append(" and lcth.TO_ORD_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数, 0 调解案件总数 ,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,count(distinct a.CASE_NO) 综治登记 ,0 引调 ");
		sb.append("from LAW_CASE a LEFT JOIN ORGANIZATION b on a.ORGANIZATION_ID = b.id ");
		sb.append("LEFT JOIN SUIT_PERSON sui on a.SUIT_PERSON_ID=sui.id ");
		sb.append("where  (a.USER_TYPE <> 0 and  a.USER_TYPE is not  null) ");
		sb.append("and  sui.ORGANIZATION_NAME NOT like '%法院' ");
		sb.append(" and a.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		appendConditions(sb, params, startDate, endDate);
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数 ,0 调解案件总数,0 调解案件成功总数,count(DISTINCT a.CASE_NO) 评估,0 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 from LAW_CASE_EVALUATE a ");
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数 ,0 调解案件总数,0 调解案件成功总数,0 评估,count(distinct b.CASE_NO) 仲裁,0 诉讼 ,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记,0 引调 from ARBDIC a left join DISPUTES b on a.id = b.ARBDIC_ID ");
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数 ,0 调解案件总数,0 调解案件成功总数,0 评估,0 仲裁,count(DISTINCT LAWCAE_ID) 诉讼,0 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记 ,0 引调 ");
		sb.append("from LAW_SUIT a ");
		sb.append("LEFT JOIN LAW_CASE b on a.LAWCAE_ID = b.id ");
		sb.append("LEFT JOIN ORGANIZATION org on b.ORGANIZATION_ID = org.ID ");
		// The litigation branch has no SHUNT_SMALL condition, unlike the judicial-confirmation
		// branch below.
		sb.append("where CASE_TYPE = 6  ");
		sb.append(" and b.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		appendConditions(sb, params, startDate, endDate);
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数 ,0 调解案件总数,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼,count(DISTINCT LAWCAE_ID) 司法确认,0 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记 ,0 引调 ");
		sb.append("from LAW_SUIT a ");
		sb.append("LEFT JOIN LAW_CASE b on a.LAWCAE_ID = b.id ");
		sb.append("LEFT JOIN ORGANIZATION org on b.ORGANIZATION_ID = org.ID ");
		sb.append("where CASE_TYPE = 67  and org.SHUNT_SMALL <> 'R_TEST' ");
		sb.append(" and b.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		appendConditions(sb, params, startDate, endDate);
		sb.append("union all ");
		sb.append("select 0 注册,0 咨询案件总数 ,0 调解案件总数,0 调解案件成功总数,0 评估,0 仲裁,0 诉讼 ,0 司法确认,count(DISTINCT LAWCAE_ID) 其他案件,0 申请人申请调解案件数,0 纠纷登记案件总数,0 法院登记案件数,0 综治登记 ,0 引调 from LAW_SUIT where CASE_TYPE = -99 ");
		sb.append(") a");
		getSession().clear();
		Transaction tc = getSession().beginTransaction();
		Query query = getSession().createSQLQuery(sb.toString()).addEntity(DataReport.class).setCacheable(false);
		for (int i = 0; i < params.size(); i++) {
			query.setParameter(i, params.get(i));
		}
		getSession().flush();
		tc.commit();
		List<DataReport> list = query.list();
		// As in selectDataReport, the ungrouped outer SUM guarantees one row to read.
		DataReport res = list.get(0);
		params = new ArrayList<Object>();
		StringBuilder zxstjy = new StringBuilder("");
		zxstjy.append("SELECT sum(a.zxs) consultantNum,SUM(a.tjy) mediatorsNum,sum(a.fwl) visitNum from(");
		zxstjy.append("select count(*) zxs,0 tjy,0 fwl from ORGANIZATION_SERVICE_PERSON osp ");
		zxstjy.append("where osp.service_type='1' ");
		if (null != areasCode) {
			zxstjy.append(" and osp.areas_code like ? ");
			params.add(areasCode.substring(0, 4) + "%");
		}
		if (null != orgId) {
			// With orgId set, consultants are matched across the whole child list; when areasCode
			// is also set, both filters apply together.
			zxstjy.append(" and osp.org_id in (" + organizationRelationshipDAO.getChildList(orgId) + ") ");
		}
		zxstjy.append(" and osp.create_time >=? and osp.create_time <=? " );
		params.add(startDate);
		params.add(endDate);
		zxstjy.append("GROUP BY osp.service_type ");
		zxstjy.append("union all ");
		zxstjy.append("select 0 zxs,count(*) tjy,0 fwl from ORGANIZATION_SERVICE_PERSON osp ");
		zxstjy.append("where osp.service_type='2' ");
		if (null != areasCode) {
			zxstjy.append(" and osp.areas_code like ? ");
			params.add(areasCode.substring(0, 4) + "%");
		}
		if (null != orgId) {
			// Mediators are reached one step further, through the child_org_id rows in
			// ORGANIZATION_SERVICE_SEARCH for every organization in the child list.
			zxstjy.append(" and osp.org_id in(select oss.child_org_id from ORGANIZATION_SERVICE_SEARCH oss where oss.org_id in (" + organizationRelationshipDAO.getChildList(orgId) + ")) ");
		}
		zxstjy.append(" and osp.create_time >=? and osp.create_time <=? " );
		params.add(startDate);
		params.add(endDate);
		zxstjy.append("GROUP BY osp.service_type ");
		zxstjy.append("union ALL ");
		zxstjy.append("SELECT 0 zxs,0 tjy, SUM(his) + SUM(n) fwl from (");
		zxstjy.append("SELECT SUM(TOTAL_COUNT) his ,0 n from VISIT_HISTORY ");
		zxstjy.append("UNION ALL ");
		zxstjy.append("SELECT 0 his , COUNT(*) n  from VISIT v ");
		zxstjy.append(" where v.create_date >=? and v.create_date <=? ");
		params.add(startDate);
		params.add(endDate);
		zxstjy.append(") b ");
		zxstjy.append(") a");
		Map map = jdbcTemplate.queryForMap(zxstjy.toString(), params.toArray());
		res.setMediatorsNum(Integer.parseInt(map.get("mediatorsNum").toString()));
		res.setConsultantNum(Integer.parseInt(map.get("consultantNum").toString()));
		res.setVisitNum(Integer.parseInt(map.get("visitNum").toString()));
		
		params = new ArrayList<Object>();
		StringBuilder sbb = new StringBuilder("");
		// A second folded UNION ALL that splits the organization's cases by outcome; each branch
		// adds two date values, fourteen in all across the seven branches, matching its fourteen
		// placeholders.
		sbb.append(" select sum(调解成功) as successLawCaseNum,SUM(调解失败) as filadLawCaseNum,SUM(调解撤回) as reBackLawCaseNum,SUM(调解终止) endLawCaseNum,SUM(不受理) as noAcceptLawCaseNum,SUM(线上调解) onlineMediateLawCaseNum,SUM(线下调解) outlineMediateLawCaseNum from ( ");
		sbb.append(" select count(id) 调解成功,0 调解失败,0 调解撤回,0 调解终止,0 不受理,0 线上调解,0 线下调解 FROM LAW_CASE l where l.`STATUS` in(select d.`CODE` from DICT d where  d.`NAME` in ('调解成功')) ");
			sbb.append(" and l.create_date >=? and l.create_date <=?");
		params.add(startDate);
		params.add(endDate);
		sbb.append(" and l.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		sbb.append(" union all ");
		sbb.append(" select 0 调解成功,COUNT(id) 调解失败,0 调解撤回,0 调解终止,0 不受理,0 线上调解,0 线下调解 FROM LAW_CASE l where l.`STATUS` in(select d.`CODE` from DICT d where  d.`NAME` in ('调解失败')) ");
			sbb.append(" and l.create_date >=? and l.create_date <=? ");
		params.add(startDate);
		params.add(endDate);
		sbb.append(" and l.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		sbb.append(" union all ");
		// Withdrawn and not-accepted cases are chosen by fixed STATUS codes, while success and
		// failure are looked up in DICT by name.
		sbb.append(" select 0 调解成功,0 调解失败,COUNT(id) 调解撤回,0 调解终止,0 不受理,0 线上调解,0 线下调解 FROM LAW_CASE l where l.`STATUS` = '08' ");
			sbb.append(" and l.create_date >=? and l.create_date <=? ");
		params.add(startDate);
		params.add(endDate);
		sbb.append(" and l.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		sbb.append(" union all ");
		// This branch sets no counter, so endLawCaseNum always adds up to zero; it still needs its
		// two date values, because its placeholders are in the text.
		sbb.append(" select 0 调解成功,0 调解失败,0 调解撤回,0 调解终止,0 不受理,0 线上调解,0 线下调解 FROM LAW_CASE l where 1=1 ");
			sbb.append(" and l.create_date >=? and l.create_date <=? ");
		params.add(startDate);
		params.add(endDate);
		sbb.append(" and l.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		sbb.append(" union all ");
		sbb.append(" select 0 调解成功,0 调解失败,0 调解撤回,0 调解终止,COUNT(id) 不受理,0 线上调解,0 线下调解 FROM LAW_CASE l where l.`STATUS` = '05' ");
			sbb.append(" and l.create_date >=? and l.create_date <=? ");
		params.add(startDate);
		params.add(endDate);
		sbb.append(" and l.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		sbb.append(" union all ");
		// The online and offline branches split successful and failed cases on IS_ONLINE, with
		// NULL counted as offline, so together they equal success plus failure for the range.
		sbb.append(" select 0 调解成功,0 调解失败,0 调解撤回,0 调解终止,0 不受理,COUNT(id) 线上调解,0 线下调解 FROM LAW_CASE l where l.IS_ONLINE = 1 and l.`STATUS` in(select d.`CODE` from DICT d where  d.`NAME` in ('调解成功','调解失败'))  ");
			sbb.append(" and l.create_date >=? and l.create_date <=? ");
		params.add(startDate);
		params.add(endDate);
		sbb.append(" and l.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		sbb.append(" union all ");
		sbb.append(" select 0 调解成功,0 调解失败,0 调解撤回,0 调解终止,0 不受理,0 线上调解,COUNT(id) 线下调解 FROM LAW_CASE l where (l.IS_ONLINE != 1 or l.IS_ONLINE is null) and l.`STATUS` in(select d.`CODE` from DICT d where  d.`NAME` in ('调解成功','调解失败')) ");
			sbb.append(" and l.create_date >=? and l.create_date <=? ");
		params.add(startDate);
		params.add(endDate);
		sbb.append(" and l.ORGANIZATION_ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		sbb.append(" ) t ");
		// The resulting map overwrites the mapped report's outcome counters, including
		// onlineMediateLawCaseNum; each SUM must be non-null, or toString throws.
		Map map1 = jdbcTemplate.queryForMap(sbb.toString(), params.toArray());
		res.setFiladLawCaseNum(Integer.parseInt(map1.get("filadLawCaseNum").toString()));
		res.setSuccessLawCaseNum(Integer.parseInt(map1.get("successLawCaseNum").toString()));
		res.setReBackLawCaseNum(Integer.parseInt(map1.get("reBackLawCaseNum").toString()));
		res.setEndLawCaseNum(Integer.parseInt(map1.get("endLawCaseNum").toString()));
		res.setNoAcceptLawCaseNum(Integer.parseInt(map1.get("noAcceptLawCaseNum").toString()));
		res.setOnlineMediateLawCaseNum(Integer.parseInt(map1.get("onlineMediateLawCaseNum").toString()));
		res.setOutlineMediateLawCaseNum(Integer.parseInt(map1.get("outlineMediateLawCaseNum").toString()));
		
		return res;
	}
	
	/**
	 * Adds only the two date placeholders and their values, with no time suffix and no area or
	 * organization filter; it is used where the organization scope is already inlined in the query
	 * text.
	 */
	public void appendConditions(StringBuilder sb, List<Object> params, String startDate, String endDate) {
		sb.append(" and a.create_date >=? and a.create_date <=? ");
		params.add(startDate);
		params.add(endDate);
	}
}
