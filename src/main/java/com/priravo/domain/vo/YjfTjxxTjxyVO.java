/*
 * Carries one file record as a plain bean extending BaseVO: Strings for names, paths and a linked
 * person, plus a Date creation time, each passed in and out through its own accessor with no
 * checks.
 */
package com.priravo.domain.vo;

import java.util.Date;

public class YjfTjxxTjxyVO extends BaseVO {
    private static final long serialVersionUID = 3016805257689727974L;
    private String         CMc;                                         //文件名称
    private String         CDownloadPath;                               //文件下载地址
    private String         CLawSuitPersonId;                            //当事人id
    private String         CLawSuitPersonName;                          //当事人名称
    private Date           DCreateTime;                                 //创建时间
    private String         ftpWjlj;                                     //ftp文件路径
    /**
     * Set independently of CMc; the class never copies one into the other.
     */
    private String         fileName;


    public String getCMc() {
        return CMc;
    }
    public void setCMc(String cMc) {
        CMc = cMc;
    }
    public String getCDownloadPath() {
        return CDownloadPath;
    }
    public void setCDownloadPath(String cDownloadPath) {
        CDownloadPath = cDownloadPath;
    }
    public String getCLawSuitPersonId() {
        return CLawSuitPersonId;
    }
    public void setCLawSuitPersonId(String cLawSuitPersonId) {
        CLawSuitPersonId = cLawSuitPersonId;
    }
    public String getCLawSuitPersonName() {
        return CLawSuitPersonName;
    }
    public void setCLawSuitPersonName(String cLawSuitPersonName) {
        CLawSuitPersonName = cLawSuitPersonName;
    }
    /**
     * Returns the stored Date itself, not a copy, so changing the returned object also changes
     * this record's value.
     */
    public Date getDCreateTime() {
        return DCreateTime;
    }
    public void setDCreateTime(Date dCreateTime) {
        DCreateTime = dCreateTime;
    }
    public String getFtpWjlj() {
        return ftpWjlj;
    }
    /**
     * The this prefix is needed because the parameter shadows the field; without it the assignment
     * would only change the parameter.
     */
    public void setFtpWjlj(String ftpWjlj) {
        this.ftpWjlj = ftpWjlj;
    }
    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
