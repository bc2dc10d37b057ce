/*
 * Detail of one report: its type and id, patient name, sex and age, clinic, and request and review
 * times. It also carries its images as a list of EcgItemDetailBean entries, each holding Base64
 * data.
 */
package com.app.net.res.report;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EcgItemDetailVo implements Serializable {
    public String reportType;//'报告类型，比如B超'
    public String reportID;//'报告id'
    public String confirmDate;//'审阅时间'
    public String patName;//'姓名'
    public String patSex;//'性别'
    public String patAge;//'患者年龄'
    public String createDate;//'申请时间'
    public String applyClinic;//'科室'
    public List<EcgItemDetailBean> reportImages;//'报告图片'
}
