package com.app.net.req.statistics;

import com.app.net.req.BaseReq;

/**
 * 获取页面显示次数和用户数
 */
public class StatReq extends BaseReq {

    /* 数据访问次数枚举(必填) */
    public String dataVisitCountEnum = "";
}
