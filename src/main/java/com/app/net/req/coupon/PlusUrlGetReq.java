/*
 * Request for a doctor plus URL; only the service code is set.
 */
package com.app.net.req.coupon;

import com.app.net.req.BaseReq;

public class PlusUrlGetReq extends BaseReq {
    public String service;

    public PlusUrlGetReq(){
        service = "nethos.book.doc.plus.url.get";
    }
}
