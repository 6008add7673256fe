// Stand-in for the maker's unpublished com.melbevan.it framework, which can't be had: only what jabl calls.
package com.melbevan.it.logging;

/**
 * A named logger.
 */
public interface ILogger {

	void error(String message, Throwable cause);
}
