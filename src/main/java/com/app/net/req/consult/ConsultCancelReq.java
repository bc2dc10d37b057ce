package com.app.net.req.consult;

import com.app.net.req.BaseReq;

/**
 * 描述：    取消咨询
 */
public class ConsultCancelReq extends BaseReq {
    /**
     * The constructor sets service to an empty string.
     */
    public String service;
    public ConsultCancelReq(){
        service = "";
    }
    public String consultId;//consultId 是	String
}
