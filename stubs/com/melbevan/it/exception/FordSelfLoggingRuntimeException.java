// Stand-in for the maker's unpublished com.melbevan.it framework, which can't be had: only what jabl calls.
package com.melbevan.it.exception;

import com.melbevan.it.logging.LogFactory;

/**
 * A runtime exception that logs itself once when it is built, to the logger named after the
 * attributes' class name, unless the attributes suppress logging.
 */
public class FordSelfLoggingRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FordSelfLoggingRuntimeException(FordExceptionAttributes attributes, String message) {
		this(attributes, message, null);
	}

	public FordSelfLoggingRuntimeException(FordExceptionAttributes attributes, String message, Throwable cause) {
		super(message, cause);
		if (!attributes.isSuppressLogging()) {
			LogFactory.getInstance().getLogger(attributes.getClassName())
					.error(attributes.getMethod() + ": " + message, cause);
		}
	}
}
