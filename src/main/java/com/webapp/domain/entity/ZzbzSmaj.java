/*
 * Plain mutable holder for one row of the ZzbzSmaj query columns: a caller fills it through the
 * setters and reads it back through the getters, with no checks, defaults or derived values in
 * between. Every field starts as null and stays null until its own setter runs, so readers must
 * allow null for any column the filling code leaves unset. Only id is numeric; every other column
 * is held as a String, so any number or time a column carries arrives unparsed and must be parsed
 * by whoever reads it.
 */
package com.webapp.domain.entity;

/**
 * 书面案件推送数据 (ZzbzSmajDAO 的查询列)
 */
public class ZzbzSmaj {

    /**
     * Boxed Long rather than long, so an unset id reads back as null instead of 0.
     */
    private Long id;
    /**
     * Each remaining column is a String stored exactly as passed in, with no trimming or
     * validation, so an empty string and null stay distinct values.
     */
    private String jzbh;
    private String jfms;
    private String xzqhbm;
    private String xzqh;
    private String jflxbm;
    private String jflx;
    private String sqsq;
    private String tjztbm;
    private String tjzt;
    private String fssj;
    private String djsj;
    private String slsj;
    private String tjybh;
    private String tjy;
    private String tjjgbh;
    private String tjjg;
    private String tjfsbm;
    private String tjfs;
    private String sjje;
    private String sjrs;
    private String xxdz;
    private String dljd;
    private String jlwd;

    /**
     * Each accessor touches only its own field, so setters can be called in any order and none
     * changes another column. The class does not override equals or hashCode, so two instances
     * with identical values are still different keys in a set or map.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJzbh() {
        return jzbh;
    }

    public void setJzbh(String jzbh) {
        this.jzbh = jzbh;
    }

    public String getJfms() {
        return jfms;
    }

    public void setJfms(String jfms) {
        this.jfms = jfms;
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

    public String getJflxbm() {
        return jflxbm;
    }

    public void setJflxbm(String jflxbm) {
        this.jflxbm = jflxbm;
    }

    public String getJflx() {
        return jflx;
    }

    public void setJflx(String jflx) {
        this.jflx = jflx;
    }

    public String getSqsq() {
        return sqsq;
    }

    public void setSqsq(String sqsq) {
        this.sqsq = sqsq;
    }

    public String getTjztbm() {
        return tjztbm;
    }

    public void setTjztbm(String tjztbm) {
        this.tjztbm = tjztbm;
    }

    public String getTjzt() {
        return tjzt;
    }

    public void setTjzt(String tjzt) {
        this.tjzt = tjzt;
    }

    public String getFssj() {
        return fssj;
    }

    public void setFssj(String fssj) {
        this.fssj = fssj;
    }

    public String getDjsj() {
        return djsj;
    }

    public void setDjsj(String djsj) {
        this.djsj = djsj;
    }

    public String getSlsj() {
        return slsj;
    }

    public void setSlsj(String slsj) {
        this.slsj = slsj;
    }

    public String getTjybh() {
        return tjybh;
    }

    public void setTjybh(String tjybh) {
        this.tjybh = tjybh;
    }

    public String getTjy() {
        return tjy;
    }

    public void setTjy(String tjy) {
        this.tjy = tjy;
    }

    public String getTjjgbh() {
        return tjjgbh;
    }

    public void setTjjgbh(String tjjgbh) {
        this.tjjgbh = tjjgbh;
    }

    public String getTjjg() {
        return tjjg;
    }

    public void setTjjg(String tjjg) {
        this.tjjg = tjjg;
    }

    public String getTjfsbm() {
        return tjfsbm;
    }

    public void setTjfsbm(String tjfsbm) {
        this.tjfsbm = tjfsbm;
    }

    public String getTjfs() {
        return tjfs;
    }

    public void setTjfs(String tjfs) {
        this.tjfs = tjfs;
    }

    public String getSjje() {
        return sjje;
    }

    public void setSjje(String sjje) {
        this.sjje = sjje;
    }

    public String getSjrs() {
        return sjrs;
    }

    public void setSjrs(String sjrs) {
        this.sjrs = sjrs;
    }

    public String getXxdz() {
        return xxdz;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    public String getDljd() {
        return dljd;
    }

    public void setDljd(String dljd) {
        this.dljd = dljd;
    }

    public String getJlwd() {
        return jlwd;
    }

    public void setJlwd(String jlwd) {
        this.jlwd = jlwd;
    }
}
