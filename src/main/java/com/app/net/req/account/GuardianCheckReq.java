/*
 * Checks the guardian for a compat, using its compatId and ID card number.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class GuardianCheckReq extends BaseReq {
    public String compatId;
    public String compatIdcard;
    public String service = "nethos.compat.guardian.check";
}
