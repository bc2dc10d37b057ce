/*
 * Paged request for the services under one doctor, chosen by doctorId; the constructor sets the
 * service code.
 */
package com.app.net.req.doc;

import com.app.net.req.BasePager;

/**
 * 描述：    获取医生下面服务集合
 */
public class DocServeListReq  extends BasePager {
//    医生id	0xx
    public String doctorId;
    public String service;
    public DocServeListReq(){
        this.service = "smarthos.card.info.doc.serve";
    }

}
