/*
 * String codes for user roles and for the two appointment service types; as interface fields they
 * are implicitly public, static and final.
 */
package com.webapp.domain.util;

public interface Constant {

	/**调解员标识*/
	String USER_ROLE_MA = "M";
	String USER_ROLE_SO = "S";
	/**咨询师直播调解预约类型*/
	String SERVICE_TYPE_COUNSERLOR="1";
	/**调解员视频预约类型*/
	String SERVICE_TYPE_MEDIATORS="2";
}
