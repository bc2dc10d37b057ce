/*
 * Request for the captcha and id card check service; every field is a String, including both card
 * image fields, and only service has a default value.
 */
package com.app.net.req.register;

import com.app.net.req.BaseReq;

public class CheckIDCardReq extends BaseReq {

    public String service = "nethos.pat.checkcaptchaidcard";
    public String patId;
    //验证码
    public String cid;
    public String captcha;
    public String compatId;
    public String compatIdcard;
    public String compatName;
    public String patIdcard;

    //正反面
    /**
     * png
     返回前端：str样式;base64格式+图片格式
     返回数据库保存：str样式;只保存base64格式
     */
    public String idCardBack;
    public String idCardFront;
    public String idCard;
}
