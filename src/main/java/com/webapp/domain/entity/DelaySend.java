/*
 * JPA entity for a message queued to be sent later, with a flag that records whether it was sent
 * and the time it is scheduled for; it extends BaseEntity.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 延时发送的消息
 */
@Entity
@Table
public class DelaySend extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * This flag is a String rather than a Boolean, so it can be null or any text, and callers
     * should compare it with equals.
     */
    private String isSend;

    private Date sendTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIsSend() {
        return isSend;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }

    /**
     * Returns the stored Date itself, so changing the returned object reschedules this message.
     */
    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }
}
