/*
 * Reads private chat sessions of a meeting and pages through their messages. The unread count
 * comes from a correlated subquery that counts messages with isRead false and a personnel set.
 * That count is stored on each session entity through setNoReadNum.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawPriChat;
import com.webapp.domain.entity.LawPriSession;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 私聊会话
 */
@Repository("lawPriSession")
public class LawPriSessionDAO extends AbstractDAO<LawPriSession> {

	/**
	 * 获取此会议中所有私聊会话及其未读数
	 * 
	 * @param meetingId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<LawPriSession> getLawPriSessionByMeeting(long meetingId) {
		List<LawPriSession> result = new ArrayList<LawPriSession>();
		// Each row is an Object[] holding the session and a Long count, and the count is 0 when
		// the session has no unread messages.
		String hql = "select l ,(select count(lc.id) from LawPriChat as lc where lc.lawPriSession.id=l.id and lc.isRead=false and lc.personnel!=null) from LawPriSession as l where l.lawMeetting.id=:meetingId";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("meetingId", meetingId);
		List<Object[]> objs = (List<Object[]>) query.list();

		if (!objs.isEmpty()) {
			for (Object object[] : objs) {
				LawPriSession lawPs = (LawPriSession) object[0];
				lawPs.setNoReadNum((Long) object[1]);
				result.add(lawPs);
			}
		}

		return result;
	}

	/**
	 * 获取私聊会话及其未读数
	 * 
	 * @param sessionId
	 * @return
	 */
	public LawPriSession getLawPriSession(long sessionId) {
		// The session must exist, because the code reads obj[0] straight from the single result.
		String hql = "select l,(select count(lc.id) from LawPriChat as lc where lc.lawPriSession.id=l.id and lc.isRead=false and lc.personnel!=null) from LawPriSession as l where l.id=:sessionId";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("sessionId", sessionId);
		Object obj[] = (Object[]) query.uniqueResult();
		LawPriSession lawPriSession = (LawPriSession) obj[0];
		Long noReadNum = (Long) obj[1];
		lawPriSession.setNoReadNum(noReadNum);
		return lawPriSession;
	}

	/**
	 * 根据userDetailId和meetingId获取私聊会话
	 * 
	 * @param meetingId
	 * @param userDetailId
	 * @return
	 */
	public LawPriSession getLawPriSessionByuId(long meetingId, long userDetailId) {
		// uniqueResult returns null when the user has no session in this meeting.
		String hql = "select l from LawPriSession as l where l.lawMeetting.id=:meetingId and l.personnel.userDetailId=:userDetailId";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("meetingId", meetingId);
		query.setParameter("userDetailId", userDetailId);
		LawPriSession lawPriSession = (LawPriSession) query.uniqueResult();
		return lawPriSession;
	}

	/**
	 * 获取大于id的聊天记录条数
	 * 
	 * @param priChatId
	 * @param lawPriSessionId
	 * @return
	 */
	public Long getMsgsCount(long priChatId, long lawPriSessionId) {
		// Counts messages in the session whose id is greater than priChatId.
		String hql = "select count(l.id) from LawPriChat l where l.lawPriSession.id=:lawPriSessionId and l.id>:priChatId order by l.id desc";
		Query q = this.getSession().createQuery(hql);
		q.setParameter("priChatId", priChatId);
		q.setParameter("lawPriSessionId", lawPriSessionId);
		return (Long) q.uniqueResult();
	}

	/**
	 * 分页获取聊天记录
	 * 
	 * @param count
	 * @param pagesize
	 * @param lawPriSessionId
	 * @return
	 */
	public List<LawPriChat> getMsgs(Integer count, Integer pagesize,
			long lawPriSessionId) {
		// Orders by descending id and skips count + 1 rows. For example, count 0 and pagesize 20
		// return the 2nd to 21st newest messages.
		String hql = "select n from LawPriChat n where n.lawPriSession.id=:lawPriSessionId order by n.id desc";
		Query q = this.getSession().createQuery(hql)
				.setFirstResult(count + 1).setMaxResults(pagesize);
		q.setParameter("lawPriSessionId", lawPriSessionId);
		return q.list();
	}
}
