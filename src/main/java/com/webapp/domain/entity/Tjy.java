/*
 * Maps one row of table tjy to a JPA entity whose primary key is a String that the caller must
 * assign, because no generator is declared. Apart from two java.util.Date timestamps, every column
 * is held as a String, so no type or format checking happens here. Other records are referred to
 * only through plain String id fields, never through JPA associations, so loading a Tjy fetches
 * nothing else. Each setter stores its argument unchanged, and each getter hands back the stored
 * value.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 调解员
* */
@Entity
@Table(name="tjy")
public class Tjy implements Serializable{

    /**
     * Fixed at 1, so Java serialization uses this constant rather than a version computed from the
     * class shape. Adding or removing fields leaves it unchanged, so older serialized copies still
     * deserialize, with any new fields left null.
     */
    private static final long serialVersionUID = 1L;

    @Id
    private String id;

    /**
     * This class sets neither createdDate nor lastModifiedDate itself. Code that creates or
     * updates a row must fill them, or they are stored as null.
     */
    private Date createdDate;

    private Date lastModifiedDate;

    private String csfs;

    private String csny;

    private String csrmtjgznx;

    private String dzyx;

    private String grjj;

    private String hyzk;

    private String jbqtsf;

    private String lxdh;

    private String lxdz;

    private String mz;

    private String scdrtjrynf;

    private String sfsc;

    private String sfzfgmfw;

    private String sfzhm;

    private String sfzy;

    private String sj;

    private String ssdw;

    private String sxzy;

    private String tjgzsbm;

    private String tjybm;

    private String twhbm;

    private String twhzw;

    private String xb;

    private String sfcsxgfmgzhjyxgzscb;

    private String xl;

    private String xm;

    private String xzqhbm;

    private String ygswqk;

    private String zgzc;

    private String zjz;

    private String zzmm;

    /**
     * zzjgId, twhId and tjgzsid only hold values. No association is mapped, so loading a Tjy loads
     * no other row, and the mapping checks nothing about these values.
     */
    private String zzjgId;

    private String twhId;

    private String tjgzsid;

    private String jpyy;

    private String pyjzrq;

    private String pyqsrq;

    private String zgqk;

    private String zzfw;

    private String lx;

    private String mm;

    private String sffg;

    private String ptbz;

    /**
     * JPA needs this public no-argument constructor to build instances from rows. It sets nothing,
     * so every field starts as null.
     */
    public Tjy(){

    }

    public String getId() {
        return id;
    }

    /**
     * JPA does not allow the primary key of a managed entity to change, so set the id once, before
     * the first persist.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Stores the caller's Date object itself, not a copy. Later changes to that Date through the
     * caller's reference also change this entity, and getCreatedDate likewise hands out the stored
     * object.
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * lastModifiedDate shares the caller's Date reference in the same way as setCreatedDate.
     */
    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getCsfs() {
        return csfs;
    }

    public void setCsfs(String csfs) {
        this.csfs = csfs;
    }

    public String getCsny() {
        return csny;
    }

    public void setCsny(String csny) {
        this.csny = csny;
    }

    public String getCsrmtjgznx() {
        return csrmtjgznx;
    }

    public void setCsrmtjgznx(String csrmtjgznx) {
        this.csrmtjgznx = csrmtjgznx;
    }

    public String getDzyx() {
        return dzyx;
    }

    public void setDzyx(String dzyx) {
        this.dzyx = dzyx;
    }

    public String getGrjj() {
        return grjj;
    }

    public void setGrjj(String grjj) {
        this.grjj = grjj;
    }

    public String getHyzk() {
        return hyzk;
    }

    public void setHyzk(String hyzk) {
        this.hyzk = hyzk;
    }

    public String getJbqtsf() {
        return jbqtsf;
    }

    public void setJbqtsf(String jbqtsf) {
        this.jbqtsf = jbqtsf;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getLxdz() {
        return lxdz;
    }

    public void setLxdz(String lxdz) {
        this.lxdz = lxdz;
    }

    public String getMz() {
        return mz;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public String getScdrtjrynf() {
        return scdrtjrynf;
    }

    public void setScdrtjrynf(String scdrtjrynf) {
        this.scdrtjrynf = scdrtjrynf;
    }

    public String getSfsc() {
        return sfsc;
    }

    public void setSfsc(String sfsc) {
        this.sfsc = sfsc;
    }

    public String getSfzfgmfw() {
        return sfzfgmfw;
    }

    public void setSfzfgmfw(String sfzfgmfw) {
        this.sfzfgmfw = sfzfgmfw;
    }

    public String getSfzhm() {
        return sfzhm;
    }

    public void setSfzhm(String sfzhm) {
        this.sfzhm = sfzhm;
    }

    public String getSfzy() {
        return sfzy;
    }

    public void setSfzy(String sfzy) {
        this.sfzy = sfzy;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public String getSsdw() {
        return ssdw;
    }

    public void setSsdw(String ssdw) {
        this.ssdw = ssdw;
    }

    public String getSxzy() {
        return sxzy;
    }

    public void setSxzy(String sxzy) {
        this.sxzy = sxzy;
    }

    public String getTjgzsbm() {
        return tjgzsbm;
    }

    public void setTjgzsbm(String tjgzsbm) {
        this.tjgzsbm = tjgzsbm;
    }

    public String getTjybm() {
        return tjybm;
    }

    public void setTjybm(String tjybm) {
        this.tjybm = tjybm;
    }

    public String getTwhbm() {
        return twhbm;
    }

    public void setTwhbm(String twhbm) {
        this.twhbm = twhbm;
    }

    public String getTwhzw() {
        return twhzw;
    }

    public void setTwhzw(String twhzw) {
        this.twhzw = twhzw;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getSfcsxgfmgzhjyxgzscb() {
        return sfcsxgfmgzhjyxgzscb;
    }

    public void setSfcsxgfmgzhjyxgzscb(String sfcsxgfmgzhjyxgzscb) {
        this.sfcsxgfmgzhjyxgzscb = sfcsxgfmgzhjyxgzscb;
    }

    public String getXl() {
        return xl;
    }

    public void setXl(String xl) {
        this.xl = xl;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXzqhbm() {
        return xzqhbm;
    }

    public void setXzqhbm(String xzqhbm) {
        this.xzqhbm = xzqhbm;
    }

    public String getYgswqk() {
        return ygswqk;
    }

    public void setYgswqk(String ygswqk) {
        this.ygswqk = ygswqk;
    }

    public String getZgzc() {
        return zgzc;
    }

    public void setZgzc(String zgzc) {
        this.zgzc = zgzc;
    }

    public String getZjz() {
        return zjz;
    }

    public void setZjz(String zjz) {
        this.zjz = zjz;
    }

    public String getZzmm() {
        return zzmm;
    }

    public void setZzmm(String zzmm) {
        this.zzmm = zzmm;
    }

    public String getZzjgId() {
        return zzjgId;
    }

    public void setZzjgId(String zzjgId) {
        this.zzjgId = zzjgId;
    }

    public String getTwhId() {
        return twhId;
    }

    public void setTwhId(String twhId) {
        this.twhId = twhId;
    }

    public String getTjgzsid() {
        return tjgzsid;
    }

    public void setTjgzsid(String tjgzsid) {
        this.tjgzsid = tjgzsid;
    }

    public String getJpyy() {
        return jpyy;
    }

    public void setJpyy(String jpyy) {
        this.jpyy = jpyy;
    }

    public String getPyjzrq() {
        return pyjzrq;
    }

    public void setPyjzrq(String pyjzrq) {
        this.pyjzrq = pyjzrq;
    }

    public String getPyqsrq() {
        return pyqsrq;
    }

    public void setPyqsrq(String pyqsrq) {
        this.pyqsrq = pyqsrq;
    }

    public String getZgqk() {
        return zgqk;
    }

    public void setZgqk(String zgqk) {
        this.zgqk = zgqk;
    }

    public String getZzfw() {
        return zzfw;
    }

    public void setZzfw(String zzfw) {
        this.zzfw = zzfw;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getMm() {
        return mm;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public String getSffg() {
        return sffg;
    }

    public void setSffg(String sffg) {
        this.sffg = sffg;
    }

    public String getPtbz() {
        return ptbz;
    }

    public void setPtbz(String ptbz) {
        this.ptbz = ptbz;
    }
}
