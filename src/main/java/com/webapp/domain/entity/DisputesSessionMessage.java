/*
 * JPA entity for one message in a dispute conversation. It links many-to-one to its
 * DisputesSession through session_id and records which side sent it, the text, a read flag and the
 * creation time.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 纠纷会话消息
 */
@Entity
@Table
public class DisputesSessionMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 所属会话
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "session_id")
    @JSONField(serialize = false)
    private DisputesSession disputesSession;

    /**
     * 发送方 0：用户 1：咨询方
     */
    private String sender;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 是否已读
     */
    private Boolean isRead;

    /**
     * 创建时间
     */
    private Date create_time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Fastjson skips this field, so serialising a list of messages emits no session objects and
     * never triggers the lazy load of the session.
     */
    public DisputesSession getDisputesSession() {
        return disputesSession;
    }

    public void setDisputesSession(DisputesSession disputesSession) {
        this.disputesSession = disputesSession;
    }

    /**
     * Sender is a String, so compare it with equals, and note that values other than the two
     * documented ones are not rejected here.
     */
    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * A Boolean rather than a boolean, so it has three states: true, false, and null for a row
     * saved without it. Unboxing a null in a condition throws NullPointerException.
     */
    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * The accessors follow the underscored field name, so property-based tools see create_time
     * rather than createTime.
     */
    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }
}
