package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//健康宣教
public class BasicsEducationItemReq extends BaseReq {

    //健康宣教id
    public String healthInfomationId;

    //	smarthos.endoscopy.health.sys.Infomation.list	健康宣教
    public String service = "smarthos.endoscopy.health.sys.Infomation.list";


}
