/*
 * Mutable bean with two String properties, ahdm and wsmc, that prints itself as JSON.
 */
package com.priravo.domain.vo;

import com.alibaba.fastjson.JSON;

/**
 * 送达文书信息
 */
public class DocInfoVO {

	private String ahdm;
	private String wsmc;

	public String getAhdm() {
		return ahdm;
	}

	public void setAhdm(String ahdm) {
		this.ahdm = ahdm;
	}

	public String getWsmc() {
		return wsmc;
	}

	public void setWsmc(String wsmc) {
		this.wsmc = wsmc;
	}

	/**
	 * fastjson reads the getters and by default omits nulls, so ahdm "A" with wsmc unset prints
	 * {"ahdm":"A"}.
	 */
	@Override
	public String toString() {
		return JSON.toJSONString(this);
	}
}
