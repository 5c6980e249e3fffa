/*
 * Maps a video record with a provider-generated Long key, content, type and url strings, four
 * timestamps and several ids. lawCaseId, lawMeettingId and personnelId are plain Long columns, not
 * JPA associations, so loading a Video loads no other row and the mapping checks nothing about
 * their values. Every setter stores its argument as given, including Date objects, which are
 * shared with the caller rather than copied.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 会议视频
 */
@Entity
@Table
public class Video extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String content;

    private String type;

    private String url;

    private Long lawCaseId;

    /**
     * createDate, createTime, updateTime and endTime are separate columns. Nothing in this class
     * fills them or relates them to each other, so callers set each one.
     */
    private Date createDate;

    private Date createTime;

    private Date updateTime;

    private Long lawMeettingId;

    private Date endTime;

    private Long personnelId;

    private String streamId;

    private String apply;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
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

    public Long getLawMeettingId() {
        return lawMeettingId;
    }

    public void setLawMeettingId(Long lawMeettingId) {
        this.lawMeettingId = lawMeettingId;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Nothing here checks endTime against createTime, so a null or earlier value is stored as
     * given.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Long getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(Long personnelId) {
        this.personnelId = personnelId;
    }

    public String getStreamId() {
        return streamId;
    }

    /**
     * streamId is kept as an opaque String, and this class neither generates nor validates it.
     */
    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }
}
