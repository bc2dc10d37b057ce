/*
 * Carries the paging numbers and flags that a list answer sends, with plain accessors; only
 * setPage works anything out.
 */
package com.app.net.res;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Paging state of a list answer: the page it holds and whether pages come before or after it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Paginator implements Serializable {
    private int page;
    private int items;
    private int itemsPerPage;
    private int pages;
    private boolean firstPage;
    /**
     * lastPage, hasPrePage and hasNextPage are taken as sent; nothing here works them out from
     * page and pages.
     */
    private boolean lastPage;
    private boolean hasPrePage;
    private boolean hasNextPage;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        // Page 0 or 1 counts as first, so setting page 1 makes firstPage true and page 2 makes it
        // false. If the answer also has a firstPage field, whichever setter Jackson calls last
        // decides.
        this.firstPage = page <= 1;
    }

    public int getItems() {
        return items;
    }

    public void setItems(int items) {
        this.items = items;
    }

    public int getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public boolean isHasPrePage() {
        return hasPrePage;
    }

    public void setHasPrePage(boolean hasPrePage) {
        this.hasPrePage = hasPrePage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
