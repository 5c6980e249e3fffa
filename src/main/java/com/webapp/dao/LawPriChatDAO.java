/*
 * Reads a mediator's private chat messages within one meeting.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawPriChat;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 调解员私聊
 */
@Repository("lawPriChatDAO")
public class LawPriChatDAO extends AbstractDAO<LawPriChat> {
    @SuppressWarnings("unchecked")
    public List<LawPriChat> getLawPriChatBy(long meetingId, long mediatorId) {
        // Follows the session to its meeting and its mediator, and orders messages by ascending
        // id.
        String hql = "select lc from LawPriChat as lc where lc.lawPriSession.lawMeetting.id=:meetingId and lc.lawPriSession.mediator.id=:mediatorId order by lc.id";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("meetingId", meetingId);
        query.setParameter("mediatorId", mediatorId);
        return query.list();
    }
}
