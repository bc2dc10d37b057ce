package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//设置付款
public class PayImageReq extends BaseReq {

    //检查编号 	111111
    public String accessionNumber;
    //用户ID
    public String compatId;
    //	支付成功跳转返回页面  	123
    public String returnUrl;


    //nethos.book.image.pay.v3		设置付款情况
    public String service = "nethos.book.image.pay.v3";


}
