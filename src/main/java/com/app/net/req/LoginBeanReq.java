/*
 * Login body with mobile, password, device details and captcha; service has no default, so callers
 * must set it.
 */
package com.app.net.req;

public class LoginBeanReq extends BaseReq {
    public String patMobile;
    public String patPassword;
    public String deviceName;
    public String deviceId;
    public String cid;
    public String captcha;
    public String service;
}
