package com.app.net.req.dic;

import com.app.net.req.BaseReq;

/**
 * 描述：    智能导诊
 */
public class IntelligentReferralReq extends BaseReq {
//    service:	是	String	服务编号	smarthos.registrationguidance.book.url
    public String service;
    /**
     * The only field is the fixed service name.
     */
    public IntelligentReferralReq(){
        service ="smarthos.registrationguidance.book.url";
    }
}
