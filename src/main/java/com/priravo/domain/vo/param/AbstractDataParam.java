/*
 * Base class for the data payload of a request. Every subclass carries lasqid, plus xtbh, which
 * starts as "12" unless it is set.
 */
package com.priravo.domain.vo.param;

/**
 * DATA对象
 */
public abstract class AbstractDataParam {
	protected String lasqid;
	private String xtbh = "12";


	public AbstractDataParam(String lasqid){
		this.lasqid = lasqid;
	}

	public String getLasqid() {
		return lasqid;
	}
	public void setLasqid(String lasqid) {
		this.lasqid = lasqid;
	}
	public String getXtbh() {
		return xtbh;
	}
	public void setXtbh(String xtbh) {
		this.xtbh = xtbh;
	}
	
}
