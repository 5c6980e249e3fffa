/*
 * Holds one record of text fields and a creation Date through getters and setters that store
 * values unchanged.
 */
package com.priravo.domain.vo;

import java.util.Date;

/**
 * No serialVersionUID is declared, so if instances are Java-serialized, the runtime derives one
 * from the class structure and any added or removed member changes it.
 */
public class YjfFyblClVO extends BaseVO{

	// 名称
	private String CMc;
	
	// 下载路径
	private String CDownloadPath;

	// 当事人CID
	private String CLawSuitPersonId;

	// 当事人名称
	private String CLawSuitPersonName;

	// 上传时间
	private Date DCreateTime;
	
	// 附件上传路径
	private String ftpWjlj;
	
	// 文件名称
	private String fileName;
	
	
	// 类型
	private String CName;
	
	
	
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
	 * This returns the stored Date object itself, not a copy, so a caller that mutates it also
	 * changes this record's time, and the setter likewise keeps the caller's instance.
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

	public void setFtpWjlj(String ftpWjlj) {
		this.ftpWjlj = ftpWjlj;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getCName() {
		return CName;
	}

	public void setCName(String cName) {
		CName = cName;
	}
	
}
