package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//健康宣教

public class HealthEducationReq extends BaseReq {
    //bAH
    public String bAH;

    //就诊卡号
    public String compatId;

    //	smarthos.endoscopy.my.health.infomation.list	我的健康宣教
    public String service = "smarthos.endoscopy.my.health.infomation.list";


}
