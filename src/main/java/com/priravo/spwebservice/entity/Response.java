/*
 * JAXB root element Response whose two fields bind directly to the child elements Result and Data;
 * with field access the getters play no part in binding, and an absent child leaves its field
 * null.
 */
package com.priravo.spwebservice.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * 通达海接口返回
 */
@XmlRootElement(name = "Response")
@XmlAccessorType(XmlAccessType.FIELD)
public class Response {

	@XmlElement(name = "Result")
	private Result result;

	@XmlElement(name = "Data")
	private Data data;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}
}
