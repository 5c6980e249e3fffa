/*
 * Holds a name, a type string and a boxed Integer count. All three are plain properties, and count
 * stays null until it is set.
 */
package com.webapp.model;

/**
 * 分类统计结果: 名称、类型与数量
 */
public class StatisticsTypeModel {

	private String name;

	private String type;

	private Integer count;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}
}
