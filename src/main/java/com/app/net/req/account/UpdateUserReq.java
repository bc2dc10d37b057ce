/*
 * Modifies patient profile fields; supplementStatus is a primitive boolean, so it defaults to
 * false and cannot be null.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class UpdateUserReq extends BaseReq {
    public String patName;
    public String patAvatar;
    public String maritalStatus, patAreacode, patIdcard, patId;
    public boolean supplementStatus;
    public String service = "nethos.pat.info.modify.v2";
}
