/*
 * Maps a private chat message from a hearing to a table. Each row links to its LawSuitPriSession
 * through the law_pri_session_id column and to a LawSuitPerson through personnel_id, and it
 * carries a read flag. Both links load lazily, and only the session link is left out of fastjson
 * output.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 庭审私聊消息
 */
@Entity
@Table
public class LawSuitPriChat extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_pri_session_id")
    @JSONField(serialize = false)
    private LawSuitPriSession lawPriSession;

    /**
     * Not excluded from JSON, so serializing a message calls getPersonnel and reads this lazy
     * reference.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "personnel_id")
    private LawSuitPerson personnel;

    /**
     * Boxed, so it can hold null as well as true or false. Unboxing a null value in a condition
     * throws NullPointerException.
     */
    private Boolean isRead;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawSuitPriSession getLawPriSession() {
        return lawPriSession;
    }

    public void setLawPriSession(LawSuitPriSession lawPriSession) {
        this.lawPriSession = lawPriSession;
    }

    public LawSuitPerson getPersonnel() {
        return personnel;
    }

    public void setPersonnel(LawSuitPerson personnel) {
        this.personnel = personnel;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }
}
