/*
 * Checks how ApplicationException joins other exceptions and renders them through a bundle, and
 * which error keys system exceptions carry.
 */
package com.melbevan.jabl.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

public class ExceptionTest {

	private static final String CLASS = ExceptionTest.class.getName();

	@Test
	public void joinedApplicationExceptionRendersEachErrorType() {
		// email fills the placeholder of the columnIsNull message, as the rendered text below
		// shows.
		ApplicationException ae = ApplicationException.instanceOf(CLASS, "save", CrudError.ColumnIsNull,
				new String[] {"email"}, true);
		ApplicationException keyed = ApplicationException.instanceOf(CLASS, "save", "field.invalid",
				new String[] {"field.name", "field.tooLong"});
		ApplicationException messageOnly = ApplicationException.instanceOf(CLASS, "save", "Check the form");
		// Adding merges the other exceptions' contents into ae. size becomes 2, because the
		// message-only exception brings a message but no error type.
		ae.add(keyed);
		ae.add(messageOnly);

		ResourceBundle bundle = ResourceBundle.getBundle("TestMessages", Locale.ENGLISH);
		// Each error type renders as one line ending in a newline, and the keyed type's arguments
		// are themselves looked up. The plain message is not rendered.
		assertEquals("The column email is empty.\nName is not valid: too long\n", ae.toString(bundle));
		assertEquals(2, ae.size());
		assertTrue(ae.hasErrors());
		assertTrue(ae.hasErrorType(CrudError.ColumnIsNull));
		assertFalse(ae.hasErrorType(CrudError.Unknow));
		// getErrorType returns the very object that was added.
		assertSame(keyed.getErrorTypes().get(0), ae.getErrorType("field.invalid"));
		assertEquals("errors.crud.columnIsNull", ae.getErrorType(CrudError.ColumnIsNull).getKey());
		assertEquals("Check the form", ae.getMessages().get(0));

		// A message alone counts as an error even with no error types.
		assertTrue(messageOnly.hasErrors());
		assertEquals(0, messageOnly.size());
		assertNull(messageOnly.getErrorType(CrudError.ColumnIsNull));
	}

	@Test
	public void systemExceptionsCarryTheBaseErrorKey() {
		SystemException se = new SystemException(CLASS, "open", SystemError.DatabaseConnectionError);
		SiteSystemException site = new SiteSystemException(CLASS, "find", SystemError.DistrictNotFound, "No district 7");

		// getErrorKey gives the SystemError's bundle key, for SiteSystemException as well, whose
		// fourth argument becomes its message.
		assertEquals("systemError.databaseConnection.error", se.getErrorKey());
		assertEquals("systemError.district.notFound", site.getErrorKey());
		assertEquals("No district 7", site.getMessage());
	}
}
