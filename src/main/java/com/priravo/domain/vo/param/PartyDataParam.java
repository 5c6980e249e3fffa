/*
 * Data payload for a lasqid with two PartyVO lists, zrr_list and zzjg_list. Both start null, and
 * the setters store the given lists without copying.
 */
package com.priravo.domain.vo.param;

import com.priravo.domain.vo.PartyVO;

import java.util.List;

public class PartyDataParam extends AbstractDataParam {


	/**
	 * 自然人
	 */
	private List<PartyVO> zrr_list;
	/**
	 * 组织机构
	 */
	private List<PartyVO> zzjg_list;

	public PartyDataParam(String lasqid) {
		super(lasqid);
	}

	public List<PartyVO> getZrr_list() {
		return zrr_list;
	}

	public void setZrr_list(List<PartyVO> zrr_list) {
		this.zrr_list = zrr_list;
	}

	public List<PartyVO> getZzjg_list() {
		return zzjg_list;
	}

	public void setZzjg_list(List<PartyVO> zzjg_list) {
		this.zzjg_list = zzjg_list;
	}

}
