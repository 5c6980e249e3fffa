/*
 * Data payload holding lasqid, passed to the base constructor, and a wsxx string that is set only
 * through its setter.
 */
package com.priravo.domain.vo.param;

public class DocumentInfoParam extends AbstractDataParam{
	private String wsxx;
	public DocumentInfoParam(String lasqid) {
		super(lasqid);
	}
	public String getWsxx() {
		return wsxx;
	}
	public void setWsxx(String wsxx) {
		this.wsxx = wsxx;
	}
	
	

}
