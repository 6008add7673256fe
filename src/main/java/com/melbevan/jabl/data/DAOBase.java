package com.melbevan.jabl.data;

import java.io.Serializable;
import java.sql.Connection;

/**
 * Base interface for all DAO classes in order to provide DAO basic functionality methods.
 */
public interface DAOBase extends Serializable {

	public void setConnection(Connection connection);
	
	public Connection getConnection();
	
	/**
	 * Returns a String rather than a boolean, so the caller reads the result text.
	 */
	public String testConnection();
}
