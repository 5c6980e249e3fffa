/*
 * Generic page carrier passed between request and response: callers set posStart, pageSize,
 * orderBy and direction, and the answering code sets startIndex, size, totalCount, data and the
 * four case counts. No field is derived from another here, so whoever fills the object must set
 * each one.
 */
package com.webapp.domain.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 分页: 请求的起始行、页大小、排序, 返回的总数、数据和各类案件数。
 */
public class Pagination<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * posStart and pageSize are primitive ints, so when unset they read as 0 rather than null.
	 */
	private int posStart;
	private int pageSize;
	/**
	 * orderBy and direction are stored as given; this class does not check them.
	 */
	private String orderBy;
	private String direction;
	/**
	 * startIndex and size are separate from posStart and pageSize and are not computed from them.
	 */
	private int startIndex;
	private int size;
	/**
	 * totalCount is a primitive long, so an unset total reads as 0, whereas the boxed case counts
	 * below read as null when unset.
	 */
	private long totalCount;
	/**
	 * setData keeps the given list reference without copying, so later changes to that list show
	 * through getData.
	 */
	private List<T> data;
	private Long allCase;
	private Long ownCase;
	private Long otherCase;
	private Long noCase;

	public int getPosStart() {
		return posStart;
	}

	public void setPosStart(int posStart) {
		this.posStart = posStart;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}

	public List<T> getData() {
		return data;
	}

	public void setData(List<T> data) {
		this.data = data;
	}

	public Long getAllCase() {
		return allCase;
	}

	public void setAllCase(Long allCase) {
		this.allCase = allCase;
	}

	public Long getOwnCase() {
		return ownCase;
	}

	public void setOwnCase(Long ownCase) {
		this.ownCase = ownCase;
	}

	public Long getOtherCase() {
		return otherCase;
	}

	public void setOtherCase(Long otherCase) {
		this.otherCase = otherCase;
	}

	public Long getNoCase() {
		return noCase;
	}

	public void setNoCase(Long noCase) {
		this.noCase = noCase;
	}
}
