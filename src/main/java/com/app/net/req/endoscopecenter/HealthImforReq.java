/*
 * Filters health-education entries by item code, type, parent item and title; the service returns
 * entries with their sublists.
 */
package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

public class HealthImforReq extends BaseReq {

    //体检项目编码
    public String inspectionItem;

    //类型 1是图文
    public String healthInfomationType;

    //宣教父项
    public String healthInfomationServeId;

    //标题
    public String title;

    public String service = "smarthos.endoscopy.health.Infomation.list.and.sublist";

}
