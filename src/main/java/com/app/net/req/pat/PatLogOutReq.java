/*
 * Holds only the fixed logout service name on top of the BaseReq fields.
 */
package com.app.net.req.pat;

import com.app.net.req.BaseReq;

//就诊人登出
public class PatLogOutReq extends BaseReq {
    public String service = "nethos.pat.logout";
}
