/*
 * Holds one exam summary record from the server and derives display text from its fields. The
 * getters turn carriage returns into newlines and split the summary and suggestion arrays into
 * BodyReportBean title and content pairs. They format dates through DateUtile, passing the current
 * time as the default, and build the colored report date prompt through StringUtile. Every getter
 * rereads the fields on each call, and no state is shared between calls.
 */
package com.app.net.res.report;

import android.text.Spanned;
import android.text.TextUtils;

import com.app.net.res.pat.SysCommonPat;
import com.app.utiles.other.StringUtile;
import com.app.utiles.time.DateUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BodyReportListRes implements Serializable {
    public String bAH;
    public String xINGMING;//姓名
    public String xINGBIE;//性别
    public String tIJIANZD;
    public String tIJIANRQ;
    public String zONGJIANRQ;//总检日期
    public String tIJIANZBM;
    public String tIJIANBM;
    public String zONGJIANXJ;
    public String zONGJIANBM;//总检编码
    public String zONGJIANJY;
    public String fAFANGFS;
    public String fAFANGRQ;//报告日期
    public String zONGJIANYS;//总检
    public String zONGJIANJY1;
    public String sHENHEYS;//审核
    public String sHENHERQ;//审核日期
    public String[] zONGJIANXJS;
    public String[] zONGJIANJYS;
    public String cAOZUOYUAN;//操作员
    public String cAOZUORQ;//操作时间
    public String dANWEITJDBM;
    public String lINGQUR;//领取人
    public String fAFANGR;//发放人
    public SysCommonPat sysCommonPat;

    /**
     * Carriage returns become newlines; null or empty summary text returns the fixed error string
     * instead.
     */
    public String getCheckResult() {
        return !TextUtils.isEmpty(zONGJIANXJ) ? zONGJIANXJ.replaceAll("\r", "\n") : "系统出错";
    }

    /**
     * One bean is added per entry even when no title matches, so the result has as many items as
     * zONGJIANXJS.
     */
    public List<BodyReportBean> getList() {
        if (zONGJIANXJS == null) {//返回new ArrayList<>();
            return new ArrayList<>();
        }
        List<BodyReportBean> list = new ArrayList<>();
        for (String s : zONGJIANXJS) {
            BodyReportBean bean = new BodyReportBean();
            // Entity fragments become newlines and semicolons are dropped before matching, so the
            // title pattern sees the cleaned text.
            s = s.replaceAll("&#xd", "\n");
            s = s.replaceAll(";", "");
            // Matches a leading number, one dot, then the shortest run up to the first full-width
            // or ASCII colon; e.g. "1.Liver: fatty" gives title "1.Liver:" and content " fatty".
            String regex = "^\\d+\\.{1}.*?[：:]";//注意：：是中文还是英文
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(s);
            // The pattern is anchored with ^ and has no multiline flag, so this loop runs at most
            // once; with no match, title and content stay null.
            while (m.find()) {
                String key = m.group();
                bean.title = key;
                bean.content = s.substring(m.end(), s.length());
            }

            list.add(bean);
        }
        return list;
    }

    /**
     * Each entry is split on the "&#xd;" marker: the first piece becomes the title, and the
     * remaining pieces are joined with no separator as content.
     */
    public List<BodyReportBean> getSuggestList() {
        if (zONGJIANJYS == null) {
            return new ArrayList<>();
        }
        List<BodyReportBean> list = new ArrayList<>();
        for (String s : zONGJIANJYS) {
            String[] strings = s.split("&#xd;");
            // split drops trailing empty pieces, so an entry made only of markers gives zero
            // pieces and is skipped, while an empty entry still yields a bean with an empty title.
            if (strings.length == 0) {
                continue;
            }
            BodyReportBean Bean = new BodyReportBean();
            Bean.title = strings[0];
            String content = "";
            for (int i = 1; i < strings.length; i++) {
                content += strings[i];
            }
            Bean.content = content;
            list.add(Bean);
        }
        return list;
    }

    public String getSummary() {
        // Both dates go through stringToDate with the current time as the default argument, then
        // are formatted as year-month-day.
        String createtime = DateUtile.getDateFormat(DateUtile.stringToDate(zONGJIANRQ, new Date(System.currentTimeMillis())), DateUtile.DATA_FORMAT_YMD);
        String rcreateTime = DateUtile.getDateFormat(DateUtile.stringToDate(sHENHERQ, new Date(System.currentTimeMillis())), DateUtile.DATA_FORMAT_YMD);
        return "总检医生：" + zONGJIANYS + "\n" + "审核医生：" + sHENHEYS + "\n" +
                "总检日期：" + createtime + "\n" +
                "审核日期：" + rcreateTime;
    }

    public String getDocSuggest() {
        // Null or empty advice gives a fixed default sentence; otherwise carriage returns become
        // newlines.
        if (TextUtils.isEmpty(zONGJIANJY)) {
            return "合理饮食，注意作息";
        } else {
            return zONGJIANJY.replaceAll("\r", "\n");
        }
    }

    public String getPatInfo() {
        // Joins name, gender and age with two spaces; returns "" when no patient is attached.
        if (sysCommonPat == null) return "";
        return sysCommonPat.compatName + "  " + sysCommonPat.getCompatGender() + "  " + sysCommonPat.compatAge;
    }

    public Spanned getReportDate() {
        String createtime = DateUtile.getDateFormat(DateUtile.stringToDate(fAFANGRQ, new Date(System.currentTimeMillis())), DateUtile.DATA_FORMAT_YMD);
        // Three segments are paired by index with three colors, and the middle one carries the
        // formatted report date in the highlight color; StringUtile renders them as a Spanned.
        String[] texts = {"以下是我的体检异常描述（", "报告日期为" + createtime, "，您可在第一栏的院内报告中查看我的具体检报告):"};
        String[] colors = new String[]{"#999999", "#f7614d", "#999999"};
        return StringUtile.getColorHtml(colors, texts);
    }

    public String getReportDateText() {
        // Plain text form of getReportDate, with the same date handling but no colors.
        String createdDate = DateUtile.getDateFormat(DateUtile.stringToDate(fAFANGRQ, new Date(System.currentTimeMillis())), DateUtile.DATA_FORMAT_YMD);
        return "以下是我的体检异常描述（报告日期为" + createdDate + "您可在第一栏的院内报告中查看我的具体检报告):";
    }


    public String getPs() {
        // Fixed five point notice that reads no field.
        String msgContent = "温馨提示：\n1.体检结论仅根据本次所检项目结果所做，可能难以全面反映您的健康状况。"
                + "\n2.您过去所患的疾病，因这次体检范围所限未能发现到的情况，仍按原诊断及治疗。"
                + "\n3.查出的疾病请及时到专科就诊治疗。"
                + "\n4.若需复查相关异常体检指标，或有不明之处可来国际保健中心一楼健康咨询门诊，我们将提供优质的健康保健指导。"
                + "\n5.为了尊重和保护您的个人隐私，本保健中心在每一份体检报告上都粘有封口带，请您在取到体检报告后确认封口带的完整性。";
        return msgContent;
    }
}
