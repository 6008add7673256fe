package com.melbevan.jabl.service;

import com.melbevan.jabl.exception.ApplicationException;

/**
 * A unit of work that a service runs; an ApplicationException it throws passes through.
 */
public interface Command<T> {

	T execute() throws ApplicationException;
}
