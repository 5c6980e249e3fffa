package com.priravo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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
	 * 由 18 位身份证号取出生日期(yyyy-MM-dd)、年龄、性别
	 */
	public static Map<String, Object> getBirAgeSex(String idCard) {
		Map<String, Object> map = new HashMap<>();
		String birthday = idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
		Calendar now = Calendar.getInstance();
		int age = now.get(Calendar.YEAR) - Integer.parseInt(idCard.substring(6, 10));
		if (Integer.parseInt(idCard.substring(10, 14)) > (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DATE)) {
			age--;
		}
		map.put("birthday", birthday);
		map.put("age", age);
		map.put("sex", Integer.parseInt(idCard.substring(16, 17)) % 2 == 1 ? "男" : "女");
		return map;
	}

	/**
	 * 把 yyyy-MM-dd 开头的日期串转成给定格式
	 */
	public static String dateToFormatDate(String date, String pattern) throws ParseException {
		return new SimpleDateFormat(pattern).format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
	}
}
