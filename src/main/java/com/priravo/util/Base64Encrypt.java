/*
 * Base64 conversion: encoding emits the basic alphabet without line breaks, while decoding uses
 * the MIME decoder, which skips line separators, and reads the bytes as UTF-8.
 */
package com.priravo.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 编解码
 */
public class Base64Encrypt {

	public static String encryptBASE64(byte[] key) {
		return Base64.getEncoder().encodeToString(key);
	}

	public static String decryptBASE64ToString(String key) {
		return new String(Base64.getMimeDecoder().decode(key), StandardCharsets.UTF_8);
	}
}
