/*
 * Reads and updates the chat messages of dispute sessions, mostly through native SQL on
 * DISPUTES_SESSION_MESSAGE joined to DISPUTES_SESSION and related tables. Counts are parsed from
 * the driver's result text into int, and earliest-message times come back as strings or null.
 * Sender values '0' and '1' tell the two sides of a conversation apart in the filters, and one
 * bulk update marks the other side's messages as read.
 */
package com.webapp.dao;

import com.webapp.domain.entity.DisputesSession;
import com.webapp.domain.entity.DisputesSessionMessage;

import java.util.List;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository("disputesSessionMessageDAO")
public class DisputesSessionMessageDAO extends AbstractDAO<DisputesSessionMessage> {

	/**
	 * Returns one session's messages, oldest first by create_time.
	 */
	public List<DisputesSessionMessage> findMessageBySession(DisputesSession session) {
		return find("where disputessessionmessage.disputesSession = ? order by create_time asc", new Object[] { session });
	}

	/***
	 * 查询咨询方在该纠纷会话中发出的消息总数
	 * @param disputesId
	 * @param counselorId
	 * @return
	 */
	public int getCountMessageByCounselor(long disputesId ,long counselorId) {
		// The session is picked by dispute and counselor together, and the filters on s make the
		// left join behave like an inner join.
		String sql = "SELECT COUNT(0) FROM DISPUTES_SESSION_MESSAGE m "
				+ "LEFT JOIN DISPUTES_SESSION s ON m.session_id = s.id WHERE s.disputes_id= ? AND s.counselor_id = ? AND m.sender='1'";
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0, disputesId);
		query.setParameter(1, counselorId);
		Object obj = query.uniqueResult();
		return Integer.parseInt(obj.toString());
	}
	/***
	 * 查询用户在该纠纷会话中发出的消息总数
	 * @param disputesId
	 * @param counselorId
	 * @return
	 */
	public int getCountMessageByUser(long disputesId ,long counselorId) {
		// The query is the same as getCountMessageByCounselor except for sender '0'; the
		// counselorId parameter filters on the session's counselor.
		String sql = "SELECT COUNT(0) FROM DISPUTES_SESSION_MESSAGE m "
				+ "LEFT JOIN DISPUTES_SESSION s ON m.session_id = s.id WHERE s.disputes_id= ? AND s.counselor_id = ? AND m.sender='0'";
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0, disputesId);
		query.setParameter(1, counselorId);
		Object obj = query.uniqueResult();
		return Integer.parseInt(obj.toString());
	}
	/**
	 * 批量修改该会话中非该发送方的未读消息为已读
	 * @param sessionId
	 * @param sender
	 * @return
	 */
	public synchronized int updataCode(long sessionId,String sender) {
		// synchronized only serializes calls on this DAO object. For example, sender "0" marks
		// unread messages with any other sender, such as '1', as read, and the result is the
		// number of rows changed.
		String sql="UPDATE DISPUTES_SESSION_MESSAGE SET IS_READ=TRUE WHERE SESSION_ID = ? AND sender!=? AND IS_READ=FALSE ";
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0, sessionId);
		query.setParameter(1, sender);
		return query.executeUpdate();
	}
	
	/*
	 * 查询咨询方的最小时间
	 */
	public String counselor_message_min(long sessionId){
		// MIN over no rows gives SQL NULL, which becomes a null return; otherwise the method
		// returns the timestamp's toString text, whose format depends on the driver's value type.
		String sql=" SELECT MIN(m.CREATE_TIME) FROM DISPUTES_SESSION_MESSAGE m "
				+" LEFT JOIN DISPUTES_SESSION s ON m.SESSION_ID = s.ID "
				+" WHERE m.SENDER = '1' AND s.ID = ?";
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0, sessionId);
		Object obj = query.uniqueResult(); 
		if(obj==null){
			return null;
		}
		return String.valueOf(obj);
	}
	/*
	 * 查询用户的最小时间
	 */
	public String user_message_min(long sessionId){
		String sql="SELECT MIN(m.CREATE_TIME) FROM DISPUTES_SESSION_MESSAGE m LEFT JOIN DISPUTES_SESSION s ON m.SESSION_ID = s.ID "
				+ " WHERE m.SENDER = '0' AND s.ID = ?";
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0, sessionId);
		Object obj = query.uniqueResult();
		if(obj==null){
			return null;
		}
		return String.valueOf(obj);
	}
	
	/*
	 * 查询用户的未读消息
	 */
	public int getCountMessageAll_user_NoRead(long userId){
		// Counts unread messages not sent with sender '0' across every session of every dispute
		// owned by the user, by joining each message to its session, dispute and USER row.
		String sql="SELECT COUNT(m.id) FROM DISPUTES_SESSION_MESSAGE m "
				+ " LEFT JOIN DISPUTES_SESSION s ON m.SESSION_ID = s.ID "
				+ " LEFT JOIN DISPUTES d ON s.DISPUTES_ID = d.id "
				+ " LEFT JOIN USER u ON d.USER_ID = u.id "
				+ " WHERE m.IS_READ = FALSE AND m.SENDER != '0' AND u.id = ?";
		SQLQuery query = getSession().createSQLQuery(sql);
		query.setParameter(0, userId);
		Object obj = query.uniqueResult();
		
		return Integer.parseInt(obj.toString());
	}

}
