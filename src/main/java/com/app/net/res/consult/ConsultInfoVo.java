/*
 * Wraps a consultation detail response: the ConsultInfo itself plus the related doctors, team
 * members, attachments, video and messages. Most helpers turn the wrapped consult into
 * screen-ready values and return "" or a fixed fallback when consult is null. Its status numbering
 * is separate from ConsultInfo.getStateNumber.
 */
package com.app.net.res.consult;

import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.TeamMemberVo;
import com.app.utiles.other.TextViewUrlIdentifyUtile;
import com.app.utiles.time.DateUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultInfoVo implements Serializable {
    //咨询详情
    public ConsultInfo consult;


    public SysDoc doc, hopeDoc;
    public List<TeamMemberVo> teamMemberList;
    //附件IDs
    public List<SysAttachment> attaIdList;
    public List<SysAttachment> attaList;
    //视频信息
    public ConsultVideo video;
    //操作状态
    public String operatingState;
    //未回复咨询
    public int waitCount;
    //未付款剩余时间
    public int payWaitSeconds;
    public List<ConsultMessageVo> messageList;

    /**
     * 咨询单状态编号
     */
    public int getConsultStatus() {
        // Uses its own numbering: cancelled 5, NEEDPAY 0, FINSH 1, and GOING 3 without a docId or
        // 4 with one. A missing consult or any other status, such as NEEDCOMMENT, gives 2.
        if (consult == null) {
            return 2;
        }
        switch (consult.consultStatus) {
            case "NOPAY_CANCEL":
            case "CANCEL":
                return 5;
            case "NEEDPAY":
                return 0;
            case "FINSH":
                return 1;
            case "GOING":
                return TextUtils.isEmpty(consult.docId) ? 3 : 4;
            default:
                break;
        }
        return 2;
    }

    public int getTeamNum() {
        return (teamMemberList == null || teamMemberList.size() == 0) ? 0 : teamMemberList.size();
    }

    public List<TeamMemberVo> getTeamMemberList() {
        // A null or empty list is replaced by a new ArrayList stored back into the field, so the
        // result is never null and items added to it stay on this object.
        return (teamMemberList == null || teamMemberList.size() == 0) ? teamMemberList = new ArrayList<>() : teamMemberList;
    }

    public String getPatInfo() {
        // Produces "<name> <gender> <age>岁", with the gender text from
        // ConsultInfo.getConsulterGender.
        return consult == null ? "" : consult.consulterName + " " + consult.getConsulterGender() + " " + consult.consulterAge + "岁";
    }

    public String getConsultFee() {
        // The double is concatenated unformatted, so a fee of 20.0 reads "支付20.0元".
        return consult == null ? "不详" : "支付" + consult.consultFee + "元";
    }

    public String getIllnessName() {
        // Three outcomes: no consult gives "", an empty illness name gives 暂未填写, otherwise the
        // name itself.
        return consult == null ? "" : TextUtils.isEmpty(consult.illnessName) ? "暂未填写" : consult.illnessName;
    }

    public String getConsultContent() {
        return consult == null ? "" : "病情主诉: " + consult.consultContent;
    }

    public Spanned getConsultContentSp() {
        // Runs the prefixed text from getConsultContent through
        // TextViewUrlIdentifyUtile.identifyUrl; a missing consult gives an empty SpannedString.
        return consult == null ? new SpannedString("") : new TextViewUrlIdentifyUtile().identifyUrl(getConsultContent());
    }

    /**
     * One full URL per attachment in list order. getThumbnailImagesList builds the matching
     * thumbnail list, so index i refers to the same attachment in both.
     */
    public List<String> getConsultImagesList() {
        List<String> consultImagesList = new ArrayList<>();
        if (attaList == null || attaList.size() == 0)
            return consultImagesList;
        for (int i = 0; i < attaList.size(); i++) {
            consultImagesList.add(attaList.get(i).getUrl());
        }
        return consultImagesList;
    }

    public List<String> getThumbnailImagesList() {
        List<String> consultImagesLists = new ArrayList<>();
        if (attaList == null || attaList.size() == 0)
            return consultImagesLists;
        for (int i = 0; i < attaList.size(); i++) {
            consultImagesLists.add(attaList.get(i).getThumbnailPic());
        }
        return consultImagesLists;
    }

    public String getConsultCreateTime() {
        return consult == null ? "" : DateUtile.getDateFormat(consult.createTime, DateUtile.DATA_FORMAT_ZW_YMD_HMS);
    }

    public String getConsultID() {
        return consult == null ? "" : consult.consultId;
    }

    /**
     * Same 15 minute countdown as ConsultInfo.getOverTime, read from the wrapped consult's
     * createTime.
     */
    public int getOverTime() {
        if (consult.createTime == null)
            return 0;
        //15分钟
        return (int) (1000 * 60 * 15 - (System.currentTimeMillis() - consult.createTime.getTime()));
    }

    public int getConsultType() {
        if (consult == null) {
            return -1;
        }
        // The assignments run in sequence and a later match overrides an earlier one. PIC gives 1,
        // DOCPIC or RENEWAL_OF_CONSULTATION 2, PERSONAL_TIME_PIC 3, and any other type stays 0.
        int result = consult.consultType.equals("PIC") ? 1 : 0;
        result = consult.consultType.equals("DOCPIC") || consult.consultType.equals("RENEWAL_OF_CONSULTATION") ? 2 : result;
        return result = consult.consultType.equals("PERSONAL_TIME_PIC") ? 3 : result;
    }

    public boolean isGoing() {
        if (consult == null)
            return false;
        return "GOING".equals(consult.consultStatus);
    }

    public boolean isRenewal() {
        return "RENEWAL_OF_CONSULTATION".equals(consult.consultType);
    }

    public boolean isDocPic() {
        return "DOCPIC".equals(consult.consultType);
    }

    public boolean isReplyHistory() {
        return consult.lastReplyTime != null;
    }
}
