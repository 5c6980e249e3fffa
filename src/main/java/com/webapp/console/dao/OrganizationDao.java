/*
 * Reads and writes mediation organizations, their linked service persons, dictionary entries and
 * type codes through the Hibernate session inherited from AbstractDAO. Most methods take SQL text
 * built by the caller, bind named parameters such as grade, organizationArea, job, type and
 * organizationName, and then either page through Organization entities with
 * setFirstResult/setMaxResults or read one count. Listing and counting methods mostly come in
 * matching pairs, so a caller can show one page and the total under the same conditions by passing
 * SQL and values that agree. findChildOrgAndNum builds its own SQL, gets the child organization
 * list under an id from OrganizationRelationshipDAO, and fills the caller's Pagination with rows
 * and a total.
 */
package com.webapp.console.dao;

import com.webapp.console.domain.Item;
import com.webapp.dao.AbstractDAO;
import com.webapp.dao.OrganizationRelationshipDAO;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.vo.Pagination;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 调解组织DAO。
 */
@Repository
public class OrganizationDao extends AbstractDAO<Organization> {	
	/**
	 * 调解组织关系
	 */
	@Autowired
	private OrganizationRelationshipDAO organizationRelationshipDAO;
	
	private static final long serialVersionUID = 1446217128560317976L;

	/**
	 * Native count(1) over the whole table. The driver returns it as BigInteger, so it is cast
	 * before longValue. There is no null guard here, unlike the count methods further down.
	 */
	public Long getCount() {
		String sql = "select count(1) from ORGANIZATION ";
		Long count = ((BigInteger) this.getSession().createSQLQuery(sql).uniqueResult()).longValue();
		return (count == 0L) ? 0L : count;
	}
	/**
	 * Runs caller-built SQL with no bound parameters and maps each row to Organization. start is a
	 * zero-based offset, so start 20 with size 10 returns rows 21 through 30.
	 */
	@SuppressWarnings("unchecked")
	public List<Organization> queryOrganizationByArea(String querySql,Integer start,Integer size) {
		List<Organization> list = this.getSession().createSQLQuery(querySql).addEntity(Organization.class).setFirstResult(start).setMaxResults(size).list();
		return list;
	}
	/**
	 * Uses the same paging as above. The SQL string runs exactly as given with nothing bound, so
	 * it must carry its own filter values.
	 */
	@SuppressWarnings("unchecked")
	public List<Organization> queryOrganizationByAreaAndCounselorType(String grade, String organizationArea,
			String queryString,String counselorType, int startIndex, int size) {
		List<Organization> list = this.getSession().createSQLQuery(queryString).addEntity(Organization.class).setFirstResult(startIndex).setMaxResults(size).list();
		return list;
	}
	@SuppressWarnings("unchecked")
	public List<Organization> queryOrganizationByAreaAndCounselorTypeOrMediatorType(String grade, String organizationArea,
			String queryString,String counselorType, String mediatorType, int startIndex, int size) {
		// setParameterList expands the two values into a comma list, so the SQL must use :job
		// where a list is allowed, such as IN (:job).
		ArrayList<String> listParams = new ArrayList<String>();
		listParams.add(counselorType);
		listParams.add(mediatorType);
		// organizationArea is wrapped as a contains pattern, so "abc" becomes "%abc%". A null area
		// becomes "%null%" through string concatenation.
		List<Organization> list = this.getSession().createSQLQuery(queryString).addEntity(Organization.class).setParameter("grade", grade).setParameter("organizationArea","%"+organizationArea+"%").setParameterList("job", listParams).setFirstResult(startIndex).setMaxResults(size).list();
		return list;
	}
	/**
	 * If uniqueResult is null, longValue throws NullPointerException. The catch keeps the initial
	 * 0, so "no row" reads as a zero count. The count methods below follow the same pattern.
	 */
	public Long getCountOrganizationByArea(String queryString) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(queryString).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	public Long getCountOrganizationByAreaAndCounselorType(String grade, String organizationArea,
			String queryString,String counselorType) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(queryString).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	public Long getCountOrganizationByAreaAndCounselorTypeOrMediatorType(String grade,
			String organizationArea, String queryString,String counselorType, String mediatorType) {
		Long counts = 0L;
		// Binds the same grade, %area% pattern and two-value job list as the matching listing
		// method above, so the total counts the rows that method pages through.
		ArrayList<String> listParams = new ArrayList<String>();
		listParams.add(counselorType);
		listParams.add(mediatorType);
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(queryString).setParameter("grade", grade).setParameter("organizationArea","%"+organizationArea+"%").setParameterList("job", listParams).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	/**
	 * The SQL must declare both :organizationName and :type, because Hibernate throws when a
	 * parameter is set that the query does not contain.
	 */
	public Long getCountCounselorOrMediator(ArrayList<String> listParams,String organizationArea,String sql,String organizationName,int type) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(sql).setParameter("organizationName",organizationName).setParameter("type", type).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	/**
	 * Binds job as one value, not the list form used by the TypeOrMediatorType methods.
	 */
	public Long getCountCounselorTypeOrMediatorType(String grade,
			String organizationArea, String queryString,String organizationName, String counselorType) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(queryString).setParameter("organizationName", organizationName).setParameter("job", counselorType).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	@SuppressWarnings("unchecked")
	public List<String> getOrganizationName(String strSql,String dist){
		// Binding at index 0 fills a ? placeholder. dist is matched as given, with no wildcards
		// added.
		List<String> list = this.getSession().createSQLQuery(strSql).setParameter(0, dist).list();
		return list;
	}
	@SuppressWarnings("unchecked")
	public List<String> queryOrganizationNameParams(String strSql,String dist){
		// The trailing % makes a prefix match: "abc" matches "abc" and "abcdef" but not "xabc".
		List<String> list = this.getSession().createSQLQuery(strSql).setParameter("organizationArea", dist+"%").list();
		return list;
	}
	@SuppressWarnings("unchecked")
	public List<Organization> queryListOrganizationBelowProvince(Pagination<Item> pagination,String queryString) {
		// The offset and row limit come from the Pagination's start index and size.
		List<Organization> list = this.getSession().createSQLQuery(queryString).addEntity(Organization.class).setFirstResult(pagination.getStartIndex()).setMaxResults(pagination.getSize()).list();
		return list;
	}
	public Long queryTotalCountOrganizationBelowProvince(String totalSql) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	/**
	 * The counselor and mediator variants bind the same type and organizationName. Only the
	 * caller's SQL decides which persons are counted.
	 */
	public Long queryCounselorCountOrganizationBelowProvince(
			String totalSql,String organizationName,int type) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameter("type", type).setParameter("organizationName", organizationName).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	public Long queryMediatorCountOrganizationBelowProvince(
			String totalSql,String organizationName,int type) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameter("type", type).setParameter("organizationName", organizationName).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	@SuppressWarnings("unchecked")
	public List<Organization> queryListOrganizationBelowProvinceByGrade(Pagination<Item> pagination,String queryString,String organType) {
		// organType is bound under the name grade, and the count method below uses the same
		// binding.
		List<Organization> list = this.getSession().createSQLQuery(queryString).addEntity(Organization.class).setParameter("grade", organType).setFirstResult(pagination.getStartIndex()).setMaxResults(pagination.getSize()).list();
		return list;
	}
	public Long queryTotalCountOrganizationBelowProvinceByGrade(String totalSql,String organType) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameter("grade", organType).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	public Long queryCounselorCountOrganizationBelowProvinceByGrade(
			String totalSql,String organType,int type) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameter("grade", organType).setParameter("type", type).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	public Long queryMediatorCountOrganizationBelowProvinceByGrade(
			String totalSql,String organType,int type) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameter("grade", organType).setParameter("type", type).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	
	/**
	 * Overloads are told apart by their argument types. This one binds a single job value plus
	 * type.
	 */
	@SuppressWarnings("unchecked")
	public List<Organization> queryListOrganizationBelowProvinceByParams(Pagination<Item> pagination,String queryString,String counselorType,int type) {
		List<Organization> list = this.getSession().createSQLQuery(queryString).addEntity(Organization.class).setParameter("job", counselorType).setParameter("type", type).setFirstResult(pagination.getStartIndex()).setMaxResults(pagination.getSize()).list();
		return list;
	}
	public Long queryTotalCountOrganizationBelowProvinceByParams(String totalSql,String counselorType,int type) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameter("job", counselorType).setParameter("type", type).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		return (counts == 0L) ? 0L : counts;
	}
	/**
	 * Binds type and organizationName like the two-argument variant, and adds a single job value.
	 */
	public Long queryCounselorCountOrganizationBelowProvince(String totalSql,String organizationName,String counselorType, int type) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameter("type", type).setParameter("organizationName", organizationName).setParameter("job", counselorType).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	public Long queryMediatorCountOrganizationBelowProvince(String totalSql,String organizationName,String mediatorType, int type) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameter("type", type).setParameter("organizationName", organizationName).setParameter("job", mediatorType).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	@SuppressWarnings("unchecked")
	public List<Organization> queryListOrganizationBelowProvinceByParams(Pagination<Item> pagination,String queryString,String counselorType,String organType,int type) {
		// Adds the grade filter to the job and type bindings of the previous overload.
		// queryTotalCountOrganizationBelowProvinceByParams with the same arguments gives its
		// total.
		List<Organization> list = this.getSession().createSQLQuery(queryString).addEntity(Organization.class).setParameter("job", counselorType).setParameter("type", type).setParameter("grade", organType).setFirstResult(pagination.getStartIndex()).setMaxResults(pagination.getSize()).list();
		return list;
	}
	public Long queryTotalCountOrganizationBelowProvinceByParams(String totalSql,String counselorType,String organType,int type) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameter("job", counselorType).setParameter("type", type).setParameter("grade", organType).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		return (counts == 0L) ? 0L : counts;
	}
	/**
	 * Differs from the counselor overload above only in argument order (int before String). Both
	 * bind type, organizationName and job.
	 */
	public Long queryCounselorCountOrganizationBelowProvince(String totalSql,String organizationName,int type,String counselorType) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameter("type", type).setParameter("organizationName", organizationName).setParameter("job", counselorType).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		return (counts == 0L) ? 0L : counts;
	}
	@SuppressWarnings("unchecked")
	public List<Organization> queryListOrganizationBelowProvinceByParams(Pagination<Item> pagination,String queryString,String counselorType,String organType,String mediatorType) {
		// The list holds the mediator type first, then the counselor type. Order inside an IN list
		// does not change which rows match.
		ArrayList<String> listParams = new ArrayList<String>();
		listParams.add(mediatorType);
		listParams.add(counselorType);
		List<Organization> list = this.getSession().createSQLQuery(queryString).addEntity(Organization.class).setParameterList("job", listParams).setParameter("grade", organType).setFirstResult(pagination.getStartIndex()).setMaxResults(pagination.getSize()).list();
		return list;
	}
	public Long queryTotalCountOrganizationBelowProvinceByParams(String totalSql,String counselorType,String organType,String mediatorType) {
		ArrayList<String> listParams = new ArrayList<String>();
		listParams.add(mediatorType);
		listParams.add(counselorType);
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameterList("job", listParams).setParameter("grade", organType).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		return (counts == 0L) ? 0L : counts;
	}
	
	/**
	 * Mirrors the counselor overload with int before String, binding a single mediator job value.
	 */
	public Long queryMediatorCountOrganizationBelowProvince(String totalSql,String organizationName,int type,String mediatorType) {
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameter("type", type).setParameter("organizationName", organizationName).setParameter("job", mediatorType).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	
	/**
	 * The caller supplies the whole update statement, which must use :status and :id. The
	 * affected-row count returned by executeUpdate is discarded.
	 */
	public void updateStatusById(String update,int status,int id){
		this.getSession().createSQLQuery(update).setParameter("status",status).setParameter("id",id).executeUpdate();
	}
	public Organization getOrganzationInfoById(long id){
		String sql = "select * from ORGANIZATION o where o.id = (:id)";
		// uniqueResult returns null when no row matches and throws if more than one row does.
		return (Organization) this.getSession().createSQLQuery(sql).addEntity(Organization.class).setParameter("id", id).uniqueResult();
	}
	@SuppressWarnings("unchecked")
	public List<Organization> queryOrganizationByGrand(String distiny,String organType,String queryString,int startIndex,int size){
		// organType fills :grade, and distiny gets the same %...% contains pattern as
		// organizationArea elsewhere.
		List<Organization> list = this.getSession().createSQLQuery(queryString).addEntity(Organization.class).setParameter("grade", organType).setParameter("organizationArea", "%"+distiny+"%").setFirstResult(startIndex).setMaxResults(size).list();
		return list;
	}
	public Long getCountOrganizationByGrand(String organType,String dist,String totalSql){
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).setParameter("grade", organType).setParameter("organizationArea", "%"+dist+"%").uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		return (counts == 0L) ? 0L : counts;
	}
	@SuppressWarnings("unchecked")
	public List<String> getOrganizationNameList(String orgSql,String organizationArea) {
		// Appending the char '%' gives the same prefix pattern as queryOrganizationNameParams.
		List<String> list = this.getSession().createSQLQuery(orgSql).setParameter("organizationArea", organizationArea+'%').list();
		return list;
	}
	public Long getOrganizationTotalCount(String totalSql){
		// No null guard here, so a query returning no row makes longValue throw
		// NullPointerException to the caller.
		Long counts = ((BigInteger)this.getSession().createSQLQuery(totalSql).uniqueResult()).longValue();
		return counts;
	}
	@SuppressWarnings("unchecked")
	public List<Organization> queryCounselorListShowPageParams(String sql,int startIndex,int size){
		List<Organization> list = this.getSession().createSQLQuery(sql).addEntity(Organization.class).setFirstResult(startIndex).setMaxResults(size).list();
		return list;
	}
	@SuppressWarnings("unchecked")
	public List<Object[]> getOrnAll(){
		// Hibernate expands {orn.*} into the columns Organization needs. The subquery counts link
		// rows in ORGANIZATION_SERVICE_PERSON per org_id. The outer LEFT JOIN keeps organizations
		// with no links, and for those num is null rather than 0.
		String sql = "select {orn.*},c.num from ORGANIZATION orn LEFT JOIN";
		sql+=" (select orn.id,count(osp.org_id) num  ";
		sql+=" from ORGANIZATION_SERVICE_PERSON osp LEFT JOIN  ORGANIZATION orn";
		sql+=" on osp.org_id=orn.id GROUP BY osp.org_id) c on orn.id=c.id";
		// Each element comes back as {Organization, num}. addScalar with LONG makes num a Long
		// instead of the driver's BigInteger.
		Query query = this.getSession().createSQLQuery(sql).addEntity("orn", Organization.class).addScalar("num",StandardBasicTypes.LONG);
		return query.list();
	}
	
	@SuppressWarnings("unchecked")
	public List<CounselorAndMediators> getCamByOrnId(String ornId){
		// Produces one result per link row of the organization, so a person linked twice appears
		// twice.
		String sql = "SELECT cam.* from ORGANIZATION_SERVICE_PERSON osp ";
		sql+=" LEFT JOIN COUNSELOR_AND_MEDIATORS cam on osp.cam_id=cam.ID";
		sql+=" where osp.org_id=:ornId";
		Query query = this.getSession().createSQLQuery(sql).addEntity("cam", CounselorAndMediators.class).setParameter("ornId", ornId);
		return query.list();
	}
	
	public void deleteOrgPerson(Long orgId) {
		// This HQL bulk delete runs directly in the database on every link row with this orgId.
		// Entities of that type already loaded in the session are not updated by it.
		String hql = "delete OrganizationServicePerson org where org.orgId = "+orgId;
		this.getSession().createQuery(hql).executeUpdate();
	}
	/**
	 * 根据机构sql取得律师或调解员数量
	 * @param counselorSql
	 * @return
	 */
	public Long getCountCounselorOrMediator(String counselorSql,String organizationName,int type){
		// Binds organizationName and type, and returns 0 when the result is null, the same as the
		// longer overload above.
		Long counts = 0L;
		try {
			counts = ((BigInteger)this.getSession().createSQLQuery(counselorSql).setParameter("organizationName",organizationName).setParameter("type", type).uniqueResult()).longValue();
		} catch (NullPointerException e) {}
		
		return (counts == 0L) ? 0L : counts;
	}
	
	public Organization selectByName(String organizationName)
	{
		// Passes a where clause on organizationName, with the name as its value, to the inherited
		// get.
		return get("where organizationName = ?",organizationName);
	}
	
	
	/**
	 * 
	 * @param areasCode		地区编码(前10位)
	 * @return
	 */
	public List<BigInteger> getAllId(long areasCode)
	{
		// SUBSTRING takes the first ten characters of ID and compares them with areasCode, which
		// is concatenated into the text. For example, ID 123456789012345 has the prefix 1234567890
		// and matches areasCode 1234567890.
		String sql = "SELECT ID FROM ORGANIZATION where SUBSTRING(ID,1,10) = "+areasCode;
		
		Query query = this.getSession().createSQLQuery(sql);
		
		@SuppressWarnings("unchecked")
		List<BigInteger> list = query.list();
		
		return list;
	}
	
	public void add(Object obj) {
		// logger is inherited from AbstractDAO.
		logger.debug("DAO:Save entity " + obj.getClass().getSimpleName());
		// The entity is saved to the session first, and flush then sends the insert to the
		// database before returning.
		this.getSession().save(obj);
		// Because of the flush, constraint errors surface inside this call, and later SQL in the
		// same session can see the row.
		this.getSession().flush();
	}

	/**
	 * 首页向下查找机构数量
	 *	@param orgId
	 *	@return
	 *
	 */
	@SuppressWarnings("unchecked")
	public Pagination<Map<String, Object>> findChildOrgAndNum(Long orgId, Pagination<Map<String, Object>> pagination,String areaMask,String key) {
		// The column aliases become the map keys of each result row, such as areasCode, mediators
		// and caseNum. IFNULL turns a missing joined row into 0.
		String sql ="SELECT o.areas_code areasCode,o.organization_name organizationName,o.detail_address detailAddress, "
				+ " 	o.id,o.contact_name contactName,o.contact_phone contactPhone,o.url_img urlImg, "
				+ " 	IFNULL(t.mediators,0) mediators, "
				+ " 	IFNULL(t.counselors,0) counselors, "
				+ " 	IFNULL(tl.caseNum,0) caseNum ";
		// countSql is paired with countFromSql. That string repeats the whole grouped select as
		// derived table aa, so the total counts grouped rows (distinct organization names), which
		// is what the page query returns.
		String countSql = "SELECT count(1) ";
		// The inner subquery groups link rows by organization and person. The outer one counts
		// persons with at least one type-2 row as mediators and persons with at least one type-1
		// row as counselors. For example, person A with two type-2 links and person B with one
		// type-1 link in the same organization give mediators 1, counselors 1. getChildList's
		// result is pasted into the IN list, so it must be SQL list text.
		String fromSql = "	FROM ORGANIZATION_SERVICE_SEARCH oss "
				+ " 	JOIN ORGANIZATION o ON o.id=oss.child_org_id "
				+ " 	LEFT JOIN ( "
				+ " 			SELECT tmp.org_id,SUM(CASE WHEN mediators >0 THEN 1 ELSE 0 END) mediators, "
				+ "  					SUM(CASE WHEN counselors >0 THEN 1 ELSE 0 END) counselors FROM( "
				+ " 				SELECT osp.`ORG_ID` , SUM(CASE WHEN osp.SERVICE_TYPE  = 2 THEN 1 ELSE 0 END) mediators, "
				+ " 				SUM(CASE WHEN osp.SERVICE_TYPE  = 1 THEN 1 ELSE 0 END) counselors "
				+ " 				FROM  ORGANIZATION_SERVICE_PERSON osp   "
				+ " 				GROUP BY  osp.`ORG_ID`,osp.`CAM_ID` ) tmp   GROUP BY tmp.org_id "
				+ "	) t ON t.org_id=o.id LEFT JOIN ( "
				+ " 		SELECT COUNT(1) caseNum, l.`ORGANIZATION_ID` FROM LAW_CASE l GROUP BY l.`ORGANIZATION_ID` "
				+ " 	) tl ON tl.ORGANIZATION_ID = o.id "
				+ " 	WHERE oss.org_id in ("+organizationRelationshipDAO.getChildList(orgId)+")  ";
		String countFromSql = " FROM (SELECT o.areas_code areasCode,o.organization_name organizationName,o.detail_address detailAddress, o.id,o.contact_name contactName,o.contact_phone contactPhone,o.url_img urlImg, IFNULL(t.mediators,0) mediators, IFNULL(t.counselors,0) counselors, IFNULL(tl.caseNum,0) caseNum"
				+ "	FROM ORGANIZATION_SERVICE_SEARCH oss "
				+ " 	JOIN ORGANIZATION o ON o.id=oss.child_org_id "
				+ " 	LEFT JOIN ( "
				+ " 			SELECT tmp.org_id,SUM(CASE WHEN mediators >0 THEN 1 ELSE 0 END) mediators, "
				+ "  					SUM(CASE WHEN counselors >0 THEN 1 ELSE 0 END) counselors FROM( "
				+ " 				SELECT osp.`ORG_ID` , SUM(CASE WHEN osp.SERVICE_TYPE  = 2 THEN 1 ELSE 0 END) mediators, "
				+ " 				SUM(CASE WHEN osp.SERVICE_TYPE  = 1 THEN 1 ELSE 0 END) counselors "
				+ " 				FROM  ORGANIZATION_SERVICE_PERSON osp   "
				+ " 				GROUP BY  osp.`ORG_ID`,osp.`CAM_ID` ) tmp   GROUP BY tmp.org_id "
				+ "	) t ON t.org_id=o.id LEFT JOIN ( "
				+ " 		SELECT COUNT(1) caseNum, l.`ORGANIZATION_ID` FROM LAW_CASE l GROUP BY l.`ORGANIZATION_ID` "
				+ " 	) tl ON tl.ORGANIZATION_ID = o.id "
				+ " 	WHERE oss.org_id in ("+organizationRelationshipDAO.getChildList(orgId)+")  ";

		// Each filter is added to both strings before GROUP BY, so the page and the total apply
		// identical conditions.
		if(StringUtils.isNotEmpty(areaMask)){
			fromSql += " AND o.`ORGANIZATION_AREA` LIKE :areaMask ";
			countFromSql += " AND o.`ORGANIZATION_AREA` LIKE :areaMask ";
		}
		// isNotBlank skips a whitespace-only key, while a space-only areaMask still passes
		// isNotEmpty and adds its filter.
		if(StringUtils.isNotBlank(key))
		{
			fromSql += " AND (o.contact_name like :key or o.organization_name like :key ) ";
			countFromSql += " AND (o.contact_name like :key or o.organization_name like :key ) ";
		}
		// Grouping by name folds organizations that share a name into one row.
		fromSql += " GROUP BY o.organization_name ";
		// Closes the derived table aa that countFromSql opened.
		countFromSql += " GROUP BY o.organization_name)aa ";

		Session session = getSession();
		// Names are unique after grouping, so ordering by area code then name gives a fixed order
		// across pages.
		Query query = session.createSQLQuery(sql + fromSql + " order by o.areas_code, o.organization_name ");
		Query countQuery = session.createSQLQuery(countSql + countFromSql);

		// Parameters are bound under the same tests that added them. Hibernate throws if a name
		// the SQL lacks is bound, and execution fails if a declared name is left unbound.
		if(StringUtils.isNotEmpty(areaMask)){
			query.setParameter("areaMask", "%" + areaMask + "%");
			countQuery.setParameter("areaMask", "%" + areaMask + "%");
		}

		if(StringUtils.isNotBlank(key))
		{
			query.setParameter("key", "%" + key + "%");
			countQuery.setParameter("key", "%" + key + "%");
		}
		// posStart and pageSize give the offset and row limit. ALIAS_TO_ENTITY_MAP turns each row
		// into a map from column alias to value.
		List<Map<String, Object>> list = (List<Map<String, Object>>) query.setFirstResult(pagination.getPosStart()).setMaxResults(pagination.getPageSize()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		pagination.setData(list);
		// count(1) over the derived table always yields exactly one row, so this cast has no null
		// guard.
		pagination.setTotalCount(((BigInteger) countQuery.uniqueResult()).longValue());
		return pagination;
	}

	/**
	 * 根据orgId获取服务范围
	 * @param orgId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<Dict> getOrgServiceTypes(Long orgId) {
		// Each type code of the organization selects dictionary rows whose extend equals the
		// code's first two characters, and rows with extend '0' match every code. DISTINCT removes
		// repeats when several codes hit the same entry. The d.type filter drops type rows that
		// matched nothing, and an organization with no type rows gives an empty list.
		String sql = "SELECT  DISTINCT d.* FROM `ORGANIZATION_TYPE` ot LEFT JOIN DICT d ON SUBSTR(ot.type_code,1,2) = d.extend OR d.extend = '0'  WHERE ot.org_id = :orgId AND d.type='service_type' ORDER BY d.show_order";
		return getSession().createSQLQuery(sql).addEntity(Dict.class).setParameter("orgId", orgId).list();

	}
	/**
	 * 查询服务范围
	 * @param orgId
	 * @return
	 */
	@SuppressWarnings({ "unchecked"})
	public List<Dict> getDict(Long orgId) {
		// Returns all service_type entries except those with extend '10'.
		String sql = "SELECT  DISTINCT d.* FROM DICT d where d.type='service_type' and d.extend != '10' ";
		return getSession().createSQLQuery(sql).addEntity(Dict.class).list();

	}

	/**
	 * 查询服务范围
	 * @return
	 */
	@SuppressWarnings({ "unchecked"})
	public List<Dict> getAllDict() {
		// Returns all service_type entries, including those with extend '0' and '10'.
		String sql = "SELECT  DISTINCT d.* FROM DICT d where d.type='service_type' ";
		return getSession().createSQLQuery(sql).addEntity(Dict.class).list();

	}
	/**
	 * 根据id查询机构服务范围
	 * @param orgId
	 */
	@SuppressWarnings("unchecked")
	public List<OrganizationType> getOrgTypeCode(Long orgId) {
		String sql = "SELECT * FROM ORGANIZATION_TYPE  where org_id = :orgId ";
		// Returns one OrganizationType per ORGANIZATION_TYPE row of the organization, or an empty
		// list when there are none.
		List<OrganizationType> lists = getSession().createSQLQuery(sql).addEntity(OrganizationType.class).setParameter("orgId", orgId).list();
		return lists;
	}
	/**
	 * 根据数据主键查找机构
	 * @param id
	 * @return
	 */
	public Organization findById(Long id) {
		String sql = "select * from ORGANIZATION where id=?";
		// The positional ? is bound at index 0. Lookup and results match getOrganzationInfoById:
		// null when no row matches, and uniqueResult throws on more than one.
		return (Organization) getSession().createSQLQuery(sql).addEntity(Organization.class).setParameter(0, id).uniqueResult();
	}
	
}
