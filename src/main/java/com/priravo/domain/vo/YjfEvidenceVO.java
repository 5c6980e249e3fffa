/*
 * Holds one record of seven text fields, each stored and returned unchanged by its getter and
 * setter.
 */
package com.priravo.domain.vo;

public class YjfEvidenceVO extends BaseVO {
	
	/**
	 * This is a fixed serialization identifier, and changing it stops previously serialized
	 * instances from loading.
	 */
	private static final long serialVersionUID = -6280857006308367530L;
	
	// 名称
	private String CName;
	
	// 所属人员id
	private String CSsryId;
	
	// 所属人员名称
	private String CSsryMc;
	
	// 序号
	private String CXh;
	
	// 证据来源
	private String CZjly;
	
	// 证明问题
	private String CZmwt;
	
	//获取地址
	private String CPath;
	
	public String getCName() {return CName;}
	public void setCName(String cName) {CName = cName;}
	
	/**
	 * The owning person's id and name are kept as separate text fields, so nothing here ties the
	 * two together or resolves one from the other.
	 */
	public String getCSsryId() {return CSsryId;}
	public void setCSsryId(String cSsryId) {CSsryId = cSsryId;}
	
	public String getCSsryMc() {return CSsryMc;}
	public void setCSsryMc(String cSsryMc) {CSsryMc = cSsryMc;}
	
	public String getCXh() {return CXh;}
	public void setCXh(String cXh) {CXh = cXh;}
	
	public String getCZjly() {return CZjly;}
	public void setCZjly(String cZjly) {CZjly = cZjly;}
	
	public String getCZmwt() {return CZmwt;}
	public void setCZmwt(String cZmwt) {CZmwt = cZmwt;}
	
	public String getCPath() {return CPath;}
	public void setCPath(String cPath) {CPath = cPath;}
}
