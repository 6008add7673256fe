/*
 * Gathers one or more error types and plain messages into a single runtime exception, so several
 * failures can be reported together. Callers build it through the static instanceOf factories from
 * a class and method name plus an optional message, cause, key, BaseError or ErrorType; the
 * shorter overloads forward to a flagged variant with logging left on. The errorTypes and messages
 * lists stay null until a factory or add call creates them, so hasErrors, size and the lookups
 * treat null as empty. toString(ResourceBundle) turns each error type into text by resolving its
 * key and filling numbered placeholders from its args.
 */
package com.melbevan.jabl.exception;

import com.melbevan.it.exception.FordExceptionAttributes;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

/**
 * An exception thrown in a logically incorrect situation throughout the execution of the application it is 
 * related to. It can hold multiple error types and error messages.
 */
public class ApplicationException extends CoreBaseRuntimeException {

    /** Serial Version ID */
	private static final long serialVersionUID = 2478252462806757831L;

	
	/** List of error codes representing different error types */
	protected List<ErrorType> errorTypes;
	
	/** List of error messages */
	protected List<String> messages;
	
	/** Private constructor */
	private ApplicationException(String className, String method, boolean suppressLogging) {
        // This is the only constructor that passes suppressLogging to the attribute builder; the
        // message and cause constructors keep the builder's default. The superclass message is
        // null here.
        super(new FordExceptionAttributes.Builder(className, method).suppressLogging(suppressLogging)
                .build(), null);
    }
	
	private ApplicationException(String className, String method, String message) {
        super(new FordExceptionAttributes.Builder(className, method).build(), message);
    }
	
	private ApplicationException(String className, String method, Throwable throwable) {
        super(new FordExceptionAttributes.Builder(className, method).build(), null, throwable);
    }
	
	private ApplicationException(String className, String method, String message, Throwable throwable) {
		super(new FordExceptionAttributes.Builder(className, method).build(), message, throwable);
    }
	
	// class methods
	public static ApplicationException instanceOf(String className, String method) {
		return new ApplicationException(className, method, false);
	}
		
	public static ApplicationException instanceOf(String className, String method, boolean suppressLogging) {
		return new ApplicationException(className, method, suppressLogging);
	}
		
	public static ApplicationException instanceOf(String className, String method, String message) {
		// The message goes to the superclass and also into messages, so hasErrors and
		// add(ApplicationException) can see it.
		ApplicationException ae = new ApplicationException(className, method, message);
		ae.messages = new ArrayList<String>();
		ae.messages.add(message);
		return ae;
	}

	public static ApplicationException instanceOf(String className, String method, Throwable throwable) {
		// Only the cause is stored and messages stays null, so hasErrors is false until errors are
		// added.
		return new ApplicationException(className, method, throwable);
	}

	public static ApplicationException instanceOf(String className, String method, String message, Throwable throwable) {
		ApplicationException ae = new ApplicationException(className, method, message, throwable);
		ae.messages = new ArrayList<String>();
		ae.messages.add(message);
		return ae;
	}
		
	public static ApplicationException instanceOf(String className, String method, String[] errorTypes) {
		return instanceOf(className, method, errorTypes, false);
	}
	public static ApplicationException instanceOf(String className, String method, String[] errorTypes, boolean suppressLogging) {
        ApplicationException ae = new ApplicationException(className, method, suppressLogging);
        ae.errorTypes = new ArrayList<ErrorType>();
        // Each string becomes a key with no args. A null array throws NullPointerException, and an
        // empty array leaves an empty list, so hasErrors stays false.
        for (String errorType : errorTypes) {
            ae.errorTypes.add(new ErrorType(errorType,null));
        }
        return ae;
    }
	
	/**
	 * The key is wrapped in a single ErrorType together with its args.
	 */
	public static ApplicationException instanceOf(String className, String method, String errorType, String[] args, boolean isArgsString) {
        return instanceOf(className, method, errorType, args, isArgsString, false);
    }
	
	public static ApplicationException instanceOf(String className, String method, String errorType, String[] args, boolean isArgsString, boolean suppressLogging) {
        ApplicationException ae = new ApplicationException(className, method, suppressLogging);
        ae.errorTypes = new ArrayList<ErrorType>();
        // When isArgsString is true, toString inserts the args literally. When it is false, each
        // arg is itself looked up as a resource key.
        ae.errorTypes.add(new ErrorType(errorType,args,isArgsString));
        return ae;
    }

    public static ApplicationException instanceOf(String className, String method, BaseError baseError, boolean isArgsString) {
        return instanceOf(className, method, baseError, isArgsString, false);
    }

    public static ApplicationException instanceOf(String className, String method, BaseError baseError, boolean isArgsString, boolean suppressLogging) {
        ApplicationException ae = new ApplicationException(className, method, suppressLogging);
        ae.errorTypes = new ArrayList<ErrorType>();
        // With null args, toString leaves the resolved text unchanged.
        ae.errorTypes.add(new ErrorType(baseError,null,isArgsString));

        return ae;
    }

	public static ApplicationException instanceOf(String className, String method, BaseError baseError, Exception exception) {
        return instanceOf(className, method, baseError, exception, false);
    }
	public static ApplicationException instanceOf(String className, String method, BaseError baseError, Exception exception, boolean suppressLogging) {
        ApplicationException ae = new ApplicationException(className, method, suppressLogging);
        ae.errorTypes = new ArrayList<ErrorType>();
        // The exception is kept on the ErrorType rather than passed as this exception's cause, so
        // getCause does not return it.
        ae.errorTypes.add(new ErrorType(baseError,null, exception));
        return ae;
    }

    public static ApplicationException instanceOf(String className, String method, BaseError baseError, String[] args, boolean isArgsString) {
        return instanceOf(className, method, baseError, args, isArgsString, false);
    }
	
    public static ApplicationException instanceOf(String className, String method, BaseError baseError, String[] args, boolean isArgsString, boolean suppressLogging) {
        ApplicationException ae = new ApplicationException(className, method, suppressLogging);
        ae.errorTypes = new ArrayList<ErrorType>();
        ae.errorTypes.add(new ErrorType(baseError,args,isArgsString));
        return ae;
    }
    
    public static ApplicationException instanceOf(String className, String method, ErrorType errorType) {
        return instanceOf(className, method, errorType,false);
    }

    public static ApplicationException instanceOf(String className, String method, ErrorType errorType, boolean suppressLogging) {
        ApplicationException ae = new ApplicationException(className, method, suppressLogging);
        ae.errorTypes = new ArrayList<ErrorType>();
        ae.errorTypes.add(errorType);
        return ae;
    }
    
	//Add errorType together with a message
    public static ApplicationException instanceOf(String className, String method, ErrorType errorType, String message) {
        return instanceOf(className, method, errorType,message,false);
    }
    public static ApplicationException instanceOf(String className, String method, ErrorType errorType, String message, boolean suppressLogging) {
        // The message list is null straight after this factory, so the check below creates it
        // before the message is appended.
        ApplicationException ae = instanceOf(className, method, errorType,suppressLogging);
        
        if(ae.getMessages()==null) {
            ae.setMessages(new ArrayList<String>());
        }
        ae.getMessages().add(message);
        
        return ae;
    }

    public static ApplicationException instanceOf(String className, String method, BaseError baseError, String[] args) {
        // This ErrorType constructor leaves isArgsString false, so toString resolves every arg as
        // a resource key.
        ApplicationException ae = new ApplicationException(className, method, false);
        ae.errorTypes = new ArrayList<ErrorType>();
        ae.errorTypes.add(new ErrorType(baseError,args));
        return ae;
    }

    public static ApplicationException instanceOf(String className, String method, BaseError baseError) {
        ApplicationException ae = new ApplicationException(className, method, false);
        ae.errorTypes = new ArrayList<ErrorType>();
        ae.errorTypes.add(new ErrorType(baseError,null));
        return ae;
    }

    public static ApplicationException instanceOf(String className, String method, String errorType, String[] args) {
        ApplicationException ae = new ApplicationException(className, method, false);
        ae.errorTypes = new ArrayList<ErrorType>();
        ae.errorTypes.add(new ErrorType(errorType,args));
        return ae;
    }
	
	
	
	
	// instance methods
	public void add(ApplicationException ae) {
		// Both lists are created even when the other exception has none, so after a merge messages
		// is non-null. A null argument throws NullPointerException.
		if (this.errorTypes==null) errorTypes = new ArrayList<ErrorType>();
		if (ae.getErrorTypes()!=null) this.errorTypes.addAll(ae.getErrorTypes());
		if (this.messages==null) messages = new ArrayList<String>();
        if (ae.getMessages()!=null) this.messages.addAll(ae.getMessages());
	}
	
	public void add(List<ErrorType> errorTypes) {
		if (this.errorTypes==null) this.errorTypes = new ArrayList<ErrorType>();
		// A null list throws NullPointerException from addAll.
		this.errorTypes.addAll(errorTypes);
	}
	
	public void add(ErrorType errorType) {
	    if (errorTypes==null) errorTypes = new ArrayList<ErrorType>();
	    this.errorTypes.add(errorType);
	}
	
	/**
	 * Matches on the stored key. ErrorTypes built from a BaseError copy its key at construction,
	 * so they match by that key too. The first match wins when keys repeat.
	 */
	public ErrorType getErrorType(String errorKey) {
		if (this.errorTypes==null) return null;
		
		for (ErrorType et : this.errorTypes) {
			if (et.key.equals(errorKey))
				return et;
		}
		
		return null;
	}
	
	/**
	 * Compares with equals, which for enum errors such as CrudError is identity.
	 */
	public ErrorType getErrorType(BaseError baseError) {
        if (this.errorTypes==null) return null;
        
        for (ErrorType et : this.errorTypes) {
            // error types created from a plain key have no base error
            if (et.baseError != null && et.baseError.equals(baseError))
                return et;
        }
        
        return null;
    }

	/**
	 * Uses the same match as getErrorType(BaseError) but returns a boxed Boolean.
	 */
	public Boolean hasErrorType(BaseError baseError) {
        if (this.errorTypes==null) return false;
        
        for (ErrorType et : this.errorTypes) {
            if (et.baseError != null && et.baseError.equals(baseError))
                return true;
        }
        
        return false;
    }

	
	public List<ErrorType> getErrorTypes() {
        return errorTypes;
    }

    public void setErrorTypes(List<ErrorType> errorTypes) {
        this.errorTypes = errorTypes;
    }
    
	public boolean hasErrors() {
		boolean hasError=false;
		
		// Either list being non-empty counts as an error. For example, instanceOf(c, m, "text")
		// has one message and no error types, so hasErrors is true while size is 0.
		hasError =(this.getErrorTypes()!=null && this.getErrorTypes().size()>0);
		hasError|=(this.getMessages()!=null && this.getMessages().size()>0);

		return hasError;
	}
    /**
     * Getter-style alias so bean-property access sees hasErrors.
     */
    public boolean getHasErrors() {
        return hasErrors();
    }
	
	/**
	 * Counts only error types; messages are not included.
	 */
	public int size() {
		int size = 0;
		if (this.getErrorTypes()!=null) size=this.getErrorTypes().size();
		return size;
	}
	
	public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

	public String toString(ResourceBundle resources) {
		StringBuffer sb = new StringBuffer();
		
		if (this.errorTypes!=null) {
			for (ErrorType err : this.errorTypes) {
				// An unknown key makes getString throw MissingResourceException. Entries in
				// messages never appear in this output.
				String text = resources.getString(err.getKey());
                
				if (err.getArgs() != null && err.getArgs().length > 0) {
				    int count = 0;
                    for (String arg : err.getArgs()) {
                        if (err.isArgsString()) {
                            // Placeholders are numbered by arg position. For example, "Field {0}
                            // over {1}" with args ["name","10"] gives "Field name over 10"; a
                            // placeholder with no matching arg stays as written.
                            text = text.replace("{" + count++ + "}", arg);
                        } else {
                            text = text.replace("{" + count++ + "}", resources.getString(arg));
                        }
                    }
				}
				sb.append(text);
				sb.append("\n");
			}
		}
		
		return sb.toString();
	}
	
}
