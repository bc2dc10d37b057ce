package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：    免费 咨询去广播
 */
public class DocFreeShareReq extends BaseReq {
    /**
     * freeClinicId names the free consultation to share.
     */
    public String service;
    public DocFreeShareReq(){
        this.service = "nethos.consult.free.share";
    }
//    freeClinicId	是	String	咨询id	0
    public String freeClinicId;
}
