package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//咨询类型
public class InforSingleReq extends BaseReq {

    //专科名称
    public String typeName;


    //nethos.system.information.sys.single
    public String service = "nethos.system.information.sys.single";


}
