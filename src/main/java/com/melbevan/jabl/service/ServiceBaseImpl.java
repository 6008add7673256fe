/*
 * Opens a connection through the manager for each command, hands it to an optional DAO, runs the
 * command, then closes it, so the manager holds no connection between calls. The transaction
 * variants switch auto-commit off first, so the command's statements commit together on close or
 * roll back when it throws. The execute variants leave each statement to auto-commit. Subclasses
 * read the manager's open connection while a command runs.
 */
package com.melbevan.jabl.service;

import com.melbevan.jabl.data.ConnectionManager;
import com.melbevan.jabl.data.DAOBase;
import com.melbevan.jabl.data.IConnectionManager;
import com.melbevan.jabl.exception.ApplicationException;
import com.melbevan.jabl.exception.SystemException;

/**
 * Runs commands on the configured datasource through its connection manager.
 */
public class ServiceBaseImpl implements ServiceBase {

	private static final long serialVersionUID = 4178936024712635178L;

	private final String driverClass;
	private final String url;
	private final String username;

	private IConnectionManager connectionManager = new ConnectionManager();

	public ServiceBaseImpl(String driverClass, String url, String username) {
		this.driverClass = driverClass;
		this.url = url;
		this.username = username;
	}

	public void setConnectionManager(IConnectionManager connectionManager) {
		this.connectionManager = connectionManager;
	}

	public IConnectionManager getConnectionManager() {
		return connectionManager;
	}

	public <T> T transactionAndClose(Command<T> command) throws ApplicationException {
		return run(command, null, true);
	}

	public <T> T transactionAndClose(Command<T> command, DAOBase dao) throws ApplicationException {
		return run(command, dao, true);
	}

	public <T> T executeAndClose(Command<T> command) throws ApplicationException {
		return run(command, null, false);
	}

	public <T> T executeAndClose(Command<T> command, DAOBase dao) throws ApplicationException {
		return run(command, dao, false);
	}

	/**
	 * Commits and closes after the command; on any exception rolls back, closes and throws it on.
	 */
	private <T> T run(Command<T> command, DAOBase dao, boolean transaction) {
		try {
			// Opens only when nothing is open; every run ends with close, which sets the
			// connection to null, so each run normally opens anew.
			if (connectionManager.getConnection() == null) getConnection(connectionManager);
			if (transaction) connectionManager.beginTransaction();
			// Must follow the open, so the DAO uses the same connection that the manager later
			// commits or rolls back.
			if (dao != null) dao.setConnection(connectionManager.getConnection());
			T result = command.execute();
			connectionManager.close(true);
			return result;
		} catch (RuntimeException e) {
			connectionManager.close(false);
			throw e;
		}
	}

	public String testConnection() {
		// A separate manager leaves the service's own connection alone; an empty string means the
		// open succeeded.
		IConnectionManager test = new ConnectionManager();
		try {
			getConnection(test);
			return "";
		} catch (SystemException e) {
			return e.getMessage();
		} finally {
			test.close(false);
		}
	}

	public Boolean getConnection(IConnectionManager custom) {
		return custom.open(driverClass, url, username);
	}
}
