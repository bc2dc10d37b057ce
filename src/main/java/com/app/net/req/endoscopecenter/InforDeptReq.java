package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//咨询类型
public class InforDeptReq extends BaseReq {

    //咨询类型id
    public String bookDeptId;


    //nethos.system.information.dept
    public String service = "nethos.system.information.dept";


}
