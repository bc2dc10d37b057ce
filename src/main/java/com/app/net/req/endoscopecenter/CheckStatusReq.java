package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//检查报告，我的检查
public class CheckStatusReq extends BaseReq {
    //人id
    public String patId;
    //就诊卡号（证件号）
    public String compatId;
    //smarthos.endoscopy.list	检查信息
    public String service = "smarthos.endoscopy.list";
}
