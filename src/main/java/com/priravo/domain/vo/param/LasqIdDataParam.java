/*
 * Data payload with lasqid from the constructor and an optional name, which stays null until
 * setName is called.
 */
package com.priravo.domain.vo.param;

public class LasqIdDataParam extends AbstractDataParam {
	private String name;

	public LasqIdDataParam(String lasqid) {
		super(lasqid);
	}


	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


}
