/*
 * Lists ad settings, with the user type fixed to PAT and the client type to APP.
 */
package com.app.net.req.adsetting;

import com.app.net.req.BaseReq;

public class AdsettingReq extends BaseReq {
    public String service = "nethos.system.adsetting.list";
    public String userType = "PAT";
    public String clientType = "APP";
}
