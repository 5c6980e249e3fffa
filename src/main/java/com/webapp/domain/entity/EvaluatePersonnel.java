/*
 * Links one person, by user detail id, to a LawCaseEvaluate, giving that person a role and an
 * ordering number. Each row is the many side of a lazy many-to-one to that evaluation.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 评估当事人
 */
@Entity
@Table
public class EvaluatePersonnel {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Loaded lazily, so reading it outside an open persistence context may fail. It is excluded
     * from fastjson output, so writing this object to JSON neither loads the evaluation nor
     * descends into it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_case_evaluate_id")
    @JSONField(serialize = false)
    private LawCaseEvaluate lawCaseEvaluate;

    /**
     * Holds only the id, not an entity reference, so this mapping performs no join and no
     * existence check for the person.
     */
    private Long userDetailId;

    private Integer role;

    /**
     * Mapped to a column named orders because ORDER is an SQL reserved word, and an unquoted
     * column of that name would break the generated statements.
     */
    @Column(name = "orders")
    private Integer order;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawCaseEvaluate getLawCaseEvaluate() {
        return lawCaseEvaluate;
    }

    public void setLawCaseEvaluate(LawCaseEvaluate lawCaseEvaluate) {
        this.lawCaseEvaluate = lawCaseEvaluate;
    }

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
