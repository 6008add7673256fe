package com.melbevan.jabl.service;

import com.melbevan.jabl.data.DAOBase;
import com.melbevan.jabl.data.IConnectionManager;
import com.melbevan.jabl.exception.ApplicationException;

import java.io.Serializable;

/**
 * Extends Serializable, so implementations can be held in passivation-capable scopes.
 */
public interface ServiceBase extends Serializable {

	void setConnectionManager(IConnectionManager connectionManager);
	IConnectionManager getConnectionManager();
	<T> T transactionAndClose(Command<T> command) throws ApplicationException;
	<T> T transactionAndClose(Command<T> command, DAOBase dao) throws ApplicationException;
	<T> T executeAndClose(Command<T> command) throws ApplicationException;
	<T> T executeAndClose(Command<T> command, DAOBase dao) throws ApplicationException;
	
	/**
	 * Service method to verify the connection is valid for one of any generic JABL DB configurations (Ex: JDEV_CONNECTION_ORACLE, JDEV_CONNECTION_SYBASE_ADMIN_...)
	 * 
	 * @return String empty if the connection is valid, the reason in other case
	 */
	String testConnection();
	
	/**
	 *<p>Get the connection using from the specified connection manager
	 *the configured datasource</p>
	 * @param custom, the connection manager to get the connection from
	 */
	Boolean getConnection(IConnectionManager custom);	
}
