/*
 * Paged doctor search by the keyword in search, optionally narrowed by schemeType; the constructor
 * fixes the service code.
 */
package com.app.net.req.doc;

import com.app.net.req.BasePager;

/**
 * 描述：    搜索科室医生列表
 */
public class SearchDeptDocReq  extends BasePager {
    public String service;
    public SearchDeptDocReq(){
        this.service = "nethos.book.doc.list.search.v2";
    }

    public String search	;

    public String schemeType;
}
