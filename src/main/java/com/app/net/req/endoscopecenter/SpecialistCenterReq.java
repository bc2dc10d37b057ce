package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//专科首页
public class SpecialistCenterReq extends BaseReq {

    //专科中心id
    public String specialistCenterId;

    //nethos.special.center.index	专科中心信息
    public String service = "nethos.special.center.index";


}
