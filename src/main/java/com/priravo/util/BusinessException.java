/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.priravo.util;

/**
 * 业务异常
 */
public class BusinessException extends Exception {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}
}
