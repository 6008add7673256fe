/*
 * Boots Weld SE and takes the injected Example. It inserts each command-line name in one
 * transaction, printing the identity that each insert produced. It then counts the rows and prints
 * them two to a page, with the count and each page read in its own executeAndClose call. A failed
 * insert batch is logged and rendered with the English bundle, and paging still runs over whatever
 * the table holds.
 */
package com.melbevan.jabl.example;

import java.util.List;
import java.util.ResourceBundle;

import javax.enterprise.context.Dependent;
import javax.inject.Inject;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;

import com.melbevan.it.logging.ILogger;
import com.melbevan.jabl.exception.ApplicationException;
import com.melbevan.jabl.i18n.SuggestedLocale;
import com.melbevan.jabl.paging.PageController;
import com.melbevan.jabl.service.SqlUtilsServiceImpl;

/**
 * The library's one example: inserts the names given on the command line and prints the table a
 * page at a time. Weld SE plays the Java EE container.
 */
@Dependent
public class Example {

	@Inject
	ILogger logger;

	@Inject
	@SuggestedLocale(language = "en", country = "")
	ResourceBundle bundle;

	public static void main(String[] args) {
		try (WeldContainer container = new Weld().initialize()) {
			container.select(Example.class).get().run(args);
		}
	}

	void run(String[] names) {
		SqlUtilsServiceImpl service = new SqlUtilsServiceImpl(NamesDAO.DRIVER, NamesDAO.URL, "jabl");
		NamesDAO dao = new NamesDAO();
		try {
			service.transactionAndClose(() -> {
				dao.createTable();
				for (String name : names) {
					dao.insert(name);
					// findLastIdentity reads the service's open connection, the same one the DAO
					// was given, so it sees this insert.
					System.out.println(name + ": id " + service.findLastIdentity());
				}
				return null;
			}, dao);
		} catch (ApplicationException e) {
			logger.error("The names were not inserted", e);
			System.out.print(e.toString(bundle));
		}

		PageController<List<Object>> pages = new PageController<List<Object>>();
		pages.setLimit(2L);
		pages.setRecordCount(service.executeAndClose(() -> dao.count(), dao));
		for (int page = 1; page <= pages.getPageCount(); page++) {
			pages.setPage(page);
			// getOffset is a 1-based row number, so subtracting one gives the SQL OFFSET: with
			// limit 2, page 2 has offset 3 and queries OFFSET 2.
			pages.setList(service.executeAndClose(() -> dao.names(pages.getOffset() - 1, pages.getLimit()), dao));
			System.out.println("Page " + page + ", rows " + pages.getOffset() + " to " + pages.getMaxInPage()
					+ ": " + pages.getList());
		}
	}
}
