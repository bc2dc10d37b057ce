/*
 * Request pairing the info idcard service name with one patIdcard string.
 */
package com.app.net.req.register;

import com.app.net.req.BaseReq;

public class CheckIDCardSubmitReq extends BaseReq {

    public String service = "nethos.pat.info.idcard";
    public String patIdcard;
}
