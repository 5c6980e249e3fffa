/*
 * Serializable row holder for today's home-page case counts: six Integer counters, each set
 * through its own setter with nothing derived. Unset counters read as null, not 0, so unboxing
 * them in arithmetic throws NullPointerException.
 */
package com.webapp.domain.entity.mobileVo;

import java.io.Serializable;

/**
 * 首页今日案件统计（LawCaseDao.getIndexPageData 行映射）
 */
public class TodayLawCaseNumVO implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized instances compatible across builds while the fields
     * are unchanged.
     */
    private static final long serialVersionUID = 1L;

    private Integer todaySuitCaseNum;
    private Integer todayAcceptCaseNum;
    private Integer mediateCaseNum;
    private Integer onLineCaseNum;
    /**
     * The property name is succesCaseNum exactly, matching getSuccesCaseNum and setSuccesCaseNum,
     * so any reflective mapping must use that spelling.
     */
    private Integer succesCaseNum;
    /**
     * succesCaseNum and failedCaseNum are not checked against mediateCaseNum or any other counter;
     * each holds only what its setter received.
     */
    private Integer failedCaseNum;

    public Integer getTodaySuitCaseNum() {
        return todaySuitCaseNum;
    }

    public void setTodaySuitCaseNum(Integer todaySuitCaseNum) {
        this.todaySuitCaseNum = todaySuitCaseNum;
    }

    public Integer getTodayAcceptCaseNum() {
        return todayAcceptCaseNum;
    }

    public void setTodayAcceptCaseNum(Integer todayAcceptCaseNum) {
        this.todayAcceptCaseNum = todayAcceptCaseNum;
    }

    public Integer getMediateCaseNum() {
        return mediateCaseNum;
    }

    public void setMediateCaseNum(Integer mediateCaseNum) {
        this.mediateCaseNum = mediateCaseNum;
    }

    public Integer getOnLineCaseNum() {
        return onLineCaseNum;
    }

    public void setOnLineCaseNum(Integer onLineCaseNum) {
        this.onLineCaseNum = onLineCaseNum;
    }

    public Integer getSuccesCaseNum() {
        return succesCaseNum;
    }

    public void setSuccesCaseNum(Integer succesCaseNum) {
        this.succesCaseNum = succesCaseNum;
    }

    public Integer getFailedCaseNum() {
        return failedCaseNum;
    }

    public void setFailedCaseNum(Integer failedCaseNum) {
        this.failedCaseNum = failedCaseNum;
    }
}
