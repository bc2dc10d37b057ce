/*
 * Adds the applicant's name, gender, avatar and age to a join request, plus a UI selection flag
 * and display helpers.
 */
package com.app.net.res.groupchat;

import android.text.TextUtils;

public class GroupMemberAuditVo extends GroupMemberAudit {
    public String userName;
    public String userGender;
    public String userAvatar;
    public Integer userAge = null;
    public boolean isOption;

    public boolean isDoc() {
        return "DOC".equals(userType);
    }

    public String getInfo() {
        // With a null userAge the result ends in "null岁". A male user aged 30 named "Li" gives "Li
        // 男  30岁".
        return userName+"  "+getSex()+"  "+userAge+"岁";
    }

    public String getSex() {
        String sex = "未知";
        // Only "M" and "F" are mapped. Empty or any other value falls back to "未知".
        if (TextUtils.isEmpty(userGender)) return sex;
        if ("M".equals(userGender)) sex = "男";
        if ("F".equals(userGender)) sex = "女";
        return sex;
    }
}
