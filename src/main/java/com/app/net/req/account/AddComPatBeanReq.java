/*
 * Adds a compat record with its guardian's details, confirmed by a cid and captcha pair, through a
 * versioned service.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class AddComPatBeanReq extends BaseReq {
    public String guardianMobile, guardianName, guardianRelationship, guardianIdcard, compatName, compatGender, compatIdcard;
    public String cid, captcha, patId;
    public String service = "nethos.pat.compat.add.v2";
}
