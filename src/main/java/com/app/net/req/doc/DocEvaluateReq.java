package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：    咨询评价
 */
public class DocEvaluateReq extends BaseReq {
//    consultId	是	String	咨询id	conf0120000005
    public String consultId;
//    score	是	String	评价级别 1-5	5
    public String score;
//    content	是	String	评价内容	
    public String content;
    /**
     * score is a string holding 1 to 5.
     */
    public String service;

    public DocEvaluateReq(){
        this.service = "nethos.consult.info.comment";
    }
}
