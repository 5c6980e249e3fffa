/*
 * Reads organization data through native SQL over the ORGANIZATION table, joined as needed with
 * its type, relationship, service-person, case and area tables. Most methods build the SQL text
 * and run it on getSession(). They return Organization entities, maps keyed by column alias, or
 * counts. The OrgAreaVO lookups run through the injected JdbcTemplate instead. Queries over an
 * organization's subtree ask OrganizationRelationshipDAO.getChildList for an id list and splice
 * that text into an IN clause. The paged service-resource list and its count build the same WHERE
 * text, so a filter changed in one must be changed in the other.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.mobileVo.OrgAreaVO;
import com.webapp.domain.util.StringUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * Registered under the bean name "OrganizationDao", so injection by name must use that exact
 * string.
 */
@Repository("OrganizationDao")
public class OrganizationDao extends AbstractDAO<Organization> {
	/**
	 * Supplies the id-list text from getChildList that the subtree and case-count queries place
	 * inside IN (...).
	 */
	@Autowired
	private OrganizationRelationshipDAO organizationRelationshipDAO;

	/**
	 * Used only by the OrgAreaVO queries, which bind positional ? arguments and map aliases to
	 * bean properties rather than going through the Hibernate session.
	 */
	@Autowired
	private JdbcTemplate jdbcTemplate;
	
	/**
	 * typeCode value that switches the OrgAreaVO queries to the ORG_TYPE = 3 and LEVEL = 3 branch;
	 * any other code takes the wider branch.
	 */
	private final String MEDIATE_TYPE_SFTJ = "400002";

	/**
	 * 根据地区获取组织机构的个数
	 * 
	 * @param areaName
	 *            地区名称
	 * @param grade
	 *            机构等级
	 * @return long
	 */
	public long getOrgCountByArea(String areaName,String grade) {
		// Grade must match exactly, while the area name only has to appear somewhere in
		// ORGANIZATION_AREA. Rows with STATUS -99 or shunt_small 'R_TEST' are skipped, and in SQL
		// a NULL shunt_small also fails the != test.
		String queryString = "select count(1) from ORGANIZATION o where o.grade = :grade and o.STATUS <>-99 and o.shunt_small != 'R_TEST' and o.ORGANIZATION_AREA like :organizationArea ";

		Long count = 0l;
		// count(1) from this native query is cast to BigInteger before narrowing to long; a
		// different scalar type would throw ClassCastException here.
		count = (((BigInteger) getSession().createSQLQuery(queryString).setParameter("grade",grade).setParameter("organizationArea", "%" + areaName + "%").uniqueResult()).longValue());
		return count==0 ?  0l :  count;
	}

	/**
	 * Same count as above without the grade condition, so every grade in the matching areas is
	 * counted.
	 */
	public long getOrgCountByArea(String areaName) {
		String queryString = "select count(1) from ORGANIZATION o where o.ORGANIZATION_AREA like :organizationArea and o.STATUS <>-99 and o.shunt_small != 'R_TEST'  ";

		Long count = 0l;
		count = (((BigInteger) getSession().createSQLQuery(queryString).setParameter("organizationArea", "%" + areaName + "%").uniqueResult()).longValue());
		return count==0 ?  0l :  count;
	}
	
	public Organization getOrgBy(Long id) {
		String queryString = "select o.* from ORGANIZATION o where o.id=:id";

		// Returns the first mapped row, or null when no organization has this id.
		List<Organization> list = getSession().createSQLQuery(queryString).addEntity("o", Organization.class).setParameter("id", id).list();
		if (list != null && list.size() > 0)
			return list.get(0);
		else
			return null;
	}

	/**
	 * 查询机构和机构下调解员、顾问的数量
	 * 
	 * @param where conditions
	 * @return List<Map<String, Object>>
	 */
	public List<Map<String, Object>> getOrganizationAndNum(Map<String, Object> where, String orgType, String search, int start, int size) {
		// The subquery first reduces ORGANIZATION_SERVICE_PERSON to distinct (org, person, service
		// type) triples, so a person listed twice is counted once. It then sums type 2 into
		// mediators and type 1 into counselors per org. ifnull turns organizations with no people
		// into 0. DISTINCT is needed because the ORGANIZATION_TYPE join gives one row per type
		// code of an org.
		StringBuffer sql = new StringBuffer("select distinct " + "\ta.id," + "\tareas_code areasCode," + "\torganization_name organizationName," + "\tdetail_address detailAddress, organization_address organizationAddress," + "\tcontact_name contactName," + "\tcontact_phone contactPhone,  landline_phone landlinePhone,  introduction introduction," + "\ta.logo_img logoImg,"
				+ "\tifnull(b.mediators,0) mediators," + "\tifnull(b.counselors,0) counselors " + "\tfrom ORGANIZATION a " + "\tleft join ( " + "\t\tselect  " + "\t\t\tc.org_id, " + "\t\t\tsum(case when SERVICE_TYPE = 2 then 1 else 0 end) mediators, " + "\t\t\tsum(case when SERVICE_TYPE = 1 then 1 else 0 end) counselors " + "\t\tfrom  (select distinct org_id,cam_id, SERVICE_TYPE from ORGANIZATION_SERVICE_PERSON) c"
				+ "\t\tleft join COUNSELOR_AND_MEDIATORS d on c.cam_id = d.id " + "\t\tgroup by c.org_id " + "\t) b on a.id = b.org_id   left join ORGANIZATION_TYPE c ON a.id = c.org_id " + "\twhere a.ORGANIZATION_NAME NOT LIKE '%示例%' ");

		// 机构类型，用于根据机构类型筛选数据
		if (orgType != null && !orgType.equals("")) {
			// Bound later as a prefix pattern, so one org type matches every type_code that starts
			// with the trimmed code.
			sql.append(" and c.type_code  like :orgType ");
		}

		// 拼接筛选条件，请将筛选条件的字段名与org的字段名统一
		for (String column : where.keySet()) {
			// Each map key is used as a column name. A String value becomes a contains match, so
			// {"areas_code":"11"} adds "areas_code like '%11%'", while an Integer 5 adds "=5". A
			// null map or a null value throws NullPointerException.
			if (where.get(column) instanceof String)
				sql.append(" and " + StringUtils.replaceSQLSpecialChar(column) + " like '%" + StringUtils.replaceSQLSpecialChar(where.get(column).toString()) + "%' ");
			else
				sql.append(" and " + StringUtils.replaceSQLSpecialChar(column) + "=" + StringUtils.replaceSQLSpecialChar(where.get(column).toString()) + "");
		}

		// 拼接搜索条件，搜索机构名、地址等字段
		if (search != null && !search.equals("")) {
			sql.append(" and (");

			StringBuffer sb = new StringBuffer();
			// The search text is split into single characters, and each is wrapped in % wildcards,
			// so "abc" becomes '%a%b%c%'. That pattern matches any field holding those characters
			// in that order, even with other characters between them.
			String[] ss = search.split("");
			sb.append("'%");
			for (int i = 0; i < ss.length; i++) {
				sb.append(StringUtils.replaceSQLSpecialChar(ss[i])).append("%");
			}
			sb.append("'");
			search = sb.toString();

			// The same pattern is tried against name, address, contact and the two computed
			// counts, and any one match keeps the row.
			sql.append(" a.organization_name like " + search).append(" or a.detail_address like " + search).append(" or a.contact_name like " + search).append(" or b.mediators like " + search).append(" or b.counselors like " + search);

			sql.append(")");
		}

		// Sorting by the mediator count puts organizations with the most mediators first. Since no
		// tie-breaker is given, the order among equal counts is left to the database.
		sql.append(" order by mediators desc ");
		// MySQL "limit offset, count" form: start is the number of rows skipped and size the page
		// length, e.g. start 20, size 10 returns rows 21 to 30.
		sql.append(" limit " + start + ", " + size);

		Query query = getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		if (orgType != null && !orgType.equals("")) {
			// The parameter is set only when the :orgType placeholder was appended above. Setting
			// it without the placeholder, or skipping it with the placeholder, makes Hibernate
			// fail.
			query.setParameter("orgType", StringUtils.trimTrailTwoZero(orgType) + "%");
		}
		List<Map<String, Object>> list = query.list();
		return list;
	}

	/**
	 * 统计服务资源
	 * 
	 * @param where conditions
	 * @return int
	 */
	public int countServiceResource(Map<String, Object> where, String orgType, String search) {
		// count(distinct a.id) counts organizations rather than joined rows. The filters appended
		// below repeat those of getOrganizationAndNum, so this total matches the unpaged size of
		// that list.
		StringBuffer sql = new StringBuffer("select " + "\tcount(distinct a.id) totalNum " + "\tfrom ORGANIZATION a " + "\tleft join ( " + "\t\tselect  " + "\t\t\tc.org_id, " + "\t\t\tsum(case when SERVICE_TYPE = 2 then 1 else 0 end) mediators, " + "\t\t\tsum(case when SERVICE_TYPE = 1 then 1 else 0 end) counselors " + "\t\tfrom  (select distinct org_id,cam_id, SERVICE_TYPE from ORGANIZATION_SERVICE_PERSON) c"
				+ "\t\tleft join COUNSELOR_AND_MEDIATORS d on c.cam_id = d.id " + "\t\tgroup by c.org_id " + "\t) b on a.id = b.org_id   left join ORGANIZATION_TYPE c ON a.id = c.org_id " + "\twhere a.ORGANIZATION_NAME NOT LIKE '%示例%' ");

		// 机构类型，用于根据机构类型筛选数据
		if (orgType != null && !orgType.equals("")) {
			sql.append(" and c.type_code  like :orgType ");
		}

		// 拼接筛选条件，请将筛选条件的字段名与org的字段名统一
		for (String column : where.keySet()) {
			if (where.get(column) instanceof String)
				sql.append(" and " + StringUtils.replaceSQLSpecialChar(column) + " like '%" + StringUtils.replaceSQLSpecialChar(where.get(column).toString()) + "%' ");
			else
				sql.append(" and " + StringUtils.replaceSQLSpecialChar(column) + "=" + StringUtils.replaceSQLSpecialChar(where.get(column).toString()) + "");
		}

		// 拼接搜索条件，搜索机构名、地址等字段
		if (search != null && !search.equals("")) {
			sql.append(" and (");

			StringBuffer sb = new StringBuffer();
			String[] ss = search.split("");
			sb.append("'%");
			for (int i = 0; i < ss.length; i++) {
				sb.append(StringUtils.replaceSQLSpecialChar(ss[i])).append("%");
			}
			sb.append("'");
			search = sb.toString();

			sql.append(" a.organization_name like " + search).append(" or a.detail_address like " + search).append(" or a.contact_name like " + search).append(" or b.mediators like " + search).append(" or b.counselors like " + search);

			sql.append(")");
		}

		Query query = getSession().createSQLQuery(sql.toString());
		if (orgType != null && !orgType.equals("")) {
			query.setParameter("orgType", StringUtils.trimTrailTwoZero(orgType) + "%");
		}
		// No limit or order is applied, because only the single total is read. The long is then
		// narrowed to int for the caller.
		Long totalNum = (((BigInteger) query.uniqueResult()).longValue());

		return totalNum.intValue();
	}

	public List<Map<String, Object>> findOrgByTypeMask(String typeMask, String areaMask) {
		StringBuffer sql = new StringBuffer();
		sql.append("select o.id AS id,o.organization_name AS organizationName from ORGANIZATION o ");
		sql.append("LEFT JOIN ORGANIZATION_TYPE ot ON o.id = ot.org_id ");
		// Both the type code and the organization area are prefix matches, e.g. typeMask "40"
		// matches "400002". Rows with STATUS -99 or shunt_small 'R_TEST' are excluded.
		sql.append("where o.STATUS <>-99 and o.shunt_small != 'R_TEST' and ot.type_code like :mask and o.organization_area like :area ");
		Query query = getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).setParameter("mask", typeMask + "%").setParameter("area", areaMask + "%");
		List<Map<String, Object>> list = query.list();
		return list;
	}

	public List<Map<String, Object>> findOrgByTypeMaskAndAreasCode(String typeMask, String areaCode) {
		StringBuffer sql = new StringBuffer();
		sql.append("select o.id AS id,o.organization_name AS organizationName from ORGANIZATION o ");
		sql.append("LEFT JOIN ORGANIZATION_TYPE ot ON o.id = ot.org_id ");
		sql.append("where o.STATUS <>-99 and o.shunt_small != 'R_TEST' and ot.type_code like :mask and o.AREAS_CODE = :area ");
		// Same type-prefix lookup, but the area must equal AREAS_CODE exactly.
		Query query = getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).setParameter("mask", typeMask + "%").setParameter("area", areaCode);
		List<Map<String, Object>> list = query.list();
		return list;
	}

	public List<Map<String, Object>> findAllOrgByParentId(String parentId) {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT o.id AS id,o.organization_name AS organizationName, o.ORGANIZATION_AREA AS area ");
		sql.append("FROM ORGANIZATION o WHERE o.shunt_small != 'R_TEST' and ");
		// An empty or null parentId lists top-level organizations (parent_id IS NULL); otherwise
		// it lists direct children of that parent. Either way the results are in creation order.
		if (StringUtils.isEmpty(parentId)) {
			sql.append("o.parent_id IS NULL ORDER BY CREATE_TIME ");
		} else {
			// The parent id is quoted into the SQL text after replaceSQLSpecialChar, not bound as
			// a parameter.
			sql.append("o.parent_id = '" + StringUtils.replaceSQLSpecialChar(parentId) + "' ORDER BY CREATE_TIME ");
		}

		return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}

	/**
	 * 在某一地区内查找最低级别的机构
	 * 
	 * @param area 地区
	 * @param type 机构类型编码前缀
	 * @return List<Map>
	 */
	public List<Map<String, Object>> findOrgByAreaWithMinLevel(String area, String type) {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT  o.id AS id,o.organization_name AS organizationName, o.ORGANIZATION_AREA AS area, ");
		sql.append("o.grade_level AS level, o.parent_id AS parentId ");
		sql.append("FROM ORGANIZATION o ");
		sql.append("LEFT JOIN ORGANIZATION_TYPE ot ON o.id = ot.org_id ");
		// The area must match exactly and the type by prefix; the subquery applies the same
		// conditions to find the smallest grade_level.
		sql.append("WHERE ot.type_code LIKE :type AND o.organization_area = :area ");
		// Every organization tied at the minimum level is returned, not just one. If nothing
		// matches, the subquery yields NULL, the equality never holds, and the list is empty.
		sql.append("AND o.grade_level = ( ");
		sql.append("SELECT  MIN(o.grade_level) AS level ");
		sql.append("FROM ORGANIZATION o ");
		sql.append("LEFT JOIN ORGANIZATION_TYPE ot ON o.id = ot.org_id ");
		sql.append("WHERE ot.type_code LIKE :type AND o.organization_area = :area )");
		return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).setParameter("area", area).setParameter("type", type + "%").list();
	}

	@Override
	public long getCountBy(String areasCode) {
		StringBuffer count = new StringBuffer();

		count.append("select count(1) ");
		count.append("num from ");
		count.append("ORGANIZATION ");
		count.append("org ");
		count.append("where org.STATUS <>-99 and org.shunt_small != 'R_TEST' and org.AREAS_CODE like :areasCode ");

		// addScalar declares num as LONG, so the result can be cast straight to Long here, unlike
		// the BigInteger casts used elsewhere.
		Query query = getSession().createSQLQuery(count.toString()).addScalar("num", StandardBasicTypes.LONG);
		// AREAS_CODE is matched by prefix, so a short code counts every organization whose code
		// starts with it.
		query.setParameter("areasCode", areasCode + "%");
		return ((Long) query.uniqueResult()).longValue();
	}
	
	/**
	 * 获取机构下所有机构的个数
	 * @param orgId
	 * @return
	 * @throws Exception
	 */
	public long getOrgCount(Long orgId) throws Exception{
		StringBuffer sql = new StringBuffer();
		sql.append("select COUNT(1) as num from ORGANIZATION_RELATIONSHIP orgr ");
		// Counts relationship rows whose ORG_ID is in the id list from getChildList. An org with
		// several relationship rows is counted once per row.
		sql.append("where  orgr.ORG_ID in("+organizationRelationshipDAO.getChildList(orgId)+")");
		Query query = getSession().createSQLQuery(sql.toString()).addScalar("num", StandardBasicTypes.LONG);
		return ((Long) query.uniqueResult()).longValue();
	}
	
	/**
	 * 查询机构下承接案件总数
	 * @param orgId
	 * @return Long
	 */
	public long getCaseNum(Long orgId) throws Exception{
		StringBuffer sql = new StringBuffer();
		
		sql.append("select COUNT(1) num from LAW_CASE lce where ");
		// Unlike the dated case counts below, this total has no IS_DRAFT filter, so it includes
		// draft cases.
		sql.append("lce.ORGANIZATION_ID in ("+organizationRelationshipDAO.getChildList(orgId)+")");
		
		Query query = getSession().createSQLQuery(sql.toString()).addScalar("num", StandardBasicTypes.LONG);

		return ((Long) query.uniqueResult()).longValue();
		
	}
	
	/**
	 * 查询机构下今日承接案件数
	 * @param orgId
	 * @return Long
	 */
	public long getCaseNumToday(Long orgId) throws Exception{
		StringBuffer sql = new StringBuffer();
		
		sql.append("select COUNT(1) num from LAW_CASE lce where ");
		sql.append("lce.ORGANIZATION_ID in ("+organizationRelationshipDAO.getChildList(orgId)+")");
		// TO_DAYS compares calendar days on the database clock. Only non-draft cases (IS_DRAFT
		// '0') created on the current day are counted.
		sql.append("and lce.IS_DRAFT ='0' and TO_DAYS(lce.CREATE_DATE)=TO_DAYS(now()) ");
		
		Query query = getSession().createSQLQuery(sql.toString()).addScalar("num", StandardBasicTypes.LONG);

		return ((Long) query.uniqueResult()).longValue();
		
	}

	/**
	 * 查询机构下本周承接案件数
	 * @param orgId
	 * @return Long
	 */
	public long getCaseNumWeek(Long orgId) throws Exception{
		StringBuffer sql = new StringBuffer();
		
		sql.append("select COUNT(1) num from LAW_CASE lce where ");
		sql.append("lce.ORGANIZATION_ID in ("+organizationRelationshipDAO.getChildList(orgId)+") ");
		sql.append("and lce.IS_DRAFT = '0' ");
		// The creation date is reduced to a day string and compared by YEARWEEK, so cases from
		// earlier in the same year-and-week as now() are counted.
		sql.append("and YEARWEEK(date_format(lce.CREATE_DATE,'%Y-%m-%d')) = YEARWEEK(now()) ");
		
		Query query = getSession().createSQLQuery(sql.toString()).addScalar("num", StandardBasicTypes.LONG);

		return ((Long) query.uniqueResult()).longValue();
		
	}
	
	/**
	 * 查询机构下本月承接案件数
	 * @param orgId
	 * @return Long
	 */
	public long getCaseNumMonth(Long orgId) throws Exception{
		StringBuffer sql = new StringBuffer();
		
		sql.append("select COUNT(1) num from LAW_CASE lce where ");
		sql.append("lce.ORGANIZATION_ID in ("+organizationRelationshipDAO.getChildList(orgId)+") ");
		sql.append("and lce.IS_DRAFT ='0' ");
		// Both sides are formatted as year-month text, so every non-draft case created in the
		// current calendar month matches.
		sql.append("and  DATE_FORMAT(lce.CREATE_DATE,'%Y%m')=DATE_FORMAT( CURDATE( ) , '%Y%m' )");
		Query query = getSession().createSQLQuery(sql.toString()).addScalar("num", StandardBasicTypes.LONG);

		return ((Long) query.uniqueResult()).longValue();
		
	}

	/**
	 * 过去一周 每天案件数
	 * @param orgId
	 * @return
	 * @throws Exception
	 */
	public List<Object[]> getCaseReportSevenDays(Long orgId) throws Exception {
		StringBuffer sql = new StringBuffer();

		sql.append("select COUNT(1) num,DATE_FORMAT(lce.CREATE_DATE,'%Y-%m-%d') date ");
		sql.append("from LAW_CASE lce where lce.ORGANIZATION_ID in ("+organizationRelationshipDAO.getChildList(orgId)+") ");
		// The window starts seven days before today and includes today, so up to eight calendar
		// days can appear.
		sql.append("and DATE_SUB(CURDATE(), INTERVAL 7 DAY) <= date(lce.CREATE_DATE) ");
		sql.append("and lce.IS_DRAFT = '0' ");
		// One row per day that has cases. Days with no cases produce no row, so callers must fill
		// such gaps themselves. Each Object[] holds {num as Long, date as String}.
		sql.append("GROUP BY DATE_FORMAT(lce.CREATE_DATE,'%Y-%m-%d') ");
		
		Query query = getSession().createSQLQuery(sql.toString()).addScalar("num", StandardBasicTypes.LONG)
				.addScalar("date", StandardBasicTypes.STRING);

		return query.list();
	}

	/**
	 * 统计机构数量
	 * 
	 * @return List<Map<String,Object>> 类型编码,机构数量
	 */
	public List<Map<String, Object>> countOrg() {
		StringBuffer sql = new StringBuffer();
		// Returns a single row whose typeCode is the constant 10. The left join targets a subquery
		// grouped by ORG_ID, so it matches at most once per org, and num equals the number of
		// organizations whose name lacks the '示例' marker.
		sql.append("SELECT 10 AS typeCode,count(1) num FROM ORGANIZATION og LEFT JOIN ");
		sql.append("(select osp.ORG_ID from ORGANIZATION_SERVICE_PERSON osp ");
		sql.append("LEFT JOIN COUNSELOR_AND_MEDIATORS cam on osp.CAM_ID=cam.ID GROUP BY osp.ORG_ID ");
		sql.append(") gh on og.ID=gh.ORG_ID ");
		sql.append("WHERE og.ORGANIZATION_NAME not like '%示例%' ");
		return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}

	/**
	 * 搜索机构
	 * @param type 机构类型，不参与查询条件
	 * @param start 起始位置
	 * @param num 条数
	 * @return List<Map<String, Object>> 机构名称 机构地址 封面 类型
	 */
	public List<Map<String, Object>> getOrgs(String type, int start, int num) {
		type.split(",");
		// Rows come from ORGANIZATION_TYPE, so an organization with several types appears once per
		// type. "b.ID is not NULL" drops type rows whose organization no longer exists.
		StringBuffer sql = new StringBuffer("select " + "\t\tb.organization_name org_name, " + "\t\tb.organization_address, " + "\t\tb.logo_img, " + "\t\ta.type_name " + "\tfrom ORGANIZATION_TYPE a " + "\tleft join ORGANIZATION b on a.org_id = b.id " + "\twhere b.ID is not NULL and b.ORGANIZATION_NAME NOT like '%示例%' ");

		// Paging uses the same offset/count form as getOrganizationAndNum.
		sql.append(" limit ").append(start).append(",").append(num);

		return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}

	/**
	 * 根据分流条件查找机构
	 * 
	 * @param areaCode 地区编码
	 * @param shuntType 分流规则："分流字段的值,分流字段的值,分流字段的值"，依次对应shunt_large,shunt_middle,shunt_small，以逗号隔开
	 * @return List<Map<String, Object>>
	 */
	public List<Map<String, Object>> getOrgByOrgCam(String areaCode, String shuntType) {

		List<String> lstAreas = new ArrayList<String>();
		// Builds three candidate area codes from coarse to exact. For "1101020304" it gives
		// "1101020000", "1101020300" and the code itself. areaCode needs at least 8 characters, or
		// substring throws before the try block.
		lstAreas.add(areaCode.substring(0, 6) + "0000");
		lstAreas.add(areaCode.substring(0, 8) + "00");
		lstAreas.add(areaCode);
		// Positions map to SHUNT_LARGE, SHUNT_MIDDLE and SHUNT_SMALL in that order. Empty
		// positions are skipped, so "A,,C" filters only the large and small fields. Positions
		// after the third are ignored.
		String shuntArr[] = shuntType.split(",");
		StringBuffer sql = new StringBuffer("select b.id,b.organization_name orgName, b.AREAS_CODE areasCode " + "\tfrom ORGANIZATION b " + "\twhere  b.AREAS_CODE IN (:areaCode) ");
		for (int i = 0; i < shuntArr.length; i++) {
			if (!StringUtils.isEmpty(shuntArr[i])) {
				String shuntArri = StringUtils.replaceSQLSpecialChar(shuntArr[i]);
				if (i == 0)
					sql.append("\tand b.SHUNT_LARGE = '" + shuntArri + "'");
				if (i == 1)
					sql.append("\tand b.SHUNT_MIDDLE = '" + shuntArri + "'");
				if (i == 2)
					sql.append("\tand b.SHUNT_SMALL = '" + shuntArri + "'");
			}
		}
		// Sorting the codes descending puts the most specific area first, because the exact code
		// is at least as large as its zero-padded parents.
		sql.append("\t order by b.AREAS_CODE desc");
		try {
			return getSession().createSQLQuery(sql.toString()).setParameterList("areaCode", lstAreas).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		}
		// 空指针异常时返回null
		catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * 根据机构类型,和地区编码，查找所在地区的机构或者符合条件的机构
     *
	 * @param areaCode 地区编码
	 * @param orgType 机构类型编码
	 * @return List<Map<String, Object>>
	 */
	public List<Map<String, Object>> getOrgByType(String areaCode, String orgType) {
		orgType = StringUtils.replaceSQLSpecialChar(orgType);
		List<String> lstAreas = new ArrayList<String>();
		// An empty area code is passed through as a single "" entry, so the first branch matches
		// only organizations with an empty AREAS_CODE. A null areaCode throws at substring.
		if("".equals(areaCode)) {
			lstAreas.add(areaCode);
		} else {
			lstAreas.add(areaCode.substring(0, 6) + "0000");
			lstAreas.add(areaCode.substring(0, 8) + "00");
			lstAreas.add(areaCode);
		}
		// The first branch finds organizations of this exact type in the three area codes. Its
		// type code is quoted into the text after replaceSQLSpecialChar.
		StringBuffer sql = new StringBuffer("select tt.id, tt.orgName from (" + "(select b.id,b.organization_name orgName " + "\tfrom ORGANIZATION b " + "\tleft join ORGANIZATION_TYPE a on a.org_id = b.id " + "\twhere a.type_code = '" + orgType + "'" + "\t and b.AREAS_CODE IN (:areaCode) " + "\t order by b.AREAS_CODE desc" + ")");
		//按照适用范围进行查找
		sql.append(" UNION ALL ");
		// The second branch adds organizations of the same type whose AREAS_SCOPE contains 1 or 2,
		// whatever their area. The outer limit 1 keeps one row of the combined result.
		sql.append("(select b.id,b.organization_name orgName " + "\tfrom ORGANIZATION b " + "\tleft join ORGANIZATION_TYPE a on a.org_id = b.id " + "\twhere a.type_code = '" + orgType + "'" + " and ( b.AREAS_SCOPE like '%1%' or " + " b.AREAS_SCOPE like '%2%' )) ) as tt limit 1");
		try {
			return getSession().createSQLQuery(sql.toString()).setParameterList("areaCode", lstAreas).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		}
		// 空指针异常时返回null
		catch (NullPointerException e) {
			logger.error("Exception:", e);
			return null;
		}
	}

	/**
	 * 根据机构类型 和地区编码搜索机构
	 * 
	 * @param areaCode 地区编码
	 * @param orgType 机构类型编码
	 * @return List<Map<String, Object>>
	 */
	public List<Map<String, Object>> getOrgByArea(String areaCode, String orgType) {
		orgType = StringUtils.replaceSQLSpecialChar(orgType);
		List<String> lstAreas = new ArrayList<String>();
		// Same three-level area list as getOrgByOrgCam, with the same minimum length of 8
		// characters.
		lstAreas.add(areaCode.substring(0, 6) + "0000");
		lstAreas.add(areaCode.substring(0, 8) + "00");
		lstAreas.add(areaCode);
		// Descending AREAS_CODE with limit 1 prefers the exact area. For "1101020304" it tries
		// that code, then "1101020300", then "1101020000", skipping removed (-99) and 'R_TEST'
		// organizations.
		StringBuffer sql = new StringBuffer("select b.id,b.organization_name orgName " + "\tfrom ORGANIZATION b " + "\tleft join ORGANIZATION_TYPE a on a.org_id = b.id " + "\twhere a.type_code = '" + orgType + "'" + " and b.areas_code  IN (:areaCode) " + " and b.status != '-99' " + " and b.shunt_small != 'R_TEST' " + "  order by b.AREAS_CODE desc limit 1");
		try {
			List<Map<String, Object>> list = getSession().createSQLQuery(sql.toString()).setParameterList("areaCode", lstAreas).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
			return list;
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * 获取默认机构
	 * 
	 * @param areaCode 地区编码
	 * @return List<Map<String, Object>>
	 */
	public List<Map<String, Object>> getDefaultOrg(String areaCode) {
		StringBuffer sql = new StringBuffer();
		sql.append("select a.id,a.organization_name orgName from ORGANIZATION a ");
		// Exact area match with the code quoted into the text. The result has at most one row, and
		// there is no ordering, so which row is picked is up to the database.
		sql.append("where a.areas_code = '");
		sql.append(StringUtils.replaceSQLSpecialChar(areaCode));
		sql.append("' and a.status <> '-99' ");
		sql.append(" and a.shunt_small != 'R_TEST' ");
		sql.append(" limit 1");
		return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}

	/**
	 * 执行原生查询语句,返回Organization集合
	 * 
	 * @param sql 查询语句
	 * @return List<Organization>
	 */
	public List<Organization> getOrganizations(String sql) {
		// The caller's SQL must select the organization columns under the alias a, e.g. "select
		// a.* from ORGANIZATION a ...", because addEntity maps alias "a".
		Query query = getSession().createSQLQuery(sql.toString()).addEntity("a", Organization.class);
		List<Organization> list = query.list();
		return list;
	}

	/**
	 * 执行原生查询语句,返回列表
	 * 
	 * @param sql 查询语句
	 * @return List<Map<String, Object>>
	 */
	public List<Map<String, Object>> getOrgs(String sql) {
		// Runs the caller's SQL unchanged, with each row as a map from column alias to value.
		return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}

	/**
	 * 统计,返回Object
	 * 
	 * @param sql 统计语句
	 * @return Object
	 */
	public Object countOrgs(String sql) {
		// The returned Object is whatever single value the database gives for the caller's SQL,
		// e.g. a BigInteger for count(1). The caller must cast it, and more than one row makes
		// uniqueResult throw.
		return getSession().createSQLQuery(sql.toString()).uniqueResult();
	}

	/**
	 * 查询我们机构的下辖法院
	 * 
	 * @param organizationId organizationId
	 * @return List<Map<String,Object>> 机构名称
	 */
	public List<Map<String, Object>> getMyCourtSubordinatesCourt(Long organizationId) {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT DISTINCT o.ORGANIZATION_NAME organizationName,o.ID id ");
		sql.append("FROM ORGANIZATION o ");
		sql.append("LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ");
		// With the WHERE on oss.ORG_ID, the OR join matches the organization itself on every
		// search row and each CHILD_ORG_ID listed for it. DISTINCT collapses the repeated self
		// rows.
		sql.append("ON o.ID=oss.ORG_ID OR o.id=oss.CHILD_ORG_ID ");
		sql.append("WHERE oss.ORG_ID='" + organizationId + "'");

		Query query = getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);

		List<Map<String, Object>> list = query.list();
		return list;
	}

	/**
	 * 获取服务能力
	 * 
	 * @param organizationId 机构ID
	 * @return Map<String, Object>
	 */
	public Map<String, Object> getOrgServiceType(Long organizationId) {
		StringBuffer sql = new StringBuffer();
		sql.append("select ot.TYPE_NAME typeName,ot.TYPE_CODE typeCode ");
		// The id is concatenated into a quoted literal, so a null id becomes 'null' and finds
		// nothing.
		sql.append("from ORGANIZATION_TYPE ot where ot.ORG_ID = '" + organizationId + "'");

		Query query = getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);

		List<Map<String, Object>> list = query.list();
		// Only the first type row is returned. With no ORDER BY, an organization with several
		// types gets whichever row the database yields first.
		if (list != null && list.size() > 0)
			return list.get(0);
		else
			return null;
	}

	/**
	 * 查询单位列表
	 * 
	 * @param COURT 分流大类（SHUNT_LARGE）的值
	 * @return List<Organization>
	 */
	public List<Organization> findByType(String COURT) {
		String sql = "select * from ORGANIZATION where SHUNT_LARGE=?";
		SQLQuery query = getSession().createSQLQuery(sql).addEntity(Organization.class);
		// The positional parameter 0 binds the single ? in the SQL.
		query.setParameter(0, COURT);
		List<Organization> list = query.list();
		return list;
	}

	/**
	 * 通过机构ID查单位
	 * 
	 * @param id 机构ID
	 * @return Organization
	 */
	public Organization findById(Long id) {
		String sql = "select * from ORGANIZATION where id=?";
		// uniqueResult returns null when no row has this id.
		Query query = getSession().createSQLQuery(sql).addEntity(Organization.class).setParameter(0, id);
		return (Organization) query.uniqueResult();
	}

	/**
	 * 通过机构ID和部分名称查单位
	 * 
	 * @param id 机构ID
	 * @param name 机构名称
	 * @return Organization
	 */
	public Organization findByIdAndLikeName(Long id, String name) {
		String sql = "select * from ORGANIZATION where id=?";
		// A null or empty name leaves only the id condition. Otherwise the id must match and the
		// name must contain the given text, or the result is null.
		boolean hasName = name != null && !"".equals(name);
		if (hasName) {
			sql += " and ORGANIZATION_NAME like ?";
		}
		Query query = getSession().createSQLQuery(sql).addEntity(Organization.class).setParameter(0, id);
		if (hasName) {
			query.setParameter(1, "%" + name + "%");
		}
		return (Organization) query.uniqueResult();
	}

	/**
	 * 查询机构
	 * 
	 * @param COURT 未使用
	 * @return List<Organization>
	 */
	public List<Organization> findOrganizationByShuntLarge(String COURT) {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT o.* FROM ORGANIZATION o ");
		// The inner join keeps only courts that have a GOV_ACCOUNTMESSAGE row with a non-null
		// ORGANIZATION_ID. The SHUNT_LARGE value is the literal 'COURT', not the argument.
		sql.append("INNER JOIN GOV_ACCOUNTMESSAGE a ON o.id = a.ORG_ID ");
		sql.append("LEFT JOIN GOV_ORGANIZATION g ON o.id = g.ORG_ID ");
		sql.append("WHERE o.SHUNT_LARGE = 'COURT' ");
		sql.append("AND a.ORGANIZATION_ID is NOT NULL");

		SQLQuery query = getSession().createSQLQuery(sql.toString()).addEntity(Organization.class);
		return query.list();
	}

	/**
	 * 查询机构
	 * 
	 * @param COURT 未使用
	 * @return List<Organization>
	 */
	public List<Organization> findOrganization(String COURT) {
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT o.* from ORGANIZATION o ");
		sb.append("LEFT JOIN ORGANIZATION_RELATIONSHIP p on o.ID = p.ORG_ID ");
		sb.append("LEFT JOIN GOV_ORGANIZATION g ON o.ID = g.ORG_ID ");
		// Keeps organizations whose relationship ORG_TYPE is 3, whose name lacks the '示例' marker,
		// and that have no GOV_ORGANIZATION row, because g.ID is null only when the left join
		// found nothing.
		sb.append("WHERE p.ORG_TYPE = 3 and o.ID not in (SELECT ID from ORGANIZATION where ORGANIZATION_NAME like '%示例%') ");
		sb.append(" and g.ID is null ");
		SQLQuery query = getSession().createSQLQuery(sb.toString()).addEntity(Organization.class);
		return query.list();
	}

	/**
	 * 查询机构及其下级机构
	 * @param orgId 机构ID
	 * @return List<Organization>
	 */
	public List<Organization> getOrgAndChildOrgByOrgId(Long orgId) {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT o.* FROM ORGANIZATION o ");
		// Returns every organization whose id appears in the getChildList text, as full entities.
		sql.append("where o.ID in(" + organizationRelationshipDAO.getChildList(orgId) + ") ");
		SQLQuery query = getSession().createSQLQuery(sql.toString()).addEntity(Organization.class);
		return query.list();
	}

	/**
	 * 根据名称查询机构
	 * @param organizationName 机构名称
	 * @return Organization
	 */
	public Organization getOrgByName(String organizationName) {
		String queryString = "select o.* from ORGANIZATION o where o.ORGANIZATION_NAME=:organizationName";

		// The name must match exactly. Only the first row is returned, and null when there is
		// none.
		List<Organization> list = getSession().createSQLQuery(queryString).addEntity("o", Organization.class).setParameter("organizationName", organizationName).list();
		if (list != null && list.size() > 0)
			return list.get(0);
		else
			return null;
	}

	/**
	 * 根据服务类型和机构名称查机构
	 * @param typeCode 类型编号
	 * @param orgName 机构名称，模糊查询
	 * @return List <OrgAreaVO>
	 */
	public List <OrgAreaVO> seachOrgByNameandMediateType(String typeCode,String orgName){
		StringBuilder queryString = new StringBuilder("");
		queryString.append("select o.ID as id,o.ORGANIZATION_NAME as organizationName,o.AREAS_CODE as areasCode,'' as scode,'' as sname,   ");
		// camNum is a correlated count of service-person rows per organization. scode and sname
		// are empty strings here because this query does not join AREAS.
		queryString.append("(select count(1) from ORGANIZATION_SERVICE_PERSON osp where osp.ORG_ID = o.ID) as camNum ");
		queryString.append("from ORGANIZATION o ");
		queryString.append("left join ORGANIZATION_RELATIONSHIP orgr on o.ID = orgr.ORG_ID ");
		queryString.append("where 1=1 ");
		queryString.append("and o.ORGANIZATION_NAME like ? ");
		// Both branches filter on orgr, so organizations without a relationship row are dropped. A
		// null typeCode throws NullPointerException.
		if(typeCode.equals(MEDIATE_TYPE_SFTJ)){
			queryString.append("and orgr.ORG_TYPE = 3 and orgr.LEVEL = 3 ");
		}else{
			queryString.append("and orgr.ORG_TYPE not in (5) and orgr.LEVEL not in (0,1) ");
		}
		// BeanPropertyRowMapper fills OrgAreaVO by matching the aliases id, organizationName,
		// areasCode, scode, sname and camNum to its properties. The name is bound as a contains
		// pattern.
		List<OrgAreaVO> list = this.jdbcTemplate.query(queryString.toString(), new Object[] { "%" + orgName + "%" },
				new BeanPropertyRowMapper(OrgAreaVO.class));
		return list;
	}
	
	/**
	 * 根据服务类型和区划代码查询机构
	 * @param typeCode 类型编号
	 * @param areaCode 区划代码
	 * @return List<OrgAreaVO>
	 */
	public List<OrgAreaVO> getOrgsByAreaCose(String typeCode, String areaCode){
		StringBuilder queryString = new StringBuilder("");
		queryString.append("select o.ID as id,o.ORGANIZATION_NAME as organizationName,o.AREAS_CODE as areasCode,'' as scode,'' as sname, ");
		queryString.append("(select count(1) from ORGANIZATION_SERVICE_PERSON osp where osp.ORG_ID = o.ID) as camNum ");
		queryString.append("from ORGANIZATION o ");
		queryString.append("left join ORGANIZATION_RELATIONSHIP orgr on o.ID = orgr.ORG_ID ");
		queryString.append("where 1=1 ");
		Object[] args;
		// For this type, organizations are matched on the first 6 characters of the area code;
		// other types need an exact AREAS_CODE and a level other than 0 or 1. areaCode must have
		// at least 6 characters for substring.
		if (typeCode.equals(MEDIATE_TYPE_SFTJ)) {
			queryString.append("and left(o.AREAS_CODE,6)=? ");
			queryString.append("and orgr.ORG_TYPE = 3 and orgr.LEVEL = 3 ");
			args = new Object[] { areaCode.substring(0, 6) };
		} else {
			queryString.append("and o.AREAS_CODE=? and orgr.LEVEL not in(0,1) ");
			args = new Object[] { areaCode };
		}

		List<OrgAreaVO> list = this.jdbcTemplate.query(queryString.toString(), args,
				new BeanPropertyRowMapper(OrgAreaVO.class));
		return list;
	}
	
	/**
	 * 根据服务类型查询所有机构
	 * @param typeCode 类型编号
	 * @param areaCode 未使用
	 * @return List<OrgAreaVO>
	 */
	public List<OrgAreaVO> getAllOrgs(String typeCode,String areaCode){
		StringBuilder queryString = new StringBuilder("");
		queryString.append(" select o.ID as id,o.ORGANIZATION_NAME as organizationName,o.AREAS_CODE as areasCode,area.SCODE as scode,area.SNAME as sname, ");
		queryString.append(" (select count(1) from ORGANIZATION_SERVICE_PERSON osp where osp.ORG_ID = o.ID) as camNum ");
		queryString.append(" from ORGANIZATION o  ");
		// Joins area rows whose CODE starts with '53' at LEVEL 2 on the first 4 characters of the
		// organization's code, supplying scode and sname. Without such a row both stay null.
		queryString.append(" LEFT JOIN (select a.`CODE` as SCODE,a.SNAME FROM AREAS a WHERE left(a.`CODE`,2) = '53' AND a.`LEVEL` = 2) area ON left(o.AREAS_CODE,4) =  left(area.SCODE,4) ");
		queryString.append(" LEFT JOIN ORGANIZATION_RELATIONSHIP orgr ON o.ID = orgr.ORG_ID ");
		queryString.append(" where 1=1 ");
		// Picks relationship type and level filters by typeCode. The empty argument array is
		// passed because the SQL has no ? placeholders.
		if(typeCode.equals(MEDIATE_TYPE_SFTJ)){
			queryString.append("and orgr.ORG_TYPE =3 and orgr.LEVEL =3 ");
		}else{
			queryString.append("and orgr.ORG_TYPE not in (0,5) and orgr.LEVEL not in(0,1) ");
		}
		List<OrgAreaVO> list = this.jdbcTemplate.query(queryString.toString(), new Object[] {},
				new BeanPropertyRowMapper(OrgAreaVO.class));
		return list;
	}
	
	/**
	 * 查询可移交类型中的同级别的所有机构
	 * @param name 机构名称
	 * @param areaCode 区划
	 * @param level 层级
	 * 按区划代码前(level*2-2)位、层级以及机构名称模糊查询
	 */
	public List<OrgAreaVO> getTransferSameLevelOrgs(String name,String areaCode, Integer level){
		StringBuilder queryString = new StringBuilder("");
		List<Object> args = new ArrayList<Object>();
		queryString.append("SELECT org.ID as id,org.ORGANIZATION_NAME as organizationName,org.AREAS_CODE as areasCode,area.SCODE as scode,area.SNAME as sname,null as camNum ");
		queryString.append("FROM ORGANIZATION_RELATIONSHIP orgr  ");
		queryString.append("LEFT JOIN ORGANIZATION org on orgr.ORG_ID = org.ID ");
		queryString.append("LEFT JOIN (select a.`CODE` as SCODE,a.SNAME FROM AREAS a WHERE left(a.`CODE`,2) = '53' AND a.`LEVEL` = 2) area ON left(org.AREAS_CODE,4) =  left(area.SCODE,4) ");
		// The prefix length is level*2-2, e.g. level 3 compares the first 4 characters of both
		// codes, and level 1 compares 0, which matches every code. A null level throws
		// NullPointerException when unboxed.
		queryString.append("WHERE left(org.AREAS_CODE,"+(level*2-2)+") = left(?,"+(level*2-2)+") AND orgr.`LEVEL` =  "+level+" ");
		args.add(areaCode);
		queryString.append("and orgr.ORG_TYPE <> 0 ");
		if(name!=null && !"".equals(name)){
			queryString.append(" AND org.ORGANIZATION_NAME LIKE ?");
			args.add("%" + name + "%");
		}
		List<OrgAreaVO> list = this.jdbcTemplate.query(queryString.toString(), args.toArray(),
				new BeanPropertyRowMapper(OrgAreaVO.class));
		return list;
	}
	
	/**
	 * 查询可移交类型中的下级机构
	 * @param name 机构名称
	 * @param orgId 机构Id
	 * 查询所有下级机构
	 */
	public List<OrgAreaVO> getTransferLowerLevelOrgs(String name,Long orgId){
		StringBuilder queryString = new StringBuilder("");
		List<Object> args = new ArrayList<Object>();
		queryString.append("SELECT org.ID as id,org.ORGANIZATION_NAME as organizationName,org.AREAS_CODE as areasCode,area.SCODE as scode,area.SNAME as sname,null as camNum ");
		queryString.append("FROM ORGANIZATION_RELATIONSHIP orgr  ");
		queryString.append("LEFT JOIN ORGANIZATION org on orgr.ORG_ID = org.ID ");
		queryString.append("LEFT JOIN (select a.`CODE` as SCODE,a.SNAME FROM AREAS a WHERE left(a.`CODE`,2) = '53' AND a.`LEVEL` = 2) area ON left(org.AREAS_CODE,4) =  left(area.SCODE,4) ");
		// Restricts to the getChildList ids, excludes ORG_TYPE 0, and adds a contains match on the
		// name only when a name is given. The area join supplies scode and sname as in getAllOrgs.
		queryString.append("WHERE org.ID in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		queryString.append("and orgr.ORG_TYPE <> 0 ");
		if(name!=null && !"".equals(name)){
			queryString.append(" AND org.ORGANIZATION_NAME LIKE ?");
			args.add("%" + name + "%");
		}
		List<OrgAreaVO> list = this.jdbcTemplate.query(queryString.toString(), args.toArray(),
				new BeanPropertyRowMapper(OrgAreaVO.class));
		return list;
	}
}
