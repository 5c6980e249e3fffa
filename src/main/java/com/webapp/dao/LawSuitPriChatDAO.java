package com.webapp.dao;

import com.webapp.domain.entity.LawSuitPriChat;

import org.springframework.stereotype.Repository;

/**
 * 线上会议私聊聊天记录
 *
 */
@SuppressWarnings("unchecked")
@Repository
public class LawSuitPriChatDAO extends AbstractDAO<LawSuitPriChat> {

}
