/*
 * Gives the tests and the example a DAO over a names table whose name column is unique. Every
 * statement goes through one private helper on the connection that the service hands in. Each
 * public method is one parameterised statement, and lookups turn the returned first column into a
 * Long. A duplicate name surfaces as an ApplicationException with CrudError.DuplicateKey, and any
 * other SQL failure surfaces with CrudError.Unknow.
 */
package com.melbevan.jabl.example;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.ArrayList;
import java.util.List;

import com.melbevan.jabl.data.DAOBase;
import com.melbevan.jabl.exception.ApplicationException;
import com.melbevan.jabl.exception.CrudError;

/**
 * A caller's own DAO over a table of unique names, for the tests and the example.
 */
public class NamesDAO implements DAOBase {

	private static final long serialVersionUID = 1L;

	public static final String DRIVER = "org.mariadb.jdbc.Driver";

	/**
	 * The jabl.url system property overrides the local default, so tests can point at another
	 * database.
	 */
	public static final String URL = System.getProperty("jabl.url", "jdbc:mariadb://localhost:3306/jabl");

	/**
	 * Set by ServiceBaseImpl before each command; query needs it set first.
	 */
	private transient Connection connection;

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public Connection getConnection() {
		return connection;
	}

	public String testConnection() {
		return connection == null ? "No connection" : "";
	}

	public void createTable() {
		query("CREATE TABLE IF NOT EXISTS names (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(100) NOT NULL UNIQUE)");
	}

	public void insert(String name) {
		query("INSERT INTO names (name) VALUES (?)", name);
	}

	public void deleteStartingWith(String prefix) {
		// The appended % makes LIKE match any name that begins with the prefix.
		query("DELETE FROM names WHERE name LIKE ?", prefix + "%");
	}

	public Long idOf(String name) {
		List<Object> ids = query("SELECT id FROM names WHERE name = ?", name);
		// Going through Number accepts whichever numeric type the driver returns for the column.
		return ids.isEmpty() ? null : ((Number) ids.get(0)).longValue();
	}

	public Long count() {
		return ((Number) query("SELECT COUNT(*) FROM names").get(0)).longValue();
	}

	public List<Object> names(Long offset, Long limit) {
		// Limit comes before offset to match the order of the placeholders.
		return query("SELECT name FROM names ORDER BY id LIMIT ? OFFSET ?", limit, offset);
	}

	/** Runs the statement with the values as parameters; the first column of each row comes back. */
	private List<Object> query(String sql, Object... values) {
		List<Object> column = new ArrayList<Object>();
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			// execute returns false for statements without a result set, such as INSERT or DELETE,
			// which leaves the list empty.
			if (ps.execute()) {
				try (ResultSet rs = ps.getResultSet()) {
					while (rs.next()) column.add(rs.getObject(1));
				}
			}
			return column;
		} catch (SQLIntegrityConstraintViolationException e) {
			throw ApplicationException.instanceOf(getClass().getName(), "query", CrudError.DuplicateKey, e);
		} catch (SQLException e) {
			throw ApplicationException.instanceOf(getClass().getName(), "query", CrudError.Unknow, e);
		}
	}
}
