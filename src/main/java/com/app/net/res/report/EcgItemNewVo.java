package com.app.net.res.report;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Report record linking outpatient or inpatient visit numbers to a report, with a PDF path for
 * viewing the full document.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EcgItemNewVo implements Serializable {
    public String inHospitalNo;//住院流水号
    public String outHospitalNo;//门诊挂号流水号
    public String reportID;//报告编号
    public String patientID;//患者编号
    public String patName;//患者姓名
    public String patSex;//患者性别
    public String patBirthday;//出生日期
    public String applyDoctor;//申请医师
    public String applyClinic;//申请科室
    public String applyDT;//申请时间
    public String reportDoctor;//报告医师
    public String auditDoctor;//审核医师
    public String reportDT;//报告时间
    public String auditDT;//审核时间
    public String reportType;//报告类型
    public String examItemName;//检查项目名称
    public String pdfPath;
    public String diagnose;//诊断结果
}
