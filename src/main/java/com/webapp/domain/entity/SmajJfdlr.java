/*
 * Maps one row of smaj_jfdlr to a JPA entity linked to a party rather than directly to a case.
 * dsrId holds a SmajDsr id, so reaching the case takes two lookups: dsrId to the party, then its
 * ajId to the Smaj. Like its siblings, it uses a caller-assigned String id, two Date timestamps
 * that nothing here fills in, and String columns elsewhere. Field access means the provider
 * bypasses the accessors.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 委托代理人
* */
@Entity
@Table(name="smaj_jfdlr")
public class SmajJfdlr implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so callers must set the id before persist.
     */
    @Id
    private String id;

    private Date createdDate;   //创建时间
    private Date lastModifiedDate;  //修改时间

    /**
     * An unmapped String, so removing the party does not remove its agents through JPA, and
     * nothing verifies that the id exists.
     */
    private String dsrId;  //当事人ID

    private String dlrxm;   //代理人姓名

    /**
     * Text keeps leading zeros and separators that a numeric type would lose.
     */
    private String dlrdhhm; //代理人电话号码

    private String zjlx; //证件类型

    /**
     * Stored as text like the party's zjhm, with no format check tied to zjlx.
     */
    private String zjhm; //证件号码

    private String xb; //性别

    private String zyls; //执业律所

    private String dlrdwdz; //代理人单位地址

    private String lsmc; //律师名称

    private String dlrlx; //代理人类型

    private String zyzh; //执业证号

    /**
     * Kept as a String, so any term is stored verbatim and is never compared with the current date
     * by this entity.
     */
    private String wtqx; //委托期限

    private String sqwts; //授权委托书

    private String ydsrgx; //与当事人关系

    private String gxzmcl; //关系证明材料

    private String ptbz;    //平台标志

    /**
     * Public no-argument constructor required by JPA; every field starts null.
     */
    public SmajJfdlr(){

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

    public String getDsrId() {
        return dsrId;
    }

    public void setDsrId(String dsrId) {
        this.dsrId = dsrId;
    }

    public String getDlrxm() {
        return dlrxm;
    }

    public void setDlrxm(String dlrxm) {
        this.dlrxm = dlrxm;
    }

    public String getDlrdhhm() {
        return dlrdhhm;
    }

    public void setDlrdhhm(String dlrdhhm) {
        this.dlrdhhm = dlrdhhm;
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

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getZyls() {
        return zyls;
    }

    public void setZyls(String zyls) {
        this.zyls = zyls;
    }

    public String getDlrdwdz() {
        return dlrdwdz;
    }

    public void setDlrdwdz(String dlrdwdz) {
        this.dlrdwdz = dlrdwdz;
    }

    public String getLsmc() {
        return lsmc;
    }

    public void setLsmc(String lsmc) {
        this.lsmc = lsmc;
    }

    public String getDlrlx() {
        return dlrlx;
    }

    public void setDlrlx(String dlrlx) {
        this.dlrlx = dlrlx;
    }

    public String getZyzh() {
        return zyzh;
    }

    public void setZyzh(String zyzh) {
        this.zyzh = zyzh;
    }

    public String getWtqx() {
        return wtqx;
    }

    public void setWtqx(String wtqx) {
        this.wtqx = wtqx;
    }

    public String getSqwts() {
        return sqwts;
    }

    public void setSqwts(String sqwts) {
        this.sqwts = sqwts;
    }

    public String getYdsrgx() {
        return ydsrgx;
    }

    public void setYdsrgx(String ydsrgx) {
        this.ydsrgx = ydsrgx;
    }

    public String getGxzmcl() {
        return gxzmcl;
    }

    public void setGxzmcl(String gxzmcl) {
        this.gxzmcl = gxzmcl;
    }

    public String getPtbz() {
        return ptbz;
    }

    /**
     * Accessors only read and write fields. The provider uses field access, so logic added here
     * would not run on load or flush.
     */
    public void setPtbz(String ptbz) {
        this.ptbz = ptbz;
    }
}
