/*
 * Holds one record of string-valued fields plus an integer sort position, each read and written
 * through its own getter and setter with no validation, conversion or cross-field checks, so any
 * field may be null and callers alone decide what the values mean.
 */
package com.priravo.domain.vo;

/**
 * 
* @ClassName: YjfDlrVO 
* @Description: 代理人实体类
*
 */
public class YjfDlrVO extends BaseVO {
	
	/**
	 * Java serialization compares this fixed value with the one in a stored stream, so changing it
	 * makes previously serialized instances fail to load.
	 */
	private static final long serialVersionUID = 4131933702280372922L;
	
	// id
	private String CId;
	
	// 序号
	private String NXh;
	
	// 代理人类型
	private String NDlrType;
	// 代理类型名称
	private String NDlrTypeName;
	// 被代理人id
	private String CBdlrId;
	// 被代理人姓名
	private String CBdlrMc;
	// 证件类型
	private String NIdcardType;
	// 证件号码
	private String CIdcard;
	// 姓名
	private String CName;
	// 手机号码
	private String CSjhm;
	// 所在单位
	private String CSzdw;
	// 执业证号
	private String CZyzh;
	// 性别
	private String xb;
	private String mz;
	private String dz;
	
	//排序
	private Integer order;
	
	/**
	 * Under JavaBeans naming, a property name whose first two letters are capitals keeps its case,
	 * so this pair exposes property CId, whereas getXb below exposes xb.
	 */
	public String getCId() {return CId;}
	public void setCId(String cId) {CId = cId;}
	
	public String getCBdlrId() {return CBdlrId;}
	public void setCBdlrId(String cBdlrId) {CBdlrId = cBdlrId;}
	
	public String getCBdlrMc() {return CBdlrMc;}
	public void setCBdlrMc(String cBdlrMc) {CBdlrMc = cBdlrMc;}
	
	public String getCIdcard() {return CIdcard;}
	public void setCIdcard(String cIdcard) {CIdcard = cIdcard;}
	
	public String getCName() {return CName;}
	public void setCName(String cName) {CName = cName;}
	
	public String getCSjhm() {return CSjhm;}
	public void setCSjhm(String cSjhm) {CSjhm = cSjhm;}
	
	public String getCSzdw() {return CSzdw;}
	public void setCSzdw(String cSzdw) {CSzdw = cSzdw;}
	
	public String getCZyzh() {return CZyzh;}
	public void setCZyzh(String cZyzh) {CZyzh = cZyzh;}
	
	public String getNXh() {return NXh;}
	public void setNXh(String nXh) {NXh = nXh;}
	
	public String getNDlrType() {return NDlrType;}
	public void setNDlrType(String nDlrType) {NDlrType = nDlrType;}
	
	public String getNIdcardType() {return NIdcardType;}
	public void setNIdcardType(String nIdcardType) {NIdcardType = nIdcardType;}
	
	public String getXb() {return xb;}
	public void setXb(String xb) {this.xb = xb;}
	
	public String getMz() {return mz;}
	public void setMz(String mz) {this.mz = mz;}
	
	public String getNDlrTypeName() {return NDlrTypeName;}
	public void setNDlrTypeName(String nDlrTypeName) {NDlrTypeName = nDlrTypeName;}
	
	public String getDz() {return dz;}
	public void setDz(String dz) {this.dz = dz;}
	
	public Integer getOrder() {return order;}
	public void setOrder(Integer order) {this.order = order;}
	
}
