/*
 * Booking order request: picks a number within a schedule for a patient, with captcha, record
 * number, date and half-day.
 */
package com.app.net.req.registered;

import com.app.net.req.BaseReq;
import com.app.net.res.registered.GroupPracticeBean;

import java.util.List;

public class OrderReq extends BaseReq {

    public String service="nethos.book.order.register";
    public Integer bookNumId; // 训号
    public Integer numId;//号Bookdoc id
    public String patId; // ID
    public String compatId; // 就诊人id
    public String date;
    public String captcha; // 验证码（从获取验证码接口获取）
    public String bah; // 病案号
    public Integer deptid; // 科室id
    public Integer bookHosId;//医院ID
    public Integer bookSchemeId; // 排班ID
    public String ampm;
    public Integer docid; // 医生id
    public String registeType;
    /**
     * Optional GroupPracticeBean list, the same element type MDTDeptReq carries; stays null unless
     * the caller sets it.
     */
    public List<GroupPracticeBean> mdtDeptList;
}
