package com.melbevan.jabl.service;

import com.melbevan.jabl.exception.ApplicationException;
import com.melbevan.jabl.exception.CrudError;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SQL utilities run on the connection that the service's manager holds open.
 */
public class SqlUtilsServiceImpl extends ServiceBaseImpl implements SqlUtilsService {

	private static final long serialVersionUID = -6805183514419213541L;

	public SqlUtilsServiceImpl(String driverClass, String url, String username) {
		super(driverClass, url, username);
	}

	/**
	 * The last identity of this connection (T-SQL's session-wide @@IDENTITY), null when there is none.
	 */
	public Long findLastIdentity() {
		try (Statement st = getConnectionManager().getConnection().createStatement();
				ResultSet rs = st.executeQuery("SELECT @@IDENTITY")) {
			if (!rs.next()) return null;
			long id = rs.getLong(1);
			return rs.wasNull() ? null : id;
		} catch (SQLException e) {
			throw ApplicationException.instanceOf(getClass().getName(), "findLastIdentity", CrudError.Unknow, e);
		}
	}
}
