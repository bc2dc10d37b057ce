/*
 * Tracks paging state for a request manager: a BasePager request holding the page index and limit
 * sent to the server, plus the server's paging reply in either Paginator or Page form. The
 * constructor hands instanceReq the field's own initial null, so a subclass must call instanceReq
 * with its request before any pager method. After a response, setPage or the setPaginator variants
 * store the reply and advance the request's page when another page exists. When a Page is set, it
 * takes precedence over Paginator in isFirstPage and isHavePageNext.
 */
package com.app.net.common;

import com.app.net.req.BasePager;
import com.app.net.res.Page;
import com.app.net.res.Paginator;

abstract public class AbstractBasePageManager extends BaseManager {
    protected Paginator paginato;
    protected Page page;
    private BasePager basePager;

    public AbstractBasePageManager(RequestBack callback) {
        super(callback);
        instanceReq(basePager);
    }

    protected void instanceReq(BasePager req) {
        this.basePager = req;
    }

    protected void setPaginator(Paginator paginator) {
        paginato = paginator;
    }

    protected void setPaginatorAdd(Paginator paginator) {
        paginato = paginator;
        if (isHavePageNext()) {
            setPagerAdd();
        }
    }

    /**
     * When nextPage is false, the reply is ignored and the request page stays unchanged.
     */
    protected void setPaginator(Paginator paginator, boolean nextPage) {
        if (!nextPage) {
            return;
        }
        paginato = paginator;
        if (isHavePageNext()) {
            setPagerAdd();
        }
    }

    /**
     * 重置为第一页
     */
    public void setPagerRest() {
        basePager.setPage(1);
    }

    /**
     * 设置当前页为下一页
     */
    public void setPagerAdd() {
        int look = basePager.getPage() + 1;
        basePager.setPage(look);
    }

    /**
     * 获取当前页数的索引
     */
    public int getPageIndex() {
        return basePager.getPage();
    }

    /**
     * 获取每页记录数
     */
    public int getPageSize() {
        return basePager.getLimit();
    }

    /**
     * 获取当前是第几页
     */
    public int getPageNumber() {
        // With no reply yet, a Paginator set to page 1 is created and kept, so this reports 1.
        if (paginato == null) {
            paginato = new Paginator();
            paginato.setPage(1);
        }
        return paginato.getPage();
    }

    /**
     * 是否是首页
     */
    public boolean isFirstPage() {
        if (page != null) {
            return page.pageNum == 1;
        }
        if (paginato == null) {
            paginato = new Paginator();
            paginato.setPage(1);
            return true;
        }
        return paginato.isFirstPage();
    }

    /**
     * 是否有下一页
     */
    public boolean isHavePageNext() {
        if (page != null) {
            // Example: pageNum 2 of pages 3 gives true; pageNum 3 of 3 gives false.
            return page.pageNum < page.pages;
        }
        if (paginato == null) {
            paginato = new Paginator();
            paginato.setPage(1);
            return false;
        }
        return paginato.isHasNextPage();
    }

    protected void setPage(Page page) {
        // A null reply is treated as page 1 of 1, so no advance happens.
        if (page == null) {
            page = new Page();
            page.pageNum = 1;
            page.pages = 1;
        }
        this.page = page;
        // After this, getPageIndex returns the page to fetch next, not the one just received.
        if (isHavePageNext()) {
            basePager.setPage(basePager.getPage() + 1);
        }
    }

}
