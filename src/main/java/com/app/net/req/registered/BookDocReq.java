/*
 * Doctor list request: a preset service name plus a scheme type and department, user and doctor
 * ids.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class BookDocReq extends BaseReq {

    public String service = "nethos.sys.bookdoc.list";
    public String schemeType;
    public Integer bookDeptId;
    public Integer userId;
    public Integer bookDocId;


}
