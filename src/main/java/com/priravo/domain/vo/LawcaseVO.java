/*
 * Plain mutable bean of twenty-three String properties, each with only a getter and setter: every
 * field starts null, values are stored exactly as given, and since toString, equals and hashCode
 * are not overridden, instances print and compare by identity.
 */
package com.priravo.domain.vo;

/**
 * 诉讼服务平台的立案申请(案件基本信息)
 */
public class LawcaseVO {

	private String ah;
	private String ajlx;
	/**
	 * Each *_mc field sits beside a field with the same stem, as in ajlx and ajlx_mc, ajly and
	 * ajly_mc, rmft and rmft_mc, sqlarlx and sqlarlx_mc; the two halves are set separately and
	 * nothing here keeps them consistent.
	 */
	private String ajlx_mc;
	private String ajly;
	private String ajly_mc;
	private String ay;
	private String ay_mc;
	private String fybm1;
	private String fymc;
	/**
	 * is_kyla and is_sqtj are Strings, not booleans, so callers test their text, and null means
	 * the value was never set.
	 */
	private String is_kyla;
	private String is_sqtj;
	private String ls_lxdh;
	private String ls_mai;
	private String ls_name;
	private String rmft;
	private String rmft_mc;
	private String sjhm;
	/**
	 * The three sqladsr_ fields and the three ls_ fields share prefixes but are independent;
	 * setting one never fills another.
	 */
	private String sqladsr_name;
	private String sqladsr_zjh;
	private String sqladsr_zjlx;
	private String sqlarlx;
	private String sqlarlx_mc;
	private String ssqq;

	public String getAh() {
		return ah;
	}

	public void setAh(String ah) {
		this.ah = ah;
	}

	public String getAjlx() {
		return ajlx;
	}

	public void setAjlx(String ajlx) {
		this.ajlx = ajlx;
	}

	/**
	 * The accessors keep the underscore, so JavaBeans introspection reports this property as
	 * ajlx_mc; renaming a getter or setter changes the property name a bean-based mapper reads or
	 * writes.
	 */
	public String getAjlx_mc() {
		return ajlx_mc;
	}

	public void setAjlx_mc(String ajlx_mc) {
		this.ajlx_mc = ajlx_mc;
	}

	public String getAjly() {
		return ajly;
	}

	public void setAjly(String ajly) {
		this.ajly = ajly;
	}

	public String getAjly_mc() {
		return ajly_mc;
	}

	public void setAjly_mc(String ajly_mc) {
		this.ajly_mc = ajly_mc;
	}

	public String getAy() {
		return ay;
	}

	public void setAy(String ay) {
		this.ay = ay;
	}

	public String getAy_mc() {
		return ay_mc;
	}

	public void setAy_mc(String ay_mc) {
		this.ay_mc = ay_mc;
	}

	public String getFybm1() {
		return fybm1;
	}

	public void setFybm1(String fybm1) {
		this.fybm1 = fybm1;
	}

	public String getFymc() {
		return fymc;
	}

	public void setFymc(String fymc) {
		this.fymc = fymc;
	}

	public String getIs_kyla() {
		return is_kyla;
	}

	public void setIs_kyla(String is_kyla) {
		this.is_kyla = is_kyla;
	}

	public String getIs_sqtj() {
		return is_sqtj;
	}

	public void setIs_sqtj(String is_sqtj) {
		this.is_sqtj = is_sqtj;
	}

	public String getLs_lxdh() {
		return ls_lxdh;
	}

	public void setLs_lxdh(String ls_lxdh) {
		this.ls_lxdh = ls_lxdh;
	}

	public String getLs_mai() {
		return ls_mai;
	}

	public void setLs_mai(String ls_mai) {
		this.ls_mai = ls_mai;
	}

	public String getLs_name() {
		return ls_name;
	}

	public void setLs_name(String ls_name) {
		this.ls_name = ls_name;
	}

	public String getRmft() {
		return rmft;
	}

	public void setRmft(String rmft) {
		this.rmft = rmft;
	}

	public String getRmft_mc() {
		return rmft_mc;
	}

	public void setRmft_mc(String rmft_mc) {
		this.rmft_mc = rmft_mc;
	}

	public String getSjhm() {
		return sjhm;
	}

	public void setSjhm(String sjhm) {
		this.sjhm = sjhm;
	}

	public String getSqladsr_name() {
		return sqladsr_name;
	}

	public void setSqladsr_name(String sqladsr_name) {
		this.sqladsr_name = sqladsr_name;
	}

	public String getSqladsr_zjh() {
		return sqladsr_zjh;
	}

	public void setSqladsr_zjh(String sqladsr_zjh) {
		this.sqladsr_zjh = sqladsr_zjh;
	}

	public String getSqladsr_zjlx() {
		return sqladsr_zjlx;
	}

	public void setSqladsr_zjlx(String sqladsr_zjlx) {
		this.sqladsr_zjlx = sqladsr_zjlx;
	}

	public String getSqlarlx() {
		return sqlarlx;
	}

	public void setSqlarlx(String sqlarlx) {
		this.sqlarlx = sqlarlx;
	}

	public String getSqlarlx_mc() {
		return sqlarlx_mc;
	}

	public void setSqlarlx_mc(String sqlarlx_mc) {
		this.sqlarlx_mc = sqlarlx_mc;
	}

	public String getSsqq() {
		return ssqq;
	}

	public void setSsqq(String ssqq) {
		this.ssqq = ssqq;
	}
}
