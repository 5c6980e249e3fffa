/*
 * Maps one row of smaj_dcbl to a JPA entity with a caller-assigned String id, two Date timestamps
 * and String columns. It is tied to a case record only through the smajId value it stores. The
 * provider reads and writes the fields directly, and the accessors serve application code. The
 * class defines no toString, equals or hashCode, so printing shows the default class-and-hash form
 * and equality is by identity.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 调查笔录
* */
@Entity
@Table(name="smaj_dcbl")
public class SmajDcbl implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * No generator is declared, so the id must be set before persist.
     */
    @Id
    private String id;

    private Date createdDate;   //创建时间
    private Date lastModifiedDate;  //修改时间

    /**
     * A plain String copy of a Smaj id with no mapped association. JPA therefore neither cascades
     * deletes from that case nor checks that the id exists.
     */
    private String smajId;  //案件信息ID

    private String cyr; //参与人

    private String dclj;

    private String dcdd; //调查地点

    /**
     * Kept as text, so the entity does not parse or check its format.
     */
    private String dcsj; //调查时间

    private String bdcr; //被调查人

    private String jlr; //记录人

    private String ajyc;

    /**
     * Text coordinates, not validated as numbers here.
     */
    private String jd; //经度

    private String wd; //纬度

    private String qzbz; //签章标志

    private String ptbz;    //平台标志

    /**
     * Required by JPA for instantiation; all fields start null.
     */
    public SmajDcbl(){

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

    public String getDclj() {
        return dclj;
    }

    public void setDclj(String dclj) {
        this.dclj = dclj;
    }

    public String getDcdd() {
        return dcdd;
    }

    public void setDcdd(String dcdd) {
        this.dcdd = dcdd;
    }

    public String getDcsj() {
        return dcsj;
    }

    public void setDcsj(String dcsj) {
        this.dcsj = dcsj;
    }

    public String getBdcr() {
        return bdcr;
    }

    public void setBdcr(String bdcr) {
        this.bdcr = bdcr;
    }

    public String getJlr() {
        return jlr;
    }

    public void setJlr(String jlr) {
        this.jlr = jlr;
    }

    public String getAjyc() {
        return ajyc;
    }

    public void setAjyc(String ajyc) {
        this.ajyc = ajyc;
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

    /**
     * Like the other accessors, this setter is bypassed by the provider under field access.
     */
    public void setPtbz(String ptbz) {
        this.ptbz = ptbz;
    }
}
