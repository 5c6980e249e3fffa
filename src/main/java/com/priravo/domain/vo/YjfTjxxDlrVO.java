/*
 * Holds one record of text fields plus an Integer sort position, each exposed through a getter and
 * setter that store values unchanged.
 */
package com.priravo.domain.vo;

/**
 *
* @ClassName: YjfTjxxDlrVO 
* @Description: 本类针对从接口过来的代理人信息
 */
public class YjfTjxxDlrVO extends BaseVO {
	
	/**
	 * This is a fixed serialization identifier, and changing it stops previously serialized
	 * instances from loading.
	 */
	private static final long serialVersionUID = 5136600489345685184L;
	
	// 姓名
	private String CName;
	// 代理人类型
	private String NLx;
	// 类型
	private String CLx;
	// 被代理人id
	private String CBdlrId;
	// 手机号
	private String CSjhm;
	// 证件类型
	private String NZjlx;
	// 证件号码
	private String CZjhm;
	// 排序
	private Integer Corder;
	//性别
	private String CXb;
	//地址
	private String CDz;
	//单位
	private String CGzdw;
	//民族
	private String CMz;
	//出生日期
	private String CCsrq;
	//律所执业证号
	private String CLszyzh;
	//职位
	private String CZw;
	//座机号
	private String CBgdh;
	
	public String getCName() {return CName;}
	public void setCName(String cName) {CName = cName;}
	
	/**
	 * NLx and CLx are separate fields with separate setters, so nothing keeps them consistent and
	 * callers must set both.
	 */
	public String getNLx() {return NLx;}
	public void setNLx(String nLx) {NLx = nLx;}
	
	public String getCLx() {return CLx;}
	public void setCLx(String cLx) {CLx = cLx;}
	
	public String getCBdlrId() {return CBdlrId;}
	public void setCBdlrId(String cBdlrId) {CBdlrId = cBdlrId;}
	
	public String getCSjhm() {return CSjhm;}
	public void setCSjhm(String cSjhm) {CSjhm = cSjhm;}
	
	public String getNZjlx() {return NZjlx;}
	public void setNZjlx(String nZjlx) {NZjlx = nZjlx;}
	
	public String getCZjhm() {return CZjhm;}
	public void setCZjhm(String cZjhm) {CZjhm = cZjhm;}
	
	/**
	 * Corder is a boxed Integer that starts as null, and because only its first letter is a
	 * capital, the bean property is named corder.
	 */
	public Integer getCorder() {return Corder;}
	public void setCorder(Integer corder) {Corder = corder;}
	public String getCXb() {
		return CXb;
	}
	/**
	 * From here down, each parameter shares its field's name, so this. is needed to reach the
	 * field; dropping it would leave the field unset.
	 */
	public void setCXb(String CXb) {
		this.CXb = CXb;
	}
	public String getCDz() {
		return CDz;
	}
	public void setCDz(String CDz) {
		this.CDz = CDz;
	}
	public String getCGzdw() {
		return CGzdw;
	}
	public void setCGzdw(String CGzdw) {
		this.CGzdw = CGzdw;
	}
	public String getCMz() {
		return CMz;
	}
	public void setCMz(String CMz) {
		this.CMz = CMz;
	}
	public String getCCsrq() {
		return CCsrq;
	}
	public void setCCsrq(String CCsrq) {
		this.CCsrq = CCsrq;
	}
	public String getCLszyzh() {
		return CLszyzh;
	}
	public void setCLszyzh(String CLszyzh) {
		this.CLszyzh = CLszyzh;
	}
	public String getCZw() {
		return CZw;
	}
	public void setCZw(String CZw) {
		this.CZw = CZw;
	}
	public String getCBgdh() {
		return CBgdh;
	}
	public void setCBgdh(String CBgdh) {
		this.CBgdh = CBgdh;
	}
}
