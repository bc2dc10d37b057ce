/*
 * Highlighted department list request; it has no parameters beyond the service code set at
 * construction.
 */
package com.app.net.req.doc;

import com.app.net.req.BaseReq;

/**
 * 描述：   亮点科室
 */
public class DeptListBeanReq extends BaseReq {
    public String service;
    public DeptListBeanReq(){
        this.service = "nethos.system.gbdept.list";
    }

}
