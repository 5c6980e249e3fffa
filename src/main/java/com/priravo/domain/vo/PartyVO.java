/*
 * Plain mutable bean of thirty-three String properties, each with only a getter and setter: every
 * field starts null, values are stored exactly as given with no format or length check, and since
 * toString, equals and hashCode are not overridden, instances print and compare by identity.
 */
package com.priravo.domain.vo;

/**
 * 诉讼服务平台的当事人(自然人、组织机构)
 */
public class PartyVO {

	/**
	 * csrq is held as a String, so no date parsing or formatting happens here and any text is
	 * accepted.
	 */
	private String csrq;
	private String dwlx;
	/**
	 * Several fields pair up by shared stem, such as dwlx and dwlx_mc, dwxz and dwxz_mc, gj_dm and
	 * gj_mc, sf_bm and sf_mc, ssdw and ssdw_mc, zy_bm and zy_mc; each half is set on its own and
	 * nothing keeps a pair in step.
	 */
	private String dwlx_mc;
	private String dwmc;
	private String dwxz;
	private String dwxz_mc;
	/**
	 * fddbr, fddbr_sjhm and fddbr_zjhm share a prefix but are separate fields, just as sjhm and
	 * fddbr_sjhm are unrelated by code.
	 */
	private String fddbr;
	private String fddbr_sjhm;
	private String fddbr_zjhm;
	private String gj_dm;
	private String gj_mc;
	/**
	 * is_brdl and is_dzsd are Strings rather than booleans, so a caller tests their text, and null
	 * means unset.
	 */
	private String is_brdl;
	private String is_dzsd;
	private String lxdh;
	private String mail;
	private String mz;
	private String mz_mc;
	private String name;
	private String px;
	private String sf_bm;
	private String sf_mc;
	private String sfzh;
	private String sjhm;
	private String ssdw;
	private String ssdw_mc;
	private String szdz;
	private String wssddz;
	private String xb;
	private String xb_mc;
	private String yzbm;
	private String zy_bm;
	private String zy_mc;
	private String zzjgdm;

	/**
	 * Accessor names keep their fields' underscores, so bean introspection reports properties such
	 * as dwlx_mc and gj_dm; renaming an accessor renames the property that a bean-based mapper
	 * reads or writes.
	 */
	public String getCsrq() {
		return csrq;
	}

	public void setCsrq(String csrq) {
		this.csrq = csrq;
	}

	public String getDwlx() {
		return dwlx;
	}

	public void setDwlx(String dwlx) {
		this.dwlx = dwlx;
	}

	public String getDwlx_mc() {
		return dwlx_mc;
	}

	public void setDwlx_mc(String dwlx_mc) {
		this.dwlx_mc = dwlx_mc;
	}

	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getDwxz() {
		return dwxz;
	}

	public void setDwxz(String dwxz) {
		this.dwxz = dwxz;
	}

	public String getDwxz_mc() {
		return dwxz_mc;
	}

	public void setDwxz_mc(String dwxz_mc) {
		this.dwxz_mc = dwxz_mc;
	}

	public String getFddbr() {
		return fddbr;
	}

	public void setFddbr(String fddbr) {
		this.fddbr = fddbr;
	}

	public String getFddbr_sjhm() {
		return fddbr_sjhm;
	}

	public void setFddbr_sjhm(String fddbr_sjhm) {
		this.fddbr_sjhm = fddbr_sjhm;
	}

	public String getFddbr_zjhm() {
		return fddbr_zjhm;
	}

	public void setFddbr_zjhm(String fddbr_zjhm) {
		this.fddbr_zjhm = fddbr_zjhm;
	}

	public String getGj_dm() {
		return gj_dm;
	}

	public void setGj_dm(String gj_dm) {
		this.gj_dm = gj_dm;
	}

	public String getGj_mc() {
		return gj_mc;
	}

	public void setGj_mc(String gj_mc) {
		this.gj_mc = gj_mc;
	}

	public String getIs_brdl() {
		return is_brdl;
	}

	public void setIs_brdl(String is_brdl) {
		this.is_brdl = is_brdl;
	}

	public String getIs_dzsd() {
		return is_dzsd;
	}

	public void setIs_dzsd(String is_dzsd) {
		this.is_dzsd = is_dzsd;
	}

	public String getLxdh() {
		return lxdh;
	}

	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getMz() {
		return mz;
	}

	public void setMz(String mz) {
		this.mz = mz;
	}

	public String getMz_mc() {
		return mz_mc;
	}

	public void setMz_mc(String mz_mc) {
		this.mz_mc = mz_mc;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPx() {
		return px;
	}

	public void setPx(String px) {
		this.px = px;
	}

	public String getSf_bm() {
		return sf_bm;
	}

	public void setSf_bm(String sf_bm) {
		this.sf_bm = sf_bm;
	}

	public String getSf_mc() {
		return sf_mc;
	}

	public void setSf_mc(String sf_mc) {
		this.sf_mc = sf_mc;
	}

	public String getSfzh() {
		return sfzh;
	}

	public void setSfzh(String sfzh) {
		this.sfzh = sfzh;
	}

	public String getSjhm() {
		return sjhm;
	}

	public void setSjhm(String sjhm) {
		this.sjhm = sjhm;
	}

	public String getSsdw() {
		return ssdw;
	}

	public void setSsdw(String ssdw) {
		this.ssdw = ssdw;
	}

	public String getSsdw_mc() {
		return ssdw_mc;
	}

	public void setSsdw_mc(String ssdw_mc) {
		this.ssdw_mc = ssdw_mc;
	}

	public String getSzdz() {
		return szdz;
	}

	public void setSzdz(String szdz) {
		this.szdz = szdz;
	}

	public String getWssddz() {
		return wssddz;
	}

	public void setWssddz(String wssddz) {
		this.wssddz = wssddz;
	}

	public String getXb() {
		return xb;
	}

	public void setXb(String xb) {
		this.xb = xb;
	}

	public String getXb_mc() {
		return xb_mc;
	}

	public void setXb_mc(String xb_mc) {
		this.xb_mc = xb_mc;
	}

	public String getYzbm() {
		return yzbm;
	}

	public void setYzbm(String yzbm) {
		this.yzbm = yzbm;
	}

	public String getZy_bm() {
		return zy_bm;
	}

	public void setZy_bm(String zy_bm) {
		this.zy_bm = zy_bm;
	}

	public String getZy_mc() {
		return zy_mc;
	}

	public void setZy_mc(String zy_mc) {
		this.zy_mc = zy_mc;
	}

	public String getZzjgdm() {
		return zzjgdm;
	}

	public void setZzjgdm(String zzjgdm) {
		this.zzjgdm = zzjgdm;
	}
}
