/*
 * Maps rows of the table named ktaj as a flat record of a court-session case. Each row has a
 * caller-assigned String key, two Date timestamps and a long run of String fields. Each field has
 * a getter and a setter that read and write it directly. Nothing here parses, validates or relates
 * the values: every non-date field, including any numeric or date content, is stored and returned
 * as text. The class declares no associations to other entities.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 开庭案件
* */
@Entity
@Table(name="ktaj")
public class Ktaj implements Serializable{

    /**
     * Fixed at 1, so Java serialization accepts older serialized instances after recompiles.
     * Changing the fields without changing this number lets old serialized forms deserialize with
     * fields silently missing or left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    private Date createdDate;

    private Date lastModifiedDate;

    private String sqrhbsqrbz;

    private String dsrlx;

    private String xm;

    private String xb;

    private String mz;

    private String dhhm;

    private String zjlx;

    private String zjhm;

    private String qumc;

    private String czdz;

    private String xxdx;

    private String shyhdm;

    private String dlrlx;

    private String dlrxm;

    private String dlrxb;

    private String dlrdh;

    private String dlrzjlx;

    private String dlrzjhm;

    private String dlrdwdz;

    private String tjlx;

    private String jflx;

    private String ah;

    private String sqje;

    private String jfjyqk;

    private String xynr;

    private String tjdd;

    private String xzqh;

    private String jffssj;

    private String tjgzsbm;

    private String tjjg;

    private String lah;

    private String bz;

    /**
     * The fields ending in Id are plain Strings, not relations, so they refer to other records
     * only by value. Nothing is joined or checked on load or save.
     */
    private String tjyId;

    private String cllb;

    private String clmc;

    private String clfj;

    private String ajbm;

    private String sjhdn;

    private String fwbz;

    private String jflb;

    private String jlje;

    private String tjrq;

    private String twhbm;

    private String zzjgId;

    private String fwajId;

    private String tjgzsId;

    private String twhId;

    private String sqlr;

    private String sqrq;

    private String shlczt;

    private String pcjfbz;

    private String jfpc;

    private String jd;

    private String wd;

    private String csts;

    private String sfcs;

    private String sgsjlr;

    private String yxbh;

    private String sfffjl;

    private String sfzc;

    private String ptbz;

    /**
     * A public no-argument constructor, which JPA needs to instantiate the entity when loading
     * rows. It sets nothing, so every field starts as null.
     */
    public Ktaj(){

    }

    /**
     * Returns null for a new instance until setId is called, because the key is never generated.
     */
    public String getId() {
        return id;
    }

    /**
     * Call this only before the first persist: JPA does not allow the identifier of a managed
     * entity to change, so setting it later is not a key update.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates the result changes this
     * entity's state.
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Keeps the given reference without copying it, so later changes the caller makes to that Date
     * also change this entity.
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * Behaves like setCreatedDate: the reference is stored as is, and nothing updates it
     * automatically when the row changes.
     */
    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getSqrhbsqrbz() {
        return sqrhbsqrbz;
    }

    public void setSqrhbsqrbz(String sqrhbsqrbz) {
        this.sqrhbsqrbz = sqrhbsqrbz;
    }

    public String getDsrlx() {
        return dsrlx;
    }

    public void setDsrlx(String dsrlx) {
        this.dsrlx = dsrlx;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getMz() {
        return mz;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public String getDhhm() {
        return dhhm;
    }

    public void setDhhm(String dhhm) {
        this.dhhm = dhhm;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getQumc() {
        return qumc;
    }

    public void setQumc(String qumc) {
        this.qumc = qumc;
    }

    public String getCzdz() {
        return czdz;
    }

    public void setCzdz(String czdz) {
        this.czdz = czdz;
    }

    public String getXxdx() {
        return xxdx;
    }

    public void setXxdx(String xxdx) {
        this.xxdx = xxdx;
    }

    public String getShyhdm() {
        return shyhdm;
    }

    public void setShyhdm(String shyhdm) {
        this.shyhdm = shyhdm;
    }

    public String getDlrlx() {
        return dlrlx;
    }

    public void setDlrlx(String dlrlx) {
        this.dlrlx = dlrlx;
    }

    public String getDlrxm() {
        return dlrxm;
    }

    public void setDlrxm(String dlrxm) {
        this.dlrxm = dlrxm;
    }

    public String getDlrxb() {
        return dlrxb;
    }

    public void setDlrxb(String dlrxb) {
        this.dlrxb = dlrxb;
    }

    public String getDlrdh() {
        return dlrdh;
    }

    public void setDlrdh(String dlrdh) {
        this.dlrdh = dlrdh;
    }

    public String getDlrzjlx() {
        return dlrzjlx;
    }

    public void setDlrzjlx(String dlrzjlx) {
        this.dlrzjlx = dlrzjlx;
    }

    public String getDlrzjhm() {
        return dlrzjhm;
    }

    public void setDlrzjhm(String dlrzjhm) {
        this.dlrzjhm = dlrzjhm;
    }

    public String getDlrdwdz() {
        return dlrdwdz;
    }

    public void setDlrdwdz(String dlrdwdz) {
        this.dlrdwdz = dlrdwdz;
    }

    public String getTjlx() {
        return tjlx;
    }

    public void setTjlx(String tjlx) {
        this.tjlx = tjlx;
    }

    public String getJflx() {
        return jflx;
    }

    public void setJflx(String jflx) {
        this.jflx = jflx;
    }

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getSqje() {
        return sqje;
    }

    public void setSqje(String sqje) {
        this.sqje = sqje;
    }

    public String getJfjyqk() {
        return jfjyqk;
    }

    public void setJfjyqk(String jfjyqk) {
        this.jfjyqk = jfjyqk;
    }

    public String getXynr() {
        return xynr;
    }

    public void setXynr(String xynr) {
        this.xynr = xynr;
    }

    public String getTjdd() {
        return tjdd;
    }

    public void setTjdd(String tjdd) {
        this.tjdd = tjdd;
    }

    public String getXzqh() {
        return xzqh;
    }

    public void setXzqh(String xzqh) {
        this.xzqh = xzqh;
    }

    public String getJffssj() {
        return jffssj;
    }

    public void setJffssj(String jffssj) {
        this.jffssj = jffssj;
    }

    public String getTjgzsbm() {
        return tjgzsbm;
    }

    public void setTjgzsbm(String tjgzsbm) {
        this.tjgzsbm = tjgzsbm;
    }

    public String getTjjg() {
        return tjjg;
    }

    public void setTjjg(String tjjg) {
        this.tjjg = tjjg;
    }

    public String getLah() {
        return lah;
    }

    public void setLah(String lah) {
        this.lah = lah;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getTjyId() {
        return tjyId;
    }

    public void setTjyId(String tjyId) {
        this.tjyId = tjyId;
    }

    public String getCllb() {
        return cllb;
    }

    public void setCllb(String cllb) {
        this.cllb = cllb;
    }

    public String getClmc() {
        return clmc;
    }

    public void setClmc(String clmc) {
        this.clmc = clmc;
    }

    public String getClfj() {
        return clfj;
    }

    public void setClfj(String clfj) {
        this.clfj = clfj;
    }

    public String getAjbm() {
        return ajbm;
    }

    public void setAjbm(String ajbm) {
        this.ajbm = ajbm;
    }

    public String getSjhdn() {
        return sjhdn;
    }

    public void setSjhdn(String sjhdn) {
        this.sjhdn = sjhdn;
    }

    public String getFwbz() {
        return fwbz;
    }

    public void setFwbz(String fwbz) {
        this.fwbz = fwbz;
    }

    public String getJflb() {
        return jflb;
    }

    public void setJflb(String jflb) {
        this.jflb = jflb;
    }

    public String getJlje() {
        return jlje;
    }

    public void setJlje(String jlje) {
        this.jlje = jlje;
    }

    /**
     * Like every String accessor here, it returns the text exactly as stored; any parsing into
     * dates or numbers is left to the caller.
     */
    public String getTjrq() {
        return tjrq;
    }

    public void setTjrq(String tjrq) {
        this.tjrq = tjrq;
    }

    public String getTwhbm() {
        return twhbm;
    }

    public void setTwhbm(String twhbm) {
        this.twhbm = twhbm;
    }

    public String getZzjgId() {
        return zzjgId;
    }

    public void setZzjgId(String zzjgId) {
        this.zzjgId = zzjgId;
    }

    public String getFwajId() {
        return fwajId;
    }

    public void setFwajId(String fwajId) {
        this.fwajId = fwajId;
    }

    public String getTjgzsId() {
        return tjgzsId;
    }

    public void setTjgzsId(String tjgzsId) {
        this.tjgzsId = tjgzsId;
    }

    public String getTwhId() {
        return twhId;
    }

    public void setTwhId(String twhId) {
        this.twhId = twhId;
    }

    public String getSqlr() {
        return sqlr;
    }

    public void setSqlr(String sqlr) {
        this.sqlr = sqlr;
    }

    public String getSqrq() {
        return sqrq;
    }

    public void setSqrq(String sqrq) {
        this.sqrq = sqrq;
    }

    public String getShlczt() {
        return shlczt;
    }

    public void setShlczt(String shlczt) {
        this.shlczt = shlczt;
    }

    public String getPcjfbz() {
        return pcjfbz;
    }

    public void setPcjfbz(String pcjfbz) {
        this.pcjfbz = pcjfbz;
    }

    public String getJfpc() {
        return jfpc;
    }

    public void setJfpc(String jfpc) {
        this.jfpc = jfpc;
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

    public String getCsts() {
        return csts;
    }

    public void setCsts(String csts) {
        this.csts = csts;
    }

    public String getSfcs() {
        return sfcs;
    }

    public void setSfcs(String sfcs) {
        this.sfcs = sfcs;
    }

    public String getSgsjlr() {
        return sgsjlr;
    }

    public void setSgsjlr(String sgsjlr) {
        this.sgsjlr = sgsjlr;
    }

    public String getYxbh() {
        return yxbh;
    }

    public void setYxbh(String yxbh) {
        this.yxbh = yxbh;
    }

    public String getSfffjl() {
        return sfffjl;
    }

    public void setSfffjl(String sfffjl) {
        this.sfffjl = sfffjl;
    }

    public String getSfzc() {
        return sfzc;
    }

    public void setSfzc(String sfzc) {
        this.sfzc = sfzc;
    }

    public String getPtbz() {
        return ptbz;
    }

    /**
     * Like all the other setters, it passes null and empty strings through unchanged.
     */
    public void setPtbz(String ptbz) {
        this.ptbz = ptbz;
    }
}
