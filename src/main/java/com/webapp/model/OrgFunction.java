/*
 * Holds three strings, dName, oName and addr, as plain bean properties. Nothing is checked or
 * derived.
 */
package com.webapp.model;

/**
 * 人员在机构中的职能
 */
public class OrgFunction {

	private String dName;

	private String oName;

	private String addr;

	public String getdName() {
		return dName;
	}

	public void setdName(String dName) {
		this.dName = dName;
	}

	public String getoName() {
		return oName;
	}

	public void setoName(String oName) {
		this.oName = oName;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}
}
