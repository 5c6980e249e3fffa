/*
 * Records that a case moved from the id in fromOrdId to the id in toOrdId at createDate. All three
 * references are bare Long values, so JPA maps no relation and loading a row loads nothing else.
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
 * 调解案件移交记录
 */
@Entity
@Table
public class LawCaseTransferHistory extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * No foreign-key mapping, so a history row keeps the value it was stored with; JPA cascades
     * nothing to it when the named case changes.
     */
    private Long lawCaseId;

    private Long fromOrdId;

    private Long toOrdId;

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

    public Long getFromOrdId() {
        return fromOrdId;
    }

    public void setFromOrdId(Long fromOrdId) {
        this.fromOrdId = fromOrdId;
    }

    public Long getToOrdId() {
        return toOrdId;
    }

    public void setToOrdId(Long toOrdId) {
        this.toOrdId = toOrdId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
