/*
 * Registers this device's deviceId with the push service.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class PushIdReq extends BaseReq {

    public String deviceId;
    public String service = "nethos.push.deviceid.register";
}
