/*
 * Mobile and captcha request whose token is sent only when the caller opts in.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;
import com.fasterxml.jackson.annotation.JsonIgnore;

public class CodeReq extends BaseReq {
    public String mobile;
    public String cid, captcha;
    public String commpatId;
    public String service = "";
    public String checkToken;
    @JsonIgnore
    public boolean isTokenNUll;

    /**
     * Keeps the token only if isTokenNUll is already true and otherwise stores null, so the flag
     * must be set before setToken is called.
     */
    @Override
    public void setToken(String token) {
        super.setToken(isTokenNUll ? token : null);
    }
}
