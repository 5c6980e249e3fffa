/*
 * Maps a tree of mediation types in which each row names its parent by code and carries its level
 * and display order.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 调解类型: 编号按层级逐级加长, 上级编号为 parentId
 */
@Entity
@Table
public class MediationType extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is a String with no generator, so it must be set before the row is saved. Persisting
	 * with no id fails, and level and showOrder, being boxed, may be null.
	 */
	@Id
	private String id;

	// 上级类型编号
	private String parentId;

	// 层级
	private Integer level;

	// 排序
	private Integer showOrder;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getShowOrder() {
		return showOrder;
	}

	public void setShowOrder(Integer showOrder) {
		this.showOrder = showOrder;
	}
}
