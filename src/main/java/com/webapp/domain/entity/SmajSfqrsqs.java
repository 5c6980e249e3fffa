/*
 * Persists a judicial confirmation application in smaj_sfqrsqs as one flat row of text columns
 * plus created and last-modified dates, tied to its parent by the smajId string. The String key
 * has no generator, so each row needs its id set before it is saved, and persisting one with a
 * null id fails. Apart from the two dates every field is a String, so whatever they hold is stored
 * as text with no format checks.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 司法确认申请书
* */
@Entity
@Table(name="smaj_sfqrsqs")
public class SmajSfqrsqs implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the caller; merging an object whose id already exists through
     * EntityManager.merge updates that row instead of inserting a new one.
     */
    @Id
    private String id;

    /**
     * Neither date is set by this class; callers must fill both.
     */
    private Date createdDate;

    private Date lastModifiedDate;

    /**
     * Text link to the parent record, not a mapped association, so JPA performs no join and no
     * existence check through it.
     */
    private String smajId;

    /**
     * If the schema is generated from this mapping, each String column like this one gets the JPA
     * default length of 255 characters.
     */
    private String sqr;

    private String xb;

    private String zjhm;

    private String lxdh;

    private String zz;

    private String xxdz;

    private String qqsx;

    private String sshly;

    private String sqslfy;

    private String sqsj;

    private String clmc;

    private String scsj;

    private String wjmc;

    private String jd;

    private String wd;

    private String ptbz;

    /**
     * Kept for JPA, which needs a no-argument constructor to build instances when loading.
     */
    public SmajSfqrsqs(){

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

    public String getSqr() {
        return sqr;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getZz() {
        return zz;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }

    public String getXxdz() {
        return xxdz;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    public String getQqsx() {
        return qqsx;
    }

    public void setQqsx(String qqsx) {
        this.qqsx = qqsx;
    }

    public String getSshly() {
        return sshly;
    }

    public void setSshly(String sshly) {
        this.sshly = sshly;
    }

    public String getSqslfy() {
        return sqslfy;
    }

    public void setSqslfy(String sqslfy) {
        this.sqslfy = sqslfy;
    }

    public String getSqsj() {
        return sqsj;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public String getClmc() {
        return clmc;
    }

    public void setClmc(String clmc) {
        this.clmc = clmc;
    }

    public String getScsj() {
        return scsj;
    }

    public void setScsj(String scsj) {
        this.scsj = scsj;
    }

    public String getWjmc() {
        return wjmc;
    }

    public void setWjmc(String wjmc) {
        this.wjmc = wjmc;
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
