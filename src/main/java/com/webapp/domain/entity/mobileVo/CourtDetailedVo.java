/*
 * Serializable row holder for per-court statistics: a court name and id plus nine Integer
 * counters, each filled by its own setter with nothing computed here. All counters are boxed, so a
 * count the query did not fill reads as null rather than 0, and unboxing it into int arithmetic
 * throws NullPointerException.
 */
package com.webapp.domain.entity.mobileVo;

import java.io.Serializable;

/**
 * 法院明细统计（LawCaseDao.getCourtDetailData 行映射）
 */
public class CourtDetailedVo implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized instances readable across builds while the fields
     * stay compatible; change it only on an incompatible field change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * orgName and orgId are stored independently; the class does not look up one from the other.
     */
    private String orgName;
    private Long orgId;
    private Integer camNum;
    private Integer useSYSCamNum;
    private Integer caseNum;
    /**
     * No relation is enforced between counters: succCaseNum, failCaseNum and waitCaseNum are not
     * checked to add up to caseNum, e.g. 5, 2 and 1 stay as set even if caseNum is 10.
     */
    private Integer succCaseNum;
    private Integer failCaseNum;
    private Integer waitCaseNum;
    private Integer onLineCaseNum;
    /**
     * Property names differ in casing: onLineCaseNum, onlineSuccNum and onLineFailNum, with
     * matching getters, so any mapping by property name must use these exact spellings.
     */
    private Integer onlineSuccNum;
    private Integer onLineFailNum;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getCamNum() {
        return camNum;
    }

    public void setCamNum(Integer camNum) {
        this.camNum = camNum;
    }

    public Integer getUseSYSCamNum() {
        return useSYSCamNum;
    }

    public void setUseSYSCamNum(Integer useSYSCamNum) {
        this.useSYSCamNum = useSYSCamNum;
    }

    public Integer getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(Integer caseNum) {
        this.caseNum = caseNum;
    }

    public Integer getSuccCaseNum() {
        return succCaseNum;
    }

    public void setSuccCaseNum(Integer succCaseNum) {
        this.succCaseNum = succCaseNum;
    }

    public Integer getFailCaseNum() {
        return failCaseNum;
    }

    public void setFailCaseNum(Integer failCaseNum) {
        this.failCaseNum = failCaseNum;
    }

    public Integer getWaitCaseNum() {
        return waitCaseNum;
    }

    public void setWaitCaseNum(Integer waitCaseNum) {
        this.waitCaseNum = waitCaseNum;
    }

    public Integer getOnLineCaseNum() {
        return onLineCaseNum;
    }

    public void setOnLineCaseNum(Integer onLineCaseNum) {
        this.onLineCaseNum = onLineCaseNum;
    }

    public Integer getOnlineSuccNum() {
        return onlineSuccNum;
    }

    public void setOnlineSuccNum(Integer onlineSuccNum) {
        this.onlineSuccNum = onlineSuccNum;
    }

    public Integer getOnLineFailNum() {
        return onLineFailNum;
    }

    public void setOnLineFailNum(Integer onLineFailNum) {
        this.onLineFailNum = onLineFailNum;
    }
}
