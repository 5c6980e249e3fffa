/*
 * Pairs a name with a boxed Integer count, which stays null until it is set.
 */
package com.webapp.model;

/**
 * 统计结果: 名称与数量
 */
public class StatisticsModel {

	private String name;

	private Integer count;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}
}
