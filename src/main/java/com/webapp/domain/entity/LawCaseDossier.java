/*
 * Flat JPA record of a case dossier. Every link to another record (the case, creator, mediator,
 * organization and auditor) is held as a raw Long id or a copied name string, not as a mapped
 * association. Loading a dossier therefore loads none of those rows through this class, and
 * callers must keep the ids and the copied names consistent. Annotations sit on fields, so the
 * provider reads and writes the fields directly; the accessors serve application code and JSON
 * only.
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
 * 调解室案件档案
 */
@Entity
@Table
public class LawCaseDossier extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A new dossier has a null id. Under AUTO the persistence provider picks the generation
     * strategy and fills the id when the row is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Plain id of the case, with no declared relation, so JPA neither resolves it to a case nor
     * cascades anything along with it.
     */
    private Long lawCaseId;

    private String caseNo;

    private String lawCaseDossierName;

    private String lawCaseType;

    private Long creatorId;

    /**
     * Copied name stored next to creatorId. Nothing in this class refreshes it when the id
     * changes, and the same holds for auditorName beside auditorId.
     */
    private String creatorName;

    private Long mediatorsNameId;

    private Long organizationId;

    /**
     * Boxed Integer, so a row may hold null, and the class attaches no meaning to particular
     * values.
     */
    private Integer status;

    private String remarks;

    /**
     * createdDate, caseCreateDate and caseCompleteDate are independent columns; no code here
     * derives one from another or checks their order.
     */
    private Date createdDate;

    private Date caseCreateDate;

    private Date caseCompleteDate;

    private Long auditorId;

    private String auditorName;

    private Date auditTime;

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

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getLawCaseDossierName() {
        return lawCaseDossierName;
    }

    public void setLawCaseDossierName(String lawCaseDossierName) {
        this.lawCaseDossierName = lawCaseDossierName;
    }

    public String getLawCaseType() {
        return lawCaseType;
    }

    public void setLawCaseType(String lawCaseType) {
        this.lawCaseType = lawCaseType;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public Long getMediatorsNameId() {
        return mediatorsNameId;
    }

    public void setMediatorsNameId(Long mediatorsNameId) {
        this.mediatorsNameId = mediatorsNameId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getCaseCreateDate() {
        return caseCreateDate;
    }

    public void setCaseCreateDate(Date caseCreateDate) {
        this.caseCreateDate = caseCreateDate;
    }

    public Date getCaseCompleteDate() {
        return caseCompleteDate;
    }

    public void setCaseCompleteDate(Date caseCompleteDate) {
        this.caseCompleteDate = caseCompleteDate;
    }

    public Long getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(Long auditorId) {
        this.auditorId = auditorId;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }
}
