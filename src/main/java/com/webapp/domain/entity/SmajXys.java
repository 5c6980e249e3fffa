/*
 * Persists an agreement in smaj_xys: a String primary key that callers supply, created and
 * last-modified Date columns, the smajId link to its parent, and many String columns. The class
 * declares no associations, so loading a row never triggers extra queries, and related data must
 * be fetched separately by id. Every non-date value is stored as raw text, so SQL sorting on these
 * columns compares strings rather than numbers.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 协议书
* */
@Entity
@Table(name="smaj_xys")
public class SmajXys implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Supplied by the caller; with no generator declared, persisting an instance whose id is null
     * fails.
     */
    @Id
    private String id;

    /**
     * Both dates are plain fields with no lifecycle callback here, so they stay null unless a
     * caller sets them.
     */
    private Date createdDate;

    private Date lastModifiedDate;

    /**
     * Stored as text and not mapped as a relationship, so JPA neither joins nor checks it.
     */
    private String smajId;

    private String xynr;

    private String lxfs;

    private String xyfs;

    private String jfzyss;

    private String ljr;

    private String lxdd;

    private String lxsx;

    /**
     * Kept as a String, so SQL ordering on this column is lexicographic: "100" sorts before "9".
     */
    private String sqje;

    private String xybh;

    private String xyrq;

    private String jd;

    private String wd;

    private String qzbz;

    private String jarq;

    private String jfzhqk;

    private String sjnmgjfqk;

    private String sjtsqtqk;

    /**
     * If the schema is generated from this mapping, this and every other String column defaults to
     * 255 characters, so longer text would not fit.
     */
    private String ptbz;

    /**
     * No-argument constructor that JPA uses to instantiate rows on load.
     */
    public SmajXys(){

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

    public String getXynr() {
        return xynr;
    }

    public void setXynr(String xynr) {
        this.xynr = xynr;
    }

    public String getLxfs() {
        return lxfs;
    }

    public void setLxfs(String lxfs) {
        this.lxfs = lxfs;
    }

    public String getXyfs() {
        return xyfs;
    }

    public void setXyfs(String xyfs) {
        this.xyfs = xyfs;
    }

    public String getJfzyss() {
        return jfzyss;
    }

    public void setJfzyss(String jfzyss) {
        this.jfzyss = jfzyss;
    }

    public String getLjr() {
        return ljr;
    }

    public void setLjr(String ljr) {
        this.ljr = ljr;
    }

    public String getLxdd() {
        return lxdd;
    }

    public void setLxdd(String lxdd) {
        this.lxdd = lxdd;
    }

    public String getLxsx() {
        return lxsx;
    }

    public void setLxsx(String lxsx) {
        this.lxsx = lxsx;
    }

    public String getSqje() {
        return sqje;
    }

    public void setSqje(String sqje) {
        this.sqje = sqje;
    }

    public String getXybh() {
        return xybh;
    }

    public void setXybh(String xybh) {
        this.xybh = xybh;
    }

    public String getXyrq() {
        return xyrq;
    }

    public void setXyrq(String xyrq) {
        this.xyrq = xyrq;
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

    public String getJarq() {
        return jarq;
    }

    public void setJarq(String jarq) {
        this.jarq = jarq;
    }

    public String getJfzhqk() {
        return jfzhqk;
    }

    public void setJfzhqk(String jfzhqk) {
        this.jfzhqk = jfzhqk;
    }

    public String getSjnmgjfqk() {
        return sjnmgjfqk;
    }

    public void setSjnmgjfqk(String sjnmgjfqk) {
        this.sjnmgjfqk = sjnmgjfqk;
    }

    public String getSjtsqtqk() {
        return sjtsqtqk;
    }

    public void setSjtsqtqk(String sjtsqtqk) {
        this.sjtsqtqk = sjtsqtqk;
    }

    public String getPtbz() {
        return ptbz;
    }

    public void setPtbz(String ptbz) {
        this.ptbz = ptbz;
    }
}
