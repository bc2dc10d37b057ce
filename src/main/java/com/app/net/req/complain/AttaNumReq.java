package com.app.net.req.complain;

import com.app.net.req.BaseReq;

/**
 * 描述：    咨询详情中携带的附件数量
 */
public class AttaNumReq extends BaseReq {
    /**
     * Asks only for a count of attachments on one consultation.
     */
    public String service;
    public AttaNumReq(){
        this.service = "nethos.consult.atta.num";
    }
    public String consultId;//	consultId 是	String	咨询订单	12345678
}
