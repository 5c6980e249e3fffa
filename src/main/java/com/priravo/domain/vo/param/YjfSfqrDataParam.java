/*
 * Holds a YjfTjxxVO in tjxx, a YjfTjjgVO in tjjg and four lists of related VOs. Each is set
 * through its own setter, and toString turns the object into JSON with Gson. It does not extend
 * AbstractDataParam, so it carries no lasqid or xtbh.
 */
package com.priravo.domain.vo.param;

import com.priravo.domain.vo.YjfFyblClVO;
import com.priravo.domain.vo.YjfTjjgVO;
import com.priravo.domain.vo.YjfTjxxDlrVO;
import com.priravo.domain.vo.YjfTjxxDsrVO;
import com.priravo.domain.vo.YjfTjxxTjxyVO;
import com.priravo.domain.vo.YjfTjxxVO;
import com.google.gson.Gson;

import java.util.List;

/**
 * 易简法是否签约(同案同诉)
 *
 */
public class YjfSfqrDataParam{
	
	/**
	 * 同案同诉信息
	 */
	private YjfTjxxVO tjxx;
	
	/**
	 * 同案同诉原被告
	 */
	private List<YjfTjxxDsrVO> tjxxDsr;
	
	/**
	 * 同案同诉原被告律师信息
	 */
	private List<YjfTjxxDlrVO> tjxxDlr;
	
	/**
	 * 同案同诉物证信息
	 */
	private List<YjfTjxxTjxyVO> tjxxTjxy;

	/**
	 * 费用编制及材料
	 */
	private List<YjfFyblClVO> fyblCl;

	/**
	 * 同案同诉结果
	 */
	private YjfTjjgVO tjjg;

	public YjfTjxxVO getTjxx() {
		return tjxx;
	}

	public void setTjxx(YjfTjxxVO tjxx) {
		this.tjxx = tjxx;
	}

	public List<YjfTjxxDsrVO> getTjxxDsr() {
		return tjxxDsr;
	}

	public void setTjxxDsr(List<YjfTjxxDsrVO> tjxxDsr) {
		this.tjxxDsr = tjxxDsr;
	}

	public List<YjfTjxxDlrVO> getTjxxDlr() {
		return tjxxDlr;
	}

	public void setTjxxDlr(List<YjfTjxxDlrVO> tjxxDlr) {
		this.tjxxDlr = tjxxDlr;
	}

	public List<YjfTjxxTjxyVO> getTjxxTjxy() {
		return tjxxTjxy;
	}

	public List<YjfFyblClVO> getFyblCl() {
		return fyblCl;
	}

	public void setFyblCl(List<YjfFyblClVO> fyblCl) {
		this.fyblCl = fyblCl;
	}

	public void setTjxxTjxy(List<YjfTjxxTjxyVO> tjxxTjxy) {
		this.tjxxTjxy = tjxxTjxy;
	}

	public YjfTjjgVO getTjjg() {
		return tjjg;
	}

	public void setTjjg(YjfTjjgVO tjjg) {
		this.tjjg = tjjg;
	}

	@Override
	public String toString() {
		// Keys come from field names such as tjxxDsr and fyblCl, not from the getters, so renaming
		// a field changes the JSON. A default Gson omits fields that are left null.
		Gson gson = new Gson();
		return gson.toJson(this);
	}
}
