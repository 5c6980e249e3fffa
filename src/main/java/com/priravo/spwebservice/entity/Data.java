/*
 * JAXB-bound holder of two strings; with FIELD access the elements are named after the fields,
 * AHDM and URL, not after the getters.
 */
package com.priravo.spwebservice.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * 返回数据：案号代码、地址
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Data {

	private String AHDM;

	private String URL;

	public String getAHDM() {
		return AHDM;
	}

	public void setAHDM(String AHDM) {
		this.AHDM = AHDM;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}
}
