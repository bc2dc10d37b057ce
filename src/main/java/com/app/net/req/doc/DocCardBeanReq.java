package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：    医生个人简介
 */
public class DocCardBeanReq extends BaseReq {
    /**
     * Fetches the card of the doctor given by docId.
     */
    public String service;
    public DocCardBeanReq(){
        this.service = "nethos.doc.card";
    }
//    docId	是	String	医生id	xxx
    public String docId;
}
