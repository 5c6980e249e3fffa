/*
 * Holder of the three String arguments fydm, token and xml that Client.axis2CallInvoke sends, in
 * that order, as the positional parameters of the web-service call.
 */
package com.priravo.spwebservice.entity;

/**
 * 通达海接口参数：法院代码、身份令牌、Base64 编码的 xml
 */
public class TrialInterfaceEntity {

	private String fydm;

	private String token;

	private String xml;

	public String getFydm() {
		return fydm;
	}

	public void setFydm(String fydm) {
		this.fydm = fydm;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}
}
