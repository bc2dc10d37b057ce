package com.app.net.res.registered;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Doctor or department entry used for booking; keys not declared here are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class BookDocVo implements Serializable {

    public String docName;

    public String docAvatar;

    public Integer bookDeptId;

    public String docId;

    public String deptId;
    public String deptName;
    /** The department's category: "1" a specialist department. */
    public String deptCategory;


    public Integer bookDocId;

    public Integer bookHosId;




    public String platHosId;

    public String docTitle;
    public String teachTitleName;


    public String docDegree;

    public String docDescription;

    public String docGoodat;

    public String docResume;

    public Integer showIndex;

    public Boolean enable;

    public Boolean autoSync;

    public Integer docBookCount;

    public Date createTime;

    public Integer creator;

    public Date modifyTime;

    public Integer modifier;

    public Boolean isNew;

    public String platDocId;

    public String docSex;


    public String hosName;

    public List<BookScheme> schemes;

    public List<BookSchemeVo> deptSchemeList;


    public String schemeStatus;

    public String schemeDay;


    public boolean isGone;
    //1是已收藏，否则未收藏

    public Integer collectId;
    /**
     * Holds "1" when collected; any other value means not collected.
     */
    public String isCollect;

    public BookScheme bookScheme;


    public String hosLevel;

    public String state;

    /**
     * 获取医生的预约时间
     */
    public BookScheme getScheme() {
        // Returns the cached scheme first, so later changes to deptSchemeList are not seen once a
        // scheme is set.
        if (bookScheme != null)
            return bookScheme;
        // With no scheme groups, bookScheme is still null here, so null is returned.
        if (deptSchemeList == null || deptSchemeList.size() == 0) {
            return bookScheme;
        }

        // Only the first group and its first scheme are used.
        List<BookScheme> schemes = deptSchemeList.get(0).schemeList;
        if (schemes == null || schemes.size() == 0) {
            return bookScheme;
        }
        bookScheme = schemes.get(0);
        // A null list element becomes an empty scheme with numUnlock 0, so callers always get an
        // object once a list exists.
        if (bookScheme == null) {
            bookScheme = new BookScheme();
            bookScheme.numUnlock = 0;
        }
        // Fills a blank deptName from the scheme; this changes the object as a side effect.
        if (TextUtils.isEmpty(deptName)) {
            deptName = bookScheme.deptName;
        }
        return bookScheme;
    }

    public String getStatus() {
        String stats = "";
        // A null schemeStatus throws NullPointerException; an unmatched code returns "".
        switch (schemeStatus) {
            case "0":
                stats = "暂无";
                break;
            case "1":
                stats = "停诊";
                break;
            case "2":
                stats = "已满";
                break;
            case "3":
                stats = "即将";
                break;
            case "4":
                stats = "预约";
                break;
        }
        return stats;
    }





    /**
     * Prefers the doctor name, falls back to the department name, and never returns null.
     */
    public String getName() {
        if (!TextUtils.isEmpty(docName))
            return docName;
        if (!TextUtils.isEmpty(deptName))
            return deptName;

        return "";
    }




    public Integer getBookDocId() {
        // A non-empty docId takes priority and must be numeric, or parseInt throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(docId)) {
            return Integer.parseInt(docId);
        }
        // A bookDocId of 0 counts as absent and becomes null.
        if (bookDocId == null||bookDocId==0) {
            return null;
        }
        return bookDocId;
    }


    /**
     * Treated as an expert only when the name contains the "本院专家" marker.
     */
    public boolean isExpert() {
        return !TextUtils.isEmpty(docName) && docName.contains("本院专家");
    }



}
