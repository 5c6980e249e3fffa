/*
 * Runs native SQL reports over law cases and dispute sessions through the Hibernate session from
 * AbstractDAO. Results come back either as one long count or as grouped Object[] rows whose
 * columns are typed by alias with addScalar. Area-scoped methods match an area-code prefix with
 * LIKE. Methods taking an orgId splice the string from OrganizationRelationshipDAO.getChildList
 * into an IN list. Grouped queries append optional date conditions while building the SQL, then
 * bind only the parameters whose placeholders were appended, so each pair of matching checks must
 * change together.
 */
package com.webapp.dao;

import com.webapp.domain.entity.User;
import com.webapp.domain.util.StringUtils;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ReportCaseDao extends AbstractDAO<User> {
	/**
	 * Supplies getChildList, whose result is concatenated straight into "IN (...)" clauses, so it
	 * must already be a comma-separated list that is valid SQL.
	 */
	@Autowired
	private OrganizationRelationshipDAO organizationRelationshipDAO;
	
	//案件登记数量
	public long getLawCount(String areasCode) throws Exception{
		// The area code is bound as a prefix pattern: "11" becomes "11%", counting cases of every
		// organization whose code starts with 11. The WHERE tests columns of o, so cases without a
		// matching organization are not counted, and neither are organizations whose shunt_small
		// is 'R_TEST' or NULL.
		String sql = "select count(*) num from LAW_CASE lc LEFT JOIN ORGANIZATION o ON o.ID=lc.ORGANIZATION_ID where o.AREAS_CODE like :areasCode "  +"AND o.shunt_small != 'R_TEST'";
		Query query=getSession().createSQLQuery(sql).addScalar("num",StandardBasicTypes.LONG);
		query.setParameter("areasCode", areasCode+"%");
		// COUNT(*) yields exactly one row, so uniqueResult returns a non-null Long that unboxes to
		// the long result.
		return (Long)query.uniqueResult();
	}
	
	//调解事项数量
	public long getDisSessCount(String areasCode) throws Exception{
		StringBuilder sb=new StringBuilder();
		sb.append("select COUNT(*) num from  DISPUTES_SESSION ds");
		sb.append(" LEFT JOIN DISPUTES dis on ds.DISPUTES_ID=dis.ID ");
		sb.append(" where dis.AREA_CODE like :areasCode");
		// Scopes by the dispute's own AREA_CODE rather than by an organization, with the same
		// prefix LIKE as getLawCount.
		Query query=getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG);
		query.setParameter("areasCode", areasCode+"%");
		return (Long)query.uniqueResult();
	}
	//案件派单数量
	public long getSLawCount(Long orgId) throws Exception{
		StringBuilder sb=new StringBuilder();
		// The scope is only the organization set from getChildList; no area or date condition
		// applies here.
		sb.append("select count(*) num from LAW_CASE  lc where lc.ORGANIZATION_ID in ("+organizationRelationshipDAO.getChildList(orgId)+") ");
		Query query=getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG);
		return (Long)query.uniqueResult();
	}
	//受理事项数量
	public long getSDisSessCount(Long orgId) throws Exception{
		StringBuilder sb=new StringBuilder();
		// The join to ORGANIZATION_SERVICE_PERSON can give several rows for one session when its
		// counselor id appears in more than one row there, so counting distinct ds.id counts each
		// session once.
		sb.append("select count(DISTINCT ds.id) num from DISPUTES_SESSION ds LEFT JOIN DISPUTES dis on dis.ID=ds.DISPUTES_ID LEFT JOIN ORGANIZATION_SERVICE_PERSON osp on osp.CAM_ID=ds.COUNSELOR_ID  where  osp.ORG_ID in ("+organizationRelationshipDAO.getChildList(orgId)+") ");
		Query query=getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG);
		return (Long)query.uniqueResult();
	}

	/**
	 * The caller's SQL must alias its columns "num" and "date". It must declare :areasCode exactly
	 * when areasCode is non-empty, because the parameter is bound only in that case. Each row is
	 * [Long num, String date].
	 */
	public List<Object[]> caseNum(String areasCode, String sql) throws Exception {
		Query query = getSession().createSQLQuery(sql).addScalar("num", StandardBasicTypes.LONG).addScalar("date", StandardBasicTypes.STRING);

		if(StringUtils.isNotEmpty(areasCode)){
			query.setParameter("areasCode", areasCode+"%");
		}
		return query.list();
	}
	
	public List<Object[]> caseDisputeAreas(String areasCode,int areasLevel, String stTime,String enTime) throws Exception{

		StringBuilder sb=new StringBuilder();
		sb.append("select COUNT(*) num,dit.`NAME` dname,");
		// The returned area code is truncated to areasLevel*2 characters. With level 2 and code
		// "110105", acode is "1101", so cases are counted per dispute type and per area at that
		// level.
		sb.append("SUBSTR(o.AREAS_CODE,1,").append(areasLevel*2).append(") acode");
		sb.append(" from LAW_CASE lc ");
		sb.append(" LEFT JOIN DICT dit on dit.`CODE`=lc.DICT_CODE");
		sb.append(" LEFT JOIN ORGANIZATION o ON o.ID=lc.ORGANIZATION_ID");
		sb.append(" where dit.TYPE='dispute_type' and o.AREAS_CODE like (:areasCode) ");
		// The start bound is compared with the full CREATE_DATE, while the end bound compares only
		// the formatted day. An enTime of a given day therefore still includes rows created late
		// on that day.
		if(!StringUtils.isEmpty(stTime)){
			sb.append("and :stTime <=lc.CREATE_DATE");
		}
		if (!StringUtils.isEmpty(enTime)) {
			sb.append(" and DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') <= :enTime "); 
		}
		sb.append(" GROUP BY lc.DICT_CODE ,");
		sb.append(" SUBSTR(o.AREAS_CODE,1,").append(areasLevel*2).append(")");
		Query query=getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG)
				.addScalar("dname",StandardBasicTypes.STRING)
				.addScalar("acode", StandardBasicTypes.STRING);
		// The :areasCode placeholder is always present in this query, so it is bound without a
		// check.
		query.setParameter("areasCode", areasCode+"%");
		if(!StringUtils.isEmpty(stTime)){
			query.setParameter("stTime", stTime);
		}
		if (!StringUtils.isEmpty(enTime)) {
			query.setParameter("enTime", enTime);
		}
		return query.list();
	}
	
	public List<Object[]> caseSDisputeAreas(String areasCode,int areasLevel,Long orgId, String stTime, String enTime) throws Exception{
		StringBuilder sb=new StringBuilder();
		sb.append("select ");
		sb.append("		COUNT(*) num,");
		sb.append("		dit.`NAME` dname,");
		// Unlike caseDisputeAreas, the area is taken from the case's own AREAS_CODE, and scope
		// comes from the organization set of orgId.
		sb.append("		SUBSTR(lc.AREAS_CODE,1,"+areasLevel*2+") acode from LAW_CASE lc LEFT JOIN");
		sb.append(" DICT dit on dit.CODE = lc.DICT_CODE");
		sb.append(" LEFT JOIN ORGANIZATION o ON o.ID=lc.ORGANIZATION_ID");
		sb.append(" where dit.TYPE='dispute_type' and (");
		sb.append(" lc.organization_id in("+organizationRelationshipDAO.getChildList(orgId)+") ");
		sb.append(") ");
		// The area filter is optional here; when areasCode is empty, only the organization set
		// limits the rows.
		if (StringUtils.isNotEmpty(areasCode)) {
			sb.append(" and lc.AREAS_CODE like (:areasCode) ");
		}
		if(!StringUtils.isEmpty(stTime)){
			sb.append("and :stTime <=lc.CREATE_DATE");
		}
		if (!StringUtils.isEmpty(enTime)) {
			sb.append(" and DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') <= :enTime "); 
		}
		sb.append(" GROUP BY lc.DICT_CODE ,");
		sb.append("SUBSTR(lc.AREAS_CODE,1,"+areasLevel*2+")");
		Query query=getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG)
				.addScalar("dname",StandardBasicTypes.STRING)
				.addScalar("acode", StandardBasicTypes.STRING);
		// Must mirror the check that appended the :areasCode placeholder; binding a name the SQL
		// lacks, or leaving a declared one unbound, makes the query fail.
		if(StringUtils.isNotEmpty(areasCode)){
			query.setParameter("areasCode", areasCode+"%");
		}
		if(!StringUtils.isEmpty(stTime)){
			query.setParameter("stTime", stTime);
		}
		if (!StringUtils.isEmpty(enTime)) {
			query.setParameter("enTime", enTime);
		}
		return query.list();
	}
	
	
	public List<Object[]> caseDisputeOrg(String areasCode,int areasLevel, String stTime, String enTime) throws Exception{
		StringBuilder sb=new StringBuilder();
		sb.append("select COUNT(*) num, org.ORGANIZATION_NAME orgName,");
		sb.append("SUBSTR(org.AREAS_CODE,1,").append(areasLevel*2).append(") acode");
		sb.append(" from LAW_CASE lc ");
		sb.append(" LEFT JOIN ORGANIZATION org on lc.ORGANIZATION_ID=org.ID");
		// Organizations with status -99 are left out of this breakdown.
		sb.append(" where  org.AREAS_CODE like (:areasCode) and org.status <> -99 ");
		if(!StringUtils.isEmpty(stTime)){
			// Here both sides are compared as 'yyyy-mm-dd' strings, so stTime acts at day
			// granularity, unlike the other methods, which compare it with the raw timestamp.
			sb.append("and :stTime <=DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d')");
		}
		if (!StringUtils.isEmpty(enTime)) {
			sb.append(" and DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') <= :enTime "); 
		}
		// Rows are keyed by organization name and truncated area code, so two organizations with
		// the same name in the same area prefix fall into one row.
		sb.append("GROUP BY org.ORGANIZATION_NAME ,");
		sb.append("SUBSTR(org.AREAS_CODE,1,").append(areasLevel*2).append(")");
		Query query=getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG)
				.addScalar("orgName",StandardBasicTypes.STRING)
				.addScalar("acode", StandardBasicTypes.STRING);
		query.setParameter("areasCode", areasCode+"%");
		if(!StringUtils.isEmpty(stTime)){
			query.setParameter("stTime", stTime);
		}
		if (!StringUtils.isEmpty(enTime)) {
			query.setParameter("enTime", enTime);
		}
		return query.list();
	}
	
	public List<Object[]> caseSDisputeOrg(String areasCode,int areasLevel, String stTime,String enTime,Long orgId) throws Exception{
		StringBuilder sb=new StringBuilder();
		sb.append("select ");
		sb.append("		COUNT(*) num, ");
		sb.append("		org.ORGANIZATION_NAME orgName,");
		// As in caseSDisputeAreas, the area column comes from the case rather than from the
		// organization.
		sb.append("		SUBSTR(lc.AREAS_CODE,1,"+areasLevel*2+") acode from LAW_CASE lc LEFT JOIN");
		sb.append(" ORGANIZATION org on lc.ORGANIZATION_ID=org.ID");
		sb.append(" where ");
		sb.append("  lc.ORGANIZATION_ID in ("+organizationRelationshipDAO.getChildList(orgId)+") ");
		if (StringUtils.isNotEmpty(areasCode)) {
			sb.append(" AND lc.AREAS_CODE like (:areasCode) ");
		}
		if(!StringUtils.isEmpty(stTime)){
			sb.append(" and :stTime <=lc.CREATE_DATE");
		}
		if (!StringUtils.isEmpty(enTime)) {
			sb.append(" and DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') <= :enTime "); 
		}
		sb.append(" GROUP BY org.ORGANIZATION_NAME,SUBSTR(lc.AREAS_CODE,1,"+areasLevel*2+")");
		Query query=getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG)
				.addScalar("orgName",StandardBasicTypes.STRING)
				.addScalar("acode", StandardBasicTypes.STRING);
		if(StringUtils.isNotEmpty(areasCode)){
			query.setParameter("areasCode", areasCode+"%");
		}
		if(!StringUtils.isEmpty(stTime)){
			query.setParameter("stTime", stTime);
		}
		if (!StringUtils.isEmpty(enTime)) {
			query.setParameter("enTime", enTime);
		}
		return query.list();
	}
	
	/**
	 * Returns the CHILD_ORG_NAME values of ORGANIZATION_SERVICE_SEARCH rows whose ORG_ID is in the
	 * organization set of orgId; only the name column is mapped.
	 */
	public List<String> getOrgList(Long orgId){
		StringBuilder sb=new StringBuilder();
		sb.append("select ");
		sb.append("		oss.CHILD_ORG_NAME name from ORGANIZATION_SERVICE_SEARCH oss");
		sb.append("	LEFT JOIN ORGANIZATION org on org.ID=oss.ORG_ID where oss.ORG_ID in(");
		sb.append(organizationRelationshipDAO.getChildList(orgId)+") ");
		Query query=getSession().createSQLQuery(sb.toString()).addScalar("name",StandardBasicTypes.STRING);
		return query.list();
	}
	
	/**
	 * Counts dispute sessions per creation day within the area prefix. Each row is [Long num,
	 * String date] with the date as 'yyyy-mm-dd'. Days with no sessions produce no row.
	 */
	public List<Object[]> busType(String areasCode,int areasLevel,String stTime, String enTime) throws Exception{
		StringBuilder sb=new StringBuilder();
		sb.append("select COUNT(*) num, DATE_FORMAT(ds.CREATE_TIME,'%Y-%m-%d') ");
		sb.append(" date FROM DISPUTES_SESSION ds LEFT");
		sb.append(" JOIN DISPUTES dis ON ds.DISPUTES_ID = dis.ID ");
		sb.append(" where dis.AREA_CODE LIKE :areasCode ");
		if(!StringUtils.isEmpty(stTime)){
			sb.append("and :stTime <=ds.CREATE_TIME");
		}
		if (!StringUtils.isEmpty(enTime)) {
			sb.append(" and  DATE_FORMAT(ds.CREATE_TIME,'%Y-%m-%d') <= :enTime ");
		}
		// Grouping uses the same formatted expression as the selected date column, so each day
		// string appears once.
		sb.append(" GROUP BY DATE_FORMAT(ds.CREATE_TIME,'%Y-%m-%d')");
		Query query=getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG).addScalar("date",StandardBasicTypes.STRING);
		query.setParameter("areasCode", areasCode+"%");
		if(!StringUtils.isEmpty(stTime)){
			query.setParameter("stTime", stTime);
		}
		if (!StringUtils.isEmpty(enTime)) {
			query.setParameter("enTime", enTime);
		}
		return query.list();
	}
	
	/**
	 * Same daily shape as busType, but counts law cases, scoped by the area code of the case's
	 * organization.
	 */
	public List<Object[]> lawMReport(String areasCode,int areasLevel, String stTime, String enTime) throws Exception{
		StringBuilder sb=new StringBuilder();
		sb.append("select COUNT(*) num, DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') ");
		sb.append(" date FROM LAW_CASE lc ");
		sb.append(" LEFT JOIN ORGANIZATION o ON o.ID=lc.ORGANIZATION_ID");
		sb.append(" where o.AREAS_CODE LIKE :areasCode ");
		if(!StringUtils.isEmpty(stTime)){
			sb.append("and :stTime <=lc.CREATE_DATE");
		}
		if (!StringUtils.isEmpty(enTime)) {
			sb.append(" and DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') <= :enTime "); 
		}
		sb.append(" GROUP BY DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d')");
		Query query=getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG).addScalar("date",StandardBasicTypes.STRING);
		query.setParameter("areasCode", areasCode+"%");
		if(!StringUtils.isEmpty(stTime)){
			query.setParameter("stTime", stTime);
		}
		if (!StringUtils.isEmpty(enTime)) {
			query.setParameter("enTime", enTime);
		}
		return query.list();
	}
	
	public List<Object[]> busSType(String areasCode,int areasLevel, String stTime,String enTime,long orgId) throws Exception{
		StringBuilder sb=new StringBuilder();
		// Distinct session ids are counted per day for the same reason as in getSDisSessCount,
		// since the counselor join can repeat a session.
		sb.append("select COUNT(DISTINCT ds.id) num, DATE_FORMAT(ds.CREATE_TIME,'%Y-%m-%d') ");
		sb.append(" date FROM DISPUTES_SESSION ds ");
		sb.append(" LEFT JOIN DISPUTES dis ON ds.DISPUTES_ID = dis.ID ");
		sb.append(" LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON osp.CAM_ID=ds.COUNSELOR_ID ");
		sb.append(" where ");
		sb.append("osp.ORG_ID IN ("+organizationRelationshipDAO.getChildList(orgId)+") ");
		if (StringUtils.isNotEmpty(areasCode)) {
			sb.append("AND dis.AREA_CODE LIKE :areasCode ");
		}
		if(!StringUtils.isEmpty(stTime)){
			sb.append("and :stTime <=ds.CREATE_TIME");
		}
		if (!StringUtils.isEmpty(enTime)) {
			sb.append(" and DATE_FORMAT(ds.CREATE_TIME,'%Y-%m-%d') <= :enTime ");
		}
		sb.append(" GROUP BY DATE_FORMAT(ds.CREATE_TIME,'%Y-%m-%d')");
		Query query=getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG).addScalar("date",StandardBasicTypes.STRING);
		if (StringUtils.isNotEmpty(areasCode)) {
			query.setParameter("areasCode", areasCode+"%");
		}
		if(!StringUtils.isEmpty(stTime)){
			query.setParameter("stTime", stTime);
		}
		if (!StringUtils.isEmpty(enTime)) {
			query.setParameter("enTime", enTime);
		}
		return query.list();
	}
	
	/**
	 * Daily law-case counts for the organization set of orgId, optionally narrowed by the
	 * organization's area prefix when areasCode is non-empty.
	 */
	public List<Object[]> lawSReport(String areasCode,int areasLevel, String stTime, String enTime,long orgId) throws Exception{
		StringBuilder sb=new StringBuilder();
		sb.append("select COUNT(*) num, DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') ");
		sb.append(" date FROM LAW_CASE lc  LEFT JOIN ORGANIZATION o ON o.ID=lc.ORGANIZATION_ID ");
		sb.append(" where ");
		sb.append("  lc.ORGANIZATION_ID in ("+organizationRelationshipDAO.getChildList(orgId)+") ");
		if (StringUtils.isNotEmpty(areasCode)) {
			sb.append(" AND o.AREAS_CODE LIKE :areasCode ");
		}
		if(!StringUtils.isEmpty(stTime)){
			sb.append("and :stTime <=lc.CREATE_DATE");
		}
		if (!StringUtils.isEmpty(enTime)) {
			sb.append(" and DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') <= :enTime "); 
		}
		sb.append(" GROUP BY DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d')");
		Query query=getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG).addScalar("date",StandardBasicTypes.STRING);
		if (StringUtils.isNotEmpty(areasCode)) {
			query.setParameter("areasCode", areasCode+"%");
		}
		if(!StringUtils.isEmpty(stTime)){
			query.setParameter("stTime", stTime);
		}
		if (!StringUtils.isEmpty(enTime)) {
			query.setParameter("enTime", enTime);
		}
		return query.list();
	}
}
