/*
 * MDT department list request for a hospital and department, carrying a list of GroupPracticeBean
 * entries alongside.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;
import com.app.net.res.registered.GroupPracticeBean;

import java.util.List;

public class MDTDeptReq extends BaseReq {

    public String service="nethos.book.dept.mdt.list";
    public String bookHosId;
    public String bookDeptId;
    public List<GroupPracticeBean> mdtDeptList;
}
