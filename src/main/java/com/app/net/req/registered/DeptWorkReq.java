/*
 * Schedule request for one date, filtered by scheme type and by Integer department and doctor ids.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class DeptWorkReq extends BaseReq {

    public String service = "nethos.book.doc.normal.scheme.list";
    public String date;
    public String schemeType;
    public Integer bookDeptId;
    public Integer bookDocId;
}
