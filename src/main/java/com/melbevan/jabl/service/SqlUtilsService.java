/*
 * Extends ServiceBase with findLastIdentity, which returns a Long.
 */
package com.melbevan.jabl.service;

public interface SqlUtilsService extends ServiceBase {

	public Long findLastIdentity();

}
