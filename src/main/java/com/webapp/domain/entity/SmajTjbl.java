/*
 * Persists a mediation record in smaj_tjbl as one flat row: a caller-assigned String key, created
 * and last-modified Date columns, the smajId link to its parent, and a set of String columns
 * filled in by callers. No field has a default or any validation here, so any of them may be null
 * or empty when saved.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 调解笔录
* */
@Entity
@Table(name="smaj_tjbl")
public class SmajTjbl implements Serializable{

    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    private Date createdDate;

    /**
     * Not refreshed automatically; code that edits a record has to set this value again.
     */
    private Date lastModifiedDate;

    /**
     * Text reference to the parent, not a JPA association, so queries that need the parent must
     * join on this value by hand.
     */
    private String smajId;

    private String cyr;

    private String tjjl;

    private String tjdd;

    private String tjsj;

    private String jlr;

    private String dsr;

    private String tjjg;

    private String jd;

    private String wd;

    private String qzbz;

    private String ptbz;

    /**
     * JPA needs this no-argument constructor to create instances when reading rows.
     */
    public SmajTjbl(){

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

    public String getCyr() {
        return cyr;
    }

    public void setCyr(String cyr) {
        this.cyr = cyr;
    }

    public String getTjjl() {
        return tjjl;
    }

    public void setTjjl(String tjjl) {
        this.tjjl = tjjl;
    }

    public String getTjdd() {
        return tjdd;
    }

    public void setTjdd(String tjdd) {
        this.tjdd = tjdd;
    }

    public String getTjsj() {
        return tjsj;
    }

    public void setTjsj(String tjsj) {
        this.tjsj = tjsj;
    }

    public String getJlr() {
        return jlr;
    }

    public void setJlr(String jlr) {
        this.jlr = jlr;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getTjjg() {
        return tjjg;
    }

    public void setTjjg(String tjjg) {
        this.tjjg = tjjg;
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

    public String getQzbz() {
        return qzbz;
    }

    public void setQzbz(String qzbz) {
        this.qzbz = qzbz;
    }

    public String getPtbz() {
        return ptbz;
    }

    public void setPtbz(String ptbz) {
        this.ptbz = ptbz;
    }
}
