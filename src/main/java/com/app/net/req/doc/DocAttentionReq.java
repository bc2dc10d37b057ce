package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：    关注科主任
 */
public class DocAttentionReq extends BaseReq {
    /**
     * Follows the doctor given by docId.
     */
    public String service;
    public DocAttentionReq(){
        this.service = "nethos.follow.dp.add";
    }

//    docId	是	String	医生id	0xxx
    public String docId;
}
