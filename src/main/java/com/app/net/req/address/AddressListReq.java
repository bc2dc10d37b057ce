/*
 * Lists the patient's addresses; only the inherited common fields are sent.
 */
package com.app.net.req.address;

import com.app.net.req.BaseReq;

public class AddressListReq extends BaseReq {
    public String service = "nethos.pat.address.list";
}
