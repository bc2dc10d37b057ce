/*
 * Report detail response on top of BaseResult, holding two lists of TestItemBean groups, one for
 * examination and one for lab test reports.
 */
package com.app.net.res.report;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BodyReportDetail extends BaseResult {
    public List<TestItemBean> examinationDetailsExamination;//检查报告
    public List<TestItemBean> examinationDetailsTest;//检验报告
}
