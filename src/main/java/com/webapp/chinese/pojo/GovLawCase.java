/*
 * JPA entity that records one law case's state on the government platform side, linked to the
 * local case through lawCaseId. GovLawCaseDao reads it to pick cases still to be pushed and to
 * look up the record for one local case, and GovRePushLawCaseDao joins it to pick cases and
 * lawsuits for a second push. Every field is a plain property with a getter and setter and no
 * method holds logic, so any rule about values lives in those queries.
 */
package com.webapp.chinese.pojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
public class GovLawCase  implements  Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key assigned by the persistence provider under the AUTO strategy, so callers leave
     * it null when saving a new record.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * Local case ID; the native queries join it as LAW_CASE_ID against LAW_CASE.ID, and
     * findByLawCaseId takes the first row when several share it.
     */
    private Long lawCaseId;

    /**
     * Case ID kept as text; GovRePushLawCaseDao matches it against the same column of
     * GOV_RE_PUSH_LAW_CASE to tell which cases were already re-pushed.
     */
    private String govLawCaseId;

    private Integer status;

    private Date createTime;
    private Date updateTime;

//    媒体
    private String isMedia;

    /**
     * Column length raised to 1500 so longer text fits; applyJudicialStatementUrl uses the same
     * width.
     */
    @Column(length = 1500)
    private String videos;

//    申请司法确认
    private String isJudicial;
//    申请司法确认调解协议书名称
    private String applyJudicialStatementName;
//    申请司法确认调解协议书链接
    @Column(length = 1500)
    private String applyJudicialStatementUrl;
//    申请司法确认时间
    private String applyJudicialTime;
//    是否起诉
    private String isLawsuit;
//    起诉案号
    private String lawsuitCaseNo;

//    是否终结
    private Integer finishState;



    /**
     * Read as FINISH_STATE by the pending-push query: a case that already has a row here is picked
     * again only when this equals 1.
     */
    public Integer getFinishState() {
        return finishState;
    }

    public void setFinishState(Integer finishState) {
        this.finishState = finishState;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public String getGovLawCaseId() {
        return govLawCaseId;
    }

    public void setGovLawCaseId(String govLawCaseId) {
        this.govLawCaseId = govLawCaseId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getIsMedia() {
        return isMedia;
    }

    public void setIsMedia(String isMedia) {
        this.isMedia = isMedia;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    /**
     * Kept as a String, yet the lawsuit re-push query compares it with 1, and a null value passes
     * there just like any value other than 1.
     */
    public String getIsJudicial() {
        return isJudicial;
    }

    public void setIsJudicial(String isJudicial) {
        this.isJudicial = isJudicial;
    }

    public String getApplyJudicialStatementName() {
        return applyJudicialStatementName;
    }

    public void setApplyJudicialStatementName(String applyJudicialStatementName) {
        this.applyJudicialStatementName = applyJudicialStatementName;
    }

    public String getApplyJudicialStatementUrl() {
        return applyJudicialStatementUrl;
    }

    public void setApplyJudicialStatementUrl(String applyJudicialStatementUrl) {
        this.applyJudicialStatementUrl = applyJudicialStatementUrl;
    }

    public String getApplyJudicialTime() {
        return applyJudicialTime;
    }

    public void setApplyJudicialTime(String applyJudicialTime) {
        this.applyJudicialTime = applyJudicialTime;
    }

    public String getIsLawsuit() {
        return isLawsuit;
    }

    public void setIsLawsuit(String isLawsuit) {
        this.isLawsuit = isLawsuit;
    }

    public String getLawsuitCaseNo() {
        return lawsuitCaseNo;
    }

    public void setLawsuitCaseNo(String lawsuitCaseNo) {
        this.lawsuitCaseNo = lawsuitCaseNo;
    }

}
