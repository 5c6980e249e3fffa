/*
 * Holds one organisation's statistics on court and mediation docking: staffing, organisation
 * counts, case counts before and after filing, and judicial confirmation figures. It is a
 * serializable plain bean with no persistence mapping, so whatever code gathers the statistics
 * fills it through the setters, and readers take the values back through the getters. Every count
 * is a boxed Integer, so a field that was never set reads back as null rather than 0. The class
 * does no arithmetic and checks no relation between fields. For instance, a success count larger
 * than its case count is stored exactly as given.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

/**
 * 法院诉调对接数据统计
 */
public class LawSuitAbutmentDataEntity implements Serializable
{

    /**
     * Fixed version number for Java serialization; changing it makes instances serialized under
     * the old number fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    // 机构ID
    private Long orgId;

    // 机构名称
    private String orgName;

    // 诉调对接数量
    private Integer suitAbutmentNum;

    // 人员数量
    private Integer personnelNum;

    // 专业调解组织数量
    private Integer specialMediateOrgNum;

    // 专业调委会数量
    private Integer specialCamNum;

    // 调委会数量
    private Integer formalCamNum;

    // 诉前调解案件数量
    private Integer beforeFilingCaseNum;

    // 诉前调解成功数量
    private Integer beforeFilingCaseSuccessNum;

    // 诉中调解案件数量
    private Integer afterFilingCaseNum;

    // 诉中调解成功数量
    private Integer afterFilingCaseSuccessNum;

    // 调委会调解案件数量
    private Integer formalCamMediateCaseNum;

    // 调委会调解成功数量
    private Integer formalCamMediateCaseSuccessNum;

    // 司法确认受理数量
    private Integer judicialConfirmAcceptNum;

    // 司法确认成功数量
    private Integer judicialConfirmSuccessNum;

    // 司法确认强制执行数量
    private Integer judicialConfirmEnforcementNum;

    // 受理一审民商事案件总数
    private Integer allAcceptFirstInstanceCivilAndCommercialCaseNum;

    /**
     * Returns the organisation id the row was built for, or null if no setter call supplied one;
     * it and the name are the only fields that are not counts.
     */
    public Long getOrgId()
    {
        return orgId;
    }

    public void setOrgId(Long orgId)
    {
        this.orgId = orgId;
    }

    public String getOrgName()
    {
        return orgName;
    }

    public void setOrgName(String orgName)
    {
        this.orgName = orgName;
    }

    /**
     * Returns the docking count exactly as last set, or null if never set; nothing is derived from
     * the other counts.
     */
    public Integer getSuitAbutmentNum()
    {
        return suitAbutmentNum;
    }

    public void setSuitAbutmentNum(Integer suitAbutmentNum)
    {
        this.suitAbutmentNum = suitAbutmentNum;
    }

    public Integer getPersonnelNum()
    {
        return personnelNum;
    }

    public void setPersonnelNum(Integer personnelNum)
    {
        this.personnelNum = personnelNum;
    }

    public Integer getSpecialMediateOrgNum()
    {
        return specialMediateOrgNum;
    }

    public void setSpecialMediateOrgNum(Integer specialMediateOrgNum)
    {
        this.specialMediateOrgNum = specialMediateOrgNum;
    }

    public Integer getSpecialCamNum()
    {
        return specialCamNum;
    }

    public void setSpecialCamNum(Integer specialCamNum)
    {
        this.specialCamNum = specialCamNum;
    }

    public Integer getFormalCamNum()
    {
        return formalCamNum;
    }

    public void setFormalCamNum(Integer formalCamNum)
    {
        this.formalCamNum = formalCamNum;
    }

    public Integer getBeforeFilingCaseNum()
    {
        return beforeFilingCaseNum;
    }

    public void setBeforeFilingCaseNum(Integer beforeFilingCaseNum)
    {
        this.beforeFilingCaseNum = beforeFilingCaseNum;
    }

    /**
     * Success counts are kept apart from their matching case counts, here beforeFilingCaseNum. A
     * caller that forms a rate from the pair must check both for null and the divisor for zero;
     * for example, 3 successes against 0 cases would divide by zero.
     */
    public Integer getBeforeFilingCaseSuccessNum()
    {
        return beforeFilingCaseSuccessNum;
    }

    public void setBeforeFilingCaseSuccessNum(Integer beforeFilingCaseSuccessNum)
    {
        this.beforeFilingCaseSuccessNum = beforeFilingCaseSuccessNum;
    }

    public Integer getAfterFilingCaseNum()
    {
        return afterFilingCaseNum;
    }

    public void setAfterFilingCaseNum(Integer afterFilingCaseNum)
    {
        this.afterFilingCaseNum = afterFilingCaseNum;
    }

    public Integer getAfterFilingCaseSuccessNum()
    {
        return afterFilingCaseSuccessNum;
    }

    public void setAfterFilingCaseSuccessNum(Integer afterFilingCaseSuccessNum)
    {
        this.afterFilingCaseSuccessNum = afterFilingCaseSuccessNum;
    }

    public Integer getFormalCamMediateCaseNum()
    {
        return formalCamMediateCaseNum;
    }

    public void setFormalCamMediateCaseNum(Integer formalCamMediateCaseNum)
    {
        this.formalCamMediateCaseNum = formalCamMediateCaseNum;
    }

    public Integer getFormalCamMediateCaseSuccessNum()
    {
        return formalCamMediateCaseSuccessNum;
    }

    public void setFormalCamMediateCaseSuccessNum(Integer formalCamMediateCaseSuccessNum)
    {
        this.formalCamMediateCaseSuccessNum = formalCamMediateCaseSuccessNum;
    }

    /**
     * The three judicial confirmation counts (accepted, succeeded, enforced) are independent
     * fields; none is computed from another.
     */
    public Integer getJudicialConfirmAcceptNum()
    {
        return judicialConfirmAcceptNum;
    }

    public void setJudicialConfirmAcceptNum(Integer judicialConfirmAcceptNum)
    {
        this.judicialConfirmAcceptNum = judicialConfirmAcceptNum;
    }

    public Integer getJudicialConfirmSuccessNum()
    {
        return judicialConfirmSuccessNum;
    }

    public void setJudicialConfirmSuccessNum(Integer judicialConfirmSuccessNum)
    {
        this.judicialConfirmSuccessNum = judicialConfirmSuccessNum;
    }

    public Integer getJudicialConfirmEnforcementNum()
    {
        return judicialConfirmEnforcementNum;
    }

    public void setJudicialConfirmEnforcementNum(Integer judicialConfirmEnforcementNum)
    {
        this.judicialConfirmEnforcementNum = judicialConfirmEnforcementNum;
    }

    /**
     * Returns the total used as the base for comparing mediation volume against first-instance
     * civil and commercial cases; like every getter here it may return null.
     */
    public Integer getAllAcceptFirstInstanceCivilAndCommercialCaseNum()
    {
        return allAcceptFirstInstanceCivilAndCommercialCaseNum;
    }

    /**
     * The parameter list is wrapped only because of the long name; like every setter in this
     * class, it stores the value as given, null included.
     */
    public void setAllAcceptFirstInstanceCivilAndCommercialCaseNum(
            Integer allAcceptFirstInstanceCivilAndCommercialCaseNum)
    {
        this.allAcceptFirstInstanceCivilAndCommercialCaseNum = allAcceptFirstInstanceCivilAndCommercialCaseNum;
    }

}
