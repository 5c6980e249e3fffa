/*
 * Persists a mediation agreement document for a law case, on top of whatever BaseEntity adds. It
 * holds the case id, a template type, content, court and problem text, a performance time limit, a
 * group of sft-prefixed string fields and a creation date. Every value except the id and the date
 * is free text, so nothing is parsed or validated here, and all accessors pass values through
 * unchanged.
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
 * 调解书
 */
@Entity
@Table
public class LawAdjustBook extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * A bare Long rather than a mapped relation. At this level several documents may point to one
     * case, and nothing loads the case or checks that it exists.
     */
    private Long lawCaseId;

    private String templateType;

    private String content;

    private String court;

    private String problem;

    private String performanceTimeLimit;

    /**
     * The sft-prefixed fields are all Strings, so queries that sort or compare them do so as text,
     * not as numbers or dates.
     */
    private String sftJarq;

    private String sftLxdd;

    private String sftLxfs;

    private String sftLxsx;

    private String sftSaje;

    private String sftXybh;

    private String sftXyrq;

    /**
     * Nothing in this class fills it on persist, so a row saved without an explicit value keeps a
     * null date.
     */
    private Date createDate;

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

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCourt() {
        return court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getPerformanceTimeLimit() {
        return performanceTimeLimit;
    }

    public void setPerformanceTimeLimit(String performanceTimeLimit) {
        this.performanceTimeLimit = performanceTimeLimit;
    }

    public String getSftJarq() {
        return sftJarq;
    }

    public void setSftJarq(String sftJarq) {
        this.sftJarq = sftJarq;
    }

    public String getSftLxdd() {
        return sftLxdd;
    }

    public void setSftLxdd(String sftLxdd) {
        this.sftLxdd = sftLxdd;
    }

    public String getSftLxfs() {
        return sftLxfs;
    }

    public void setSftLxfs(String sftLxfs) {
        this.sftLxfs = sftLxfs;
    }

    public String getSftLxsx() {
        return sftLxsx;
    }

    public void setSftLxsx(String sftLxsx) {
        this.sftLxsx = sftLxsx;
    }

    public String getSftSaje() {
        return sftSaje;
    }

    public void setSftSaje(String sftSaje) {
        this.sftSaje = sftSaje;
    }

    public String getSftXybh() {
        return sftXybh;
    }

    public void setSftXybh(String sftXybh) {
        this.sftXybh = sftXybh;
    }

    public String getSftXyrq() {
        return sftXyrq;
    }

    public void setSftXyrq(String sftXyrq) {
        this.sftXyrq = sftXyrq;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
