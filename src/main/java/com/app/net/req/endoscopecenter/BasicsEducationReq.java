package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//健康宣教
public class BasicsEducationReq extends BaseReq {

    //体检项目编码
    public String inspectionItem;

    //	smarthos.endoscopy.health.Infomation.list	健康宣教
    public String service = "smarthos.endoscopy.health.Infomation.list";


}
