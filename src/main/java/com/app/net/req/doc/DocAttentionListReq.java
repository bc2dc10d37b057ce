/*
 * Follow-list request with no parameters; the constructor only assigns the service code.
 */
package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：    关注列表
 */
public class DocAttentionListReq extends BaseReq {
    public String service;
    public DocAttentionListReq(){
        this.service = "nethos.follow.docpat.list";
    }
}
