/*
 * Persists dispute-type classification names with a generated key. The upper-case field name is
 * also the JPA attribute name, so queries must spell it CAUSE_ASACATION_NAME exactly.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 纠纷类型分类 (按分类名称查找)
 */
@Entity
@Table
public class SSCB_TJ_ALL_NEW implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	// 分类名称
	private String CAUSE_ASACATION_NAME;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * JavaBean naming keeps a name whose first two letters are upper case unchanged, so bean-based
	 * tools see this property as CAUSE_ASACATION_NAME.
	 */
	public String getCAUSE_ASACATION_NAME() {
		return CAUSE_ASACATION_NAME;
	}

	public void setCAUSE_ASACATION_NAME(String CAUSE_ASACATION_NAME) {
		this.CAUSE_ASACATION_NAME = CAUSE_ASACATION_NAME;
	}
}
