/*
 * Mutable holder for one row of the ZzbzSmajTjblDAO query columns: a boxed Long id and seven
 * String columns passed through the setters and getters unchanged.
 */
package com.webapp.domain.entity;

/**
 * 书面案件调解笔录推送数据 (ZzbzSmajTjblDAO 的查询列)
 */
public class ZzbzSmajTjbl {

    private Long id;
    private String ajbh;
    private String tjybh;
    private String tjy;
    private String dd;
    /**
     * sj is a String, so whatever form the column has arrives unparsed.
     */
    private String sj;
    /**
     * content and nr are independent fields; neither setter copies into the other, so a reader
     * must use whichever one the filling code set, and the other may still be null.
     */
    private String content;
    private String nr;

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

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }
}
