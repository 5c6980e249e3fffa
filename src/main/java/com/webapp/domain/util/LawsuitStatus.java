/*
 * Case filing stages, each pairing a numeric code with a display name stored as Unicode escapes.
 */
package com.webapp.domain.util;

public enum LawsuitStatus {
	/**
	 * 后台执行中
	 */
	RUNNING(0,"\u540e\u53f0\u6267\u884c\u4e2d"),
	/**
	 * 系统异常，立案失败
	 */
	ERROR(-1,"\u7cfb\u7edf\u5f02\u5e38\uff0c\u7acb\u6848\u5931\u8d25"),
	/**
	 * 新提起立案
	 */
	NEWLAW(1,"\u65b0\u63d0\u8d77\u7acb\u6848"),
	/**
	 * 立案成功
	 */
	SUCCESS(2,"\u7acb\u6848\u6210\u529f"),
	/**
	 * 未立案，通知线下立案
	 */
	FAIL(3,"\u672a\u7acb\u6848\uff0c\u901a\u77e5\u7ebf\u4e0b\u7acb\u6848"),
	/**
	 * 退回
	 */
	BACK(4,"\u9000\u56de"),
	/**
	 * 撤回
	 */
	CANCEL(5,"\u64a4\u56de"),
	/**
	 * 收案
	 */
	Collect(6,"\u6536\u6848"),

	/**
	 * 审理中
	 */
	HEAR(500,"\u5ba1\u7406\u4e2d"),
	/**
	 * 归档
	 */
	END(970,"\u5f52\u6863"),

	/**
	 * 草稿
	 */
	DRAFT(-99,"\u8349\u7a3f")

	;




	/**
	 * Codes do not follow declaration order (DRAFT is -99, HEAR 500, END 970), so ordinal() and
	 * compareTo do not track them; since 500 and 970 lie outside the Integer cache, compare codes
	 * with equals, not ==.
	 */
	private Integer code;
	private String name;


	LawsuitStatus(Integer code, String name) {
		this.code = code;
		this.name = name;
	}

	public  Integer getCode() {
		return code;
	}
	public String getName() {
		return name;
	}

}
