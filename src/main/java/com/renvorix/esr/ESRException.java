package com.renvorix.esr;

/**
 * A signing request that can't be decoded, resolved or answered.
 */
public class ESRException extends Exception {
	public ESRException(String message) {
		super(message);
	}

	public ESRException(String message, Throwable cause) {
		super(message, cause);
	}
}
