/*
 * Data access for dispute records on Hibernate: it soft-deletes disputes, loads disputes with a
 * count attached through setMessageCount, pages HQL listings, builds per-area statistics and runs
 * native MySQL queries that return a user's cases and conversations as maps. Entity reads use HQL
 * on the base DAO's current session. Statistics use native SQL whose aliased columns are copied by
 * name onto StatisticsModel or StatisticsTypeModel. Paging fills the caller's Pagination in place
 * and returns that same object. Date ranges arrive as strings and are compared by the database.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Disputes;
import com.webapp.domain.vo.Pagination;
import com.webapp.model.StatisticsModel;
import com.webapp.model.StatisticsTypeModel;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository("disputesDAO")
public class DisputesDAO extends AbstractDAO<Disputes>{
	
	/**
	 * Soft delete: rows stay in the table with delFlag set to '1', and the return value is the
	 * number of rows updated, 0 for an unknown id.
	 */
	public int deleteDisputes(String id){
		String hql = "update Disputes d set d.delFlag = '1' where d.id = :id";
		Query query = getSession().createQuery(hql);
		query.setString("id", id);
		return query.executeUpdate();
	}
	
	/**
	 * Same soft delete for many ids in one statement; the list is expanded into the IN clause.
	 */
	public int deleteDisputes(List<Long> ids){
		String hql = "update Disputes d set d.delFlag = '1' where d.id in (:id)";
		Query query = getSession().createQuery(hql);
		query.setParameterList("id", ids);
		return query.executeUpdate();
	}
	
	/**
	 * The WHERE on S.DISPUTES_ID drops messages without a session, so only messages in this
	 * dispute's sessions are counted; the count comes back as text, "0" when there are none.
	 */
	public String getMessageCount4User(Long disputesId){
		String sql = "SELECT COUNT(*) FROM MESSAGE M LEFT JOIN SESSION  S ON S.ID = M.SESSION_ID WHERE S.DISPUTES_ID = :id";
		Query query = getSession().createSQLQuery(sql);
		query.setParameter("id", disputesId);
		return query.uniqueResult().toString();
	}
	
	public Disputes getDisputes(DetachedCriteria detachedCriteria){
		return getByCriteria(detachedCriteria);
		
	}
	
	/**
	 * Each HQL row is a pair of the dispute and its DisputesSession count, which is copied onto
	 * the entity with setMessageCount; the fetch joins load disputesData and proposer in the same
	 * query.
	 */
	public List<Disputes> getDisputeAndMessageNumber(){
		List<Disputes> result = new ArrayList<Disputes>();
		String hql = "select d,(select count(*) from DisputesSession s where s.disputes.id=d.id) as number from Disputes d "
				+ " left join fetch d.disputesData "
				+ " left join fetch d.proposer "
				+ "order by d.id";
		List<Object[]> d = (List<Object[]>)this.find(hql);
		for(Object[] object:d){
			Disputes temp = (Disputes)object[0];
			temp.setMessageCount((Long)object[1]);
			result.add(temp);
		}
		return result;
	}
	
	/**
	 * HQL count(*) yields a Long, which is why the cast holds; callers must pass a query returning
	 * exactly one value.
	 */
	@Override
	public Long getCount(String countHql){
		Object object = getSession().createQuery(countHql).uniqueResult();
		return (Long)object;
	}

	/**
	 * whereQuery is text placed after "from Disputes d", so it must use alias d; it feeds both the
	 * total count and the page query, so they match. messageQuery is appended inside the message
	 * subquery after its join condition and must be empty or start with a connective such as
	 * "and".
	 */
	public Pagination<Disputes> paginateByQuery(String messageQuery,String whereQuery,Pagination<Disputes> p) {
		List<Disputes> result = new ArrayList<Disputes>();
		Long count = getCount("select count(*) from Disputes d "+whereQuery);
		p.setTotalCount(count);
		String hql = "select d,(select count(*) from DisputesSessionMessage m left join m.disputesSession s where s.disputes.id=d.id "+messageQuery+") as number from Disputes d "
				+ " left join fetch d.disputesData "
				+ " left join fetch d.user "
				+ " left join fetch d.arbdic "
				+ " left join fetch d.evaluate " 
				+ whereQuery;
		// Sorting is added only when a direction is given: "desc" sorts descending and any other
		// value ascending, e.g. orderBy "createTime", direction "asc" gives " order by
		// d.createTime".
		if(!StringUtils.isEmpty(p.getDirection())){
			if("desc".equals(p.getDirection())){
				hql = hql + " order by d." + p.getOrderBy() +" desc";
			}else{
				hql = hql + " order by d." + p.getOrderBy();
			}
		}
		// posStart is the offset of the first row and pageSize the row limit, e.g. 20 and 10
		// return rows 21 to 30.
		Query query = getSession().createQuery(hql)
				.setFirstResult(p.getPosStart())
				.setMaxResults(p.getPageSize());
		List<Object[]> d = query.list();
		for(Object[] object:d){
			Disputes temp = (Disputes)object[0];
			temp.setMessageCount((Long)object[1]);
			result.add(temp);
		}
		p.setData(result);
		return p;
	}
	
	/**
	 * Per-area count of distinct users with disputes created in the range. Because the time filter
	 * sits on a left-joined column, areas with nothing in range give NULL there and are left out
	 * rather than listed with 0.
	 */
	public List<StatisticsModel> getSessionStatistics(String start, String end) {
		String sql = " select a.`NAME` name,COUNT(DISTINCT d.USER_ID) count from AREA a";
			   sql +=" LEFT JOIN USER_DETAIL ud ON ud.AREA_ID=a.ID";
			   sql +=" LEFT JOIN DISPUTES d ON d.USER_ID=ud.USER_ID";
			   sql +=" LEFT JOIN SESSION s ON s.DISPUTES_ID=d.ID";
			   sql +=" WHERE a.`LEVEL`='4' and d.create_time BETWEEN :start AND :end  GROUP BY a.ID";
		return exectSql(sql, start, end);
	}
	/**
	 * Per-area count of mediations created in the range; areas without any are omitted, as the
	 * filter rejects the NULLs from the left join.
	 */
	public List<StatisticsModel> getMediationStatistics(String start, String end) {
		String sql = " select a.`NAME` name,COUNT(DISTINCT m.ID) count from AREA a";
			sql +=" LEFT JOIN USER_DETAIL ud ON ud.AREA_ID=a.ID";
			sql +=" LEFT JOIN DISPUTES d ON d.USER_ID=ud.USER_ID";
			sql +=" LEFT JOIN MEDIATION m ON  m.DISPUTES_ID = d.ID";
			sql +=" WHERE a.`LEVEL`='4' and m.create_time BETWEEN :start AND :end GROUP BY a.ID";
		
		return exectSql(sql, start, end);
		
	}
	/**
	 * Per-area count of evaluations, linked through the dispute's EVALUATE_ID and filtered on the
	 * evaluation's create_time.
	 */
	public List<StatisticsModel> getEvaluateStatistics(String start, String end) {
		String sql = " select a.`NAME` name,COUNT(DISTINCT e.ID) count from AREA a";
			sql +=" LEFT JOIN USER_DETAIL ud ON ud.AREA_ID=a.ID";
			sql +=" LEFT JOIN DISPUTES d ON d.USER_ID=ud.USER_ID";
			sql +=" LEFT JOIN EVALUATE e  ON  e.ID = d.EVALUATE_ID";
			sql +=" WHERE a.`LEVEL`='4' and e.create_time BETWEEN :start AND :end GROUP BY a.ID";
		return exectSql(sql, start, end);
	}

	/**
	 * Per-area count of ARBDIC records referenced by disputes, filtered on their create_time.
	 */
	public List<StatisticsModel> getArbdicStatistics(String start, String end) {
		String sql = " select a.`NAME` name,COUNT(DISTINCT ac.id) count from AREA a";
			sql +=" LEFT JOIN USER_DETAIL ud ON ud.AREA_ID=a.ID";
			sql +=" LEFT JOIN DISPUTES d ON d.USER_ID=ud.USER_ID";
			sql +=" LEFT JOIN ARBDIC ac  ON  ac.ID = d.ARBDIC_ID";
			sql +=" WHERE a.`LEVEL`='4' and ac.create_time BETWEEN :start AND :end GROUP BY a.ID";
		return exectSql(sql, start, end);
		
	}
	/**
	 * The aliases "name" and "count" are typed as STRING and INTEGER and copied onto
	 * StatisticsModel properties with the same names, so every query passed here must select
	 * exactly those aliases and the :start and :end parameters.
	 */
	private List<StatisticsModel> exectSql(String sql,String start,String end) {
		Query query = getSession().createSQLQuery(sql) 
				.addScalar("name", StandardBasicTypes.STRING) 
				.addScalar("count", StandardBasicTypes.INTEGER)
				.setResultTransformer(Transformers.aliasToBean(StatisticsModel.class));
		query.setString("start", start);
		query.setString("end", end);
		return query.list();
	}
	
	@SuppressWarnings("unchecked")
	public List<String> getDisputeType() {
		String sql = "select dt.DESCRIBES from  DICT dt  WHERE  dt.TYPE = 'dis_type'";
		Query query = getSession().createSQLQuery(sql);
		return query.list();	
	}
	
	@SuppressWarnings("unchecked")
	public List<StatisticsTypeModel> getDisputeTypeStatistics(String start, String end) {
		String sql = "SELECT a.NAME name,dict.DESCRIBES type,COUNT(d.id) count FROM DISPUTES d ";
		sql += " LEFT JOIN DICT dict ON d.type = dict.CODE"  ;
		sql += " LEFT JOIN USER u ON d.user_id = u.ID"  ;
		sql += " LEFT JOIN USER_DETAIL ud ON u.ID = ud.USER_ID" ;
		sql += " LEFT JOIN AREA a ON ud.AREA_ID = a.ID" ;
		sql += " WHERE a.LEVEL = '4' AND dict.TYPE ='dis_type' and d.create_time BETWEEN :start AND :end ";
		sql += " GROUP BY a.ID,dict.CODE";
		Query query = getSession().createSQLQuery(sql) 
				.addScalar("name", StandardBasicTypes.STRING) 
				.addScalar("count", StandardBasicTypes.INTEGER)
				.addScalar("type",StandardBasicTypes.STRING)
				.setResultTransformer(Transformers.aliasToBean(StatisticsTypeModel.class));
		query.setString("start", start);
		query.setString("end", end);
		List<StatisticsTypeModel> list = query.list();
		return list;
	}
	
	/**
	 * Runs the same query and mapping as getDisputeTypeStatistics, so the results are identical.
	 */
	public List<StatisticsTypeModel> getDisputeTypeCountStatistics(String start, String end) {
		String sql = "SELECT a.NAME name,dict.DESCRIBES type,COUNT(d.id) count FROM DISPUTES d ";
		sql += " LEFT JOIN DICT dict ON d.type = dict.CODE"  ;
		sql += " LEFT JOIN USER u ON d.user_id = u.ID"  ;
		sql += " LEFT JOIN USER_DETAIL ud ON u.ID = ud.USER_ID" ;
		sql += " LEFT JOIN AREA a ON ud.AREA_ID = a.ID" ;
		sql += " WHERE a.LEVEL = '4' AND dict.TYPE ='dis_type' and d.create_time BETWEEN :start AND :end ";
		sql += " GROUP BY a.ID,dict.CODE";
		Query query = getSession().createSQLQuery(sql) 
				.addScalar("name", StandardBasicTypes.STRING) 
				.addScalar("count", StandardBasicTypes.INTEGER)
				.addScalar("type",StandardBasicTypes.STRING)
				.setResultTransformer(Transformers.aliasToBean(StatisticsTypeModel.class));
		query.setString("start", start);
		query.setString("end", end);
		List<StatisticsTypeModel> list = query.list();
		return list;
		
	}
	
	/**
	 * The inner query counts per area and type; the outer query sums those counts per area name,
	 * e.g. 3 of one type plus 2 of another gives 5. type is not selected, so it stays unset on the
	 * results, and areas with the same name are merged.
	 */
	public List<StatisticsTypeModel> disputeTypeStatistics(String start, String end) {
		String sql = "select d.name,sum(count) count from(";
		sql +="SELECT a.NAME name,dict.DESCRIBES type,COUNT(d.id) count FROM DISPUTES d ";
		sql += " LEFT JOIN DICT dict ON d.type = dict.CODE"  ;
		sql += " LEFT JOIN USER u ON d.user_id = u.ID"  ;
		sql += " LEFT JOIN USER_DETAIL ud ON u.ID = ud.USER_ID" ;
		sql += " LEFT JOIN AREA a ON ud.AREA_ID = a.ID" ;
		sql += " WHERE a.LEVEL = '4' AND dict.TYPE ='dis_type' and d.create_time BETWEEN :start AND :end ";
		sql += " GROUP BY a.ID,dict.CODE";
		sql += " ) d GROUP BY d.name ";
		
		Query query = getSession().createSQLQuery(sql) 
				.addScalar("name", StandardBasicTypes.STRING) 
				.addScalar("count", StandardBasicTypes.INTEGER)
				.setResultTransformer(Transformers.aliasToBean(StatisticsTypeModel.class));
		query.setString("start", start);
		query.setString("end", end);
		List<StatisticsTypeModel> list = query.list();
		return list;
	}
	
/**
 * DICT joined to AREA without a condition pairs every dispute type with every LEVEL '4' area, and
 * the left joins keep pairs without disputes, so each area appears, with 0 if it has none. There
 * is no date filter, so disputes of all time are counted.
 */
public List<StatisticsModel> disputeTypeStatisticsCount(String start, String end) {
		String sql ="select d.name,sum(count) count from(";
			   sql +=" select dt.describes,a.`NAME` name ,COUNT(d.ID) count from DICT dt";
			   sql +=" INNER JOIN AREA a";
			   sql +=" LEFT JOIN USER_DETAIL ud on a.ID=ud.AREA_ID";
			   sql +=" LEFT JOIN DISPUTES d on d.USER_ID = ud.USER_ID";
			   sql +=" and dt.code=d.TYPE";
			   sql +=" WHERE  dt.TYPE = 'dis_type' and a.`LEVEL`='4'  ";
			   sql +=" GROUP BY dt.CODE,a.ID";
			   sql +=" ) d GROUP BY d.name ";
		
		Query query = getSession().createSQLQuery(sql) 
				.addScalar("name", StandardBasicTypes.STRING) 
				.addScalar("count", StandardBasicTypes.INTEGER)
				.setResultTransformer(Transformers.aliasToBean(StatisticsModel.class));
		List<StatisticsModel> list = query.list();
		return list;
	}
	
	
	//统计新建用户数
	public long getCountUser(String start,String end){
		String sql = "SELECT COUNT(*) FROM USER u WHERE u.CREATE_DATE BETWEEN ? AND ?";
		return getCount_sql(sql,start,end);
	}
	//统计访问用户数
	public long getCountSession(String start,String end){
		// Counts distinct users who have a session on some dispute, filtered by when the user was
		// created, not by when the session took place.
		String sql = "SELECT COUNT(DISTINCT u.ID) FROM SESSION s LEFT JOIN DISPUTES d ON s.disputes_id = d.id LEFT JOIN USER u ON d.user_id = u.id WHERE u.CREATE_DATE BETWEEN ? AND ?";
		return getCount_sql(sql,start,end);
	}
	//当前统计的街道数量
	@SuppressWarnings("unchecked")
	public List<String> getStreet(){
		// Names of all LEVEL '4' areas, one per area id.
		SQLQuery query = getSession().createSQLQuery("SELECT a.NAME name  FROM AREA a WHERE a.LEVEL='4' GROUP BY a.ID ");
		return query.list();
	}
	//街道的新增用户数量
	@SuppressWarnings("unchecked")
	public List<StatisticsModel> getCount_street(String start,String end){
		// Per-area number of users created in the range; areas with no new users are omitted
		// because the date filter rejects the NULLs from the left join.
		String sql="SELECT a.NAME name,COUNT(u.ID) count FROM AREA a LEFT JOIN USER_DETAIL ud ON ud.AREA_ID = a.ID LEFT JOIN USER u ON u.ID = ud.USER_ID WHERE a.LEVEL='4' and u.CREATE_DATE BETWEEN ? AND ?  GROUP BY a.ID ";
		SQLQuery query = getSession().createSQLQuery(sql); 
		query.addScalar("name", StandardBasicTypes.STRING) 
		.addScalar("count", StandardBasicTypes.INTEGER)
		.setResultTransformer(Transformers.aliasToBean(StatisticsModel.class));
		query.setParameter(0, start);
		query.setParameter(1, end);
		List<StatisticsModel> list = query.list();
		return list;
	}

	/**
	 * The SQL must have exactly two positional placeholders and return one row. The native count
	 * type depends on the driver, so the result is read as Number and widened to long.
	 */
	public long getCount_sql(String sql, String start, String end) {
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0,start);
		query.setParameter(1,end);
		Number number = (Number)query.uniqueResult();
		return number.longValue();
	}

	/**
	 * 获取案件沟通记录列表
	 */
	private String mobileColumn=" a.id disputes_id,a.case_no,a.status,b.id session_id,c.id message_id,c.content,c.create_time,d.id counselor_id,d.actual_name counselor_name,d.img_photo ";
	/**
	 * Selects the highest-id message in each session of the user's disputes, only for sessions
	 * with a counselor, newest first; limit takes start as the offset and num as the row count.
	 * Each row becomes a map keyed by the column aliases.
	 */
	public List<Map<String,Object>> getDisputes(Long userId, int start, int num) {
		StringBuffer sql=new StringBuffer("select "+mobileColumn
				+"  from DISPUTES a "
				+" left join DISPUTES_SESSION b on a.id = b.disputes_id " 
				+" left join (" 
				+"				select * " 
				+"				from DISPUTES_SESSION_MESSAGE " 
				+"				where id in("
				+"						select max(id) " 
				+"						from DISPUTES_SESSION_MESSAGE "
				+"						group by session_id))c on b.id = c.session_id "
				+" left join COUNSELOR_AND_MEDIATORS d on b.counselor_id = d.id "
				+" where a.USER_ID = "+userId +" and b.counselor_id is not null "
				+" order by c.id DESC");
		sql.append(" limit ").append(start).append(",").append(num);
		return getSession().createSQLQuery(sql.toString())
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}
	/**
	 * 获取案件列表
	 */
	public List<Map<String,Object>> getDisputesList(Long userId, int start, int num) {
		// One row per dispute and session pair, since sessions are left-joined; COUNSELOR_ID is 0
		// when there is no session, and status_name takes one label when STATUS is '1' and another
		// otherwise.
		StringBuffer sql=new StringBuffer("select a.id,a.CASE_NO,a.TYPE type_name,a.status,c.head_portrait,d.actual_name,ifnull(e.COUNSELOR_ID,0) COUNSELOR_ID,"
					+" case when a.STATUS='1' then '正在咨询' "
					+" else '咨询结束' end status_name,b.LNAME,a.CREATE_TIME, f.title,f.content "
					+" from DISPUTES a left join DISPUTES_DATA f on a.id = f.disputes_id left join AREAS b on a.AREA_CODE = b.code left join USER c on a.USER_ID = c.ID left join USER_DETAIL d on c.id = d.user_id left join DISPUTES_SESSION e on a.id = e.disputes_id "
					+" where a.USER_ID = "+userId 
					+"  order by a.create_time DESC");
		sql.append(" limit ").append(start).append(",").append(num);
		return getSession().createSQLQuery(sql.toString())
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}
	/**
	 * 获取案件详情
	 */
	public List<Map<String,Object>> getDisputesDetail(Long userId, Long disputesId) {
		// Filtering on both userId and disputesId returns an empty list for another user's
		// dispute; several rows can come back when the dispute has several sessions or several
		// matching dictionary names.
		StringBuffer sql=new StringBuffer("select a.id,a.CASE_NO,a.TYPE type_name,c.code type_code,a.status,d.content appeal,a.area_code areas_code,ifnull(e.COUNSELOR_ID,0) COUNSELOR_ID,"
					+" case when a.STATUS='1' then '正在咨询' "
					+" else '咨询结束' end status_name,b.LNAME,a.CREATE_TIME,d.title remarks "
					+" from DISPUTES a left join AREAS b on a.AREA_CODE = b.code left join DICT c ON a.type =c.name left join DISPUTES_DATA d on a.id = d.disputes_id left join DISPUTES_SESSION e on a.id = e.disputes_id "
					+" where a.USER_ID = "+userId +" and a.id= "+disputesId
					+"  order by a.create_time DESC");
		return getSession().createSQLQuery(sql.toString())
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
	}

	/**
	 * Counts joined rows, not disputes: a dispute with two sessions counts twice and one with none
	 * counts once. The native count arrives as BigInteger and is returned as a double.
	 */
	public double countDisputes(Long userId) {
		StringBuffer sql=new StringBuffer("select  count(1) " 
				+" from DISPUTES a " 
				+" left join DISPUTES_SESSION b on a.id = b.disputes_id " 
				+" where a.USER_ID = "+userId+" ");
		return ((BigInteger)getSession().createSQLQuery(sql.toString()).uniqueResult()).doubleValue();
	}

	/**
	 * Uses the same join and counselor filter as getDisputes, so it counts the rows that method
	 * pages through.
	 */
	public double countDisputesHistory(Long userId) {
		StringBuffer sql=new StringBuffer("select  count(1) " 
				+" from DISPUTES a " 
				+" left join DISPUTES_SESSION b on a.id = b.disputes_id " 
				+" where a.USER_ID = "+userId +" and b.counselor_id is not null ");
		return ((BigInteger)getSession().createSQLQuery(sql.toString()).uniqueResult()).doubleValue();
	}
}
