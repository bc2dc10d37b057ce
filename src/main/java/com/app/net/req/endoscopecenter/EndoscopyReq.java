package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//电子检查首页
public class EndoscopyReq extends BaseReq {
    //	smarthos.endoscopy.app.index	电子检查首页
    public String service = "smarthos.endoscopy.app.index";
}
