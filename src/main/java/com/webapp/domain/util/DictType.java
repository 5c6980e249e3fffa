/*
 * Keys of dictionary categories such as dispute type, organization type and mediate type;
 * interface fields are implicitly public, static and final, so the written modifiers change
 * nothing.
 */
package com.webapp.domain.util;

public interface DictType {

	/**
	 * 纠纷类型
	 */
	public static final String DISPUTE_TYPE="dispute_type";
	/**组织机构类型*/
	public static final String ORGANIZE_TYPE="organize_type";
	/**
	 * 人员类型
	 */
	public static final String SERVICE_TYPE="service_type";
	/**
	 * 纠纷状态
	 */
	public static final String DISPUTE_STATUS="dispute_status";
	/**
	 * 协议状态
	 */
	public static final String CONFIRM_STATUS="confirm_status";
	/**
	 * 调解类型
	 */
	public static final String MEDIATE_TYPE="mediate_type";
	
}
