package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//健康宣教
public class HealthInfomationReq extends BaseReq {

    //健康宣教id
    public String id;

    //	smarthos.endoscopy.my.health.infomation.info	我的健康宣教
    public String service = "smarthos.endoscopy.my.health.infomation.info";


}
