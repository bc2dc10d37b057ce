package com.app.net.req.complain;

import com.app.net.req.BaseReq;

import java.util.List;

/**
 * 描述：    补充病历信息
 */
public class SupplementaryInformationReq extends BaseReq {
    /**
     * Adds content and optional attachments to an existing consultation.
     */
    public String service;
    public SupplementaryInformationReq(){
        this.service = "nethos.consult.info.supplement";
    }
//    consultId
//    是	String	咨询订单	12345678
    public String consultId;
//    supplementContent
//    是	String	补充内容	补充内容
    public String supplementContent;
//    attaIdList
//    否	附件列表
    public List<String> attaIdList;
}
