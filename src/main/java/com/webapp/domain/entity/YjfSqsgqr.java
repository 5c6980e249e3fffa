/*
 * Maps table yjf_sqsgqr to a JPA entity with a caller-assigned String key, two Date timestamps and
 * a set of String columns. The class declares no constructor, so Java supplies the public
 * no-argument one that JPA needs. Setters store their arguments unchanged, and getters return the
 * stored objects, including the mutable Date instances.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 司法确认申请书（诉讼当事人，LawCaseDao.getData_Yjf_Sqsfqr）
* */
@Entity
@Table(name="yjf_sqsgqr")
public class YjfSqsgqr implements Serializable{

    /**
     * Fixed at 1, so adding fields does not change the serialization version. Older serialized
     * instances still load, with the new fields left null.
     */
    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    /**
     * This class sets neither timestamp. Callers must fill createdDate and lastModifiedDate, or
     * they are stored as null.
     */
    private Date createdDate;

    private Date lastModifiedDate;

    /**
     * smajId is a plain String column with no association, so loading a row loads nothing else,
     * and the mapping does not detect a missing or mistyped value.
     */
    private String smajId;

    private String sqslfy;

    private String sqr;

    private String xb;

    private String zjhm;

    private String lxdh;

    private String zz;

    private String xxdz;

    private String dlr;

    private String dlrxb;

    private String dlrsjh;

    private String dlrzjhm;

    private String wssddz;

    private String zyzh;

    private String dwdz;

    private String qqsxAy;

    private String qqsxQqnr;

    private String zjcllx;

    private String clmc;

    private String zjfj;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Keeps the caller's Date object itself, so mutating it afterwards changes the stored
     * timestamp before the next flush.
     */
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

    public String getSqslfy() {
        return sqslfy;
    }

    public void setSqslfy(String sqslfy) {
        this.sqslfy = sqslfy;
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

    public String getDlr() {
        return dlr;
    }

    public void setDlr(String dlr) {
        this.dlr = dlr;
    }

    public String getDlrxb() {
        return dlrxb;
    }

    public void setDlrxb(String dlrxb) {
        this.dlrxb = dlrxb;
    }

    public String getDlrsjh() {
        return dlrsjh;
    }

    public void setDlrsjh(String dlrsjh) {
        this.dlrsjh = dlrsjh;
    }

    public String getDlrzjhm() {
        return dlrzjhm;
    }

    public void setDlrzjhm(String dlrzjhm) {
        this.dlrzjhm = dlrzjhm;
    }

    public String getWssddz() {
        return wssddz;
    }

    public void setWssddz(String wssddz) {
        this.wssddz = wssddz;
    }

    public String getZyzh() {
        return zyzh;
    }

    public void setZyzh(String zyzh) {
        this.zyzh = zyzh;
    }

    public String getDwdz() {
        return dwdz;
    }

    public void setDwdz(String dwdz) {
        this.dwdz = dwdz;
    }

    public String getQqsxAy() {
        return qqsxAy;
    }

    public void setQqsxAy(String qqsxAy) {
        this.qqsxAy = qqsxAy;
    }

    public String getQqsxQqnr() {
        return qqsxQqnr;
    }

    public void setQqsxQqnr(String qqsxQqnr) {
        this.qqsxQqnr = qqsxQqnr;
    }

    public String getZjcllx() {
        return zjcllx;
    }

    public void setZjcllx(String zjcllx) {
        this.zjcllx = zjcllx;
    }

    public String getClmc() {
        return clmc;
    }

    public void setClmc(String clmc) {
        this.clmc = clmc;
    }

    public String getZjfj() {
        return zjfj;
    }

    public void setZjfj(String zjfj) {
        this.zjfj = zjfj;
    }
}
