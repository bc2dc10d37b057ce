/*
 * Fetches the detail of one team report item by id; the constructor fixes the service code sent.
 */
package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：    详情
 */
public class DetailTeamReq extends BaseReq {
    public String service;
    public DetailTeamReq(){
        this.service = "smarthos.team.report.team.item.detail";
    }
//    id	是	服务id	0
    public String id;
}
