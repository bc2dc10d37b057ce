/*
 * Common fields that every request subclass inherits: a fixed spid, channel and oper, plus the app
 * version and a random value captured when each object is constructed, the session token and a
 * signature.
 */
package com.app.net.req;

import com.app.net.common.Constraint;
import com.app.utiles.other.Md5Utile;
import com.app.utiles.other.VersionUtile;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public class BaseReq implements Serializable {

    public String spid = "1001";
    public String version = VersionUtile.getVersionName();
    /**
     * Most subclasses declare their own service field, which hides this one, so code that reads
     * service through a BaseReq reference sees this field, not the subclass value.
     */
    public String service;
    @JsonIgnore
    public String sign;
    public String oper = "127.0.0.1";
    public String channel = "1";
    public String random = Constraint.getRandom();
    public String token;

    public void setSign(String sign) {
        // Stores MD5(MD5(fixed key) + sign) rather than the raw argument; the field is
        // @JsonIgnore, so Jackson leaves it out of the body.
        this.sign = Md5Utile.encode(Md5Utile.encode("YOUR_SIGN_SECRET") + sign);
    }

    public void setToken(String token) {
        this.token = token;
    }
}
