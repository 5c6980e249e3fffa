/*
 * Carries paging and filter input for a query: id, page number and size, start and end dates kept
 * as strings, status, type, area code and fuzzy text. getStartRow is the only value it derives.
 */
package com.webapp.model;

/**
 * 查询条件
 */
public class QueryConditionsModel {

	private Long id;

	private int pageNo;

	private int pageSize;

	private String startDate;

	private String endDate;

	private String status;

	private String type;

	private String areasCode;

	private String fuzzyContent;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/** 第 pageNo 页 (从 1 起) 的首行下标 */
	public int getStartRow() {
		// pageNo 3 with pageSize 20 gives 40. Nothing checks the range, so pageNo 0 gives
		// -pageSize.
		return (pageNo - 1) * pageSize;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	public String getFuzzyContent() {
		return fuzzyContent;
	}

	public void setFuzzyContent(String fuzzyContent) {
		this.fuzzyContent = fuzzyContent;
	}
}
