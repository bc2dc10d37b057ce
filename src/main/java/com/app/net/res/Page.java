/*
 * Paging metadata from the server. isFirstPage treats pageNum 0 or 1 as first, and hasNextPage
 * needs pages above zero, so pages 0 always gives false.
 */
package com.app.net.res;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Page implements Serializable {
    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;

    public boolean isFirstPage() {
        return this.pageNum == 0 || this.pageNum == 1;
    }
    public  boolean hasNextPage() {
        return this.pages > 0 && this.pageNum < this.pages;
    }
}
