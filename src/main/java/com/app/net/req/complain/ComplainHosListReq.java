/*
 * Paged request for the complaint hospital list; it carries only the fixed service code.
 */
package com.app.net.req.complain;

import com.app.net.req.BasePager;

/**
 * 描述：    投诉医院列表
 */
public class ComplainHosListReq extends BasePager {
    public String service;

    public ComplainHosListReq(){
        this.service = "nethos.feedback.hos.list";
    }
}
