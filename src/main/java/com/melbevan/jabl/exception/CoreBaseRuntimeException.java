/*
 * Abstract runtime exception base that passes exception attributes, a message and an optional
 * cause to a self-logging superclass; ApplicationException and SystemException extend it.
 */
package com.melbevan.jabl.exception;

import com.melbevan.it.exception.FordExceptionAttributes;
import com.melbevan.it.exception.FordSelfLoggingRuntimeException;

public abstract class CoreBaseRuntimeException extends FordSelfLoggingRuntimeException {
    private static final long serialVersionUID = -2757936159439868761L;

    public CoreBaseRuntimeException(FordExceptionAttributes fordExceptionAttributes, String message) {
        super(fordExceptionAttributes, message);
    }

    public CoreBaseRuntimeException(FordExceptionAttributes fordExceptionAttributes, String message, Throwable cause) {
        super(fordExceptionAttributes, message, cause);
    }

}
