/*
 * Carries jzkh, address, hosid, orgid, compatId and patWorkCode; the inherited service field
 * starts null, so callers must assign it.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class UpdateAddressReq extends BaseReq {

    public String jzkh, address, hosid;
    public String orgid;
    public String compatId;
    public String patWorkCode;
}
