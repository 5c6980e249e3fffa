/*
 * Timeline entry for a LawCase; many entries can point at one case through law_case_id. Each entry
 * is stamped with a date, a status code and name pair, the acting user id and type, and optional
 * meeting and personnel strings. Entries are stored exactly as written. Nothing here orders them
 * or derives statusName from statusCode, so any ordering comes from the query that reads them.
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
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 调解案件进度（动态）
 */
@Entity
@Table
public class LawCaseProgress extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Many-to-one, lazy and hidden from fastjson, so a serialized entry omits its case and does
     * not load it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_case_id")
    @JSONField(serialize = false)
    private LawCase lawCase;

    private Date createDate;

    private String describes;

    private String showType;

    /**
     * statusCode and statusName are separate columns; changing one through its setter leaves the
     * other untouched.
     */
    private String statusCode;

    private String statusName;

    /**
     * Bare Long beside the userType string with no mapped relation, so this mapping does not fix
     * which table the id refers to.
     */
    private Long userId;

    private String userType;

    private String meetingId;

    private String personnels;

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

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getPersonnels() {
        return personnels;
    }

    public void setPersonnels(String personnels) {
        this.personnels = personnels;
    }
}
