/*
 * Persists a mediation application in smaj_sqs: a caller-assigned String key, created and
 * last-modified dates, the smajId link to its parent, and further free-text columns. No defaults
 * are set, so a new instance has every field null until it is populated.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 调解申请书
* */
@Entity
@Table(name="smaj_sqs")
public class SmajSqs implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the id must be set before the entity is persisted.
     */
    @Id
    private String id;

    private Date createdDate;

    /**
     * Set by callers only; nothing here refreshes it when other fields change.
     */
    private Date lastModifiedDate;

    /**
     * Stored as text rather than as an association, so JPA never loads or validates the parent
     * through it.
     */
    private String smajId;

    private String sqrq;

    private String dsrsqsx;

    private String jfjyqk;

    private String qzbz;

    private String jd;

    private String wd;

    private String ptbz;

    /**
     * Empty public constructor that JPA requires to instantiate loaded rows.
     */
    public SmajSqs(){

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getSmajId() {
        return smajId;
    }

    public void setSmajId(String smajId) {
        this.smajId = smajId;
    }

    public String getSqrq() {
        return sqrq;
    }

    public void setSqrq(String sqrq) {
        this.sqrq = sqrq;
    }

    public String getDsrsqsx() {
        return dsrsqsx;
    }

    public void setDsrsqsx(String dsrsqsx) {
        this.dsrsqsx = dsrsqsx;
    }

    public String getJfjyqk() {
        return jfjyqk;
    }

    public void setJfjyqk(String jfjyqk) {
        this.jfjyqk = jfjyqk;
    }

    public String getQzbz() {
        return qzbz;
    }

    public void setQzbz(String qzbz) {
        this.qzbz = qzbz;
    }

    public String getJd() {
        return jd;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getPtbz() {
        return ptbz;
    }

    public void setPtbz(String ptbz) {
        this.ptbz = ptbz;
    }
}
