package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//检查首页
public class CheckBodyCenterReq extends BaseReq {
    //smarthos.healthcheck.app.pat.index	体检中心首页
    public String service = "smarthos.healthcheck.app.pat.index";
}
