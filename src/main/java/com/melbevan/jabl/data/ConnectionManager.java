package com.melbevan.jabl.data;

import com.melbevan.jabl.exception.SystemError;
import com.melbevan.jabl.exception.SystemException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Manages one JDBC connection, opened through DriverManager.
 */
public class ConnectionManager implements IConnectionManager {

	private static final long serialVersionUID = -3461379514520743921L;

	private transient Connection connection;

	private boolean inTransaction;

	/**
	 * A driver class that won't load, or a database that refuses, throws SystemException with
	 * DatabaseConnectionError and the driver's message.
	 */
	public boolean open(String driverClass, String url, String username) {
		try {
			Class.forName(driverClass);
			connection = DriverManager.getConnection(url, username, null);
			return true;
		} catch (ClassNotFoundException | SQLException e) {
			throw failure("open", e);
		}
	}

	public void close(boolean commit) {
		if (connection == null) return;
		try (Connection closing = connection) {
			end(commit, false);
		} catch (SQLException e) {
			throw failure("close", e);
		} finally {
			connection = null;
			inTransaction = false;
		}
	}

	public Connection getConnection() {
		return connection;
	}

	/**
	 * False when nothing is open or the database supports no transactions; else auto-commit goes off.
	 */
	public boolean beginTransaction() {
		try {
			if (connection == null || !connection.getMetaData().supportsTransactions()) return false;
			connection.setAutoCommit(false);
			inTransaction = true;
			return true;
		} catch (SQLException e) {
			throw failure("beginTransaction", e);
		}
	}

	public void commit(boolean close) {
		end(true, close);
	}

	public void rollback(boolean close) {
		end(false, close);
	}

	/** Commits or rolls back only when open and in a transaction, then closes when asked. */
	private void end(boolean commit, boolean close) {
		try {
			if (connection != null && inTransaction) {
				if (commit) connection.commit(); else connection.rollback();
				inTransaction = false;
			}
		} catch (SQLException e) {
			throw failure(commit ? "commit" : "rollback", e);
		}
		if (close) close(false);
	}

	private SystemException failure(String method, Exception e) {
		return new SystemException(getClass().getName(), method, SystemError.DatabaseConnectionError, e.getMessage());
	}
}
