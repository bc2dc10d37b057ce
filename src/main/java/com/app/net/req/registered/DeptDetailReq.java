/*
 * Department detail request; the department id is sent as a string.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class DeptDetailReq extends BaseReq {

    public String service = "nethos.book.dept.info";

    public String bookDeptId;
}
