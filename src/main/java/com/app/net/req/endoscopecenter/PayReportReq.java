package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//获取检查报告详情
public class PayReportReq extends BaseReq {

    //0 门诊 1住院  	String	否
    public String mediId;
    //检查编号
    public String accessionNumber;

    //nethos.book.image.payreport	获取检查报告详情
    public String service = "nethos.book.image.payreport";


}
