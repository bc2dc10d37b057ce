package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//进入手术室时间通知设置
public class EndoscopyNoticeOpenReq extends BaseReq {

    //体检项目编码

    public String inspectionItem;
    //住院号
    public String hosInspectionId;
    //可不传

    public String compatIdcard;
    //是否提醒 true提醒
    public boolean remindStatus;
    //检查状态 02===已出检查单
    public String inspectionStatus;

    //	smarthos.endoscopy.notice.open	进入手术室时间通知设置
    public String service = "smarthos.endoscopy.notice.open";


}
