/*
 * Data payload pairing lasqid with one LawcaseVO in ajjbxx and a MaterialVO list in qscl_list.
 * Both start null, and the setters store the given objects as they are, without copying.
 */
package com.priravo.domain.vo.param;

import com.priravo.domain.vo.LawcaseVO;
import com.priravo.domain.vo.MaterialVO;

import java.util.List;

public class LawCaseDataParam extends AbstractDataParam {
	/**
	 * 案件基本信息(立案售前)
	 */
	private LawcaseVO ajjbxx;

	/**
	 * 上传材料列表(立案售前)
	 */
	private List<MaterialVO> qscl_list;


	public LawCaseDataParam(String lasqid) {
		super(lasqid);
	}


	public LawcaseVO getAjjbxx() {
		return ajjbxx;
	}
	public void setAjjbxx(LawcaseVO ajjbxx) {
		this.ajjbxx = ajjbxx;
	}
	public List<MaterialVO> getQscl_list() {
		return qscl_list;
	}
	public void setQscl_list(List<MaterialVO> qscl_list) {
		this.qscl_list = qscl_list;
	}

}
