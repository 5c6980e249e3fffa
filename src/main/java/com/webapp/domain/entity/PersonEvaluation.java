/*
 * Persists one score and written evaluation, linked to a personnel record and to an evaluator by
 * raw ids rather than associations. Four transient fields carry display data, such as a case
 * number and a name, alongside the stored row. They are never written to the table and come back
 * null whenever the entity is loaded, so any code that builds listings from it must fill them
 * itself.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 当事人评价
 */
@Entity
@Table
public class PersonEvaluation extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private Long personnelId;

    private Long evaluatorId;

    /**
     * Stored as free text; no converter is applied here, unlike the role and type fields on
     * Personnel.
     */
    private String evaluatorType;

    /**
     * Nullable wrapper with no range check in this class, so any integer the caller sets is stored
     * as given.
     */
    private Integer score;

    private String detailEvaluation;

    private Date updateTime;

    @Transient
    private String caseNo;

    @Transient
    private String actualName;

    /**
     * Integer here, not the PersonnelRoleEnum that Personnel uses, so copying a role from one to
     * the other needs an explicit conversion.
     */
    @Transient
    private Integer role;

    @Transient
    private String personnelType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(Long personnelId) {
        this.personnelId = personnelId;
    }

    public Long getEvaluatorId() {
        return evaluatorId;
    }

    public void setEvaluatorId(Long evaluatorId) {
        this.evaluatorId = evaluatorId;
    }

    public String getEvaluatorType() {
        return evaluatorType;
    }

    public void setEvaluatorType(String evaluatorType) {
        this.evaluatorType = evaluatorType;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getDetailEvaluation() {
        return detailEvaluation;
    }

    public void setDetailEvaluation(String detailEvaluation) {
        this.detailEvaluation = detailEvaluation;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getPersonnelType() {
        return personnelType;
    }

    public void setPersonnelType(String personnelType) {
        this.personnelType = personnelType;
    }
}
