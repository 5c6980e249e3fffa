/*
 * Integer result codes of a speech recognition step, from 0 for success up to 7; compare these
 * boxed values with equals.
 */
package com.webapp.domain.util;

public class SpeechToText {
	
	/**成功*/
	public static Integer SUCCESS=0;
	
	/**参数错误*/
	public static Integer PARAM_ERROR=1;
	
	/**已经启动*/
	public static Integer ALREADY_START=2;
	
	/**内存不足*/
	public static Integer NOT_ENOUGH_MEMORY=3;

	/**license错误*/
	public static Integer LICENSE_ERROE=4;
	
	/**license点数不足*/
	public static Integer LICESE_FULL=5;
	
	/**识别错误*/
	public static Integer RECOG_ERROR=6;
	
	/**rtmp连接错误*/
	public static Integer RTMP_ERROE=7;
}
