/*
 * Represents one chat message and derives what the chat view shows from its type, level and
 * attachments. Attachment-based accessors read the first entry of attaList and fall back to
 * localityPath when the list is null or empty. Article and surgery payloads are parsed lazily from
 * replyContent and cached in chatArticle and chatSurgeryBean.
 */
package com.app.net.res.consult;

import android.text.TextUtils;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.doc.ChatArticle;
import com.app.net.res.doc.ChatSurgeryBean;
import com.app.net.res.groupchat.GroupMemberVo;
import com.app.net.res.pat.SysPat;
import com.app.utiles.other.Json;
import com.app.utiles.other.NumberUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultMessageVo {
    public String messageId;

    public String consultId;

    public String compatId;

    public String replyContent;

    public Date replyTime;

    public Boolean hasAtta;

    public String replierType;
    
    public int sendType;

    public String replierId;
    
    public String sendId;

    public Boolean isRead;

    public Boolean enable;

    public List<SysAttachment> attaIdList;

    public List<SysAttachment> attaList;

    public String replierName;

    public String replierAvatar;

    /**
     * Creates attaList on first use and clears is7NError, so adding an attachment resets any
     * earlier submit-failure flag.
     */
    public void addImage(SysAttachment attachment) {
        if (attaList == null)
            attaList = new ArrayList<>();
        is7NError = false;
        attaList.add(attachment);
    }

    public String getAttachmentUrl() {
        if (attaList == null || attaList.size() == 0)
            return localityPath;
        return attaList.get(0).url;
    }

    /**
     * Parses replyContent as JSON only when msgType is ARTICLE and nothing is cached yet. In any
     * other case, or when parsing yields null, an empty ChatArticle is cached, and later calls
     * return that same object without parsing again. getSurgery does the same for SURGERY_MISSION.
     */
    public ChatArticle getArticle() {
        if (msgType.equals("ARTICLE") && chatArticle == null)
            chatArticle = Json.json2Obj(replyContent, ChatArticle.class);
        if (chatArticle == null)
            chatArticle = new ChatArticle();
        return chatArticle;
    }

    public ChatSurgeryBean getSurgery() {
        if (msgType.equals("SURGERY_MISSION") && chatSurgeryBean == null)
            chatSurgeryBean = Json.json2Obj(replyContent, ChatSurgeryBean.class);
        if (chatSurgeryBean == null)
            chatSurgeryBean = new ChatSurgeryBean();
        return chatSurgeryBean;
    }

    /**
     * Returns 6 for SYS, 1 when replierId equals the given patient's patId, and 3 for anyone else.
     */
    public int getReplierType(SysPat pat) {
        if ("SYS".equals(replierType))
            return 6;
        else if (pat.patId.equals(replierId))
            return 1;
        else
            return 3;
    }

    public String getTeamReplierName() {
        if (TextUtils.isEmpty(replierName))
            return "未知";
        else return replierName;
    }

    /**
     * For PAT repliers only the first character is kept and "**" is appended. getTeamReplierName
     * returns the same name unmasked.
     */
    public String getReplierName() {
        if (TextUtils.isEmpty(replierName))
            return "未知";
        else if ("PAT".equals(replierType))
            return replierName.substring(0, 1) + "**";
        else return replierName;
    }

    /**
     * 消息类型    TEXT文字   IMAGE图片   AUDIO语音    ARTICLE科普       SHARE_CARD分享名片 PRESCRIPTION处方  MEDICAL_RECORD病历单  URL链接   VIDEO视频  CARD_MESSAGE卡片消息
     */
    public String msgType;

    //USER会话列表  TEAM团队会话列表 CONSULT咨询
    public String msgLevel;

    public String localityPath;

    public String getAttaId() {
        if (attaList != null && attaList.size() != 0)
            return attaList.get(0).attaId;
        return "";
    }

    /**
     * 消息管理等级 NORMAL普通 VIP特需
     */
    public String memLevel;

    //提交是否有失败
    public boolean is7NError;

    /**
     * Holds at most one id, that of the first attachment.
     */
    public List<String> getIdList() {
        List<String> ids = new ArrayList<>();
        if (attaList != null && attaList.size() != 0)
            ids.add(getAttaId());
        return ids;
    }

    public String getImageUrl() {
        if (attaList == null || attaList.size() == 0)
            return localityPath;
        return attaList.get(0).url;
    }

    public ArrayList<String> getUrls() {
        ArrayList<String> list = new ArrayList<>();
        if (attaList == null || attaList.size() == 0)
            return list;
        for (int i = 0; i < attaList.size(); i++)
            list.add(attaList.get(i).url);
        return list;
    }

    /**
     * An empty msgType reads as TEXT. Otherwise only msgLevel USER keeps the real type, and TEAM,
     * CONSULT or any other level is reported as SYS.
     */
    public String getMsgType() {
        if (TextUtils.isEmpty(msgType))
            return "TEXT";
        if (msgLevel.equals("USER"))
            return msgType;
        else
            return "SYS";
    }

    /**
     * Text-like types return replyContent as is. IMAGE, AUDIO and DOCUMENT return the first
     * attachment URL or localityPath. Any type not listed, such as SURGERY_MISSION, gives "".
     */
    public String getReplyContent() {
        if (TextUtils.isEmpty(msgType))
            return "消息异常";
        String newData = "";
        switch (msgType) {
            case "TEXT":
            case "ARTICLE":
            case "PRESCRIPTION":
            case "MEDICAL_RECORD":
            case "URL":
            case "SHARE_CARD":
            case "VIDEO":
            case "CARD_MESSAGE":
                newData = replyContent;
                break;
            case "IMAGE":
            case "AUDIO":
            case "DOCUMENT":
                newData = getAttachmentUrl();
                break;
        }
        return newData;
    }

    public ChatArticle chatArticle;

    public ChatSurgeryBean chatSurgeryBean;

    public GroupMemberVo groupMember;

    //语音时长
    public String duration;

    /**
     * The value is divided by 1000 and then treated as seconds. "75000" gives 75 seconds, shown as
     * 1′15″, and "60000" gives 1′ with no seconds part. Anything under one second, or text
     * NumberUtile reads as 0, gives "".
     */
    public String getDuration() {
        if (TextUtils.isEmpty(duration))
            return "";
        String strTime = "";
        int time = NumberUtile.getStringToInt(duration, 0) / 1000;
        int min = time / 60;
        String sec = (time % 60) + "";
        if (min > 0)
            strTime += min + "′";
        if (time % 60 > 0)
            strTime += sec + "″";
        return strTime;
    }
}
