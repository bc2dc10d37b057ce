/*
 * Holds the identifiers of one examination for the image-access service; each field is a String
 * that stays null until set.
 */
package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//检查箱查询
public class CheckDicomReq extends BaseReq {
    //门诊住院类别
    public String mediId;
    //检查编号 11
    public String accessionNumber;
    //检查studyPk 11
    public String studyPk;
    //zzcaseid  select 111
    public String hospitalId;
    //身份证号
    public String patientId;
    public String service = "nethos.book.image.access";
}
