/*
 * Summary row for one report with its id, type, requesting clinic, request and review dates and
 * basic patient data; it has the same fields as EcgItemDetailVo, minus the image list.
 */
package com.app.net.res.report;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EcgItemVo implements Serializable {
    public String reportID;//报告编号
    public String patName;//患者姓名
    public String patSex;//患者性别
    public String createDate;//申请时间
    public String confirmDate;//报告审阅日期
    public String applyClinic;//申请科室名称
    public String reportType;//报告类型
    public String patAge;//患者年龄
}
