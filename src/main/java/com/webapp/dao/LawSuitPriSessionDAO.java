/*
 * Loads private-chat sessions of an online meeting, together with each session's unread message
 * count, in one HQL query. Each result row pairs a session with its count. The count is copied
 * into the session's noReadNum before the session is returned, so that field reflects the moment
 * of loading.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitPriSession;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 线上会议私聊session
 *
 */
@SuppressWarnings("unchecked")
@Repository
public class LawSuitPriSessionDAO extends AbstractDAO<LawSuitPriSession> {
	
	
	/**通过会议id获得该会议所有私聊,并带上未读消息数*/
	public List<LawSuitPriSession> getLawSuitPriSessionByMeeting(long lawSuitMeetingId) {
		List<LawSuitPriSession> result = new ArrayList<LawSuitPriSession>();
		// The correlated subquery counts this session's chats that are unread and have a non-null
		// personnel. Each result row is an Object[] holding the session and then that count as a
		// Long.
		String hql="select l ,(select count(lc.id) from LawSuitPriChat as lc where lc.lawPriSession.id=l.id and lc.isRead=false and lc.personnel!=null) from LawSuitPriSession as l where l.lawMeetting.id=:meetingId";
		Query query=this.getSession().createQuery(hql);
		query.setParameter("meetingId",lawSuitMeetingId);		
		List<Object[]> objs = query.list();
		// A meeting with no sessions yields an empty list, never null.
		if (!objs.isEmpty()) {
			for (Object[] object : objs) {
				LawSuitPriSession lawPs = (LawSuitPriSession) object[0];
				lawPs.setNoReadNum((Long) object[1]);
				result.add(lawPs);
			}
		}
		return result;
	}
	
	/**通过私聊session id获得该私聊,并带上未读消息数*/
	public LawSuitPriSession getLawSuitPriSession(long sessionId) {
		String hql="select l,(select count(lc.id) from LawSuitPriChat as lc where lc.lawPriSession.id=l.id and lc.isRead=false and lc.personnel!=null) from LawSuitPriSession as l where l.id=:sessionId";
		Query query=this.getSession().createQuery(hql);
		query.setParameter("sessionId",sessionId);		
		// The filter is on the session's own id, so at most one row comes back. uniqueResult gives
		// null for an unknown id, which is handled next.
		Object[] obj = (Object[]) query.uniqueResult();
		if (obj == null) {
			return null;
		}
		LawSuitPriSession lawSuitPriSession = (LawSuitPriSession) obj[0];		
		Long noReadNum=(Long) obj[1];
		lawSuitPriSession.setNoReadNum(noReadNum);
		return lawSuitPriSession;
	}
	
}
