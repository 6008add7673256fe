/*
 * Checks PageController's page arithmetic, where the offset is the 1-based first row of a page and
 * getMaxInPage is its last row.
 */
package com.melbevan.jabl.paging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class PageControllerTest {

	@Test
	public void lastPageIsPartial() {
		PageController<Object> pc = new PageController<Object>();
		pc.setLimit(2L);
		pc.setRecordCount(5L);
		pc.setLastPage();

		// Five records at two per page give rows 1–2, 3–4 and 5, so the last page starts and ends
		// at row 5.
		assertEquals(3, pc.getPageCount());
		assertEquals(3, pc.getPage());
		assertEquals(5L, pc.getOffset());
		assertEquals(5L, pc.getMaxInPage());
		pc.setPage(2);
		assertEquals(3L, pc.getOffset());
		assertEquals(4L, pc.getMaxInPage());
	}

	@Test
	public void noRecordsGiveOneEmptyPage() {
		PageController<Object> pc = new PageController<Object>();
		pc.setLastPage();

		assertEquals(1, pc.getPageCount());
		assertEquals(1, pc.getPage());
		// With no records there is still one page; an offset of 1 above a max of 0 marks it empty.
		assertEquals(1L, pc.getOffset());
		assertEquals(0L, pc.getMaxInPage());
	}

	@Test
	public void newControllerIsOnFirstPage() {
		PageController<Object> pc = new PageController<Object>();
		pc.setRecordCount(5L);

		assertEquals(1L, pc.getOffset());
		assertEquals(5L, pc.getMaxInPage());
	}
}
