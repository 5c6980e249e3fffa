/*
 * Carries one evaluation record: who rated, which mediator and organization were rated, the
 * scores, free text suggestions and the time. It is a plain mutable bean whose fields all start
 * null and are set and read only through matching getters and setters, with no checks or derived
 * values. It implements Serializable, and every field type it uses (Long, String, BigDecimal,
 * Date) is serializable too.
 */
package com.webapp.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/*
评价基础信息
 */
public class EvaluationCenterInfoVo implements Serializable {
    /**
     * Ids are Long wrappers, so an unset id is null and unboxing it to long throws
     * NullPointerException.
     */
    private Long camId;//调解员id
    private Long userdetailId;//用户id
    private Long evaluationCenterId;//在线评价主键id
    private String userdetailPhone;//用户手机号
    private String userdetailName;//用户姓名
    /**
     * Four scores for the individual mediator come first, then four for the organization; the
     * class keeps no range or relation between them, such as overall satisfaction being an
     * average.
     */
    private BigDecimal mediationEfficiency;//调解效率
    private BigDecimal mediationCapability;//调解能力
    private BigDecimal serviceAttitude;//服务态度
    private BigDecimal overallSatisfaction;//总体满意度
    private String suggestions;//建议
    private BigDecimal orgResponsivity;//组织及时性
    private BigDecimal orgSpeciality;//组织专业性
    private BigDecimal orgServiceAttitude;//组织服务态度
    private BigDecimal orgOverallSatisfaction;//组织总体满意度
    private Date evaluationTime;//评价时间
    private String caseNo;//立案号
    private String type;//调解类型
    private String organizationName;//组织名称
    private String organizationAdress;//组织地址
    private String camName;//调解员姓名
    public Long getCamId() {
        return camId;
    }

    public void setCamId(Long camId) {
        this.camId = camId;
    }

    public Long getUserdetailId() {
        return userdetailId;
    }

    public void setUserdetailId(Long userdetailId) {
        this.userdetailId = userdetailId;
    }

    public Long getEvaluationCenterId() {
        return evaluationCenterId;
    }

    /**
     * evaluationCenterId is the record's own key while userdetailId identifies the rater; swapping
     * them compiles but links the wrong rows.
     */
    public void setEvaluationCenterId(Long evaluationCenterId) {
        this.evaluationCenterId = evaluationCenterId;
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

    /**
     * BigDecimal equals also compares scale, so 4.5 and 4.50 are not equal; use compareTo to
     * compare scores.
     */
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

    /**
     * Stored as given; length or emptiness is not checked here.
     */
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

    /**
     * Returns the stored Date itself, so a caller that changes it changes this record too.
     */
    public Date getEvaluationTime() {
        return evaluationTime;
    }

    /**
     * Keeps the caller's Date reference rather than a copy.
     */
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

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * The JavaBeans property name follows this accessor spelling, organizationAdress.
     */
    public String getOrganizationAdress() {
        return organizationAdress;
    }

    public void setOrganizationAdress(String organizationAdress) {
        this.organizationAdress = organizationAdress;
    }

    /**
     * camName and camId are set independently; nothing here keeps them describing the same
     * mediator.
     */
    public String getCamName() {
        return camName;
    }

    public void setCamName(String camName) {
        this.camName = camName;
    }
}
