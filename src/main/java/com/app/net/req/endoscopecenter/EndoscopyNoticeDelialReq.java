/*
 * Queries one surgery-room entry notice by record id or inpatient number through the notice-info
 * service.
 */
package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

public class EndoscopyNoticeDelialReq extends BaseReq {

    //主键id
    public String id;
    //可不传
    public String compatIdcard;
    //住院号
    public String hosInspectionId;
    //	smarthos.endoscopy.notice.info	进入手术室时间通知-指定查询
    public String service = "smarthos.endoscopy.notice.info";


}
