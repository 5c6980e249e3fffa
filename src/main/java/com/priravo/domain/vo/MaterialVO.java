/*
 * Mutable bean of four String properties, qsclsm, qsclclfl, qscl_mc and qscllj, each with a getter
 * and setter; fields start null and are stored as given with no checks.
 */
package com.priravo.domain.vo;

/**
 * 诉讼服务平台的立案申请材料
 */
public class MaterialVO {

	private String qsclsm;
	private String qsclclfl;
	private String qscl_mc;
	private String qscllj;

	public String getQsclsm() {
		return qsclsm;
	}

	public void setQsclsm(String qsclsm) {
		this.qsclsm = qsclsm;
	}

	public String getQsclclfl() {
		return qsclclfl;
	}

	public void setQsclclfl(String qsclclfl) {
		this.qsclclfl = qsclclfl;
	}

	public String getQscl_mc() {
		return qscl_mc;
	}

	public void setQscl_mc(String qscl_mc) {
		this.qscl_mc = qscl_mc;
	}

	public String getQscllj() {
		return qscllj;
	}

	public void setQscllj(String qscllj) {
		this.qscllj = qscllj;
	}
}
