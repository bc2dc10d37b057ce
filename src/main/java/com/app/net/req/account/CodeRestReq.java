/*
 * Same shape as CodeReq, but without commpatId or checkToken.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;
import com.fasterxml.jackson.annotation.JsonIgnore;

public class CodeRestReq extends BaseReq {
    public String mobile;
    public String cid, captcha;
    public String service = "";
    @JsonIgnore
    public boolean isTokenNull;

    /**
     * Stores the token only when isTokenNull is already true; otherwise the inherited token
     * becomes null.
     */
    @Override
    public void setToken(String token) {
        super.setToken(isTokenNull ? token : null);
    }
}
