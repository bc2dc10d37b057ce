package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//住院床位查询
public class HospitalizedListReq extends BaseReq {

    //	nethos.hospitalized.application.hos.list	住院预约
    public String service = "nethos.hospitalized.application.hos.list";


}
