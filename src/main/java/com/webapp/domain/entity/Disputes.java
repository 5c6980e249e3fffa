/*
 * JPA entity for a dispute consultation case. It links many-to-one to the submitting User and to
 * the applicant UserDetail, and it owns one-to-one links to an Arbdic and an Evaluate through its
 * own join columns. It is the inverse side of its one-to-one with DisputesData, whose row holds
 * the disputes_id key. Every new instance starts with delFlag set to Global.NOTDELETE, and
 * messageCount is only filled by query code.
 */
package com.webapp.domain.entity;

import com.webapp.domain.util.Global;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 纠纷咨询
 */
@Entity
@Table
public class Disputes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until the entity is persisted, when the AUTO strategy assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * 案号
     */
    private String caseNo;

    /**
     * 纠纷类型
     */
    private String type;

    /**
     * 状态 1：正在咨询
     */
    private String status;

    /**
     * 区域代码
     */
    private String areaCode;

    /**
     * 删除标识 1：已删除
     */
    private String delFlag = Global.NOTDELETE;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 提交纠纷的用户
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_id")
    private User user;

    /**
     * 申请人
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "proposer_id")
    private UserDetail proposer;

    /**
     * 纠纷内容
     */
    @OneToOne(mappedBy = "disputes", fetch = FetchType.LAZY)
    private DisputesData disputesData;

    /**
     * 仲裁
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "arbdic_id")
    private Arbdic arbdic;

    /**
     * 评价
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "evaluate_id")
    private Evaluate evaluate;

    /**
     * 消息数(查询结果，不入库)
     */
    @Transient
    private Long messageCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    /**
     * Status is a String that may be null, so compare it with equals rather than ==.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * A new Disputes already holds Global.NOTDELETE, so callers need to set this only when they
     * mark a dispute as deleted.
     */
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * createTime is not filled automatically, so callers must set it before saving if they need
     * it.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * The user and the proposer are fetched lazily, so they may be proxies that load on first
     * access while the persistence context is open.
     */
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserDetail getProposer() {
        return proposer;
    }

    public void setProposer(UserDetail proposer) {
        this.proposer = proposer;
    }

    /**
     * Because mappedBy puts the foreign key on DisputesData, setting this field alone stores
     * nothing. DisputesData.setDisputes must also be called before saving for the link to persist.
     */
    public DisputesData getDisputesData() {
        return disputesData;
    }

    public void setDisputesData(DisputesData disputesData) {
        this.disputesData = disputesData;
    }

    /**
     * The arbdic and evaluate links are owned here through arbdic_id and evaluate_id, so setting
     * them and saving this entity writes those columns, and a null leaves the column null.
     */
    public Arbdic getArbdic() {
        return arbdic;
    }

    public void setArbdic(Arbdic arbdic) {
        this.arbdic = arbdic;
    }

    public Evaluate getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(Evaluate evaluate) {
        this.evaluate = evaluate;
    }

    /**
     * Null unless the querying code sets it, because it is neither loaded nor saved with the
     * entity.
     */
    public Long getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(Long messageCount) {
        this.messageCount = messageCount;
    }
}
