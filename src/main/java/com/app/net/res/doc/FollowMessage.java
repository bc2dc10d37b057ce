/*
 * Holds one follow-up chat message as mapped from JSON, with helpers that turn its raw fields into
 * display text. getMsg maps the message type to a bracketed placeholder for media and other
 * non-text kinds and otherwise falls back to the message text. getAttachmentUrl prefers a local
 * file path over the attached upload's URL. getDuration formats a millisecond string as minutes
 * and seconds. addImage attaches an upload and clears the is7NError flag.
 */
package com.app.net.res.doc;

import android.text.TextUtils;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultBean;
import com.app.utiles.other.NumberUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FollowMessage implements Serializable {
    public String messageId;

    public String followId;
    public String sendId;

    public String msgSenderId;//发送方ID
    public String msgSenderType;//发送方类型

    public String msgReceiverId;//接收方ID
    public String msgReceiverType; //接收方类型

    public String msgType;//消息类型
    public String msgText;//消息文本

    public String duration;//时长（毫秒）

    public String attaId;//附件ID
    public boolean is7NError;

    public int sendType;
    /**
     * Returns true when msgType appears in getMsgTypeList; a null msgType is never in that list,
     * so it gives false.
     */
    public boolean isKnowMsgType(){
        for (int i = 0; i < getMsgTypeList().size(); i++) {
            if (getMsgTypeList().contains(msgType)){
                return true;
            }
        }
        return false;
    }
    /**
     * Builds a fresh list on each call, so a caller may change it without affecting later calls;
     * "VEDIO", which getMsg accepts, is not in it.
     */
    public List<String> getMsgTypeList(){
        List<String> list = new ArrayList<>();
        list.add("TEXT");
        list.add("IMAGE");
        list.add("AUDIO");
        list.add("VIDEO");
        list.add("ARTICLE");
        list.add("CONSULTINFO");
        list.add("PRESCRIPTION");
        list.add("MODIFY_OPERATOR_DOC");
        list.add("DOCUMENT");
        return list;
    }
    /**
     * Media types give a fixed placeholder; video matches both "VIDEO" and "VEDIO".
     */
    public String getMsg() {
        if ("IMAGE".equals(msgType)) {
            return "[图片]";
        } else if ("AUDIO".equals(msgType)) {
            return "[语音]";
        } else if ("VIDEO".equals(msgType) || "VEDIO".equals(msgType)) {
            return "[视频]";
        } else if ("ARTICLE".equals(msgType)) {
            return "[文章]";
        } else if ("CONSULTINFO".equals(msgType)) {
            return "[咨询]";
        } else if ("PRESCRIPTION".equals(msgType)) {
            return "[处方]";
        }else if ("DOCUMENT".equals(msgType)){
            return "[文件]";
        }
        // Types with no placeholder, including TEXT, MODIFY_OPERATOR_DOC and any unknown type,
        // return the text; a null text is replaced with "" in the field itself, so this read
        // changes the object.
        if (msgText == null) {
            msgText = "";
        }
        return msgText;
    }

    public SysAttachment sysAttachment;

    public void addImage(SysAttachment sysAttachment) {
        is7NError = false;
        this.sysAttachment = sysAttachment;
    }

    public String localityPath;

    /**
     * A non-empty localityPath wins over the attachment; with neither, the result is "".
     */
    public String getAttachmentUrl() {
        if (!TextUtils.isEmpty(localityPath)) {
            return localityPath;
        }
        if (sysAttachment == null) {
            return "";
        }
        return sysAttachment.url;
    }

    /**
     * Reads the id from sysAttachment rather than from the attaId field, and returns "" when no
     * attachment is set.
     */
    public String getAttaId() {
        if (sysAttachment == null) {
            return "";
        }
        return sysAttachment.attaId;
    }

    public Date createTime;
    public Boolean readStatus;
    public Date readTime;
    public Boolean enable;

    public Article article;
    public ConsultBean consultBean;

    public String getDuration() {
        if (TextUtils.isEmpty(duration)) {
            return "";
        }
        String result = "";
        // Whole seconds, truncated: "125000" gives 125 s, which is 2 minutes and 5 seconds, so
        // "2′5″"; "60000" gives "1′"; under 1000 ms or a non-numeric value (default 0) gives "".
        int time = NumberUtile.getStringToInt(duration, 0) / 1000;
        int mi = time / 60;
        if (mi > 0) {
            result = mi + "′";
        }
        if (time % 60 > 0) {
            result += time % 60 + "″";
        }
        return result;
    }
}
