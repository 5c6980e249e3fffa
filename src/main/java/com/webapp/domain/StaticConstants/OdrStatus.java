package com.webapp.domain.StaticConstants;

/**
 * 订单状态常量表
 */
public class OdrStatus {

	/**确认失败*/
	public static final String CONFIRM_FAIL		= "05";
	/**新提交*/
	public static final String NEW_REQUEST 		= "10";
	/**不予受理*/
	public static final String INADMISSIBLE 	= "20";
	/**待分配*/
	public static final String TO_BE_ALLOCATED 	= "30";
	/**待确认*/
	public static final String TO_BE_CONFIRMED 	= "40";
	/**分配调研员*/
	public static final String LAW_CAM_ORDER_REAEARCH 	= "41";
	/**开始调研*/
	public static final String LAW_CAM_START_REAEARCH 	= "42";
	
	/**确认视频调解有效*/
	public static final String LAW_CONFIRM_VIDEOCHECK 	= "45";
	
	/**调研完成，确认是否调解成功*/
	public static final String LAW_CAM_MEDIATE_END 	= "48";
	
	/**确认有效*/
	public static final String CONFIRM_VALID 	= "50";
	/**驳回申请*/
	public static final String REJECTION_REQUEST= "60";
		
}
