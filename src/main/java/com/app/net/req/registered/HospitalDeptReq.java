/*
 * Department list request for one hospital, filtered by department name and register type.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;

public class HospitalDeptReq extends BaseReq {

    public String service="nethos.book.dept.list.scheme.state";
    public String bookHosId;
    public String deptName;
    public String registerType;
}
