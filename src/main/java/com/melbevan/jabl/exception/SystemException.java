package com.melbevan.jabl.exception;

import com.melbevan.it.exception.FordExceptionAttributes;

/**
 * An exception of a specific type thrown if there is a system functional 
 * failure which occurs while the application is executing it
 */
public class SystemException extends CoreBaseRuntimeException {
	
    /** Serial Version ID */
	private static final long serialVersionUID = 6115703902252346212L;

	/**
	 * Null unless a constructor taking a key or a BaseError is used.
	 */
	private String errorKey;
	
	public SystemException(String className, String methodName) {
		// Calls the three-argument super with a null message and a null cause; no error key is
		// set.
		super(new FordExceptionAttributes.Builder(className, methodName).build(), null, null);
	}
	
	/**
	 * Constructor
	 * @param className Name of the class which is thrwoing the exception
	 * @param methodName Name of the method which is throwing the exception
	 * @param s The system error message
	 */
	public SystemException(String className, String methodName, String s) {
		// No error key is set, so getErrorKey() returns null.
		super(new FordExceptionAttributes.Builder(className, methodName).build(), s);
	}
	
	/**
	 * Constructor
	 * @param className Name of the class which is thrwoing the exception
	 * @param methodName Name of the method which is throwing the exception
	 * @param errorKey An error key
	 * @param s The system error message
	 */
	public SystemException(String className, String methodName, String errorKey, String s) {
		super(new FordExceptionAttributes.Builder(className, methodName).build(), s);
		this.errorKey = errorKey;
	}
	
	/**
	 * Parametrized Constructor
	 * @param className Name of the class which is thrwoing the exception
	 * @param methodName Name of the method which is throwing the exception
	 * @param e The base error
	 */
	public SystemException(String className, String methodName, BaseError e) {
		// The message is always this fixed generic text, and the specific detail lives only in
		// errorKey. A null e throws NullPointerException after the superclass is built.
		super(new FordExceptionAttributes.Builder(className, methodName).build(), "System error has ocurred.");
		errorKey = e.getKey();
	}

	/**
	 * Parametrized Constructor
	 * @param className Name of the class which is thrwoing the exception
	 * @param methodName Name of the method which is throwing the exception
	 * @param e The base error
	 * @param message A String error, indicating what went wrong?
	 */
	public SystemException(String className, String methodName, BaseError e, String message) {
		// The message is passed through unchanged and may be null, while the key still comes from
		// e.
		super(new FordExceptionAttributes.Builder(className, methodName).build(), message);
		errorKey = e.getKey();
	}
	
	public String getErrorKey() {
		return this.errorKey;
	}

}
