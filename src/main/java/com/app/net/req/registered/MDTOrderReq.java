package com.app.net.req.registered;

import com.app.net.req.BaseReq;

/**
 * Registers an order with the same service name as OrderReq, but without registeType or
 * mdtDeptList.
 */
public class MDTOrderReq extends BaseReq {

    public String service="nethos.book.order.register";
    public Integer bookNumId; // 训号
    public Integer numId;//号Bookdoc id
    public String patId; // ID
    public String compatId; // 就诊人id
    public String captcha; // 验证码（从获取验证码接口获取）
    public String bah; // 病案号
    public Integer deptid; // 科室id
    public Integer bookHosId;//医院ID
    public Integer bookSchemeId; // 排班ID
    /**
     * Date and half day of the schedule being booked, sent alongside bookSchemeId.
     */
    public String date;
    public String ampm;
    public Integer docid; // 医生id

}
