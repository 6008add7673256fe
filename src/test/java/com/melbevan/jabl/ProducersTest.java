/*
 * Checks that a Weld SE container injects a bundle for a requested locale, a bundle for the
 * current view's locale, and a logger. The test first installs a FacesContext wrapper whose view
 * root reports Spanish, and a java.util.logging handler on the logger named Client. It then boots
 * the container and asserts on Client's injected fields and the captured log record.
 */
package com.melbevan.jabl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.enterprise.context.Dependent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContextWrapper;
import javax.inject.Inject;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.jupiter.api.Test;

import com.melbevan.it.logging.ILogger;
import com.melbevan.jabl.i18n.SuggestedLocale;

/**
 * The library's CDI producers, run by Weld SE.
 */
public class ProducersTest {

	@Dependent
	public static class Client {
		@Inject @SuggestedLocale(language = "fr", country = "") ResourceBundle suggested;
		@Inject ResourceBundle current;
		@Inject ILogger logger;
	}

	@Test
	public void producersInjectBundlesAndLogger() {
		UIViewRoot viewRoot = new UIViewRoot() {
			@Override
			public Locale getLocale() {
				return new Locale("es");
			}
		};
		// The instance initializer makes this wrapper the current FacesContext before the
		// container starts, which the Spanish assertion on the unqualified bundle relies on.
		new FacesContextWrapper() {
			{
				setCurrentInstance(this);
			}

			@Override
			public UIViewRoot getViewRoot() {
				return viewRoot;
			}
		};
		Logger julLogger = Logger.getLogger("Client");
		List<LogRecord> records = new ArrayList<LogRecord>();
		julLogger.addHandler(new Handler() {
			public void publish(LogRecord record) { records.add(record); }
			public void flush() { }
			public void close() { }
		});

		try (WeldContainer container = new Weld().initialize()) {
			Client client = container.select(Client.class).get();
			assertEquals(Locale.FRENCH, client.suggested.getLocale());
			assertEquals(new Locale("es"), client.current.getLocale());
			client.logger.error("written", null);
		}
		// Checked after the container closes; the handler kept the record, and the assertion
		// expects the injected logger to write to the java.util.logging logger named Client.
		assertEquals("written", records.get(0).getMessage());
	}
}
