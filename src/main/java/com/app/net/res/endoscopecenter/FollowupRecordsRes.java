/*
 * JSON data holder for one follow-up record; every field, including followupTime and
 * followupStatus, is kept as a string, so no date or status parsing happens here.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FollowupRecordsRes implements Serializable {
  public String taskId;//随访任务id
  public String surveyId;//问卷id
  public String surveyTitle;//问卷标题
  public String customerId;//普通用户id
  public String customerName;//普通用户姓名
  public String customerIDCard;//普通用户身份证号
  public String followupStatus;//随访状态
  public String followupTime;//随访时间
}
