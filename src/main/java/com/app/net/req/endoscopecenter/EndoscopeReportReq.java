package com.app.net.req.endoscopecenter;

import com.app.net.req.BaseReq;

//检查报告
public class EndoscopeReportReq extends BaseReq {

    //易签宝ID
    public String YQBS;
    //就诊卡类型
    public String NHECK_TYPE;
    //就诊卡号
    public String compatId;
    //姓名
    public String NAME;
    //患者id
    public String patId;
    //身份证号
    public String IDCARD;
    //电话号码 ***可不传
    public String PHONENUM;
    //报告状态   **可不用传
    public String BGZT;
    //检查就诊状态 **可不用传
    public String JCZT;
    //开单科室  **可不用传
    public String SQKS;
    //预约日期  **可不用传
    public String YYRQ;
    //报告日期  **可不用传
    public String BGRQ;
    //开单日期  **可不用传
    public String CJRQ;
    //	zheer.yygh.ApiJyjcService.checkList	检查报告
    public String service = "zheer.yygh.ApiJyjcService.checkList";
}
