/*
 * Maintains mediation-room case dossiers: status and audit updates, remarks, hard delete, and
 * lookup by case. Paged search and counting are done in native SQL, limited to the organizations
 * returned by OrganizationRelationshipDAO.getChildList, and they build their WHERE clauses with
 * the same optional filters. The status update builds its HQL from whichever optional fields are
 * non-empty, and then binds parameters under the same conditions. Only dossiers with status above
 * zero appear in searches and in the type list.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseDossier;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 调解室案件档案DAO
 */
@Repository("lawCaseDossierDAO")
public class LawCaseDossierDAO extends AbstractDAO<LawCaseDossier>{
	/**
	 * Supplies the organization-scope string that both paging queries insert into their IN clause.
	 */
	@Autowired
	private OrganizationRelationshipDAO organizationRelationshipDAO;
	
	/**
	 * 用来修改案件状态
	 * 
	 * @param id
	 *            档案id
	 * 
	 * @param status
	 *            状态
	 * @param remarks
	 *            理由
	 * @param caseCreateDate
	 *            案件创建时间
	 * @param caseCompleteDate
	 *            案件完成时间
	 * @return
	 */
	public int updateLawCaseDossierStatus(long id, int status, String remarks,String caseCreateDate,String caseCompleteDate) {
		// createdDate is always part of the update: it is set to the current time when status is 1
		// and cleared to null for any other status.
		String hql = "update LawCaseDossier l set l.status=:status ,l.createdDate=:createdDate ";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Each optional clause is added only for a non-empty value, and the binding checks below
		// repeat the same tests; if the two get out of step, Hibernate fails on a parameter that
		// is unbound or missing from the query. For example, remarks "x" with empty dates gives
		// "set l.status=:status ,l.createdDate=:createdDate , l.remarks=:remarks where l.id=:id".
		if(remarks!=null&&!remarks.isEmpty()){
			hql+=", l.remarks=:remarks ";
		}
		if(caseCreateDate!=null&&!caseCreateDate.isEmpty()){
			hql+=", l.caseCreateDate=:caseCreateDate ";
		}
		if(caseCompleteDate!=null&&!caseCompleteDate.isEmpty()){
			hql+=", l.caseCompleteDate=:caseCompleteDate ";
		}
		hql+="where l.id=:id ";
		Query query = getSession().createQuery(hql);
		if(remarks!=null&&!remarks.isEmpty()){
			query.setParameter("remarks", remarks);
		}
		if(caseCreateDate!=null&&!caseCreateDate.isEmpty()){
			try {
				// Date strings must include the time part of yyyy-MM-dd HH:mm:ss; a string that
				// cannot be parsed is rethrown as IllegalArgumentException before any update runs.
				query.setParameter("caseCreateDate", sdf.parse(caseCreateDate));
			} catch (ParseException e) {
				throw new IllegalArgumentException(e);
			}
		}
		if(caseCompleteDate!=null&&!caseCompleteDate.isEmpty()){
			try {
				query.setParameter("caseCompleteDate", sdf.parse(caseCompleteDate));
			} catch (ParseException e) {
				throw new IllegalArgumentException(e);
			}
		}
		query.setParameter("status", status);
		if(status == 1){
			query.setParameter("createdDate", new Date());
		}else{
			query.setParameter("createdDate", null);
		}
		query.setParameter("id", id);
		return query.executeUpdate();
	}
	
	/**
	 * 用来审核案件状态
	 * @param id 档案ID
	 * @param status 当前状态
	 * @param auditorId 审核人ID
	 * @param auditorName 审核人姓名
	 * @param auditTime 审核时间
	 * @return
	 */
	public int auditorLawCaseDossierStatus(Long id, Integer status, Long auditorId, String auditorName, Date auditTime) {
		// Writes status and all three audit fields in one statement; a null argument stores null
		// rather than leaving the old value.
		String hql = "update LawCaseDossier l set l.status=:status ,l.auditorId=:auditorId" +
				" ,l.auditorName=:auditorName ,l.auditTime=:auditTime where l.id=:id";
		Query query = getSession().createQuery(hql);
		query.setParameter("id", id);
		query.setParameter("status", status);
		query.setParameter("auditorId", auditorId);
		query.setParameter("auditorName", auditorName);
		query.setParameter("auditTime", auditTime);
		return query.executeUpdate();
	}

	/** 
	 * @Description 修改案件档案的备注
	 * @param id
	 * @param remarks  备注
	 */
	public void updateLawCaseDossierremarks(long id,String remarks){
		String hql = "update LawCaseDossier l set l.remarks=:remarks where l.id=:id";
		Query query = getSession().createQuery(hql);	
		query.setParameter("remarks", remarks);
		query.setParameter("id", id);
		query.executeUpdate();
	}
	
	/**
	 * 
	 * @Description 删除案件档案的对象 
	 * @param id
	 * @return
	 */
	public Integer deleteLawCaseDossier(Long id){
		// Physically removes the row, unlike the soft delete used for attachments, and returns the
		// number of rows deleted.
		String hql = "delete LawCaseDossier l where l.id=:id";
		Query query = getSession().createQuery(hql);
		query.setParameter("id", id);
		return query.executeUpdate();
	}
	
	/**
	 * 
	 * @Description 通过案件id查询案件档案的对象 
	 * @param caseId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public LawCaseDossier selectLawCaseDossierByCaseId(Long caseId){
		String hql = "from LawCaseDossier l where l.lawCaseId=:id";
		Query query = getSession().createQuery(hql);
		query.setParameter("id", caseId);
		// Returns the first dossier found for the case, with no ordering, or null when there is
		// none.
		if(query.list().size() >0){
			return (LawCaseDossier) query.list().get(0);
		}else{
			return null;
		}
	}
	
	
	
	/**
	 * 
	 * @Description 分页查询调解室档案 
	 * @param organizationId
	 * @param startRow
	 * @param row
	 * @param caseNo
	 * @param creatorName
	 * @param types
	 * @param createdDateStart
	 * @param createdDateEnd
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<LawCaseDossier> pagingPageAndConditionSelect(Long organizationId, Integer startRow, Integer row, String caseNo, String creatorName,String types, Date createdDateStart, Date createdDateEnd) {
		// STATUS>0 excludes dossiers whose status is zero or negative, the value
		// updateLawCaseDossierStatus writes when a dossier is not active.
		String selectSql = "select l.* from LAW_CASE_DOSSIER l where l.STATUS>0 ";
		// The returned text is placed directly inside IN(...), so it must be a comma-separated
		// list of ids that is valid SQL; an empty string would make the statement invalid.
		selectSql = selectSql + "and l.ORGANIZATION_ID in(" + organizationRelationshipDAO.getChildList(organizationId) + ") ";
		if (caseNo != null && !caseNo.isEmpty()) {
			selectSql = selectSql + "and l.CASE_NO like :caseNo  ";
		}
		if (creatorName != null && !creatorName.isEmpty()) {
			selectSql = selectSql + "and l.CREATOR_NAME like :creatorName ";
		}
		if (types != null && !types.isEmpty()) {
			selectSql = selectSql + "and l.LAW_CASE_TYPE like :types ";
		}
		if (createdDateStart != null) {
			selectSql = selectSql + "and l.CREATED_DATE > :createdDateStart ";
		}
		if (createdDateEnd != null) {
			selectSql = selectSql + "and l.CREATED_DATE < :createdDateEnd ";
		}
		// Text filters are wrapped in % so they match substrings, and both date bounds are strict,
		// so a dossier created exactly on a bound is excluded.
		selectSql = selectSql + "order by l.CREATED_DATE desc";
		// addEntity maps the l.* columns back onto LawCaseDossier objects, so the result is
		// managed entities rather than rows.
		Query query = getSession().createSQLQuery(selectSql).addEntity("l",LawCaseDossier.class);
		if (caseNo != null && !caseNo.isEmpty()) {
			query.setParameter("caseNo", "%" + caseNo + "%");
		}
		if (creatorName != null && !creatorName.isEmpty()) {
			query.setParameter("creatorName", "%" + creatorName + "%");
		}
		if (types != null && !types.isEmpty()) {
			query.setParameter("types", "%" + types + "%");
		}
		if (createdDateStart != null) {
			query.setParameter("createdDateStart", createdDateStart);
		}
		if (createdDateEnd != null) {
			query.setParameter("createdDateEnd", createdDateEnd);
		}
		// startRow is a zero-based offset and row is the page size: for example, 20 and 10 return
		// the 21st to 30th dossiers, newest first.
		query.setFirstResult(startRow);
		query.setMaxResults(row);
		return query.list();
	}
	
	/**
	 * 
	 * @Description 统计调解室档案 
	 * @param organizationId
	 * @param caseNo
	 * @param creatorName
	 * @param types
	 * @param createdDateStart
	 * @param createdDateEnd
	 * @return
	 */
	public Integer pagingPageAndConditionSelect(Long organizationId, String caseNo, String creatorName, String types, Date createdDateStart, Date createdDateEnd) {
		// Repeats the list query's filters without paging or ordering, so the total matches the
		// pages returned by the other overload.
		String selectSql = "select count(1) from LAW_CASE_DOSSIER l where l.status>0 ";
		selectSql = selectSql + "and l.ORGANIZATION_ID in(" + organizationRelationshipDAO.getChildList(organizationId) + ") ";
		if (caseNo != null && !caseNo.isEmpty()) {
			selectSql = selectSql + "and l.CASE_NO like :caseNo ";
		}
		if (creatorName != null && !creatorName.isEmpty()) {
			selectSql = selectSql + "and l.CREATOR_NAME like :creatorName ";
		}
		if (types != null && !types.isEmpty()) {
			selectSql = selectSql + "and l.LAW_CASE_TYPE like :types ";
		}
		if (createdDateStart != null) {
			selectSql = selectSql + "and l.CREATED_DATE > :createdDateStart ";
		}
		if (createdDateEnd != null) {
			selectSql = selectSql + "and l.CREATED_DATE < :createdDateEnd ";
		}
		Query query = getSession().createSQLQuery(selectSql);
		if (caseNo != null && !caseNo.isEmpty()) {
			query.setParameter("caseNo", "%" + caseNo + "%");
		}
		if (creatorName != null && !creatorName.isEmpty()) {
			query.setParameter("creatorName", "%" + creatorName + "%");
		}
		if (types != null && !types.isEmpty()) {
			query.setParameter("types", "%" + types + "%");
		}
		if (createdDateStart != null) {
			query.setParameter("createdDateStart", createdDateStart);
		}
		if (createdDateEnd != null) {
			query.setParameter("createdDateEnd", createdDateEnd);
		}
		// Going through toString avoids depending on which Number subtype the driver returns for
		// count(1).
		return new Integer(query.uniqueResult().toString());
	}

	
	/**
	 * 
	 * @Description 查询档案的类型集合 
	 * @return
	 */
	public List<String> getLawCaseDossierTypes() {
		// Grouping by lawCaseType yields each distinct type once, taken only from dossiers with
		// status above zero.
		String selectSql = "select l.lawCaseType from LawCaseDossier l where l.status>0 group by l.lawCaseType";
		Query query = getSession().createQuery(selectSql);
		return query.list();
	}

	/**
	 * 
	 * @Description 获取案件管理员（单位联系人）和调解员
	 * @param id
	 * @return
	 */
	public List<Map<String, Object>> getAdministratorAndMediators(Long id) {
		// LEFT JOINs keep the dossier row even when it has no organization or mediator, leaving
		// those map values null; the map keys are the column aliases, such as caseNo and
		// actualPhone.
		String sql = "SELECT lcd.CASE_NO caseNo, o.CONTACT_NAME contactName,o.CONTACT_PHONE contactPhone, cam.ACTUAL_NAME actualName,cam.PHONE_NUMBER actualPhone FROM LAW_CASE_DOSSIER lcd  LEFT JOIN ORGANIZATION o ON lcd.ORGANIZATION_ID=o.ID  LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON lcd.MEDIATORS_NAME_ID=cam.ID  WHERE lcd.ID=:id ";
		Query query = getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		query.setParameter("id", id);
		return query.list();
	}
	
}
