/*
 * Address fields plus an id; service has no default, so callers must set it before sending.
 */
package com.app.net.req.address;

import com.app.net.req.BaseReq;

public class AddressModifyReq extends BaseReq {
    public String detailedAddress, receivingPeople, receivingMobile,id,areaCode;
    public String service;
}
