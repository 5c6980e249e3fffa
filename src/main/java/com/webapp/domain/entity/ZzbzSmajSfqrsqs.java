/*
 * Mutable holder for one row of query columns: a boxed Long id and four String columns, each null
 * until its setter runs, with no validation or derived values.
 */
package com.webapp.domain.entity;

/**
 * 司法确认申请书推送数据 (ZzbzSfqrsqsDAO 的查询列)
 */
public class ZzbzSmajSfqrsqs {

    private Long id;
    /**
     * ajbh is a plain String, not a reference, so linking this row to others with the same ajbh is
     * up to the caller.
     */
    private String ajbh;
    private String qqsx;
    private String sshly;
    private String sqslfy;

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

    public String getQqsx() {
        return qqsx;
    }

    public void setQqsx(String qqsx) {
        this.qqsx = qqsx;
    }

    public String getSshly() {
        return sshly;
    }

    public void setSshly(String sshly) {
        this.sshly = sshly;
    }

    public String getSqslfy() {
        return sqslfy;
    }

    public void setSqslfy(String sqslfy) {
        this.sqslfy = sqslfy;
    }
}
