/*
 * Doctor binding list request carrying only its preset service name and no parameters.
 */
package com.app.net.req.sickroom;

import com.app.net.req.BaseReq;

public class SickDocReq extends BaseReq {


    public String service = "smarthos.demonstrationward.doc.binding.list";
}
