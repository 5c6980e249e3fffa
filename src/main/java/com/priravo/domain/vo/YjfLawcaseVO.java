/*
 * Holds one case record as text fields, each read and written through a getter and setter with no
 * conversion, checks or cross-field rules, and implements Serializable directly besides extending
 * BaseVO.
 */
package com.priravo.domain.vo;

import java.io.Serializable;

/**
* @ClassName: YjfLawcaseVO 
* @Description: 在线诉讼案件接口封装实体类
*
 */
public class YjfLawcaseVO extends BaseVO implements Serializable{
	
	/**
	 * Because the class is declared Serializable, this fixed identifier guards stored instances,
	 * and changing it breaks loading of anything serialized before.
	 */
	private static final long serialVersionUID = -6136774188654278339L;
	
	/*
	 * 表cust_fg_lawcase字段
	 */
	// 法院编号
	private String CCourtId;
	// 法院名称
	private String CCourtName;
	// 用户名称
	private String CIdcard;
	// 手机号码
	private String CProUserName;
	private String CSjhm;
	// 授权人身份
	private String CSqrSf;
	private String CSqrId;
	// 授权人身份
	private String NSqrSf;
	// 代理类型
	private String NDlrlx;
	// 创建时间
	private String DCreate;
	// 证件类型（数据库长度varchar）
	private String NIdcardType;
	// 立案来源
	private String NLy;
	
	/*
	 * 拓展字段
	 */
	// 接口返回案件id做主键
	private String lawCaseId;
	// 立案编号
	private String lawSuitNum;
	// 受理案由
	private String saay;
	// 案由描述
	private String ayms;
	// 标的金额
	private String bdje;
	// 诉讼请求
	private String ssqq;
	
	
	public String getCCourtId() {
		return CCourtId;
	}
	/**
	 * This setter writes through this. while most here assign directly; both forms work because
	 * parameter cCourtId differs in case from field CCourtId.
	 */
	public void setCCourtId(String cCourtId) {
		this.CCourtId = cCourtId;
	}
	public String getCCourtName() {
		return CCourtName;
	}
	public void setCCourtName(String cCourtName) {
		CCourtName = cCourtName;
	}
	public String getCIdcard() {
		return CIdcard;
	}
	public void setCIdcard(String cIdcard) {
		CIdcard = cIdcard;
	}
	public String getCProUserName() {
		return CProUserName;
	}
	public void setCProUserName(String cProUserName) {
		CProUserName = cProUserName;
	}

	public String getCSjhm() {
		return CSjhm;
	}
	public void setCSjhm(String cSjhm) {
		CSjhm = cSjhm;
	}
	
	public String getCSqrSf() {
		return CSqrSf;
	}
	public void setCSqrSf(String cSqrSf) {
		CSqrSf = cSqrSf;
	}
	
	public String getCSqrId() {
		return CSqrId;
	}
	public void setCSqrId(String CSqrId) {
		// The parameter has the same name as the field, so this. is required; without it the
		// assignment would only overwrite the parameter and leave the field null.
		this.CSqrId = CSqrId;
	}
	
	public String getNSqrSf() {
		return NSqrSf;
	}
	public void setNSqrSf(String nSqrSf) {
		NSqrSf = nSqrSf;
	}
	/**
	 * The creation time is kept as a String, so no date parsing or format check happens here.
	 */
	public String getDCreate() {
		return DCreate;
	}
	public void setDCreate(String dCreate) {
		DCreate = dCreate;
	}
	
	public String getNIdcardType() {
		return NIdcardType;
	}
	public void setNIdcardType(String nIdcardType) {
		NIdcardType = nIdcardType;
	}
	public String getNLy() {
		return NLy;
	}
	public void setNLy(String nLy) {
		NLy = nLy;
	}
	
	public String getNDlrlx() {return NDlrlx;}
	public void setNDlrlx(String nDlrlx) {NDlrlx = nDlrlx;}
	
	public String getLawCaseId() {
		return lawCaseId;
	}
	public void setLawCaseId(String lawCaseId) {
		this.lawCaseId = lawCaseId;
	}
	public String getLawSuitNum() {
		return lawSuitNum;
	}
	public void setLawSuitNum(String lawSuitNum) {
		this.lawSuitNum = lawSuitNum;
	}
	public String getSaay() {
		return saay;
	}
	public void setSaay(String saay) {
		this.saay = saay;
	}
	public String getAyms() {
		return ayms;
	}
	public void setAyms(String ayms) {
		this.ayms = ayms;
	}
	/**
	 * The amount is held as text, so any arithmetic needs the caller to parse it, and that parse
	 * fails on empty or non-numeric values.
	 */
	public String getBdje() {
		return bdje;
	}
	public void setBdje(String bdje) {
		this.bdje = bdje;
	}
	public String getSsqq() {
		return ssqq;
	}
	public void setSsqq(String ssqq) {
		this.ssqq = ssqq;
	}

}
