/*
 * Stores one online evaluation detail: the rater's user detail id, phone and name, the
 * organization and record it concerns, decimal scores for a mediation side and an organization
 * side, free-text suggestions, a status and the evaluation time. The scores are BigDecimal, so
 * fractional ratings keep exact precision. The two transient fields, caseNo and type, travel with
 * the object but are never written to the table. After a load they are blank unless the calling
 * code sets them.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 在线评价详情
 */
@Entity
@Table
public class EvaluationCenterInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike the other entities, the key property is named evaluationInfoId rather than id, so
     * queries and lookups must use that name.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long evaluationInfoId;

    /**
     * Stored as a bare Long, not a relation, so this mapping neither loads the referenced center
     * nor cascades any change to it.
     */
    private Long evaluationCenterId;

    private Long camId;

    private Long organizationId;

    private Long userdetailId;

    /**
     * Stored in this row next to userdetailId, so they keep whatever values were set here at save
     * time, whatever the person's current details are.
     */
    private String userdetailPhone;

    private String userdetailName;

    /**
     * The first four scores rate the mediation side and the four org-prefixed scores rate the
     * organization. Any of them may be null when not supplied, and no range is checked here.
     */
    private BigDecimal mediationEfficiency;

    private BigDecimal mediationCapability;

    private BigDecimal serviceAttitude;

    private BigDecimal overallSatisfaction;

    private String suggestions;

    private BigDecimal orgResponsivity;

    private BigDecimal orgSpeciality;

    private BigDecimal orgServiceAttitude;

    private BigDecimal orgOverallSatisfaction;

    /**
     * A bare Integer with no enum and no check in this class, so the code that sets it decides
     * which values are allowed.
     */
    private Integer status;

    private Date evaluationTime;

    /**
     * Transient, with no column behind it: it is null after every load, and any value set on it is
     * dropped on save.
     */
    @Transient
    private String caseNo;

    @Transient
    private String type;

    public Long getEvaluationInfoId() {
        return evaluationInfoId;
    }

    public void setEvaluationInfoId(Long evaluationInfoId) {
        this.evaluationInfoId = evaluationInfoId;
    }

    public Long getEvaluationCenterId() {
        return evaluationCenterId;
    }

    public void setEvaluationCenterId(Long evaluationCenterId) {
        this.evaluationCenterId = evaluationCenterId;
    }

    public Long getCamId() {
        return camId;
    }

    public void setCamId(Long camId) {
        this.camId = camId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getUserdetailId() {
        return userdetailId;
    }

    public void setUserdetailId(Long userdetailId) {
        this.userdetailId = userdetailId;
    }

    public String getUserdetailPhone() {
        return userdetailPhone;
    }

    public void setUserdetailPhone(String userdetailPhone) {
        this.userdetailPhone = userdetailPhone;
    }

    public String getUserdetailName() {
        return userdetailName;
    }

    public void setUserdetailName(String userdetailName) {
        this.userdetailName = userdetailName;
    }

    public BigDecimal getMediationEfficiency() {
        return mediationEfficiency;
    }

    public void setMediationEfficiency(BigDecimal mediationEfficiency) {
        this.mediationEfficiency = mediationEfficiency;
    }

    public BigDecimal getMediationCapability() {
        return mediationCapability;
    }

    public void setMediationCapability(BigDecimal mediationCapability) {
        this.mediationCapability = mediationCapability;
    }

    public BigDecimal getServiceAttitude() {
        return serviceAttitude;
    }

    public void setServiceAttitude(BigDecimal serviceAttitude) {
        this.serviceAttitude = serviceAttitude;
    }

    public BigDecimal getOverallSatisfaction() {
        return overallSatisfaction;
    }

    public void setOverallSatisfaction(BigDecimal overallSatisfaction) {
        this.overallSatisfaction = overallSatisfaction;
    }

    public String getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(String suggestions) {
        this.suggestions = suggestions;
    }

    public BigDecimal getOrgResponsivity() {
        return orgResponsivity;
    }

    public void setOrgResponsivity(BigDecimal orgResponsivity) {
        this.orgResponsivity = orgResponsivity;
    }

    public BigDecimal getOrgSpeciality() {
        return orgSpeciality;
    }

    public void setOrgSpeciality(BigDecimal orgSpeciality) {
        this.orgSpeciality = orgSpeciality;
    }

    public BigDecimal getOrgServiceAttitude() {
        return orgServiceAttitude;
    }

    public void setOrgServiceAttitude(BigDecimal orgServiceAttitude) {
        this.orgServiceAttitude = orgServiceAttitude;
    }

    public BigDecimal getOrgOverallSatisfaction() {
        return orgOverallSatisfaction;
    }

    public void setOrgOverallSatisfaction(BigDecimal orgOverallSatisfaction) {
        this.orgOverallSatisfaction = orgOverallSatisfaction;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getEvaluationTime() {
        return evaluationTime;
    }

    public void setEvaluationTime(Date evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
