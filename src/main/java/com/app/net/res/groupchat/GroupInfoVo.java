/*
 * Extends the group record with view data: the current member, matched search key, doctors, last
 * reply details, unread and member counts, and sub-groups. Its helpers build the text a list row
 * shows.
 */
package com.app.net.res.groupchat;

import android.text.Spanned;
import android.text.TextUtils;

import com.app.net.res.doc.SysDoc;
import com.app.utiles.other.StringUtile;

import java.util.List;

public class GroupInfoVo extends GroupInfo {

    public GroupMemberVo groupMember;
    public String keyName;
    public List<SysDoc> docList;
    public String lastReplyContent;
    public String lastReplyAvatar;
    public String lastReplyName;
    public int noReadCount;
    public Integer memberTotal;
    public boolean haveRead;
    public List<ChatGroupVoListBean> chatGroupVoList;

    /**
     * Returns null when either string is empty or the key is shorter than the search text.
     * Otherwise it colours the key's first searchText.length() characters blue, after a grey
     * label. For example, keyName "ABCD" with searchText "AB" gives the parts "包含:", "AB", "CD".
     */
    public Spanned getColorName(String searchText) {
        if (TextUtils.isEmpty(keyName) || TextUtils.isEmpty(searchText)) {
            return null;
        }
        if (keyName.length() < searchText.length()) return null;
        String red = keyName.substring(0, searchText.length());
        String black = keyName.substring(searchText.length());
        return StringUtile.getColorHtml(new String[]{"#333333", "#2E83FF", "#333333"}, new String[]{"包含:", red, black});
    }

    /**
     * 最后一条回复
     */
    public CharSequence getLastContent(String hosUserId) {
        if (TextUtils.isEmpty(lastReplyContent)) return "";
        // Replies of type "SYS" are shown without a sender prefix.
        if ("SYS".equals(lastReplierType))
            return lastReplyContent;
        // hosUserId must not be null. The current user's own reply shows bare; any other reply
        // shows as "lastReplyName:content".
        return hosUserId.equals(lastReplierId)?lastReplyContent:lastReplyName+":"+lastReplyContent;
    }

    /**
     *  判断是不是群组的管理员
     */
    public boolean isAdministrator() {
        return true;
    }

    public String getMemberStr() {
        // The number is concatenated directly, so a null memberTotal appears as the text "null".
        return "共 "+memberTotal+" 人";
    }

}
