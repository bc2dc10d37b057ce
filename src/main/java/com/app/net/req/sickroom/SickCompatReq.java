/*
 * Patient binding lookup request; it carries only its preset service name.
 */
package com.app.net.req.sickroom;

import com.app.net.req.BaseReq;

public class SickCompatReq extends BaseReq {


    public String service="smarthos.demonstrationward.pat.binding.get";
}
