/*
 * Records one file attached to a law case. It has lazy links to the case and to one Personnel, a
 * personnelIds string, a user id, owner and role text, three category levels, content, url and
 * hashcode, a sign number, source, meeting id and a soft-delete flag. It also carries agreement
 * terms (time limit, way and place of performance, amount, agreement content) and create and
 * update times. delFlag starts as Global.NOTDELETE on every new instance.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.util.Global;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 案件附件
 */
@Entity
@Table
public class LawCaseAttachment extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Lazy and excluded from fastjson output, so serializing an attachment neither writes the case
     * nor forces it to load. Code that needs the case should read it inside an open persistence
     * context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "case_id")
    @JSONField(serialize = false)
    private LawCase lawCase;

    /**
     * Also lazy but not excluded from serialization, so writing an attachment to JSON after the
     * persistence context has closed may fail when this proxy is touched.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "personnel_id")
    private Personnel personnel;

    /**
     * A single String kept beside the personnel relation. Any list of several people depends on a
     * text format chosen by the code that writes it; nothing here splits or checks it.
     */
    private String personnelIds;

    private Long userId;

    private String owner;

    private String role;

    private String type;

    private String categoryB;

    private String categoryM;

    private String categoryS;

    private String content;

    private String url;

    /**
     * Stored as given; nothing in this class computes it from the file or compares it against
     * anything.
     */
    private String hashcode;

    /**
     * An Integer, so it may be null as well as any number; the code that writes it decides what
     * the values mean.
     */
    private Integer sign;

    private String source;

    private String meettingId;

    /**
     * Initialized at construction, so a new attachment never starts with a null flag. A loaded row
     * whose column is null overwrites this default with null.
     */
    private String delFlag = Global.NOTDELETE;

    private String performanceTimeLimit;

    private String wayOfFulfillment;

    /**
     * BigDecimal keeps the amount exact, unlike double. Compare amounts with compareTo, because
     * equals also compares scale, so 1.0 and 1.00 are not equal under it.
     */
    private BigDecimal amountInvolved;

    private String placeOfPerformance;

    private String contentAgreement;

    /**
     * Neither timestamp is set automatically in this class. Code that edits the attachment must
     * set updateTime, or the field keeps its earlier value.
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

    public Personnel getPersonnel() {
        return personnel;
    }

    public void setPersonnel(Personnel personnel) {
        this.personnel = personnel;
    }

    public String getPersonnelIds() {
        return personnelIds;
    }

    public void setPersonnelIds(String personnelIds) {
        this.personnelIds = personnelIds;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategoryB() {
        return categoryB;
    }

    public void setCategoryB(String categoryB) {
        this.categoryB = categoryB;
    }

    public String getCategoryM() {
        return categoryM;
    }

    public void setCategoryM(String categoryM) {
        this.categoryM = categoryM;
    }

    public String getCategoryS() {
        return categoryS;
    }

    public void setCategoryS(String categoryS) {
        this.categoryS = categoryS;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHashcode() {
        return hashcode;
    }

    public void setHashcode(String hashcode) {
        this.hashcode = hashcode;
    }

    public Integer getSign() {
        return sign;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMeettingId() {
        return meettingId;
    }

    public void setMeettingId(String meettingId) {
        this.meettingId = meettingId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getPerformanceTimeLimit() {
        return performanceTimeLimit;
    }

    public void setPerformanceTimeLimit(String performanceTimeLimit) {
        this.performanceTimeLimit = performanceTimeLimit;
    }

    public String getWayOfFulfillment() {
        return wayOfFulfillment;
    }

    public void setWayOfFulfillment(String wayOfFulfillment) {
        this.wayOfFulfillment = wayOfFulfillment;
    }

    public BigDecimal getAmountInvolved() {
        return amountInvolved;
    }

    public void setAmountInvolved(BigDecimal amountInvolved) {
        this.amountInvolved = amountInvolved;
    }

    public String getPlaceOfPerformance() {
        return placeOfPerformance;
    }

    public void setPlaceOfPerformance(String placeOfPerformance) {
        this.placeOfPerformance = placeOfPerformance;
    }

    public String getContentAgreement() {
        return contentAgreement;
    }

    public void setContentAgreement(String contentAgreement) {
        this.contentAgreement = contentAgreement;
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
