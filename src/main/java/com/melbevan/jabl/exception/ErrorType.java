package com.melbevan.jabl.exception;

import java.io.Serializable;

import org.apache.commons.lang.ArrayUtils;

/**
 * A class encapsulating BaseError and its related arguments
 */
public class ErrorType implements Serializable {
	
	private static final long serialVersionUID = 5439728137051019369L;
	
	/** Key of type String indicating an error code */
	protected String key;
	
	/** Contains the properties of the exception being caught */
	protected BaseError baseError;
	
	/** An array of strings representing arguments related to the exception */
	protected String args[];
	
	/**
	 * Defaults to false, so args are treated as bundle keys unless stated otherwise.
	 */
	protected boolean isArgsString = false;
	
	protected Exception exception;
	
	/** 
	 * Main Constructor
	 * @param baseError Properties of the exception being caught
	 * @param args An array of strings representing arguments related to the exception
	 */
	public ErrorType(BaseError baseError, String[] args, Exception exception) {
		this.baseError=baseError;
		this.args=args;
		this.key = baseError.getKey();
		this.exception = exception;
	}
	
	public ErrorType(BaseError baseError, String[] args) {
        this.baseError=baseError;
        this.args=args;
        this.key = baseError.getKey();
    }
	
	/**
	 * Constructor
	 * @param baseError Properties of the exception being caught
	 * @param args An array of strings representing arguments related to the exception
	 * @param isArgsString A boolean to represent whether the argument is a String or not
	 */
	public ErrorType(BaseError baseError, String[] args, boolean isArgsString) {
		this.baseError=baseError;
		this.args=args;
		this.key = baseError.getKey();
		this.isArgsString=isArgsString;
	}

	/**
	 * Key-only form: baseError stays null, so lookups by BaseError skip this entry.
	 */
	public ErrorType(String key, String[] args) {
		super();
		this.key = key;
		this.args = args;
	}
	
    public ErrorType(String key, String[] args, boolean isArgsString) {
        this(key, args);
        this.isArgsString=isArgsString;
    }
    
	/**
	 * Falls back to the base error only when no key was stored.
	 */
	public String getKey() {
	    if (key != null) return key;
		return baseError.getKey();
	}
	
	public String[] getArgs() {
		return args;
	}
	
	/**
	 * ArrayUtils.add returns a new array one element longer. For example ["a"] plus "b" gives
	 * ["a","b"], and null args become a one-element array.
	 */
	public void addArgs(String arg) {
		this.args = (String[])ArrayUtils.add(this.args, arg);
	}
	
	public BaseError getBaseError() {
        return baseError;
    }
	
	public boolean isArgsString() {
		return isArgsString;
	}
	
	public Exception getException() {
		return this.exception;
	}
	
	public void setException(Exception exception) {
        this.exception = exception;
    }
}
