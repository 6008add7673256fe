/*
 * Checks that MessageResourcesHelper fills placeholders from literal or key arguments, and that it
 * falls back to ApplicationResources when TestMessages lacks a key.
 */
package com.melbevan.jabl.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

import com.melbevan.jabl.exception.ErrorType;

public class MessageResourcesHelperTest {

	private static final String BUNDLE = "TestMessages";

	@Test
	public void literalArgFillsThePlaceholder() {
		assertEquals("The column email is empty.",
				MessageResourcesHelper.getMessage(BUNDLE, Locale.ENGLISH, "errors.crud.columnIsNull", "email"));
	}

	@Test
	public void keyArgsAreLookedUpInTheNamedBundleThenInApplicationResources() {
		// Per the test's name, field.name resolves in TestMessages and errors.crud.truncate
		// resolves in ApplicationResources.
		ErrorType err = new ErrorType("field.invalid", new String[] {"field.name", "errors.crud.truncate"});

		assertEquals("Name is not valid: A value is too long for its column.",
				MessageResourcesHelper.getMessage(BUNDLE, Locale.ENGLISH, err));
	}

	@Test
	public void keyMissingFromTheNamedBundleIsFoundInApplicationResources() {
		assertEquals("A record with the same key already exists.",
				MessageResourcesHelper.getMessage(BUNDLE, Locale.ENGLISH, "errors.crud.duplicateKey"));
	}
}
