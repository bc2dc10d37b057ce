package com.app.net.req.complain;

import com.app.net.req.BasePager;

/**
 * 描述：    投诉列表
 */
public class ComplainReq extends BasePager {
//    feedbackId
//    问题id
    public String feedbackId;
}
