/*
 * Registration detail record linked one-to-one to a LawCase. This side holds the lawcase_id
 * foreign key, so setting lawCase here is what joins the two rows. The remaining fields are plain
 * strings and dates stored as given, with no validation or derivation in this class.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * 线下纠纷来源详情（立案登记）
 */
@Entity
@Table
public class LawCaseOrigiginDetail extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Lazy and skipped by fastjson, so JSON of this detail carries no case and does not trigger
     * loading it. Because the case is fetched on demand, getLawCase may not return usable data
     * outside an open persistence context.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "lawcase_id")
    @JSONField(serialize = false)
    private LawCase lawCase;

    private String lasqid;

    /**
     * Free-form String rather than a number or enum, so any value a caller writes is stored
     * unchecked.
     */
    private String status;

    private String caseNo;

    private String uniqueNumber;

    private String judgeName;

    private String judgePhone;

    private String failReason;

    /**
     * No code in this class fills createTime or updateTime; whoever saves or changes the row has
     * to set them.
     */
    private Date createTime;

    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LawCase getLawCase() {
        return lawCase;
    }

    public void setLawCase(LawCase lawCase) {
        this.lawCase = lawCase;
    }

    public String getLasqid() {
        return lasqid;
    }

    public void setLasqid(String lasqid) {
        this.lasqid = lasqid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getUniqueNumber() {
        return uniqueNumber;
    }

    public void setUniqueNumber(String uniqueNumber) {
        this.uniqueNumber = uniqueNumber;
    }

    public String getJudgeName() {
        return judgeName;
    }

    public void setJudgeName(String judgeName) {
        this.judgeName = judgeName;
    }

    public String getJudgePhone() {
        return judgePhone;
    }

    public void setJudgePhone(String judgePhone) {
        this.judgePhone = judgePhone;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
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
}
