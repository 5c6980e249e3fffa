/*
 * Maps one row of the smaj table to a mutable JPA entity. Rows are keyed by a String id that the
 * caller assigns. Two java.util.Date timestamps sit beside columns that are all Strings. The
 * provider reads and writes the fields directly because @Id is on a field, so the getters and
 * setters serve application code only. Other entities here carry this entity's id in plain String
 * fields (smajId, ajId), and nothing in this class tracks them. toString renders every field by
 * hand.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="smaj")
public class Smaj implements Serializable{

    /**
     * Fixed at 1, so serialized forms stay compatible as the field list changes. Fields added
     * later read back as null from older streams, and fields the class no longer has are ignored.
     */
    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    /**
     * Nothing in this class fills in either timestamp, so both stay null unless a caller sets
     * them. The getters return the same mutable Date object, so changing the returned object
     * changes the entity's state.
     */
    private Date createdDate;   //创建时间
    private Date lastModifiedDate;  //修改时间

    private String ah; //案号
    private String ajbm;    //案件编码
    private String ajly; //案件来源
    private String djr; //登记人

    private String lflb; //立法类别
    /**
     * Flag columns like this one are unconstrained Strings. Any value, including null, is
     * accepted, and no code set is enforced here.
     */
    private String tjcgbz;  //调解成功标志

    /**
     * Held as text, so no arithmetic or numeric check happens here. Ordering by this column
     * compares characters, so "100" sorts before "20".
     */
    private String jlje;    //奖励金额

    private String ajnr; //案件内容

    /**
     * A bare id String rather than a mapped association, so JPA never loads, verifies or cascades
     * to the record it names. The same holds for tjyId, zzjgId and tjzzsId.
     */
    private String twhId;   //调委会ID

    /**
     * Both dates are Strings, so their format is whatever the caller writes; the entity neither
     * parses nor validates them.
     */
    private String sqrq; //申请日期
    private String slrq; //受理日期
    private String xzqh; //行政区划

    private String ajnrjs; //案件内容介绍

    private String tjlx; //调解类型

    private String bz;  //备注

    private String jfszd; //纠纷所在地

    private String jffssj; //纠纷发生时间

    private String xxdz; //详细地址

    private String tjyId;   //调解员ID

    private String tjnf; //调解年份
    private String sfsq; //是否申请

    private String lah; //立案号

    private String spjldz; //视频记录地址

    private String jfcl; //纠纷材料

    private String ajndjb; //案件难度级别

    private String gdbz; //归档标志

    private String fwajbz;

    /**
     * Coordinates are text with no range or numeric check, so callers must parse them before any
     * calculation.
     */
    private String jd; //经度

    private String wd; //纬度

    private String wcbz; //完成标志

    private String sfsjlr; //是否手机录入

    private String tjgzsbm; //调解工作室编码

    private String twhbm; //调委会编码

    private String zzjgId; //组织机构ID

    private String tjzzsId; //调解组织室ID

    private String zt; //状态

    private String pcjfbz; //排查纠纷标志

    private String qzbz; //签章标志

    private String lrcsts; //录入超时提示

    private String lrcsbz; //录入超时标志

    private String sfffjl; //是否发放奖励

    private String sftgsfqr; //是否通过身份确认

    /**
     * A time kept as a String like the other date fields, unlike createdDate and lastModifiedDate,
     * which use Date.
     */
    private String sjshsj; //手机审核时间

    private String ptbz;  //平台标志


    /**
     * JPA needs this public no-argument constructor to instantiate rows before it fills the
     * fields, so every field starts as null.
     */
    public Smaj(){

    }

    /**
     * Accessors only move values in and out. Because the provider uses field access, logic added
     * to them will not run when rows are loaded or flushed.
     */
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

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getAjbm() {
        return ajbm;
    }

    public void setAjbm(String ajbm) {
        this.ajbm = ajbm;
    }

    public String getAjly() {
        return ajly;
    }

    public void setAjly(String ajly) {
        this.ajly = ajly;
    }

    public String getDjr() {
        return djr;
    }

    public void setDjr(String djr) {
        this.djr = djr;
    }

    public String getLflb() {
        return lflb;
    }

    public void setLflb(String lflb) {
        this.lflb = lflb;
    }

    public String getTjcgbz() {
        return tjcgbz;
    }

    public void setTjcgbz(String tjcgbz) {
        this.tjcgbz = tjcgbz;
    }

    public String getJlje() {
        return jlje;
    }

    public void setJlje(String jlje) {
        this.jlje = jlje;
    }

    public String getAjnr() {
        return ajnr;
    }

    public void setAjnr(String ajnr) {
        this.ajnr = ajnr;
    }

    public String getTwhId() {
        return twhId;
    }

    public void setTwhId(String twhId) {
        this.twhId = twhId;
    }

    public String getSqrq() {
        return sqrq;
    }

    public void setSqrq(String sqrq) {
        this.sqrq = sqrq;
    }

    public String getSlrq() {
        return slrq;
    }

    public void setSlrq(String slrq) {
        this.slrq = slrq;
    }

    public String getXzqh() {
        return xzqh;
    }

    public void setXzqh(String xzqh) {
        this.xzqh = xzqh;
    }

    public String getAjnrjs() {
        return ajnrjs;
    }

    public void setAjnrjs(String ajnrjs) {
        this.ajnrjs = ajnrjs;
    }

    public String getTjlx() {
        return tjlx;
    }

    public void setTjlx(String tjlx) {
        this.tjlx = tjlx;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getJfszd() {
        return jfszd;
    }

    public void setJfszd(String jfszd) {
        this.jfszd = jfszd;
    }

    public String getJffssj() {
        return jffssj;
    }

    public void setJffssj(String jffssj) {
        this.jffssj = jffssj;
    }

    public String getXxdz() {
        return xxdz;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    public String getTjyId() {
        return tjyId;
    }

    public void setTjyId(String tjyId) {
        this.tjyId = tjyId;
    }

    public String getTjnf() {
        return tjnf;
    }

    public void setTjnf(String tjnf) {
        this.tjnf = tjnf;
    }

    public String getSfsq() {
        return sfsq;
    }

    public void setSfsq(String sfsq) {
        this.sfsq = sfsq;
    }

    public String getLah() {
        return lah;
    }

    public void setLah(String lah) {
        this.lah = lah;
    }

    public String getSpjldz() {
        return spjldz;
    }

    public void setSpjldz(String spjldz) {
        this.spjldz = spjldz;
    }

    public String getJfcl() {
        return jfcl;
    }

    public void setJfcl(String jfcl) {
        this.jfcl = jfcl;
    }

    public String getAjndjb() {
        return ajndjb;
    }

    public void setAjndjb(String ajndjb) {
        this.ajndjb = ajndjb;
    }

    public String getGdbz() {
        return gdbz;
    }

    public void setGdbz(String gdbz) {
        this.gdbz = gdbz;
    }

    public String getFwajbz() {
        return fwajbz;
    }

    public void setFwajbz(String fwajbz) {
        this.fwajbz = fwajbz;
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

    public String getWcbz() {
        return wcbz;
    }

    public void setWcbz(String wcbz) {
        this.wcbz = wcbz;
    }

    public String getSfsjlr() {
        return sfsjlr;
    }

    public void setSfsjlr(String sfsjlr) {
        this.sfsjlr = sfsjlr;
    }

    public String getTjgzsbm() {
        return tjgzsbm;
    }

    public void setTjgzsbm(String tjgzsbm) {
        this.tjgzsbm = tjgzsbm;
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

    public String getTjzzsId() {
        return tjzzsId;
    }

    public void setTjzzsId(String tjzzsId) {
        this.tjzzsId = tjzzsId;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getPcjfbz() {
        return pcjfbz;
    }

    public void setPcjfbz(String pcjfbz) {
        this.pcjfbz = pcjfbz;
    }

    public String getQzbz() {
        return qzbz;
    }

    public void setQzbz(String qzbz) {
        this.qzbz = qzbz;
    }

    public String getLrcsts() {
        return lrcsts;
    }

    public void setLrcsts(String lrcsts) {
        this.lrcsts = lrcsts;
    }

    public String getLrcsbz() {
        return lrcsbz;
    }

    public void setLrcsbz(String lrcsbz) {
        this.lrcsbz = lrcsbz;
    }

    public String getSfffjl() {
        return sfffjl;
    }

    public void setSfffjl(String sfffjl) {
        this.sfffjl = sfffjl;
    }

    public String getSftgsfqr() {
        return sftgsfqr;
    }

    public void setSftgsfqr(String sftgsfqr) {
        this.sftgsfqr = sftgsfqr;
    }

    public String getSjshsj() {
        return sjshsj;
    }

    public void setSjshsj(String sjshsj) {
        this.sjshsj = sjshsj;
    }

    public String getPtbz() {
        return ptbz;
    }

    /**
     * Adding a column means adding a field, an accessor pair and an entry in toString, since
     * toString lists the fields by hand.
     */
    public void setPtbz(String ptbz) {
        this.ptbz = ptbz;
    }


    /**
     * Concatenates every field in declaration order. A null prints as the text null, and the Dates
     * use Date.toString. For example, an entity with only id "a1" set begins Smaj{id='a1',
     * createdDate=null.
     */
    @Override
    public String toString() {
        return "Smaj{" +
                "id='" + id + '\'' +
                ", createdDate=" + createdDate +
                ", lastModifiedDate=" + lastModifiedDate +
                ", ah='" + ah + '\'' +
                ", ajbm='" + ajbm + '\'' +
                ", ajly='" + ajly + '\'' +
                ", djr='" + djr + '\'' +
                ", lflb='" + lflb + '\'' +
                ", tjcgbz='" + tjcgbz + '\'' +
                ", jlje='" + jlje + '\'' +
                ", ajnr='" + ajnr + '\'' +
                ", twhId='" + twhId + '\'' +
                ", sqrq='" + sqrq + '\'' +
                ", slrq='" + slrq + '\'' +
                ", xzqh='" + xzqh + '\'' +
                ", ajnrjs='" + ajnrjs + '\'' +
                ", tjlx='" + tjlx + '\'' +
                ", bz='" + bz + '\'' +
                ", jfszd='" + jfszd + '\'' +
                ", jffssj='" + jffssj + '\'' +
                ", xxdz='" + xxdz + '\'' +
                ", tjyId='" + tjyId + '\'' +
                ", tjnf='" + tjnf + '\'' +
                ", sfsq='" + sfsq + '\'' +
                ", lah='" + lah + '\'' +
                ", spjldz='" + spjldz + '\'' +
                ", jfcl='" + jfcl + '\'' +
                ", ajndjb='" + ajndjb + '\'' +
                ", gdbz='" + gdbz + '\'' +
                ", fwajbz='" + fwajbz + '\'' +
                ", jd='" + jd + '\'' +
                ", wd='" + wd + '\'' +
                ", wcbz='" + wcbz + '\'' +
                ", sfsjlr='" + sfsjlr + '\'' +
                ", tjgzsbm='" + tjgzsbm + '\'' +
                ", twhbm='" + twhbm + '\'' +
                ", zzjgId='" + zzjgId + '\'' +
                ", tjzzsId='" + tjzzsId + '\'' +
                ", zt='" + zt + '\'' +
                ", pcjfbz='" + pcjfbz + '\'' +
                ", qzbz='" + qzbz + '\'' +
                ", lrcsts='" + lrcsts + '\'' +
                ", lrcsbz='" + lrcsbz + '\'' +
                ", sfffjl='" + sfffjl + '\'' +
                ", sftgsfqr='" + sftgsfqr + '\'' +
                ", sjshsj='" + sjshsj + '\'' +
                ", ptbz='" + ptbz + '\'' +
                '}';
    }
}
