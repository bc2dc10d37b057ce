/*
 * Carries consultation edits between screens as a Serializable object, grouped by the page that
 * updates them: basic patient details, department choice, and the request object that is sent on
 * submit.
 */
package com.app.net.res.consult;

import com.app.net.req.consult.AddConsultBeanReq;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPatVo;

import java.io.Serializable;

// 健康档案里点击以下按钮进行更新不同步骤的信息
public class UpConsultInfo implements Serializable {
    public UpConsultInfo(){}
//    更多问诊信息id
    public String consultId;

//    基本信息页面修改更新
    public SysCommonPatVo selectPat;
    public String sex;
    public String illName;
    public String illTime;
    public Boolean diagnosisStatus;//是否就过诊
    public Boolean seeDocStatus;//是否就过医

//    科室页面更新
    public String deptId;
    public String teamId;
    /**
     * Primitive, so it reads false until a caller sets it.
     */
    public boolean isRecipe;//是否是续方
    public SysDoc sysDoc;
    public AddConsultBeanReq addConsultBeanReq;//该对象是提交接口的实体类


}
