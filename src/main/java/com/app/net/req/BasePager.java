/*
 * Paging base for list requests: page number and page size travel with every subclass, defaulting
 * to page one of thirty rows, with no range check on either.
 */
package com.app.net.req;

public class BasePager extends BaseReq {

    private static final long serialVersionUID = 1L;

    public int pageNo = 1;
    public int pageSize = 30;

    public int getPage() {
        return pageNo;
    }

    public void setPage(int page) {
        this.pageNo = page;
    }

    public int getLimit() {
        return pageSize;
    }

    public void setLimit(int limit) {
        this.pageSize = limit;
    }
}
