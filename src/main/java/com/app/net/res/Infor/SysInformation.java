/*
 * News or information item bound by Jackson, with an embedded SysDoc and view count defaulting to
 * 0. delHtmlTag derives a plain-text form of content for display.
 */
package com.app.net.res.Infor;

import com.app.net.res.doc.SysDoc;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysInformation implements Serializable {
    public String id;
    public String typeId;
    public String newsType;
    public String newId;
    public String deptCode;
    public String imgUrl;
    public String title;
    public String content;
    public String sourceName;
    public String sourceUrl;
    public String healthInfomationId;
    public String titleCoverImg;
    public String creator;
    public Date createTime;
    public String modifier;
    public Date modifyTime;
    public Boolean top;
    public Boolean enable;
    public int viewCount=0;
    public Integer showIndex;
    public SysDoc sysDoc;
    public String inspectionItem;
    public String tempItemName;
    public String creatorName;

    public String delHtmlTag() {
        String htmlStr = content; //含html标签的字符串
        // The class "[.[^>]]" is a union that matches any character except '>', so each "<...>"
        // tag is removed whole. For example, "<p>a b</p>" becomes "a b".
        String regEx_html = "<[.[^>]]*>";
        htmlStr = htmlStr.replaceAll(regEx_html,"");
        // Only plain U+0020 spaces are removed, so the result from "a b" is "ab"; tabs and
        // newlines stay.
        htmlStr = htmlStr.replaceAll(" ","");
        return htmlStr;
    }
}
