/*
 * Plain bean of four String properties, lawsuitNumber, caseNumber, code and message, with getters
 * and setters; unlike Response it carries no JAXB annotations, and every field starts null.
 */
package com.priravo.spwebservice.entity;

/**
 * 通达海回传的请求
 */
public class Request {

	private String lawsuitNumber;

	private String caseNumber;

	/**
	 * code is a String, so callers compare it as text, not as a number.
	 */
	private String code;

	private String message;

	public String getLawsuitNumber() {
		return lawsuitNumber;
	}

	public void setLawsuitNumber(String lawsuitNumber) {
		this.lawsuitNumber = lawsuitNumber;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
