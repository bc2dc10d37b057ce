package com.app.net.req.statistics;

import com.app.net.req.BaseReq;

/**
 * 访问次数
 */
public class StatVisitReq extends BaseReq {

    /** 模块类型 */
    public String moduleType;

    /** 访问内容 */
    public String remark;
}
