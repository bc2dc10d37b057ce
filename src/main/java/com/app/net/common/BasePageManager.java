/*
 * Keeps one paging request and moves its page number forward, back or to 1 as results and failures
 * arrive. The constructor calls initReq, so a subclass builds req there, before its own field
 * initializers have run. It then sends req in request. setPage stores the page info from a
 * response and advances req when more pages remain. isHavePageNext and isFirstPage read that
 * stored info, and fall back to a Paginator they create themselves when none is stored.
 */
package com.app.net.common;

import com.app.net.req.BasePager;
import com.app.net.res.Page;
import com.app.net.res.Paginator;

public abstract class BasePageManager<T extends BasePager> extends BaseManager {
    public T req;

    public BasePageManager(RequestBack callBack) {
        super(callBack);
        initReq();
    }

    public abstract void initReq();

    public void setPagerRest() {
        req.setPage(1);
    }

    public void setPagerAdd() {
        req.setPage(req.getPage() + 1);
    }

    /**
     * Steps back after a failed load, never below 1: page 3 becomes 2, and page 1 stays 1.
     */
    public void error() {
        int page = req.getPage();
        page--;
        if (page < 1)
            page = 1;
        req.setPage(page);
    }

    protected Paginator paginato;

    /**
     * A null page is stored as page 1 of 1, so req is not advanced. With pageNum 2 of 5, req moves
     * to the next page.
     */
    protected void setPage(Page page) {
        if (page == null) {
            page = new Page();
            page.pageNum = 1;
            page.pages = 1;
        }
        this.page = page;
        if (isHavePageNext())
            req.setPage(req.getPage() + 1);
    }

    public boolean isHavePageNext() {
        if (page != null) {
            return this.page.pageNum < this.page.pages;
        }
        // Before any page is stored, the first call creates a Paginator on page 1 and reports no
        // next page.
        if (paginato == null) {
            paginato = new Paginator();
            paginato.setPage(1);
            return false;
        }
        return paginato.isHasNextPage();
    }

    public boolean isFirstPage() {
        if (page != null) {
            return this.page.pageNum == 1;
        }
        if (paginato == null) {
            paginato = new Paginator();
            paginato.setPage(1);
            return true;
        }
        return paginato.isFirstPage();
    }


    private Page page;

    public abstract void request();
}
