/*
 * JPA entity for one record row with a generated id, lazy links to a LawCase and a LawMeetting,
 * and the plain columns sgin, orderb, location, time and content.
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
 * 调解笔录
 */
@Entity
@Table
public class AdjustRecord extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Joined through column law_case_id; like lawMeetting it is lazy and skipped by fastjson, so
     * JSON output never triggers loading either association.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "law_case_id")
    @JSONField(serialize = false)
    private LawCase lawCase;

    @ManyToOne(fetch = FetchType.LAZY)
    @JSONField(serialize = false)
    private LawMeetting lawMeetting;

    private String sgin;

    /**
     * orderb is an Integer, so it can be null and must be checked before unboxing.
     */
    private Integer orderb;

    private String location;

    private Date time;

    private String content;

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

    public LawMeetting getLawMeetting() {
        return lawMeetting;
    }

    public void setLawMeetting(LawMeetting lawMeetting) {
        this.lawMeetting = lawMeetting;
    }

    public String getSgin() {
        return sgin;
    }

    public void setSgin(String sgin) {
        this.sgin = sgin;
    }

    public Integer getOrderb() {
        return orderb;
    }

    public void setOrderb(Integer orderb) {
        this.orderb = orderb;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
