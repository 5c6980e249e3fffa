/*
 * Ties an indictment or defence document record to a user and to its law case through two lazy
 * many-to-one joins, on user_id and law_case_id. It also inherits whatever BaseEntity declares.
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
 * 起诉书和应诉书
 */
@Entity
@Table
public class IndictmentData extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_id")
    private User user;

    /**
     * Hidden from fastjson output, so serializing this record does not pull in the lazily loaded
     * case. The user reference has no such annotation and is serialized.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_case_id")
    @JSONField(serialize = false)
    private LawCase lawCase;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public LawCase getLawCase() {
        return lawCase;
    }

    public void setLawCase(LawCase lawCase) {
        this.lawCase = lawCase;
    }
}
