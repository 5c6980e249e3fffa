/*
 * Data payload carrying only the qscllj path. The constructor passes null to the base class, so
 * lasqid stays null unless it is set later.
 */
package com.priravo.domain.vo.param;

public class DownMaterialParam extends AbstractDataParam{

	/**
	 *文书文件路径
	 */
	private String qscllj;
	
	
	public DownMaterialParam(String qscllj) {
		super(null);
		this.qscllj = qscllj;
	}
	public String getQscllj() {
		return qscllj;
	}
	public void setQscllj(String qscllj) {
		this.qscllj = qscllj;
	}
	
	
}
