/*
 * Doctor schedule request; userId is a String, while the two booking ids are Integers.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class DocWorkReq extends BaseReq {

    public String service="nethos.book.doc.scheme.list";
    public String userId;
    public Integer bookDocId;
    public Integer bookDeptId;
}
