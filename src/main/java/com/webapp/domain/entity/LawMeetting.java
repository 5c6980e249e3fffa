/*
 * Online mediation meeting for one LawCase; several meetings may point at the same case through
 * law_case_id. It keeps orderType and orderTime, an endTime, meetingHour and meetingMin as two
 * separate Integers, and three code strings. None of these values are computed from each other
 * here, so the code that creates or closes a meeting must set them consistently.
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
 * 线上调解会议
 */
@Entity
@Table
public class LawMeetting extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Lazy and excluded from fastjson, so a serialized meeting never includes or loads its case;
     * call getLawCase only inside an open persistence context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_case_id")
    @JSONField(serialize = false)
    private LawCase lawCase;

    private String type;

    private String status;

    private Integer orderType;

    /**
     * orderTime and endTime are independent Dates. No check here keeps endTime after orderTime,
     * and nothing fills endTime from meetingHour and meetingMin.
     */
    private Date orderTime;

    private Date endTime;

    private Integer meetingHour;

    private Integer meetingMin;

    /**
     * seeMeetingId, viewCode and assistingMediatorCode are opaque strings kept as given; the class
     * parses none of them.
     */
    private String seeMeetingId;

    private String viewCode;

    private String assistingMediatorCode;

    /**
     * This class never sets createTime itself; it stays null unless a caller assigns it.
     */
    private Date createTime;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getMeetingHour() {
        return meetingHour;
    }

    public void setMeetingHour(Integer meetingHour) {
        this.meetingHour = meetingHour;
    }

    public Integer getMeetingMin() {
        return meetingMin;
    }

    public void setMeetingMin(Integer meetingMin) {
        this.meetingMin = meetingMin;
    }

    public String getSeeMeetingId() {
        return seeMeetingId;
    }

    public void setSeeMeetingId(String seeMeetingId) {
        this.seeMeetingId = seeMeetingId;
    }

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }

    public String getAssistingMediatorCode() {
        return assistingMediatorCode;
    }

    public void setAssistingMediatorCode(String assistingMediatorCode) {
        this.assistingMediatorCode = assistingMediatorCode;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
