/*
 * JAXB type with field access that maps the child elements Code and Msg onto code and msg; both
 * stay Strings, so a numeric code is compared as text.
 */
package com.priravo.spwebservice.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * 返回码及说明
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Result {

	@XmlElement(name = "Code")
	private String code;

	@XmlElement(name = "Msg")
	private String msg;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
