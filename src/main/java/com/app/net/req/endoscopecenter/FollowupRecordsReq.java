/*
 * Requests a patient's follow-up records; its service value is a slash path, not a dotted name.
 */
package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

public class FollowupRecordsReq extends BaseReq {

    //患者id
    public String patientId;
    //使用电子检查关联表
    //	/followup/getFollowupList	随访记录
    public String service = "/followup/getFollowupList";
}
