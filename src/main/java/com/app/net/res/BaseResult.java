/*
 * Common response envelope bound by Jackson, which skips unknown properties. getPaginator creates
 * a Paginator lazily and refreshes it from page on every call.
 */
package com.app.net.res;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResult implements Serializable {
    public String code;
    public String msg;
    public boolean succ;
    public String token;
    public Paginator paginator;

    public Page page;

    /**
     * A new Paginator starts as the first page with no previous page. When page.pageNum is nonzero
     * its flags are overwritten: pageNum 2 of pages 3 gives firstPage false and hasNextPage true.
     * When pageNum is 0 the existing flags are left untouched.
     */
    public Paginator getPaginator() {
        if (paginator == null) {
            paginator = new Paginator();
            paginator.setFirstPage(true);
            paginator.setHasPrePage(false);
        }
        if (page != null) {
            if (page.pageNum != 0) {
                paginator.setFirstPage(page.pageNum == 1);
                paginator.setHasNextPage(page.pageNum < page.pages);
            }
        }

        return paginator;
    }

    public void setPaginator(Paginator paginator) {
        this.paginator = paginator;
    }
}
