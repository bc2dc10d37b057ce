/*
 * Submits a new hospitalization application: applicant name, phone, symptom description, card and
 * ID-card numbers, attachment ids as a list of strings, and preferred hospital and doctor ids.
 */
package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

import java.util.List;

public class HospitalizedApplyReq extends BaseReq {
    //住院申请人

    public String applicationName;

    //用户手机号
    public String applicationMobile;

    //住院申请病症描述,病症描述
    public String applicationContent;


    //附件id列表
    public List<String> attaIdList;


    //就诊卡号
    public String compatId;
    //身份证号
    public String applicationIdcard;

    //hopeHosId
    public String hopeHosId;
    //hopeDocId
    public String hopeDocId;

    //nethos.hospitalized.application.issue	住院申请
    public String service = "nethos.hospitalized.application.issue";

}
