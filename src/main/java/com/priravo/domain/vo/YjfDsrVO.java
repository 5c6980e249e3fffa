/*
 * Carries one record of text fields plus an integer sort position through plain getters and
 * setters; nothing is parsed, checked or derived, so any field can be null or hold any text.
 */
package com.priravo.domain.vo;

/**
 * 
* @ClassName: YjfDsrVO 
* @Description: 当事人实体类
*
 */
public class YjfDsrVO extends BaseVO {
	
	/**
	 * Java serialization matches this fixed value against stored streams, so changing it stops
	 * previously serialized instances from loading.
	 */
	private static final long serialVersionUID = 3114927300078111488L;
	
	// id
	private String CId;
	// 住所
	private String CAddress;
	// 单位地址
	private String CDwdz;
	// 法定代表人
	private String CFddbr;
	// 法定代表人联系电话
	private String CFddbrLxdh;
	// 法定代表人手机号码
	private String CFddbrSjhm;
	// 法定代表人职务
	private String CFddbrZw;
	// 身份证号码
	private String CIdcard;
	// 联系电话
	private String CLxdh;
	// 名称
	private String CName;
	// 手机号码
	private String CSjhm;
	// 所属单位
	private String CSsdw;
	// 住所地
	private String CZsd;
	// 组织机构类型
	private String NZzjgdmType;
	// 组织机构代码
	private String CZzjgdm;
	// 出生日期
	private String DCsrq;
	// 年龄
	private String NAge;
	// 单位性质
	private String NDwxz;
	// 证件类型
	private String NIdcardType;
	// 民族
	private String NMz;
	// 民族代码
	private String NMzCode;
	// 类型
	private String NType;
	// 性别
	private String NXb;
	// 职业
	private String NZy;
	private String electronic;
	/**
	 * The value is stored as given, because the setter does not check its format, so an empty or
	 * malformed value passes through.
	 */
	private String email;
	/**
	 * This is the only non-text field, a boxed Integer that defaults to null, so unboxing it while
	 * unset throws NullPointerException.
	 */
	private Integer order;
	
	/**
	 * Bean introspection keeps the two leading capitals here, so this pair exposes a property
	 * named CId, not cId.
	 */
	public String getCId() {return CId;}
	public void setCId(String cId) {CId = cId;}
	
	public String getCAddress() {return CAddress;}
	public void setCAddress(String cAddress) {CAddress = cAddress;}
	
	public String getCDwdz() {return CDwdz;}
	public void setCDwdz(String cDwdz) {CDwdz = cDwdz;}
	
	public String getCFddbr() {return CFddbr;}
	public void setCFddbr(String cFddbr) {CFddbr = cFddbr;}
	
	public String getCFddbrLxdh() {return CFddbrLxdh;}
	public void setCFddbrLxdh(String cFddbrLxdh) {CFddbrLxdh = cFddbrLxdh;}
	
	public String getCFddbrSjhm() {return CFddbrSjhm;}
	public void setCFddbrSjhm(String cFddbrSjhm) {CFddbrSjhm = cFddbrSjhm;}
	
	public String getCFddbrZw() {return CFddbrZw;}
	public void setCFddbrZw(String cFddbrZw) {CFddbrZw = cFddbrZw;}
	
	public String getCIdcard() {return CIdcard;}
	public void setCIdcard(String cIdcard) {CIdcard = cIdcard;}
	
	public String getCLxdh() {return CLxdh;}
	public void setCLxdh(String cLxdh) {CLxdh = cLxdh;}
	
	public String getCName() {return CName;}
	public void setCName(String cName) {CName = cName;}
	
	public String getCSjhm() {return CSjhm;}
	public void setCSjhm(String cSjhm) {CSjhm = cSjhm;}
	
	public String getCSsdw() {return CSsdw;}
	public void setCSsdw(String cSsdw) {CSsdw = cSsdw;}
	
	public String getCZsd() {return CZsd;}
	public void setCZsd(String cZsd) {CZsd = cZsd;}
	
	public String getNZzjgdmType() {return NZzjgdmType;}
	public void setNZzjgdmType(String nZzjgdmType) {NZzjgdmType = nZzjgdmType;}
	
	public String getCZzjgdm() {return CZzjgdm;}
	public void setCZzjgdm(String cZzjgdm) {CZzjgdm = cZzjgdm;}
	
	/**
	 * DCsrq and NAge are independent Strings and neither is parsed, so setting one never updates
	 * the other, and their format and agreement rest with callers.
	 */
	public String getDCsrq() {return DCsrq;}
	public void setDCsrq(String dCsrq) {DCsrq = dCsrq;}
	
	public String getNAge() {return NAge;}
	public void setNAge(String nAge) {NAge = nAge;}
	
	public String getNDwxz() {return NDwxz;}
	public void setNDwxz(String nDwxz) {NDwxz = nDwxz;}
	
	public String getNIdcardType() {return NIdcardType;}
	public void setNIdcardType(String nIdcardType) {NIdcardType = nIdcardType;}
	
	/**
	 * NMz and NMzCode are stored separately, so a caller that changes one must also set the other
	 * if the two are to stay matched.
	 */
	public String getNMz() {return NMz;}
	public void setNMz(String nMz) {NMz = nMz;}
	
	public String getNMzCode() {return NMzCode;}
	public void setNMzCode(String nMzCode) {NMzCode = nMzCode;}
	
	public String getNType() {return NType;}
	public void setNType(String nType) {NType = nType;}
	
	public String getNXb() {return NXb;}
	public void setNXb(String nXb) {NXb = nXb;}
	
	public String getNZy() {return NZy;}
	public void setNZy(String nZy) {NZy = nZy;}
	
	/**
	 * The name starts lowercase after get, so the bean properties are electronic and email, unlike
	 * the capital-prefixed ones above.
	 */
	public String getElectronic() {return electronic;}
	public void setElectronic(String electronic) {this.electronic = electronic;}
	
	public String getEmail() {return email;}
	public void setEmail(String email) {this.email = email;}
	
	public Integer getOrder() {return order;}
	public void setOrder(Integer order) {this.order = order;}
}
