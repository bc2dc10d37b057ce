/*
 * Department doctor and schedule list request, keyed by two department ids, a scheme type and a
 * date string.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class DeptDocReq extends BaseReq {

    public String service="nethos.book.doc.list.scheme.list";
    public String bookDeptId;
    public String schemeType;
    public String deptid;
    public String date;
}
