/*
 * Holds one record of text fields through getters and setters that store and return values
 * unchanged.
 */
package com.priravo.domain.vo;

public class YjfTjjgVO extends BaseVO {
	
	/**
	 * This is a fixed serialization identifier, and changing it stops previously serialized
	 * instances from loading.
	 */
	private static final long serialVersionUID = -6228175731278074902L;
	
	// 编号
	private String CBh;
	// 法院编号
	private String CCourtId;
	// 法院名称
	private String CCourtName;
	// 机构名称
	private String CJgMc;
	// 机构简称
	private String CJgJc;
	// 机构类型
	private String NJglx;
	// 机构类型
	private String CJglx;
	// 负责人名称
	private String CFzrMc;
	// 负责人手机号码
	private String CFzrSjhm;
	// 负责人证件类型
	private String NFzrZjlx;
	// 负责人身份证号码
	private String CFzrSfzhm;
	// 联系地址
	private String CLxdz;
	// 寄送状态
	private String NZt;
	// 寄送状态
	private String CZt;
	// 是否正诉
	private String NZz;
	// 是否正诉
	private String CZz;
	
	/**
	 * Bean introspection keeps the two leading capitals, so these accessors expose property CBh,
	 * and the same holds for every pair in this class.
	 */
	public String getCBh() {return CBh;}
	public void setCBh(String cBh) {CBh = cBh;}
	
	public String getCCourtId() {return CCourtId;}
	public void setCCourtId(String cCourtId) {CCourtId = cCourtId;}
	
	public String getCCourtName() {return CCourtName;}
	public void setCCourtName(String cCourtName) {CCourtName = cCourtName;}
	
	public String getCJgMc() {return CJgMc;}
	public void setCJgMc(String cJgMc) {CJgMc = cJgMc;}
	
	public String getCJgJc() {return CJgJc;}
	public void setCJgJc(String cJgJc) {CJgJc = cJgJc;}
	
	/**
	 * NJglx and CJglx share a comment, as do NZt/CZt and NZz/CZz; each field of a pair has its own
	 * setter, so nothing keeps a pair in step and callers must set both.
	 */
	public String getNJglx() {return NJglx;}
	public void setNJglx(String nJglx) {NJglx = nJglx;}
	
	public String getCJglx() {return CJglx;}
	public void setCJglx(String cJglx) {CJglx = cJglx;}
	
	public String getCFzrMc() {return CFzrMc;}
	public void setCFzrMc(String cFzrMc) {CFzrMc = cFzrMc;}
	
	public String getCFzrSjhm() {return CFzrSjhm;}
	public void setCFzrSjhm(String cFzrSjhm) {CFzrSjhm = cFzrSjhm;}
	
	public String getNFzrZjlx() {return NFzrZjlx;}
	public void setNFzrZjlx(String nFzrZjlx) {NFzrZjlx = nFzrZjlx;}
	
	/**
	 * CFzrSfzhm is stored exactly as given, with no check against the type held in NFzrZjlx.
	 */
	public String getCFzrSfzhm() {return CFzrSfzhm;}
	public void setCFzrSfzhm(String cFzrSfzhm) {CFzrSfzhm = cFzrSfzhm;}
	
	public String getCLxdz() {return CLxdz;}
	public void setCLxdz(String cLxdz) {CLxdz = cLxdz;}
	
	public String getNZt() {return NZt;}
	public void setNZt(String nZt) {NZt = nZt;}
	
	public String getCZt() {return CZt;}
	public void setCZt(String cZt) {CZt = cZt;}
	
	public String getNZz() {return NZz;}
	public void setNZz(String nZz) {NZz = nZz;}
	
	public String getCZz() {return CZz;}
	public void setCZz(String cZz) {CZz = cZz;}
	
}
