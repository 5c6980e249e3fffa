/*
 * Holds one row of statistics counts as a JPA entity. Because @Id sits on a field, JPA uses field
 * access. The identifier and the thirteen fields without @Transient map to columns. The thirteen
 * @Transient fields, orgId and orgName among them, are ignored by JPA and carry values only when
 * code sets them. Every count is an Integer, so an unset value stays null rather than 0.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

@Entity
public class DataReport implements Serializable {
    /**
     * Fixed serialization version for this Serializable class.
     */
    private static final long serialVersionUID = 1L;


    @Transient
    private String orgId;

    @Transient
    private String orgName;

    /**
     * Entity identifier held in a count field. Within one persistence context, rows with equal
     * values resolve to the same instance.
     */
    @Id
    private Integer applicantRegistratNum;


    /**
     * 调解员注册人数
     */
    @Transient
    private Integer mediatorsNum;


    /**
     * Transient like mediatorsNum above and visitNum below; JPA neither reads nor writes it.
     */
    @Transient
    private Integer consultantNum;


    /**
     * 视频接待次数
     */
    @Transient
    private Integer visitNum;


    /**
     * 案件咨询次数
     */
    @Transient
    private Integer intelligentConsultNum;

    /**
     * 人工客服
     */
    private Integer manualConsultation;


    /**
     * Persistent column. The user, org, court, diversion and basic-org counts that follow are
     * stored as separate columns beside it.
     */
    private Integer allLawCaseNum;


    /**
     * 普通用户推送提交
     */
    private Integer userLawCaseNum;


    /**
     * 机构预制登录提交
     */
    private Integer orgLawCaseNum;

// 法院纠纷提交
    private Integer courtLawCaseNum;

// 诉调对接引流
    private Integer diversionLawCaseNum;


// 基层组织引流
    private Integer basicOrgLawCaseNum;


    /**
     * 调解成功
     */
    private Integer successLawCaseNum;


    /**
     * 在线调解
     */
    @Transient
    private Integer onlineMediateLawCaseNum;


    /**
     * 离线(全部）调解
     */
    @Transient
    private Integer outlineMediateLawCaseNum;

    /**
     * 已评价
     */
    private Integer evaluateLawCaseNum;

    /**
     * Transient, unlike evaluateLawCaseNum above, which is a persistent column.
     */
    @Transient
    private Integer evaluateNum;

    /**
     * 仲裁
     */
    private Integer arbitrationLawCaseNum;

    /**
     * 诉讼
     */
    private Integer litigationLawCaseNum;


    /**
     * 调解确认
     */
    private Integer judicialConfirmLawCaseNum;

    /**
     * 其他
     */
    private Integer otherLawCaseNum;


    /**
     * 立案数
     */
    @Transient
    private Integer filadLawCaseNum;

    /**
     * 退话数
     */
    @Transient
    private Integer reBackLawCaseNum;

    /**
     * endLawCaseNum and noAcceptLawCaseNum below are transient too, as are filadLawCaseNum and
     * reBackLawCaseNum above, so these four counts exist only in memory.
     */
    @Transient
    private Integer endLawCaseNum;

    @Transient
    private Integer noAcceptLawCaseNum;



    /**
     * These accessors are plain field reads and writes. Under field access JPA bypasses them, so
     * logic added here has no effect on loading or saving.
     */
    public Integer getOutlineMediateLawCaseNum() {
        return outlineMediateLawCaseNum;
    }

    public void setOutlineMediateLawCaseNum(Integer outlineMediateLawCaseNum) {
        this.outlineMediateLawCaseNum = outlineMediateLawCaseNum;
    }

    public Integer getFiladLawCaseNum() {
        return filadLawCaseNum;
    }

    public void setFiladLawCaseNum(Integer filadLawCaseNum) {
        this.filadLawCaseNum = filadLawCaseNum;
    }

    public Integer getReBackLawCaseNum() {
        return reBackLawCaseNum;
    }

    public void setReBackLawCaseNum(Integer reBackLawCaseNum) {
        this.reBackLawCaseNum = reBackLawCaseNum;
    }


    public Integer getEndLawCaseNum() {
        return endLawCaseNum;
    }

    public void setEndLawCaseNum(Integer endLawCaseNum) {
        this.endLawCaseNum = endLawCaseNum;
    }

    public Integer getNoAcceptLawCaseNum() {
        return noAcceptLawCaseNum;
    }

    public void setNoAcceptLawCaseNum(Integer noAcceptLawCaseNum) {
        this.noAcceptLawCaseNum = noAcceptLawCaseNum;
    }



    public Integer getOtherLawCaseNum() {
        return otherLawCaseNum;
    }

    public void setOtherLawCaseNum(Integer otherLawCaseNum) {
        this.otherLawCaseNum = otherLawCaseNum;
    }

    /**
     * This value is the entity identity; set it before persisting rather than changing it on a
     * managed instance.
     */
    public Integer getApplicantRegistratNum() {
        return applicantRegistratNum;
    }

    public void setApplicantRegistratNum(Integer applicantRegistratNum) {
        this.applicantRegistratNum = applicantRegistratNum;
    }

    public Integer getMediatorsNum() {
        return mediatorsNum;
    }

    public void setMediatorsNum(Integer mediatorsNum) {
        this.mediatorsNum = mediatorsNum;
    }

    public Integer getConsultantNum() {
        return consultantNum;
    }

    public void setConsultantNum(Integer consultantNum) {
        this.consultantNum = consultantNum;
    }

    public Integer getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(Integer visitNum) {
        this.visitNum = visitNum;
    }

    public Integer getIntelligentConsultNum() {
        return intelligentConsultNum;
    }

    public void setIntelligentConsultNum(Integer intelligentConsultNum) {
        this.intelligentConsultNum = intelligentConsultNum;
    }

    public Integer getManualConsultation() {
        return manualConsultation;
    }

    public void setManualConsultation(Integer manualConsultation) {
        this.manualConsultation = manualConsultation;
    }

    public Integer getAllLawCaseNum() {
        return allLawCaseNum;
    }

    public void setAllLawCaseNum(Integer allLawCaseNum) {
        this.allLawCaseNum = allLawCaseNum;
    }

    public Integer getUserLawCaseNum() {
        return userLawCaseNum;
    }

    public void setUserLawCaseNum(Integer userLawCaseNum) {
        this.userLawCaseNum = userLawCaseNum;
    }

    public Integer getOrgLawCaseNum() {
        return orgLawCaseNum;
    }

    public void setOrgLawCaseNum(Integer orgLawCaseNum) {
        this.orgLawCaseNum = orgLawCaseNum;
    }

    public Integer getCourtLawCaseNum() {
        return courtLawCaseNum;
    }

    public void setCourtLawCaseNum(Integer courtLawCaseNum) {
        this.courtLawCaseNum = courtLawCaseNum;
    }

    public Integer getDiversionLawCaseNum() {
        return diversionLawCaseNum;
    }

    public void setDiversionLawCaseNum(Integer diversionLawCaseNum) {
        this.diversionLawCaseNum = diversionLawCaseNum;
    }

    public Integer getBasicOrgLawCaseNum() {
        return basicOrgLawCaseNum;
    }

    public void setBasicOrgLawCaseNum(Integer basicOrgLawCaseNum) {
        this.basicOrgLawCaseNum = basicOrgLawCaseNum;
    }

    public Integer getSuccessLawCaseNum() {
        return successLawCaseNum;
    }

    public void setSuccessLawCaseNum(Integer successLawCaseNum) {
        this.successLawCaseNum = successLawCaseNum;
    }

    /**
     * The online and offline mediation counts are transient and are not filled on load.
     */
    public Integer getOnlineMediateLawCaseNum() {
        return onlineMediateLawCaseNum;
    }

    public void setOnlineMediateLawCaseNum(Integer onlineMediateLawCaseNum) {
        this.onlineMediateLawCaseNum = onlineMediateLawCaseNum;
    }

    /**
     * Persistent column, separate from the transient evaluateNum.
     */
    public Integer getEvaluateLawCaseNum() {
        return evaluateLawCaseNum;
    }

    public void setEvaluateLawCaseNum(Integer evaluateLawCaseNum) {
        this.evaluateLawCaseNum = evaluateLawCaseNum;
    }

    public Integer getArbitrationLawCaseNum() {
        return arbitrationLawCaseNum;
    }

    public void setArbitrationLawCaseNum(Integer arbitrationLawCaseNum) {
        this.arbitrationLawCaseNum = arbitrationLawCaseNum;
    }

    public Integer getLitigationLawCaseNum() {
        return litigationLawCaseNum;
    }

    public void setLitigationLawCaseNum(Integer litigationLawCaseNum) {
        this.litigationLawCaseNum = litigationLawCaseNum;
    }

    public Integer getJudicialConfirmLawCaseNum() {
        return judicialConfirmLawCaseNum;
    }

    public void setJudicialConfirmLawCaseNum(Integer judicialConfirmLawCaseNum) {
        this.judicialConfirmLawCaseNum = judicialConfirmLawCaseNum;
    }

    public Integer getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(Integer evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    /**
     * Returns null on a loaded instance unless code has set it, since the field is transient.
     */
    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
