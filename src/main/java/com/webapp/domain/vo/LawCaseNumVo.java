/*
 * Carries case statistics as separate counters: total cases, mediations, successes and failures
 * split online and offline, online suits and judicial confirmations. Counters are Long wrappers
 * that start null, not zero, and the class computes nothing from them.
 */
package com.webapp.domain.vo;

import java.io.Serializable;

public class LawCaseNumVo implements Serializable {

    /**
     * Unboxing an unset counter in arithmetic, such as caseNum + 1, throws NullPointerException,
     * so treat null as 0 before summing.
     */
    private Long caseNum;//案件数量
    private Long mediateNum;//调解数量
    /**
     * successNum is not derived from successOnLineNum and successOutLineNum; for example 5 and 3
     * may be set with successNum 7, and the class accepts it.
     */
    private Long successNum;//调解成功数
    private Long successOnLineNum;//线上调解成功数
    private Long successOutLineNum;//线下调解成功数
    /**
     * The failure counters mirror the success trio and are just as independent.
     */
    private Long failedNum;//调解失败数
    private Long failedOnlineNum;//线上调解失败数
    private Long failedOutLineNum;//线下调解失败数
    private Long onLineSuitNum;//线上在线诉讼数
    private Long judicialConfirmNum;//司法确认数

    public Long getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(Long caseNum) {
        this.caseNum = caseNum;
    }

    public Long getMediateNum() {
        return mediateNum;
    }

    public void setMediateNum(Long mediateNum) {
        this.mediateNum = mediateNum;
    }

    public Long getSuccessNum() {
        return successNum;
    }

    public void setSuccessNum(Long successNum) {
        this.successNum = successNum;
    }

    public Long getFailedNum() {
        return failedNum;
    }

    public void setFailedNum(Long failedNum) {
        this.failedNum = failedNum;
    }

    public Long getOnLineSuitNum() {
        return onLineSuitNum;
    }

    public void setOnLineSuitNum(Long onLineSuitNum) {
        this.onLineSuitNum = onLineSuitNum;
    }

    public Long getJudicialConfirmNum() {
        return judicialConfirmNum;
    }

    public void setJudicialConfirmNum(Long judicialConfirmNum) {
        this.judicialConfirmNum = judicialConfirmNum;
    }

    public Long getSuccessOnLineNum() {
        return successOnLineNum;
    }

    public void setSuccessOnLineNum(Long successOnLineNum) {
        this.successOnLineNum = successOnLineNum;
    }

    public Long getSuccessOutLineNum() {
        return successOutLineNum;
    }

    public void setSuccessOutLineNum(Long successOutLineNum) {
        this.successOutLineNum = successOutLineNum;
    }

    public Long getFailedOnlineNum() {
        return failedOnlineNum;
    }

    public void setFailedOnlineNum(Long failedOnlineNum) {
        this.failedOnlineNum = failedOnlineNum;
    }

    /**
     * Accessors appear in a different order from the fields; JavaBeans property names come from
     * the method names, not their order.
     */
    public Long getFailedOutLineNum() {
        return failedOutLineNum;
    }

    public void setFailedOutLineNum(Long failedOutLineNum) {
        this.failedOutLineNum = failedOutLineNum;
    }
}
