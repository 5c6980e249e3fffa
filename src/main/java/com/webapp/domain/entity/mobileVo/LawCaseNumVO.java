/*
 * Serializable row holder for home-page case totals: ten Integer counters, each set through its
 * own setter. Nothing here sums or derives one counter from others, and unset counters read as
 * null rather than 0, so unboxing them in arithmetic throws NullPointerException.
 */
package com.webapp.domain.entity.mobileVo;

import java.io.Serializable;

/**
 * 首页案件总数统计（LawCaseDao.getIndexPageData 行映射）
 */
public class LawCaseNumVO implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized instances compatible across builds as long as the
     * fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    private Integer caseNum;
    private Integer mediateNum;
    /**
     * successNum is not computed from successOnLineNum plus successOutLineNum; e.g. setting those
     * to 3 and 4 leaves successNum null until its own setter is called with 7.
     */
    private Integer successNum;
    private Integer successOnLineNum;
    private Integer successOutLineNum;
    /**
     * failedNum likewise is independent of failedOnlineNum and failedOutLineNum, so all three must
     * be set by the filling code.
     */
    private Integer failedNum;
    /**
     * Note the casing: failedOnlineNum beside failedOutLineNum and successOnLineNum, so mapping by
     * property name must match each spelling exactly.
     */
    private Integer failedOnlineNum;
    private Integer failedOutLineNum;
    private Integer onLineSuitNum;
    private Integer judicialConfirmNum;

    public Integer getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(Integer caseNum) {
        this.caseNum = caseNum;
    }

    public Integer getMediateNum() {
        return mediateNum;
    }

    public void setMediateNum(Integer mediateNum) {
        this.mediateNum = mediateNum;
    }

    public Integer getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(Integer successNum) {
        this.successNum = successNum;
    }

    public Integer getSuccessOnLineNum() {
        return successOnLineNum;
    }

    public void setSuccessOnLineNum(Integer successOnLineNum) {
        this.successOnLineNum = successOnLineNum;
    }

    public Integer getSuccessOutLineNum() {
        return successOutLineNum;
    }

    public void setSuccessOutLineNum(Integer successOutLineNum) {
        this.successOutLineNum = successOutLineNum;
    }

    public Integer getFailedNum() {
        return failedNum;
    }

    public void setFailedNum(Integer failedNum) {
        this.failedNum = failedNum;
    }

    public Integer getFailedOnlineNum() {
        return failedOnlineNum;
    }

    public void setFailedOnlineNum(Integer failedOnlineNum) {
        this.failedOnlineNum = failedOnlineNum;
    }

    public Integer getFailedOutLineNum() {
        return failedOutLineNum;
    }

    public void setFailedOutLineNum(Integer failedOutLineNum) {
        this.failedOutLineNum = failedOutLineNum;
    }

    public Integer getOnLineSuitNum() {
        return onLineSuitNum;
    }

    public void setOnLineSuitNum(Integer onLineSuitNum) {
        this.onLineSuitNum = onLineSuitNum;
    }

    public Integer getJudicialConfirmNum() {
        return judicialConfirmNum;
    }

    public void setJudicialConfirmNum(Integer judicialConfirmNum) {
        this.judicialConfirmNum = judicialConfirmNum;
    }
}
