/*
 * Medical team list request with no parameters beyond the fixed service code.
 */
package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：    医疗团队列表
 */
public class MedicalTeamReq extends BaseReq {
    public String service;
    public MedicalTeamReq(){
        this.service = "smarthos.report.team.list";
    }

}
