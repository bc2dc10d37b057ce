/*
 * Hot department list request; it carries only the service code assigned in the constructor.
 */
package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：    热门科室列表
 */
public class HotDeptListReq extends BaseReq {
    public String service;
    public HotDeptListReq(){
        this.service = "nethos.system.hotstddept.list";
    }

}
