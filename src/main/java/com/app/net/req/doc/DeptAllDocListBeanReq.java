/*
 * Paged list of the doctors in one booking department, selected by bookDeptId; the constructor
 * fixes the service code.
 */
package com.app.net.req.doc;

import com.app.net.req.BasePager;

/**
 * 描述：    科室医生列表（模板）
 */
public class DeptAllDocListBeanReq extends BasePager {
    public String service;
    public DeptAllDocListBeanReq(){
        this.service ="nethos.doc.book.dept.list";
    }
    public String bookDeptId	;
}
