/*
 * Exercises ServiceBaseImpl and findLastIdentity through NamesDAO. Each test owns a name made
 * unique by nanoTime. The table is created before each test, and rows starting with that name are
 * deleted after it, each in its own executeAndClose call. The tests check that no connection
 * remains after a run, that a transaction keeps its rows on success and loses them when the
 * command throws, and that testConnection reports a failure reason.
 */
package com.melbevan.jabl.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.melbevan.jabl.example.NamesDAO;
import com.melbevan.jabl.exception.ApplicationException;

/**
 * Runs against the MariaDB that .ci/run starts.
 */
public class SqlUtilsServiceImplTest {

	private final SqlUtilsServiceImpl service = new SqlUtilsServiceImpl(NamesDAO.DRIVER, NamesDAO.URL, "jabl");
	private final NamesDAO dao = new NamesDAO();
	private final String name = "test-" + System.nanoTime();

	@BeforeEach
	public void createTable() {
		service.executeAndClose(() -> { dao.createTable(); return null; }, dao);
	}

	@AfterEach
	public void deleteRows() {
		service.executeAndClose(() -> { dao.deleteStartingWith(name); return null; }, dao);
	}

	@Test
	public void transactionCommitsAndReturnsTheLastIdentity() {
		Long id = service.transactionAndClose(() -> {
			dao.insert(name);
			dao.insert(name + "b");
			// Read inside the command while the connection is still open; it must equal the id of
			// the second insert.
			return service.findLastIdentity();
		}, dao);

		assertNull(service.getConnectionManager().getConnection());
		assertNotNull(service.executeAndClose(() -> dao.idOf(name), dao));
		assertEquals(id, service.executeAndClose(() -> dao.idOf(name + "b"), dao));
	}

	@Test
	public void transactionRollsBackAndThrowsTheCommandsException() {
		ApplicationException thrown = ApplicationException.instanceOf(getClass().getName(), "command", "refused");

		// assertSame shows that the command's own exception passes through run unwrapped.
		assertSame(thrown, assertThrows(ApplicationException.class, () -> service.transactionAndClose(() -> {
			dao.insert(name);
			throw thrown;
		}, dao)));
		assertNull(service.getConnectionManager().getConnection());
		// idOf finds nothing because the rollback removed the insert.
		assertNull(service.executeAndClose(() -> dao.idOf(name), dao));
	}

	@Test
	public void executeWithoutTransactionKeepsEachStatementAndCloses() {
		Long id = service.executeAndClose(() -> { dao.insert(name); return service.findLastIdentity(); }, dao);

		assertNull(service.getConnectionManager().getConnection());
		assertEquals(id, service.executeAndClose(() -> dao.idOf(name), dao));
	}

	@Test
	public void testConnectionGivesTheReasonItFails() {
		assertEquals("", service.testConnection());
		// The missing database's name appears in the driver's message, which testConnection
		// returns.
		String reason = new ServiceBaseImpl(NamesDAO.DRIVER, NamesDAO.URL + "_missing", "jabl").testConnection();
		assertTrue(reason.contains("jabl_missing"), reason);
	}
}
