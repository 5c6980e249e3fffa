/*
 * Reads and updates dispute chat sessions through Hibernate, mixing HQL on the DisputesSession
 * entity with native SQL on the DISPUTES_SESSION, DISPUTES_SESSION_MESSAGE and DISPUTES tables.
 * Simple finders pass where-clauses to the inherited find and get helpers. The two paging methods
 * fill the caller's Pagination with a page of sessions and counts, then return that same object,
 * and cursomList also sets per-category queue counts. Native counts are parsed from their string
 * form into int, and the bulk updates write status values directly and return the number of rows
 * changed. Two private helpers check the caller's sort property and direction before they are
 * spliced into HQL text.
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.DisputesSession;
import com.webapp.domain.vo.Pagination;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository("disputesSessionDAO")
public class DisputesSessionDAO extends AbstractDAO<DisputesSession> {

	/**
	 * Lists one dispute's sessions without those in status '1', the same filter that
	 * getCountSessionByDisputesId applies when counting them.
	 */
	public List<DisputesSession> findSessionByDisputes(long disputesId) {
		return find("where disputessession.disputes.id= ? and disputessession.status!='1'", new Object[] { disputesId });
	}

	/**
	 * Finds the session for a dispute and counselor pair without any status filter, so a session
	 * in status '1' or '5' is still returned.
	 */
	public DisputesSession getSessionByDisputesAndUser(long disputesId, long counselorId) {

		return get("where disputessession.disputes.id=? and disputessession.counselor.id=? ",
				new Object[] { disputesId, counselorId });

	}
	
	/**
	 * Returns all of a counselor's sessions regardless of status, unlike
	 * getCountSession_counselor, which excludes statuses '1' and '5'.
	 */
	public List<DisputesSession> findSessionByCounselor(long counselorId){
		return find("where disputessession.counselor.id= ?", new Object[] { counselorId });
	}



	/**
	 * Runs any HQL count statement and casts its single result to Long, the type HQL count(*)
	 * yields.
	 */
	@SuppressWarnings("unused")
	@Override
	public Long getCount(String countHql) {
		Object object = getSession().createQuery(countHql).uniqueResult();
		return (Long) object;
	}

	/**
	 * whereQuery is appended to both the count and the page query, so it may refer to aliases s
	 * and d. messageQuery is appended inside the per-session message subquery and may refer to m.
	 * counselorId binds :cid and must be non-null, because setLong takes a primitive long.
	 */
	@SuppressWarnings("unchecked")
	 public Pagination<DisputesSession> paginateByQuery(String messageQuery,String whereQuery,Long counselorId, Pagination<DisputesSession> p){
	        List<DisputesSession> results = new ArrayList<DisputesSession>();
	        // The total uses a plain left join while the page query uses left join fetch, so both
	        // filter the same rows through whereQuery, but only the page query loads the dispute.
	        Long count = getCount("select count(*) from DisputesSession s left join s.disputes d "+ whereQuery);
	        
	        p.setTotalCount(count);
	        
	        // Each result row is [session, number], where number counts the messages of that
	        // session whose session's counselor is cid and that also pass messageQuery.
	        String hql = "select s,(select count(*) from DisputesSessionMessage m  "
	                + "where m.disputesSession.id = s.id and m.disputesSession.counselor.id = :cid "+messageQuery+") as number from DisputesSession s "
	                + " left join fetch s.disputes d "
	                + whereQuery;
	      
	        
	        // Sorting is added only when a direction is given and orderBy is a dotted identifier
	        // path. The test against "desc" is case-sensitive, so "DESC" sorts ascending, unlike
	        // sortDirection, which ignores case.
	        if (!StringUtils.isEmpty(p.getDirection()) && isPropertyPath(p.getOrderBy())) {
	            if ("desc".equals(p.getDirection()))
		            hql += " order by s." + p.getOrderBy() + " desc";
	            else
		            hql += " order by s." + p.getOrderBy();
			}
	       
		    Query query = getSession().createQuery(hql);
			    
	        // posStart is an offset and pageSize a row limit; for example, posStart 20 and
	        // pageSize 10 return rows 21 to 30.
	        query.setLong("cid",counselorId).setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
	        
	        List<Object[]> s = query.list();
	       
	        for(Object[] objects : s){
	           DisputesSession tmp = (DisputesSession)objects[0];
	           // The message count is stored on the session's dispute, not on the session itself.
	           tmp.getDisputes().setMessageCount((Long)objects[1]);
	           results.add(tmp);
	        }
	        
	        p.setData(results);
	      
	        return p;
	    }
	
	/**
	 * Loads one session together with its dispute, that dispute's user and the counselor in a
	 * single query. uniqueResult gives null when no session has this id.
	 */
	public DisputesSession fetch(long id){
		String hql = "select s from DisputesSession s "
				+ "left join fetch s.disputes d "
				+ "left join fetch d.user "
				+ "left join fetch s.counselor "
				+"where s.id = :sid";
		
		Query query = getSession().createQuery(hql);
		query.setLong("sid", id);
		DisputesSession session = (DisputesSession) query.uniqueResult();
		return session;
	}

	/**
	 * 根据纠纷案件id 查询案件聊天记录总数
	 * 
	 * @param disputesId
	 * @return
	 */
	public int getCountSessionByDisputesId(long disputesId) {
		// The Java type of a native count depends on the JDBC driver, so the value is read through
		// toString and parsed; a count above Integer.MAX_VALUE cannot be parsed into an int.
		String sql = "select count(0) from DISPUTES_SESSION s where s.disputes_id = ? and s.status !='1'";
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0, disputesId);
		Object obj = query.uniqueResult();
		return Integer.parseInt(obj.toString());
	}

	/**
	 * 根据咨询方id 查询状态不为1和5的会话总数
	 * 
	 * @param counselorId
	 * @return
	 */
	public int getCountSession_counselor(long counselorId) {
		// Status is compared as text here, and sessions in either status '1' or '5' are left out
		// of the count.
		String sql = "SELECT count(*) FROM DISPUTES_SESSION  WHERE  STATUS NOT IN ('1','5') AND counselor_id = ?";
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0, counselorId);
		Object obj = query.uniqueResult();
		return Integer.parseInt(obj.toString());
	}

	/**
	 * 根据disputesid 批量 修改DISPUTES_SESSION 状态
	 * 
	 * @param disputesId
	 * @return
	 */
	public int updatSessionStatus(long disputesId) {
		// Every session of the dispute gets status '5' whatever its current status, and the return
		// value is the number of rows changed.
		String sql = "UPDATE DISPUTES_SESSION SET STATUS = '5' WHERE DISPUTES_ID = ?";
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0, disputesId);
		return query.executeUpdate();

	}

	/**
	 * 将有效时间不早于 timeString 且状态为2的会话状态改为5
	 * 
	 * @param timeString
	 */
	public int findWatchSession(String timeString) {
		// timeString is bound as a string and the database compares it with VALID_TIME, so its
		// format must be one the database accepts for that column.
		String sql = "UPDATE DISPUTES_SESSION s SET s.STATUS = '5' WHERE s.VALID_TIME >= ? AND s.STATUS='2'";
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0, timeString);
		return query.executeUpdate();

	}
	
	/*
	 * 纠纷队列
	 */
	public Pagination<DisputesSession> cursomList(long countorId,String mark,Pagination<DisputesSession> p){
		// Builds one page of the queue for staff member countorId, choosing the list by mark.
		// Every variant counts only sessions not in status 5 that have at least one message with
		// sender 0. mark must be non-null, because equals is called on it.
		List<DisputesSession> result = new ArrayList<DisputesSession>();
		String hql = "";
		Query query;
		// The caller's sort becomes a secondary key after countMeg desc, and only for a dotted
		// identifier path. For example, orderBy "status" with direction "DESC" gives ", s.status
		// desc", while an unrecognized direction adds no keyword and so sorts ascending.
		String sortOrder = isPropertyPath(p.getOrderBy())
				? ", s." + p.getOrderBy() + " " + sortDirection(p.getDirection()) : "";
		// mark "0" lists switched sessions (isswitch=1), and in this branch column [1] repeats the
		// switched count of [5].
		if(mark.equals("0")){
			
			// Row layout shared by all four branches: [0] the session, [1] the number of sessions
			// matching this branch's own filter, [2] sessions without a client, [3] sessions of
			// countorId, [4] sessions of other clients, [5] switched sessions, [6] latest message
			// time, [7] unread messages with sender '0' (countMeg), most unread first.
			hql = "select distinct s ,"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.isswitch=1 and s.status!=5 and m.sender=0),"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client.id is null and s.isswitch is null and s.status!=5 and m.sender=0) ,"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client.id=:countorId and s.isswitch is null and s.status!=5 and m.sender=0),"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client is not null and s.client.id!=:countorId and s.isswitch is null and s.status!=5 and m.sender=0),"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.isswitch=1 and s.status!=5 and m.sender=0),"
					+ "(select max(m.create_time) from DisputesSessionMessage as m "
					+ "where m.disputesSession.id=s.id and s.isswitch=1 and s.status!=5), "
					+ "(select count(m.id) from DisputesSessionMessage as m "
					+ "where m.disputesSession.id = s.id and m.isRead = false and m.sender = '0') as countMeg "
					+ "from DisputesSession as s ,DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id and s.isswitch=1 and s.status!=5 "
					+ "and m.sender=0 order by "
					+ "countMeg desc" + sortOrder;
			
			
			// The count subqueries use :countorId in every branch, including this one, so the
			// parameter has to be bound even when the outer filter ignores it.
			query = getSession().createQuery(hql).setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
			query.setParameter("countorId", countorId);
		}else if (mark.equals("1")) {
			// mark "1" lists sessions held by a client other than countorId, and column [1]
			// repeats the other-clients count of [4].
			hql= "select distinct s ,"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client is not null and s.client.id!=:countorId and s.isswitch is null and s.status!=5 and m.sender=0),"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client.id is null and s.isswitch is null and s.status!=5 and m.sender=0),"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client.id=:countorId and s.isswitch is null and s.status!=5 and m.sender=0),"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client is not null and s.client.id!=:countorId and s.isswitch is null and s.status!=5 and m.sender=0),"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.isswitch=1 and s.status!=5 and m.sender=0),"
					+ "(select max(m.create_time) from DisputesSessionMessage as m "
					+ "where m.disputesSession.id=s.id and s.isswitch is null and s.status !=5), "
					+ "(select count(m.id) from DisputesSessionMessage as m where m.disputesSession.id = s.id and m.isRead = false and m.sender = '0') as countMeg from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client is not null and s.client.id!=:countorId and s.isswitch is null and s.status!=5 and m.sender=0 order by "
					+ "countMeg desc" + sortOrder;
			query= getSession().createQuery(hql).setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
			query.setParameter("countorId",countorId);
		}else if (mark.equals("2")){
			// mark "2" lists sessions held by countorId, and column [1] repeats the own count of
			// [3].
			hql= "select distinct s ,"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client.id=:countorId and s.isswitch is null and s.status!=5 and m.sender=0),"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client.id is null and s.isswitch is null and s.status!=5 and m.sender=0) ,"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client.id=:countorId and s.isswitch is null and s.status!=5 and m.sender=0),"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client is not null and s.client.id!=:countorId and s.isswitch is null and s.status!=5 and m.sender=0),"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.isswitch=1 and s.status!=5 and m.sender=0),"
					+ "(select max(m.create_time) from DisputesSessionMessage as m "
					+ "where m.disputesSession.id=s.id and s.isswitch is null and s.status!=5), "
					+ "(select count(m.id) from DisputesSessionMessage as m where m.disputesSession.id = s.id "
					+ "and m.isRead = false and m.sender = '0') as countMeg from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id and s.client.id=:countorId "
					+ "and s.isswitch is null and s.status!=5 and m.sender=0 order by "
					+ "countMeg desc" + sortOrder;
			query= getSession().createQuery(hql).setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
			query.setParameter("countorId",countorId);
		}else {
			// Any other mark, including an unknown one, lists sessions with no client, and column
			// [1] repeats the no-client count of [2].
			hql= "select distinct s ,"
					+ "(select count(distinct s.id) from DisputesSession as s ,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client.id is null and s.isswitch is null and s.status!=5 and m.sender=0 ) ,"
					+ "(select count(distinct s.id) from DisputesSession as s,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client.id is null and s.isswitch is null and s.status!=5 and m.sender=0 ) ,"
					+ "(select count(distinct s.id) from DisputesSession as s,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client.id=:countorId and s.isswitch is null and s.status!=5 and m.sender=0 ),"
					+ "(select count(distinct s.id) from DisputesSession as s,"
					+ "DisputesSessionMessage as m  ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client is not null and s.client.id!=:countorId and s.isswitch is null and s.status!=5 and m.sender=0 ),"
					+ "(select count(distinct s.id) from DisputesSession as s,"
					+ "DisputesSessionMessage as m  ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.isswitch=1 and s.status!=5 and m.sender=0 ),"
					+ "(select max(m.create_time) from DisputesSessionMessage as m "
					+ "where m.disputesSession.id=s.id and s.isswitch is null and s.status!=5), "
					+ "(select count(m.id) from DisputesSessionMessage as m where m.disputesSession.id = s.id and "
					+ "m.isRead = false and m.sender = '0') as countMeg from DisputesSession as s,DisputesSessionMessage as m "
					+ " ,Disputes d where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client.id is null and s.isswitch is null and s.status!=5 and m.sender=0 order by countMeg desc" + sortOrder;
			query= getSession().createQuery(hql).setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
			query.setParameter("countorId",countorId);
		}
		
		List<Object[]> objs = query.list();
		
		// The category counts come from the first row only, since each uncorrelated subquery
		// returns the same value on every row.
		if(objs.size() !=0){
			for (Object[] obj : objs) {
				DisputesSession session = (DisputesSession) obj[0];
				session.setLatestTime((Date) obj[6]);
				session.setMessageCount((Long)obj[7]);
				result.add(session);
			}
		
			// The total matches this branch's filter rather than all sessions, so paging runs over
			// the listed category only.
			p.setTotalCount((Long) objs.get(0)[1]);
			
			p.setData(result);
			p.setNoCase((Long) objs.get(0)[2]);
			p.setOwnCase((Long) objs.get(0)[3]);
			p.setOtherCase((Long) objs.get(0)[4]);
			p.setAllCase((Long) objs.get(0)[5]);
			
		}else {
			// An empty page still needs the category counts, so this query returns [0] sessions
			// without a client, [1] of countorId, [2] of other clients and [3] switched.
			// totalCount and data keep whatever values the caller passed in.
			String hqlOne =	"select count(distinct s.id),"
					+ "(select count(distinct s.id) from DisputesSession as s,"
					+ "DisputesSessionMessage as m ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client.id=:countorId and s.isswitch is null and s.status!=5 and m.sender=0 ),"
					+ "(select count(distinct s.id) from DisputesSession as s,"
					+ "DisputesSessionMessage as m  ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.client is not null and s.client.id!=:countorId and s.isswitch is null and s.status!=5 and m.sender=0 ),"
					+ "(select count(distinct s.id) from DisputesSession as s,"
					+ "DisputesSessionMessage as m  ,Disputes d "
					+ "where s.disputes.id = d.id and s.id=m.disputesSession.id "
					+ "and s.isswitch=1 and s.status!=5 and m.sender=0 ) "
					+ "from DisputesSession as s,DisputesSessionMessage as m "
					+ ",Disputes d where "
					+ "s.disputes.id = d.id and s.id=m.disputesSession.id and "
					+ "s.client.id is null and s.isswitch is null and s.status!=5 and m.sender=0 ";
			
			Query queryOne=getSession().createQuery(hqlOne);
			queryOne.setParameter("countorId",countorId);
			List<Object[]> objss=queryOne.list();
			if(objss.size()!=0){
				p.setNoCase((Long) objss.get(0)[0]);
				p.setOwnCase((Long) objss.get(0)[1]);
				p.setOtherCase((Long) objss.get(0)[2]);
				p.setAllCase((Long) objss.get(0)[3]);
			}
		}
		return p;
	}
	
	/*
	 * 获取客户未读消息的数量（有咨询方的）
	 */
	public int getIsRead_false_count_meg(Long id){
		// Counts unread sender-0 messages in unswitched sessions not in status 5 held by this
		// client. The conditions on s in the where clause drop messages without a session row, so
		// the left join behaves like an inner join.
		String sql="SELECT COUNT(m.id) FROM DISPUTES_SESSION_MESSAGE m "
				+ "LEFT JOIN DISPUTES_SESSION s ON m.SESSION_ID = s.ID "
				+ "WHERE s.ISSWITCH IS NULL AND s.STATUS != 5 AND m.SENDER = 0 "
				+ "AND m.IS_READ = FALSE AND s.CLIENT_ID = ? ";
		Query query = getSession().createSQLQuery(sql);
		query.setParameter(0, id);
		Object obj = query.uniqueResult();
		return  Integer.parseInt(obj.toString());
	}
	
	/*
	 * 获取客户未读消息的数量（没有咨询方的）
	 */
	public int getIsRead_false_count_meg(){
		// Counts the same as the one-argument overload, but over sessions that have no client.
		String sql="SELECT COUNT(m.id) FROM DISPUTES_SESSION_MESSAGE m "
				+ "LEFT JOIN DISPUTES_SESSION s ON m.SESSION_ID = s.ID "
				+ "WHERE s.ISSWITCH IS NULL AND s.STATUS != 5 AND m.SENDER = 0 "
				+ "AND m.IS_READ = FALSE AND s.CLIENT_ID IS NULL ";
		Query query = getSession().createSQLQuery(sql);
		Object obj = query.uniqueResult();
		return  Integer.parseInt(obj.toString());
	}
	
	
	/**
	 * Computes the four queue counts of cursomList's empty-page query without joining Disputes, so
	 * sessions with no matching dispute row are counted too. The keys are put only when a row
	 * comes back; otherwise the returned object is empty.
	 */
	public JSONObject getCounts(long countorId){
		JSONObject jsObject = new JSONObject();
		String hqlOne =	"select count(distinct s.id),"
				+ "(select count(distinct s.id) from DisputesSession as s,"
				+ "DisputesSessionMessage as m "
				+ "where s.id=m.disputesSession.id "
				+ "and s.client.id=:countorId and s.isswitch is null and s.status!=5 and m.sender=0 ),"
				+ "(select count(distinct s.id) from DisputesSession as s,"
				+ "DisputesSessionMessage as m  "
				+ "where s.id=m.disputesSession.id "
				+ "and s.client is not null and s.client.id!=:countorId and s.isswitch is null and s.status!=5 and m.sender=0 ),"
				+ "(select count(distinct s.id) from DisputesSession as s,"
				+ "DisputesSessionMessage as m  "
				+ "where s.id=m.disputesSession.id "
				+ "and s.isswitch=1 and s.status!=5 and m.sender=0 ) "
				+ "from DisputesSession as s,DisputesSessionMessage as m "
				+ "where s.id=m.disputesSession.id and "
				+ "s.client.id is null and s.isswitch is null and s.status!=5 and m.sender=0 ";
		
		Query queryOne=getSession().createQuery(hqlOne);
		queryOne.setParameter("countorId",countorId);
		List<Object[]> objss=queryOne.list();
		if(objss.size()!=0){
			jsObject.put("noCase",(Long) objss.get(0)[0]);
			jsObject.put("ownCase", (Long) objss.get(0)[1]);
			jsObject.put("otherCase",(Long) objss.get(0)[2]);
			jsObject.put("allCase",(Long) objss.get(0)[3]);
		}
		return jsObject;
	}
	
	/*
	 * 查询咨询的时间
	 */
	public DisputesSession getSessionTime(long sessionId){
		// The latest message time is returned with the session, and latestTime is null when the
		// session has no messages, because the left join keeps the session row.
		String hql ="select s ,max(m.create_time) from DisputesSession s left join DisputesSessionMessage m "
				+	"on s.id=m.disputesSession.id where s.id=:sessionId";
		Query query =getSession().createQuery(hql);
		query.setParameter("sessionId",sessionId);
		Object[] objs =  (Object[]) query.uniqueResult();
		DisputesSession session =(DisputesSession) objs[0];
		Date date =(Date) objs[1];
		session.setLatestTime(date);
		return session;
	}
	
	/*
	 * 将创建超过168小时的会话状态改为5
	 */
	public int updateOverdueSessionStatus(){
		// TIMESTAMPDIFF and NOW() are MySQL functions, and the comparison is strict: a session
		// created exactly 168 hours ago is untouched, while one created 169 hours ago gets status
		// 5. Sessions already in status 5 are rewritten and included in the returned count.
		String sql="UPDATE DISPUTES_SESSION SET STATUS = 5 "
				+ "WHERE TIMESTAMPDIFF(HOUR, CREATE_TIME, NOW()) > 168";
		SQLQuery query = getSession().createSQLQuery(sql);
		return query.executeUpdate();
	}
	
	/*
	 * 将创建超过168小时的纠纷状态改为2
	 */
	public int updateOverdueDisputesStatus(){
		// Applies the same strict 168-hour cut-off, measured from each dispute's own CREATE_TIME
		// rather than from its sessions' times.
		String sql ="UPDATE DISPUTES SET STATUS = 2 WHERE TIMESTAMPDIFF(HOUR, CREATE_TIME, NOW()) > 168";
		SQLQuery query = getSession().createSQLQuery(sql);
		return query.executeUpdate();
	}

	/**
	 * Accepts a dotted path of Java identifiers such as "disputes.id". Splitting with limit -1
	 * keeps empty parts, so "a.", ".a" and "a..b" are rejected, as are null, empty text and text
	 * with spaces such as "id desc". Both paging methods splice orderBy into HQL only after this
	 * check passes.
	 */
	private static boolean isPropertyPath(String name) {
		if (name == null || name.isEmpty()) {
			return false;
		}
		for (String part : name.split("\\.", -1)) {
			if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
				return false;
			}
			for (int i = 1; i < part.length(); i++) {
				if (!Character.isJavaIdentifierPart(part.charAt(i))) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Maps direction, ignoring case, to "desc" or "asc"; null or any other text gives an empty
	 * string, which leaves the default ascending order.
	 */
	private static String sortDirection(String direction) {
		if ("desc".equalsIgnoreCase(direction)) {
			return "desc";
		}
		if ("asc".equalsIgnoreCase(direction)) {
			return "asc";
		}
		return "";
	}

}
