/*
 * Hospital and department id pair, with no service field of its own.
 */
package com.app.net.req.system;

import com.app.net.req.BaseReq;

public class HosGetReq extends BaseReq {


    public String bookHosId;
    public String bookDeptId;

}
