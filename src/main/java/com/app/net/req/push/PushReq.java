package com.app.net.req.push;

import com.app.net.req.BaseReq;

public class PushReq extends BaseReq {

    //关联ID
    public String id;
    //当前状态 true 接收推送 false 关闭推送
    public boolean pushStatus;
    //模块类型 HOS 医院 UCT用户中心 FOC 微信公众号
    public String  moduleType;
    //通知类型
    public String noticeType;
}
