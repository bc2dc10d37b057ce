/*
 * Request for the picture-and-text consultation return list; consultId is an Integer here, while
 * the other consult requests use a String.
 */
package com.app.net.req.consult;

import com.app.net.req.BaseReq;

/**
 * 描述：    图文咨询带患者返回列表
 */
public class PicConsultReturnBeanReq extends BaseReq {
//    consultId	是	Integer	咨询id	12
    public Integer consultId;
    public String service;


    public PicConsultReturnBeanReq(){
        this.service = "nethos.consult.info.pic.return";
    }
}
