// Stand-in for the maker's unpublished com.melbevan.it framework, which can't be had: only what jabl calls.
package com.melbevan.it.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Hands out loggers that write to java.util.logging.
 */
public class LogFactory {

	private static final LogFactory INSTANCE = new LogFactory();

	public static LogFactory getInstance() {
		return INSTANCE;
	}

	public ILogger getLogger(String name) {
		Logger logger = Logger.getLogger(name);
		return (message, cause) -> logger.log(Level.SEVERE, message, cause);
	}
}
