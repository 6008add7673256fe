/*
 * Contract for error enums: each supplies the resource key used to look up its text.
 */
package com.melbevan.jabl.exception;

import java.io.Serializable;

public interface BaseError extends Serializable {

    String getKey();

}
