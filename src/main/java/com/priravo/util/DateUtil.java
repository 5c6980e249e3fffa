/*
 * Static helpers that format dates and cut a yyyy-MM-dd birthday out of an ID number; each call
 * builds its own SimpleDateFormat.
 */
package com.priravo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 日期工具
 */
public class DateUtil {

	/**
	 * 按格式输出日期
	 */
	public static String getNowDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 由身份证号取出生日期(键 birthday, yyyy-MM-dd): 18 位或 15 位(19yy 年生), 其他为空串
	 */
	public static Map<String, Object> getBirAgeSex(String idCard) {
		Map<String, Object> map = new HashMap<>();
		String birthday = "";
		if (idCard != null && idCard.length() == 18) {
			// Slices by position with no digit or range check, so "xxxxxx19900307xxxx" gives
			// "1990-03-07".
			birthday = idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
		} else if (idCard != null && idCard.length() == 15) {
			// For 15 characters, "xxxxxx900307xxx" gives "1990-03-07"; any other length, or null,
			// leaves the empty string.
			birthday = "19" + idCard.substring(6, 8) + "-" + idCard.substring(8, 10) + "-" + idCard.substring(10, 12);
		}
		map.put("birthday", birthday);
		return map;
	}

	/**
	 * 把 yyyy-MM-dd 开头的日期串转成给定格式, 无日期时为空串
	 */
	public static String dateToFormatDate(String date, String pattern) throws ParseException {
		if (date == null || date.isEmpty()) return "";
		// Parsing reads only the leading yyyy-MM-dd part, so "2021-03-07 10:00" with pattern
		// yyyyMMdd yields "20210307"; text not starting in that form throws ParseException.
		return new SimpleDateFormat(pattern).format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
	}
}
