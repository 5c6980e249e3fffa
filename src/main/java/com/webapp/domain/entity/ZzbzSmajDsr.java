/*
 * Mutable holder for one row of the ZzbzSmajDsr query columns, filled and read only through paired
 * getters and setters with no logic between them. The id is a boxed Long and the other fifteen
 * columns are Strings, each null until its setter runs.
 */
package com.webapp.domain.entity;

/**
 * 书面案件当事人推送数据 (ZzbzSmajDsrDAO 的查询列)
 */
public class ZzbzSmajDsr {

    /**
     * Boxed Long, so an unset id is null rather than 0.
     */
    private Long id;
    private String xm;
    private String dh;
    private String zjlx;
    private String zjhm;
    private String xbbm;
    private String xb;
    private String dz;
    private String qymc;
    private String tyxydm;
    private String jsbm;
    private String js;
    /**
     * areasCode and xzqhbm are separate fields; setting one never fills the other, so code that
     * needs both must set both.
     */
    private String areasCode;
    private String xzqhbm;
    private String xzqh;
    /**
     * ajbh is held as a plain String, not as a reference to another object, so matching this row
     * with other rows that carry the same ajbh value is left to the caller.
     */
    private String ajbh;

    /**
     * Setters store the given value unchanged, so empty strings are kept as empty and not turned
     * into null. Because equals and hashCode are not overridden, instances compare by identity.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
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

    public String getXbbm() {
        return xbbm;
    }

    public void setXbbm(String xbbm) {
        this.xbbm = xbbm;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getQymc() {
        return qymc;
    }

    public void setQymc(String qymc) {
        this.qymc = qymc;
    }

    public String getTyxydm() {
        return tyxydm;
    }

    public void setTyxydm(String tyxydm) {
        this.tyxydm = tyxydm;
    }

    public String getJsbm() {
        return jsbm;
    }

    public void setJsbm(String jsbm) {
        this.jsbm = jsbm;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getXzqhbm() {
        return xzqhbm;
    }

    public void setXzqhbm(String xzqhbm) {
        this.xzqhbm = xzqhbm;
    }

    public String getXzqh() {
        return xzqh;
    }

    public void setXzqh(String xzqh) {
        this.xzqh = xzqh;
    }

    public String getAjbh() {
        return ajbh;
    }

    public void setAjbh(String ajbh) {
        this.ajbh = ajbh;
    }
}
