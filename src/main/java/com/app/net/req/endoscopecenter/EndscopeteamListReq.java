package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//肠梯队
public class EndscopeteamListReq extends BaseReq {

    //	smarthos.endoscopy.team.list	肠梯队
    public String service = "smarthos.endoscopy.team.list";


}
