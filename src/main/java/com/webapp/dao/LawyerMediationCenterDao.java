/*
 * Pages through mediators and counselors holding one of three service codes, joined with their
 * service-person and organization rows and their per-person case counts, and loads one service
 * person's profile by id. queryMediation builds one shared FROM/WHERE tail. It prefixes that tail
 * once with COUNT(1) to get the total and once with the column list to get the page, binding the
 * same optional filters to both queries. getLawyerDetails is a separate single-row lookup.
 */
package com.webapp.dao;

import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.vo.Pagination;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

//律师调解中心dao

@Repository
public class LawyerMediationCenterDao extends AbstractDAO<CounselorAndMediators> {
	
	
	/**
	 * Each optional filter is appended to the shared tail here and bound on both queries further
	 * down. The two if-chains must stay in step, because a placeholder that is appended but not
	 * bound, or bound but not appended, makes the query fail.
	 */
	public Pagination<Map<String, Object>> queryMediation(Pagination<Map<String, Object>> page, String areaCode, Long orgId, String ability, String keyword) {
		// successRate divides the count of cases whose status starts with '9' by caseNum,
		// truncates the result to two decimals, then multiplies by 100. For example, 3 of 7 gives
		// 0.42 and then 42.00. When a person has no cases the division yields null, and the outer
		// IFNULL turns it into 0.
		String datasql = "SELECT "
				+ "DISTINCT cm.id AS id, "
				+ "cm.actual_name AS actualName, "
				+ "cm.img_photo AS imgPhoto,"
				+ "p.id AS ospId,"
				+ "cm.address AS address ,"
				+ "cm.ability AS ability,"
				+ "p.org_id, "
				+ "p.org_name, "
				+ "p.service_name AS serviceName, "
				+ "IFNULL( t.caseNum,0) AS caseNum,"
				+ "IFNULL(TRUNCATE(IFNULL( t2. successNum ,0)/caseNum, 2),0) * 100 AS successRate ";
		// t counts each person's cases where the PERSONNEL role is '60', and t2 counts the same
		// set limited to statuses starting with '9'. Both are keyed by USER_DETAIL_ID and matched
		// against cm.id.
		StringBuffer sql  = new StringBuffer(" FROM "
				+ "COUNSELOR_AND_MEDIATORS cm "
				+ "LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON p.cam_id = cm.ID "
				+ " LEFT JOIN ORGANIZATION org ON org.ID = p.org_id "
				+ " LEFT JOIN ( "
				+ " SELECT COUNT(1) caseNum,p.USER_DETAIL_ID AS COUNSELOR_AND_MEDIATORS_ID    FROM LAW_CASE l "
				+ " LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = l.id where p.role = '60' "
				+ "  GROUP BY p.USER_DETAIL_ID"
				+ " ) t ON t.COUNSELOR_AND_MEDIATORS_ID = cm.id LEFT JOIN (SELECT COUNT(1) successNum,p.USER_DETAIL_ID AS COUNSELOR_AND_MEDIATORS_ID  "
				+ " FROM LAW_CASE l LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = l.id "
				+ " WHERE l.`STATUS` LIKE '9%'  and p.role = '60' "
				+ "  GROUP BY p.USER_DETAIL_ID "
				+ ") t2 ON t2.COUNSELOR_AND_MEDIATORS_ID =  cm.id "
				+ "WHERE p.SERVICE_CODE IN ('200700','200101','200201') " 
				+ " and cm.role  !=  'R_TEST' ");
		if(StringUtils.isNotBlank(areaCode)) {
			sql.append(" AND  p.areas_code like :areaCode");
		}
		if(StringUtils.isNotBlank(ability)) {
			sql.append(" AND cm.ABILITY like :ability");
		}
		if(orgId != null) {
			sql.append(" AND p.ORG_ID = :orgId");
		}
		if(StringUtils.isNotBlank(keyword)) {
			sql.append(" AND ( cm.ACTUAL_NAME like :keyword OR cm.ABILITY like :keyword OR p.ORG_NAME like :keyword )");
		}
		
		Session session = this.getSession();
		// The count query reuses the tail without a select list of its own, so its total follows
		// the same joins and filters as the page.
		Query countQuery = session.createSQLQuery("SELECT COUNT(1)  " + sql.toString());
		// Rows come back as maps keyed by column alias. Paging starts at page.getPosStart() and
		// takes page.getPageSize() rows.
		Query dataQuery = session.createSQLQuery(datasql + sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).setFirstResult(page.getPosStart()).setMaxResults(page.getPageSize());
		
		// areaCode is matched as a prefix. ability and keyword are matched as substrings anywhere
		// in the column, and orgId is matched exactly.
		if(StringUtils.isNotBlank(areaCode)) {
			
			countQuery.setParameter("areaCode", areaCode + "%");
			dataQuery.setParameter("areaCode", areaCode + "%");
		}
		if(StringUtils.isNotBlank(ability)) {
			countQuery.setParameter("ability", "%"+ability+"%");
			dataQuery.setParameter("ability", "%"+ability+"%");
		}
		if(orgId != null) {
			
			countQuery.setParameter("orgId", orgId);
			dataQuery.setParameter("orgId", orgId);
		}
		if(StringUtils.isNotBlank(keyword)) {
			
			countQuery.setParameter("keyword", "%" + keyword +"%");
			dataQuery.setParameter("keyword", "%" + keyword + "%");
		}
		// The COUNT result is parsed from its string form, so this works whatever numeric type the
		// driver returns. The caller's page object is filled and returned.
		page.setTotalCount(Long.parseLong(countQuery.uniqueResult().toString()));
		page.setData(dataQuery.list());
		return page;
	}
	
	/**
	 * Looks up by ORGANIZATION_SERVICE_PERSON id, the ospId column of queryMediation, not by
	 * mediator id. Returns null when nothing matches, and mediator columns are null when the left
	 * join finds no mediator.
	 */
	public Map<String, Object> getLawyerDetails(Long id){
		String hql = "SELECT cam.ACTUAL_NAME AS name,"
				+ "cam.IMG_PHOTO AS photo,"
				+ "cam.LICENSE_NUMBER AS licenseNum,"
				+ "cam.ADDRESS AS address,"
				+ "cam.PHONE_NUMBER AS phoneNum,"
				+ "cam.EMAIL AS email,"
				+ "cam.PRIVATE_PAGE AS privatePage,"
				+ "cam.CUR_ADDRESS AS curAdress,"
				+ "cam.EXPERIENCE AS experience,"
				+ "cam.ABILITY AS ability ,osp.ORG_NAME AS orgName "
				+ "FROM ORGANIZATION_SERVICE_PERSON osp "
				+ "LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON cam.id = osp.CAM_ID "
				+ "WHERE osp.id =:id";
		Query query = this.getSession().createSQLQuery(hql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		query.setParameter("id", id);
		return (Map<String, Object>)query.uniqueResult();
	}
}
