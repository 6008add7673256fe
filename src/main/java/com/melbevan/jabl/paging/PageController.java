/*
 * Holds one page of results of type T along with its paging state: total record count, 1-based
 * page number and page size, which defaults to 1000. Offsets, page counts and the last page are
 * computed from these on each call.
 */
package com.melbevan.jabl.paging;

public class PageController<T> {
	
	private Long recordCount = Long.valueOf(0);
	private T list;
	private Integer page = 1;
	private Long limit;
	
	public PageController() {
		recordCount = Long.valueOf(0);
		limit = 1000L;
	}
	
	public Long getRecordCount() {
		return recordCount;
	}
	public void setRecordCount(Long recordCount) {
		this.recordCount = recordCount;
	}
	public T getList() {
		return list;
	}
	public void setList(T list) {
		this.list = list;
	}
	public Integer getPage() {
		return page;
	}
	public void setPage(Integer page) {
		this.page = page;
	}
	public Long getLimit() {
		return limit;
	}
	public void setLimit(Long limit) {
		this.limit = limit;
	}
	
	public Long getOffset() {
		// Page 3 with limit 10 gives (3-1)*10+1 = 21.
		return ((page.intValue() - 1)*limit ) + 1L;
	}
	
	public void setLastPage() {
		// 25 records at limit 10 give 2 pages plus a rest of 5, so page 3; fewer records than one
		// full page give page 1.
		Long pages = recordCount / limit;
		Long rest  = recordCount % limit;
		
		if(pages.longValue() == 0L) {
			page = 1; 
		} else if(rest > 0) {
			page = pages.intValue() + 1; 
		} else {
			page = pages.intValue();
		}
	}
	
	public Integer getPageCount() {
		Long pages = recordCount / limit;
		Long rest  = recordCount % limit;
		
		if(pages.longValue() == 0L) {
			return 1; 
		} else if(rest > 0) {
			return pages.intValue() + 1; 
		} else {
			return pages.intValue();
		}
	}
	
	public Long getMaxInPage() {
		Long lastRecord = getOffset() + limit - 1L;
		return (lastRecord > recordCount)? recordCount:lastRecord;
	}
}
