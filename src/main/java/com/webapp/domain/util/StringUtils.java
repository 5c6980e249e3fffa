/*
 * Static string helpers: empty and blank checks that treat null as empty, two ways to prepare a
 * value for SQL text, and a trimmer for codes that end in pairs of zeros.
 */
package com.webapp.domain.util;

/**
 * 字符串工具: 空白判断与拼接进 SQL 前的转义。
 */
public class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * trim strips only characters up to U+0020, so a string of full-width spaces counts as not
	 * blank.
	 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}

	/** 转义单引号与反斜杠, 使值可放进 SQL 的 '...' 中 */
	public static String replaceSQLSpecialChar(String str) {
		if (str == null) {
			return null;
		}
		// e.g. O'Brien becomes O''Brien, and a single backslash becomes two.
		return str.replace("\\", "\\\\").replace("'", "''");
	}

	/** 只留下日期、数字列表可用的字符 (字母数字, 空格, - : , .) */
	public static String replaceSQLSpecialCharPartCharIgnoring(String str) {
		if (str == null) {
			return null;
		}
		// Drops every character that is not a letter, digit, space, hyphen, colon, comma or
		// period, e.g. "1,2,3'); x" becomes "1,2,3 x".
		return str.replaceAll("[^\\p{L}\\p{N} \\-:,.]", "");
	}

	/** 去掉编码末尾成对的 "00": 010200 → 0102 */
	public static String trimTrailTwoZero(String str) {
		// null becomes an empty string; 0000 trims down to an empty string, and 10200 becomes 102
		// because only whole trailing pairs are removed, while 1000 stops at 10.
		String result = str == null ? "" : str;
		while (result.endsWith("00")) {
			result = result.substring(0, result.length() - 2);
		}
		return result;
	}
}
