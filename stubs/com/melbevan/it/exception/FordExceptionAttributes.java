// Stand-in for the maker's unpublished com.melbevan.it framework, which can't be had: only what jabl calls.
package com.melbevan.it.exception;

import java.io.Serializable;

/**
 * Where an exception was thrown, and whether it should log itself.
 */
public class FordExceptionAttributes implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String className;
	private final String method;
	private final boolean suppressLogging;

	private FordExceptionAttributes(Builder builder) {
		this.className = builder.className;
		this.method = builder.method;
		this.suppressLogging = builder.suppressLogging;
	}

	public String getClassName() {
		return className;
	}

	public String getMethod() {
		return method;
	}

	public boolean isSuppressLogging() {
		return suppressLogging;
	}

	public static class Builder {

		private final String className;
		private final String method;
		private boolean suppressLogging;

		public Builder(String className, String method) {
			this.className = className;
			this.method = method;
		}

		public Builder suppressLogging(boolean suppressLogging) {
			this.suppressLogging = suppressLogging;
			return this;
		}

		public FordExceptionAttributes build() {
			return new FordExceptionAttributes(this);
		}
	}
}
