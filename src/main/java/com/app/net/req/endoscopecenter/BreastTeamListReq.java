package com.app.net.req.endoscopecenter;

import com.app.net.req.BasePager;

//乳腺团队列表
public class BreastTeamListReq extends BasePager {

    //中心id
    public String specialistCenterId;

    //字典id
    public String dicId;

    //nethos.special.team.all.list	乳腺分滋团队列表（有数据返回，没数据不返回）
    public String service = "nethos.special.team.all.list";


}
