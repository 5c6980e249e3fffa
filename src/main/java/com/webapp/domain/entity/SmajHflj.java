/*
 * Maps one row of smaj_hflj to a JPA entity tied to a case record by the smajId String. It shares
 * the pattern of the other entities here: a caller-assigned String id, two Date timestamps that
 * nothing in the class manages, and field access so the accessors serve application code only.
 * Everything else is a String column, including times, coordinates and yes/no answers. No equals,
 * hashCode or toString is defined, so instances compare by identity.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/*
* 回访履历
* */
@Entity
@Table(name="smaj_hflj")
public class SmajHflj implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Must be assigned before persist, since no generator is declared.
     */
    @Id
    private String id;

    private Date createdDate;   //创建时间
    private Date lastModifiedDate;  //修改时间

    /**
     * An unmapped String, so JPA neither verifies the case id nor removes these rows when that
     * case is deleted.
     */
    private String smajId;  //案件信息ID

    private String tjhfjlcl;    //调解回访记录材料

    private String wscllx; //文书材料类型

    private String clmc; //材料名称

    private String dsr; //当事人

    private String hfr; //回访人

    /**
     * A time kept as text, so ordering or range filtering on it compares characters rather than
     * instants.
     */
    private String hfsj; //回访时间

    private String hfsy; //回访事由

    /**
     * A yes/no answer kept as a String. The entity accepts any text or null, so no two-valued rule
     * is enforced here.
     */
    private String sfmy; //是否满意

    /**
     * Another bare reference String; nothing here checks it against the record it names.
     */
    private String tjxybm; //调解协议编码

    private String xylxqk; //协议履行情况

    private String hfqksm; //回访情况说明

    private String jd; //经度

    private String wd; //纬度

    private String qzbz; //签章标志

    private String ptbz;    //平台标志

    /**
     * JPA instantiates through this constructor and then sets fields directly; all start null.
     */
    public SmajHflj(){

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

    public String getTjhfjlcl() {
        return tjhfjlcl;
    }

    public void setTjhfjlcl(String tjhfjlcl) {
        this.tjhfjlcl = tjhfjlcl;
    }

    public String getWscllx() {
        return wscllx;
    }

    public void setWscllx(String wscllx) {
        this.wscllx = wscllx;
    }

    public String getClmc() {
        return clmc;
    }

    public void setClmc(String clmc) {
        this.clmc = clmc;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getHfr() {
        return hfr;
    }

    public void setHfr(String hfr) {
        this.hfr = hfr;
    }

    public String getHfsj() {
        return hfsj;
    }

    public void setHfsj(String hfsj) {
        this.hfsj = hfsj;
    }

    public String getHfsy() {
        return hfsy;
    }

    public void setHfsy(String hfsy) {
        this.hfsy = hfsy;
    }

    public String getSfmy() {
        return sfmy;
    }

    public void setSfmy(String sfmy) {
        this.sfmy = sfmy;
    }

    public String getTjxybm() {
        return tjxybm;
    }

    public void setTjxybm(String tjxybm) {
        this.tjxybm = tjxybm;
    }

    public String getXylxqk() {
        return xylxqk;
    }

    public void setXylxqk(String xylxqk) {
        this.xylxqk = xylxqk;
    }

    public String getHfqksm() {
        return hfqksm;
    }

    public void setHfqksm(String hfqksm) {
        this.hfqksm = hfqksm;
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
     * Like every accessor here, this setter is bypassed by the provider under field access.
     */
    public void setPtbz(String ptbz) {
        this.ptbz = ptbz;
    }
}
