package com.app.net.req.coupon;

import com.app.net.req.BaseReq;

/**
 * 描述：    活动状态获取
 */
public class ActivityStateReq extends BaseReq {
    public String service;
//    userScene	是	String	使用场景	INVITE_REGISTER    邀请好友
    public String userScene;
    /**
     * userScene defaults to the invite scene; callers may overwrite it.
     */
    public ActivityStateReq(){
        service = "smarthos.coupon.activity.status";
        userScene = "INVITE_REGISTER";
    }
}
