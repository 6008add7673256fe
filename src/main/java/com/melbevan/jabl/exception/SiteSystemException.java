package com.melbevan.jabl.exception;

/**
 * An exception thrown due to a system functional failure which occurs while executing it
 */
public class SiteSystemException extends SystemException {
	
    /** Serial Version ID */
	private static final long serialVersionUID = 2909353499550697790L;

	/**
	 * Adds no state; every constructor forwards to SystemException, so getErrorKey behaves the
	 * same.
	 */
	public SiteSystemException(String className, String method) {
		super(className, method);
	}
	
	/**
	 * Constructor
	 * @param className Name of the class which is thrwoing the exception
	 * @param methodName Name of the method which is throwing the exception
	 * @param s The system error message
	 */
	public SiteSystemException(String className, String methodName, String s) {
		super(className, methodName, s);
	}
	
	/**
	 * errorKey is stored as given and s becomes the message.
	 */
	public SiteSystemException(String className, String methodName, String errorKey, String s) {
		super(className, methodName, errorKey, s);
	}
	
	/**
	 * Parametrized Constructor
	 * @param className Name of the class which is thrwoing the exception
	 * @param methodName Name of the method which is throwing the exception
	 * @param e The base error
	 */
	public SiteSystemException(String className, String methodName, BaseError e) {
		// The key is read from e at once, so e must be non-null.
		super(className, methodName, e);
	}
	
	/**
	 * Constructor
	 * @param className Name of the class which is throwing the exception
	 * @param methodName Name of the method which is throwing the exception
	 * @param e The base error
	 * @param s The system error message
	 */
	public SiteSystemException(String className, String methodName, BaseError e, String s) {
		super(className, methodName, e, s);
	}
    

}
