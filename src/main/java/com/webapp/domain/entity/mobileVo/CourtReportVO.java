/*
 * Serializable row holder for per-area court statistics: an area name plus eight Integer counters,
 * each set through its own setter with nothing derived here. Boxed counters read as null when
 * unset, so callers doing arithmetic must handle null before unboxing.
 */
package com.webapp.domain.entity.mobileVo;

import java.io.Serializable;

/**
 * 地区法院统计（LawCaseDao.getAreaCourtData 行映射）
 */
public class CourtReportVO implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized instances compatible across builds while the fields
     * are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * areaName is the only label on the row; no area code is kept, so rows are told apart only by
     * this text.
     */
    private String areaName;
    /**
     * Counters are not checked against one another, e.g. onLineCourtNum may exceed courtNum if the
     * setters are given such values.
     */
    private Integer courtNum;
    private Integer onLineCourtNum;
    private Integer useSYSCourtNum;
    private Integer onLineCamNum;
    private Integer useSYSCamNum;
    private Integer caseNum;
    /**
     * succCaseNum and failCaseNum are not computed from caseNum or from each other; each holds
     * only what its setter received.
     */
    private Integer succCaseNum;
    private Integer failCaseNum;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getCourtNum() {
        return courtNum;
    }

    public void setCourtNum(Integer courtNum) {
        this.courtNum = courtNum;
    }

    public Integer getOnLineCourtNum() {
        return onLineCourtNum;
    }

    public void setOnLineCourtNum(Integer onLineCourtNum) {
        this.onLineCourtNum = onLineCourtNum;
    }

    public Integer getUseSYSCourtNum() {
        return useSYSCourtNum;
    }

    public void setUseSYSCourtNum(Integer useSYSCourtNum) {
        this.useSYSCourtNum = useSYSCourtNum;
    }

    public Integer getOnLineCamNum() {
        return onLineCamNum;
    }

    public void setOnLineCamNum(Integer onLineCamNum) {
        this.onLineCamNum = onLineCamNum;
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
}
