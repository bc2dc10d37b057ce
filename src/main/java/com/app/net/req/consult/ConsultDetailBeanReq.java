/*
 * Requests one consultation's detail by consultId; the constructor sets the service code every
 * instance sends.
 */
package com.app.net.req.consult;

import com.app.net.req.BaseReq;

/**
 * 描述：    咨询省略详情
 */
public class ConsultDetailBeanReq extends BaseReq {
    public String service;
    public ConsultDetailBeanReq(){
    this.service = "nethos.consult.info.detail";
    }
    public String consultId	;
}
