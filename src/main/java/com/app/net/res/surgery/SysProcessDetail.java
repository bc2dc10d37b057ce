/*
 * Bound process-step template whose text is turned into colored rich text for a patient.
 */
package com.app.net.res.surgery;

import com.app.utiles.other.StringUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysProcessDetail implements Serializable {


    /**
     * id : (String)主键ID
     * moduleCode : (String)模块代码
     * statusCode : (String)操作代码
     * sortNum : (Integer)排序
     * informationTitle : (String)信息提醒标题
     * processDetailContent : (String)流程图标记详情内容
     * linkAddress : (String)链接地址
     * isLink : (Boolean)是否有链接
     * isRead : (Boolean)是否已读
     * linkImg : (String)链接按钮图样
     * linkType : (String)链接类型
     * linkName : (String)链接名称
     * creatorId : (String)创建者ID
     * createTime : (Date)创建时间
     * creatorType : (String)创建者类型
     * modifierId : (String)修改者ID
     * modifyTime : (Date)修改时间
     * modifierType : (String)修改者类型
     */

    public String id;
    public String moduleCode;
    public String statusCode;
    public Integer sortNum;
    public String informationTitle;
    public String processDetailContent;
    public String linkAddress;
    public Boolean isLink;
    public Boolean isRead;
    public String linkImg;
    public String linkType;
    public String linkName;
    public String creatorId;
    public Date createTime;
    public String creatorType;
    public String modifierId;
    public Date modifyTime;
    public String modifierType;


    /**
     * Replaces $DATE$ with date, then splits on '['. With exactly one '[', the text needs a ']'
     * after it. The method builds up to four colored parts: patientName plus the prefix in
     * #333333, the bracket text in #0893FF, the remainder in #333333, and any {…} text in #e94746.
     * For example, "Op on [D] done {late}" gives "Op on ", "D", " done ", "late". Text after '}'
     * is dropped. With no '[' or with several, only the {…} part is colored. processDetailContent
     * must not be null.
     */
    public CharSequence getProcessDetailContent(String date, String patientName) {
        String content = processDetailContent.replace("$DATE$", date);
        String[] ss = content.split("\\[");
        if (ss.length == 2) {
            // The -1 limit keeps a trailing empty string, so ss1[1] still exists when ']' ends the
            // text.
            String[] ss1 = ss[1].split("\\]", -1);
            if (content.indexOf("{") == -1) {
                return StringUtile.getColorHtml(new String[]{"#333333", "#0893FF", "#333333"}, new String[]{patientName + ss[0], ss1[0], ss1[1]});
            } else {
                String color = content.substring(content.indexOf("{")+1, content.indexOf("}"));
                return StringUtile.getColorHtml(new String[]{"#333333", "#0893FF", "#333333", "#e94746"}, new String[]{patientName + ss[0], ss1[0], ss1[1].substring(0, ss1[1].indexOf("{")), color});
            }
        } else {
            if (content.indexOf("{") == -1) {
                return patientName + content;
            } else {
                String color = content.substring(content.indexOf("{") + 1, content.indexOf("}"));
                String taile = content.substring(0, content.indexOf("{"));
                return StringUtile.getColorHtml(new String[]{"#333333", "#e94746"}, new String[]{patientName + taile, color});
            }
        }
    }

    /**
     * Returns linkName only when isLink is true, and an empty string otherwise. isLink is unboxed,
     * so it must be non-null.
     */
    public String getLinkName() {
        String linkName = "";
        if (isLink) {
            linkName = this.linkName;
        } else {
            linkName = "";
        }
        return linkName;
    }

}
