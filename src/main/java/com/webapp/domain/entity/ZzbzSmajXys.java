/*
 * Mutable holder for one row of the ZzbzSmajXysDAO query columns: a boxed Long id and five String
 * columns, each null until set and stored exactly as given.
 */
package com.webapp.domain.entity;

/**
 * 书面案件协议书推送数据 (ZzbzSmajXysDAO 的查询列)
 */
public class ZzbzSmajXys {

    private Long id;
    private String ajbh;
    /**
     * nr, lxnr and zynr are separate fields; nothing here derives one from another, so each must
     * be set on its own.
     */
    private String nr;
    private String lxnr;
    private String xyfs;
    private String zynr;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAjbh() {
        return ajbh;
    }

    public void setAjbh(String ajbh) {
        this.ajbh = ajbh;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public String getLxnr() {
        return lxnr;
    }

    public void setLxnr(String lxnr) {
        this.lxnr = lxnr;
    }

    public String getXyfs() {
        return xyfs;
    }

    public void setXyfs(String xyfs) {
        this.xyfs = xyfs;
    }

    public String getZynr() {
        return zynr;
    }

    public void setZynr(String zynr) {
        this.zynr = zynr;
    }
}
