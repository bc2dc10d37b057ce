/*
 * Jackson-bound holder for one reminder message: the ward it belongs to, a link title and address,
 * and the reminder's time, type and content, all as strings. Unknown JSON properties are skipped.
 */
package com.app.net.res.sickroom;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DayMessageBean implements Serializable {
    public String compatId;
    public String compatName;
    public String linkTitle; //链接标题（访问链接时的标题）
    public String linkUrl;//链接地址

    public String noticeTime; //提醒时间
    public String noticeType;//提醒类型
    public String noticeContent;//提醒内容

    public String type;
    public String url;
    public String urlTopicType;
}
