/*
 * Modifies the compat record identified by compatId, covering name, area, relationship, marital
 * status, ID card and mobile, with the change confirmed by a cid and captcha pair.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class ChangeComPatBeanReq extends BaseReq {
    public String compatId;
    public String compatName;
    public String areaCode;
    public String relationship;
    public String maritalStatus;
    public String cid, captcha;
    public String service = "nethos.pat.compat.modify.v2";
    public String compatIdcard;
    public String compatMobile;
}
