/*
 * Team specialty service list request; it carries only the service code set in the constructor.
 */
package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：    团队专科服务列表
 */
public class SpecializedReq extends BaseReq {
    public String service;
    public SpecializedReq(){
        this.service = "smarthos.report.team.serve.list";
    }
}
