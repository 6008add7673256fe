/*
 * Adds no members to ServiceBase; it only names a distinct type.
 */
package com.melbevan.jabl.service;

public interface SqlServiceBase extends ServiceBase {
	
}
