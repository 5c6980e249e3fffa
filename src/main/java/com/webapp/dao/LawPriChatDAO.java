package com.webapp.dao;

import com.webapp.domain.entity.LawPriChat;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 调解员私聊
 */
@Repository("lawPriChatDAO")
public class LawPriChatDAO extends AbstractDAO<LawPriChat> {
    public List<LawPriChat> getLawPriChatBy(long meetinggId, long mediatorId) {
        return null;
    }
}
