/*
 * Holds one material record of text fields plus a creation Date, each passed through its getter
 * and setter without checks or conversion.
 */
package com.priravo.domain.vo;

import java.io.Serializable;
import java.util.Date;

public class YjfMaterialVO extends BaseVO implements Serializable{
	
	private static final long serialVersionUID = -8097896537952418412L;
	
	private String Cid;
	// 所属序号
	private String NXssx;
	// 所属人员名称
	private String CSsryMc;
	// 材料名称
	private String CName;
	//所属人员id
	private String CSsryId;
	// 材料类型名称
	private String NType;
	// 文件数量
	private String wjgs;
	// 上传文件路径
	private String wjlj;
	// FTP文件路径
	private String ftpwjlj;
	// 文件名
	private String fileName;
	
	// 地址
	private String CPath;
	// url
	private String url;
	// 创建时间
	private Date CreateTime;
	
	/**
	 * Only the first letter is a capital, so bean introspection names this property cid rather
	 * than keeping the CId spelling used by related classes.
	 */
	public String getCid() {return Cid;}
	public void setCid(String cid) {Cid = cid;}
	public String getNXssx() {
		return NXssx;
	}
	public void setNXssx(String nXssx) {
		NXssx = nXssx;
	}
	public String getCSsryMc() {
		return CSsryMc;
	}
	public void setCSsryMc(String cSsryMc) {
		CSsryMc = cSsryMc;
	}
	public String getCName() {
		return CName;
	}
	public void setCName(String cName) {
		CName = cName;
	}
	
	public String getCSsryId() {return CSsryId;}
	public void setCSsryId(String cSsryId) {CSsryId = cSsryId;}
	public String getNType() {
		return NType;
	}
	public void setNType(String nType) {
		NType = nType;
	}
	public String getCPath() {
		return CPath;
	}
	public void setCPath(String cPath) {
		CPath = cPath;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * This hands back the stored Date itself, so changes a caller makes to it alter this record,
	 * and setCreateTime keeps the caller's instance the same way; the bean property is createTime.
	 */
	public Date getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(Date createTime) {
		CreateTime = createTime;
	}
	
	/**
	 * The file count is a String, so callers must parse it and handle null or non-numeric text
	 * themselves.
	 */
	public String getWjgs() {return wjgs;}
	public void setWjgs(String wjgs) {this.wjgs = wjgs;}
	
	public String getWjlj() {return wjlj;}
	public void setWjlj(String wjlj) {this.wjlj = wjlj;}
	
	public String getFtpwjlj() {return ftpwjlj;}
	public void setFtpwjlj(String ftpwjlj) {this.ftpwjlj = ftpwjlj;}
	
	public String getFileName() {return fileName;}
	public void setFileName(String fileName) {this.fileName = fileName;}
	
}
