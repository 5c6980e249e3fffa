/*
 * Holds one YjfLawcaseVO in layy and four lists of related VOs: dlrList, dsrList, ssclList and
 * zjList. Each is filled through its setter, and toString turns the whole object into JSON with
 * Gson. Unlike the payloads that extend AbstractDataParam, it has no lasqid or xtbh.
 */
package com.priravo.domain.vo.param;

import com.priravo.domain.vo.YjfDlrVO;
import com.priravo.domain.vo.YjfDsrVO;
import com.priravo.domain.vo.YjfEvidenceVO;
import com.priravo.domain.vo.YjfLawcaseVO;
import com.priravo.domain.vo.YjfMaterialVO;
import com.google.gson.Gson;

import java.util.List;

/**
 * 易简法业务数据
 */
public class YjfLawCaseDataParam{

    /**
     * 业务信息
     */
    private YjfLawcaseVO layy;
    /**
     * 当事人代理人信息
     */
    private List<YjfDlrVO> dlrList;
    /**
     * 当事人信息
     */
    private List<YjfDsrVO> dsrList;
    /**
     * 上诉材料
     */
    private List<YjfMaterialVO> ssclList;
    /**
     * 证据材料
     */
    private List<YjfEvidenceVO> zjList;

    public YjfLawcaseVO getLayy() {
        return layy;
    }

    public void setLayy(YjfLawcaseVO layy) {
        this.layy = layy;
    }

    public List<YjfDlrVO> getDlrList() {
        return dlrList;
    }

    public void setDlrList(List<YjfDlrVO> dlrList) {
        this.dlrList = dlrList;
    }

    public List<YjfDsrVO> getDsrList() {
        return dsrList;
    }

    public void setDsrList(List<YjfDsrVO> dsrList) {
        this.dsrList = dsrList;
    }

    public List<YjfMaterialVO> getSsclList() {
        return ssclList;
    }

    public void setSsclList(List<YjfMaterialVO> ssclList) {
        this.ssclList = ssclList;
    }

    public List<YjfEvidenceVO> getZjList() {
        return zjList;
    }

    public void setZjList(List<YjfEvidenceVO> zjList) {
        this.zjList = zjList;
    }

    @Override
    public String toString() {
        // Gson reads the fields directly, so the JSON keys are the field names. A default Gson
        // leaves out null fields, and a new instance is built on each call.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
