/*
 * Maps one row of smaj_dsr to a JPA entity, each row holding one party attached to a case by the
 * ajId String. It follows the same pattern as Smaj: a caller-assigned String id, two Date fields
 * that nothing here fills in, and field access that bypasses the accessors. Rows in smaj_jfdlr
 * refer back to this row's id through dsrId. No equals, hashCode or toString is defined, so
 * equality is by identity.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 当事人
* */

@Entity
@Table(name="smaj_dsr")
public class SmajDsr implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the caller must assign the id before persist.
     */
    @Id
    private String id;

    private Date createdDate;   //创建时间
    private Date lastModifiedDate;  //修改时间

    /**
     * Named ajId here, while the sibling entities use smajId. It is an unmapped String, so any
     * join to the case must match values explicitly, and JPA never cascades from the case.
     */
    private String ajId;    //案件信息ID

    /**
     * As text, this keeps leading zeros and a leading plus sign that a numeric column would drop.
     */
    private String lxdh;    //联系电话

    private String dsdwfzr; //单位负责人

    /**
     * Any String or null is accepted, so nothing here limits which values mark a side.
     */
    private String sqrhbsqrbz;  //申请人或被申请人标志

    private String dsrlx; //当事人类型(自然人、法人组织)

    private String dsrxm; //当事人姓名

    private String dwdz;    //单位地址

    private String mz; //民族

    private String xb; //性别

    private String nl; //年龄

    private String dsrzjlx; //当事人证件类型

    /**
     * Held as text so leading zeros and letter characters survive, and no format check is made.
     * tyshxydm is stored the same way.
     */
    private String zjhm; //证件号码

    private String dzbm;    //地址编码

    private String tyshxydm; //统一社会信用代码

    private String bfdsrsl;

    private String zy; //职业

    private String ktajzh;

    private String ptbz;    //平台标志

    /**
     * Public no-argument constructor required by JPA; every field starts null.
     */
    public SmajDsr(){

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

    public String getAjId() {
        return ajId;
    }

    public void setAjId(String ajId) {
        this.ajId = ajId;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getDsdwfzr() {
        return dsdwfzr;
    }

    public void setDsdwfzr(String dsdwfzr) {
        this.dsdwfzr = dsdwfzr;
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

    public String getDsrxm() {
        return dsrxm;
    }

    public void setDsrxm(String dsrxm) {
        this.dsrxm = dsrxm;
    }

    public String getDwdz() {
        return dwdz;
    }

    public void setDwdz(String dwdz) {
        this.dwdz = dwdz;
    }

    public String getMz() {
        return mz;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getNl() {
        return nl;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public String getDsrzjlx() {
        return dsrzjlx;
    }

    public void setDsrzjlx(String dsrzjlx) {
        this.dsrzjlx = dsrzjlx;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getDzbm() {
        return dzbm;
    }

    public void setDzbm(String dzbm) {
        this.dzbm = dzbm;
    }

    public String getTyshxydm() {
        return tyshxydm;
    }

    public void setTyshxydm(String tyshxydm) {
        this.tyshxydm = tyshxydm;
    }

    public String getBfdsrsl() {
        return bfdsrsl;
    }

    public void setBfdsrsl(String bfdsrsl) {
        this.bfdsrsl = bfdsrsl;
    }

    public String getZy() {
        return zy;
    }

    public void setZy(String zy) {
        this.zy = zy;
    }

    public String getKtajzh() {
        return ktajzh;
    }

    public void setKtajzh(String ktajzh) {
        this.ktajzh = ktajzh;
    }

    public String getPtbz() {
        return ptbz;
    }

    /**
     * Accessors only move a value in or out. The provider ignores them under field access, so
     * validation placed here would be skipped on load and flush.
     */
    public void setPtbz(String ptbz) {
        this.ptbz = ptbz;
    }
}
