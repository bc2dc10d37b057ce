/*
 * Holds one consultation order as Jackson fills it from JSON, with unknown fields ignored, and
 * adds display helpers for the patient app. getStateNumber reduces the raw consultStatus string
 * plus lastReplyTime to a small code. getStateDescription turns that code into a label and caches
 * it in consultStatusDescription. getStatusText colours that field as stored, so it needs a
 * server-sent description or an earlier getStateDescription call. The other helpers mask contact
 * data, pick which doctor to show and build hint texts from the plain fields.
 */
package com.app.net.res.consult;

import android.text.Spanned;
import android.text.TextUtils;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.ServeBaseInfo;
import com.app.utiles.other.StringUtile;
import com.app.utiles.time.DateUtile;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.gj.patient.R;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 咨询单表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultInfo implements Serializable {
    /**
     * 咨询单ID
     */
    public String consultId;

    /**
     * 团队ID
     */
    public String teamId;

    /**
     * 团队名称
     */
    public String teamName;

    /**
     * 是否可用
     */
    public boolean enable;

    /**
     * 创建时间
     */
    public Date createTime;

    /**
     * 最后更新时间
     */
    public Date modifyTime;

    /**
     * 最后更新者ID
     */
    public String modifierId;

    /**
     * 最后更新者类型
     */
    public String modifierType;

    /**
     * 最后更新者姓名
     */
    public String modifierName;

    /**
     * 咨询单编号
     */
    public String consultInfoNo;

    /**
     * 患者账号ID
     */
    public String patId;

    /**
     * 就诊人姓名
     */
    public String consulterName;
    /**
     * 咨询人手机号
     */
    public String consulterMobile;
    /**
     * 咨询人身份证号
     */
    public String consulterIdcard;

    /**
     * Maps the stored code to display text: "M" gives 男, "F" gives 女, and null or any other value
     * gives 未知. getPatInfo builds on this.
     */
    public String getConsulterGender() {
        if ("M".equals(consulterGender)) {
            return "男";
        } else if ("F".equals(consulterGender)) {
            return "女";
        } else {
            return "未知";
        }
    }

    /**
     * 就诊人性别   M男 F 女
     */
    public String consulterGender;

    /**
     * 咨询人头像
     */
    public String consulterAvatar;
    /**
     * 就诊人年龄
     */
    public Integer consulterAge;

    /**
     * 就诊人体重
     */
    public Double consulterWeight;

    /**
     * 过敏史
     */
    public String allergyHistory;

    /**
     * 是否有过敏史
     */
    public Boolean hasAllergyHistory;

    /**
     * 过敏史图片附件
     */
    public List<SysAttachment> attachlist;

    /**
     * 所选的团队医生ID
     */
    public String docId;

    /**
     * 所选的团队医生姓名
     */
    public String docName;

    /**
     * 所选的团队医生头像
     */
    public String docAvatar;

    /**
     * 所选的团队医生头衔
     */
    public String docTitle;

    /**
     * 所选的团队医生所在科室ID
     */
    public String deptId;

    /**
     * 所选的团队医生所在科室名
     */
    public String deptName;

    /**
     * 所选的团队医生所在医院
     */
    public String hosId;

    /**
     * 所选的团队医生所在医院名
     */
    public String hosName;

    /**
     * 助理ID
     */
    public String assId;

    /**
     * 助理姓名
     */
    public String assName;

    /**
     * 咨询类型
     */
    public String consultType;

    /**
     * 咨询类型名称
     */
    public String consultTypeName;

    /**
     * 咨询来源
     */
    public String consultSource;

    /**
     * 病种名
     */
    public String illnessName;

    /**
     * 病种时间
     */
    public String illnessTime;

    /**
     * 想要帮助的内容
     */
    public String expectedHelpContent;

    /**
     * 补充的内容
     */
    public String supplementContent;

    /**
     * 咨询内容        病情描述
     */
    public String consultContent;

    /**
     * 支付状态
     */
    public String payStatus;

    /**
     * 支付时间
     */
    public Date payTime;

    /**
     * 退款状态
     */
    public String refundStatus;

    /**
     * 退款时间
     */
    public Date refundTime;

    /**
     * 订单金额
     */
    public double consultFee;

    /**
     * 退款金额
     */
    public double refundFee;

    /**
     * 不同意原因
     */
    public String disagreeReason;

    /**
     * 咨询状态   NEEDPAY 待支付      FINSH已完成    GOING咨询中      CANCEL 支付后取消     NOPAY_CANCEL 支付前取消  NEEDCOMMENT 待评价
     */
    public String consultStatus;

    //咨询状态描述
    public String consultStatusDescription;

    /**
     * A non-empty cached or server-sent description is returned as is, so once a label is stored,
     * later changes to consultStatus or lastReplyTime no longer affect it. Otherwise a label is
     * derived from getStateNumber and written back to consultStatusDescription. Code 2 (GOING with
     * a reply) reads 进行中 only when consultTime or startTime is set; with both null it reads 待安排,
     * the same as code 1.
     */
    public String getStateDescription() {
        if (!TextUtils.isEmpty(consultStatusDescription))
            return consultStatusDescription;

        // -10 (unknown status) falls through to default, leaving the description null.
        int stateNumber = getStateNumber();
        switch (stateNumber) {
            case -1:
                consultStatusDescription = "已取消";
                break;
            case 0:
                consultStatusDescription = "待支付";
                break;
            case 1:
                consultStatusDescription = "待安排";
                break;
            case 2:
                if (consultTime != null || startTime != null) {
                    consultStatusDescription = "进行中";
                } else {
                    consultStatusDescription = "待安排";
                }
                break;
            case 4:
                consultStatusDescription = "待评价";
                break;
            case 6:
                consultStatusDescription = "已评价";
                break;
            default:
                break;
        }
        return consultStatusDescription;
    }

    //消息通道
    public String channel;

    /**
     * 最后回复内容
     */
    public String lastReplyContent;

    /**
     * 最后回复时间
     */
    public Date lastReplyTime;

    /**
     * 最后回复人类型
     */
    //REPLY_TYPE
    public String lastReplierType;

    /**
     * 最后回复人ID
     */
    public String lastReplierId;

    /**
     * 咨询开始时间
     */
    public Date startTime;

    /**
     * 咨询结束时间
     */
    public Date endTime;

    /**
     * 最小号套餐包ID
     */
    public String compatId;

    /**
     * 优惠券模板ID
     */
    public String couponModelId;

    /**
     * 医生新版图文
     */
    public boolean miniOrder;

    /**
     * 开票状态
     */
    public int invoicedStatus;

    public Date consultTime;

    public ServeBaseInfo serveBaseInfo;

    public boolean hasServrBaseInfo() {
        return this.serveBaseInfo != null;
    }

    /**
     * 未读消息数
     */
    public int noReadMessageCount;

    /**
     * Boxed so that an absent value stays null; getReplynum turns that null into -1.
     */
    public Integer patReplyRemainNumber;

    public int replyCount;

    public int waitCount;

    /**
     * Picks the last replier's name: an empty lastReplierType gives "", the exact lowercase "doc"
     * gives docName, and any other value falls to consulterName.
     */
    public String getLastName() {
        if (TextUtils.isEmpty(lastReplierType))
            return "";
        if (lastReplierType.equals("doc"))
            return docName;
        else
            return consulterName;
    }

    /**
     * Same choice as getLastName, but the patient side returns patAvatar rather than
     * consulterAvatar.
     */
    public String getLastAvatar() {
        if (TextUtils.isEmpty(lastReplierType))
            return "";
        if (lastReplierType.equals("doc"))
            return docAvatar;
        else
            return patAvatar;
    }

    /**
     * 咨询状态编号
     */
    @JsonIgnore
    public int getStateNumber() {
        //已取消
        if ("CANCEL".equals(consultStatus) || "NOPAY_CANCEL".equals(consultStatus))
            return -1;
        //待支付
        if ("NEEDPAY".equals(consultStatus))
            return 0;
        //待安排
        if ("GOING".equals(consultStatus) && lastReplyTime == null)
            return 1;
        //进行中
        if ("GOING".equals(consultStatus) && lastReplyTime != null)
            return 2;
        //待评价
        if ("NEEDCOMMENT".equals(consultStatus))
            return 4;
        //已评价
        if ("FINSH".equals(consultStatus))
            return 6;
        // Reached for a null status or any status not tested above. The full set of codes is -1,
        // 0, 1, 2, 4, 6 and this -10. GOING splits into 1 or 2 only by whether lastReplyTime is
        // set.
        return -10;

    }

    /**
     * 支付提示，创建时间加3天
     */
    public String getHintTime() {
        // The deadline shown is whatever DateUtile.getOldDate returns for createTime with an
        // offset of 3.
        return "请在三日内（" + DateUtile.getOldDate(createTime, 3) + "日前）完成支付，逾期会自动取消该笔订单";
    }

    /**
     * Builds a fresh SysDoc on each call. A non-empty docId wins: the assigned doctor fields fill
     * it and isAccept is set to true. Otherwise a non-empty hopeDocId fills it from the hope*
     * fields and leaves isAccept untouched. With both empty an empty SysDoc is returned, never
     * null.
     */
    @JsonIgnore
    public SysDoc getDoc() {
        SysDoc docInfo = new SysDoc();
        if (!TextUtils.isEmpty(docId)) {
            docInfo.docId = docId;
            docInfo.docName = docName;
            docInfo.docDeptName = deptName;
            docInfo.docHosName = hosName;
            docInfo.docTitle = docTitle;
            docInfo.docHosId = hosId;
            docInfo.docAvatar = docAvatar;
            docInfo.docDeptId = deptId;
            docInfo.isAccept = true;
        } else if (!TextUtils.isEmpty(hopeDocId)) {
            docInfo.docId = hopeDocId;
            docInfo.docTitle = hopeDocTitle;
            docInfo.docName = hopeDocName;
            docInfo.docDeptName = hopeDeptName;
            docInfo.docHosName = hopeHosName;
            docInfo.docHosId = hopeHosId;
            docInfo.docAvatar = hopeDocAvatar;
            docInfo.docDeptId = hopeDeptId;
        }
        return docInfo;
    }

    //已选医生ID
    public String hopeDocId;
    /**
     * Requested doctor details that getDoc falls back to when docId is empty.
     */
    public String hopeDocName;
    public String hopeDocAvatar;
    public String hopeDocTitle;
    public String hopeDeptId;
    public String hopeDeptName;
    public String hopeHosId;
    public String hopeHosName;
    //期望快速咨询时间
    public String hopeTime;
    //咨询人（患者）真实姓名
    public String patName;
    //备注
    public String remark;
    //患者头像
    public String patAvatar;
    //医生评价内容
    public String commentContent;
    //给医生的评价
    public String commentScore;

    /**
     * Masking of the ID card number is left entirely to StringUtile.getHintCard.
     */
    public String getHintCard() {
        return StringUtile.getHintCard(consulterIdcard);
    }

    /**
     * Keeps the first three and last three characters and replaces the middle with stars. For
     * example, "13812345678" (11 chars) gives "138" plus five stars plus "678". With 4 to 6
     * characters only the first three remain, 3 or fewer give "", and null or empty input is
     * returned unchanged.
     */
    public String getHintPhone() {
        if (TextUtils.isEmpty(consulterMobile))
            return consulterMobile;
        int leng = consulterMobile.length();
        String hint = "", head = "", tail = "";
        if (leng > 3)
            head = consulterMobile.substring(0, 3);
        if (leng > 6)
            tail = consulterMobile.substring(leng - 3, leng);
        for (int i = 0; i < leng - 6; i++)
            hint += "*";
        return head + hint + tail;
    }

    /**
     * Reads consultStatusDescription directly instead of calling getStateDescription, so it
     * depends on that field being filled first. When the pattern finds a match and a "[" precedes
     * a "]", the text is cut into three coloured runs. Otherwise the whole string goes to
     * StringUtile.getColorHtml as a single white run.
     */
    public Spanned getStatusText() {
        String status = consultStatusDescription;
        Pattern patternAz = Pattern.compile("[///[///]/// ]");
        // Matcher is built on an empty string when the description is null or empty.
        Matcher matcherAz = patternAz.matcher(TextUtils.isEmpty(status) ? "" : status);
        if (!TextUtils.isEmpty(status) && matcherAz.find()
                && status.indexOf("[") >= 0 && status.indexOf("]") > status.indexOf("[")) {
            // Splits "a[b]c" into a white "a", a highlighted "b" and a white "c"; only reached
            // when "[" comes before "]".
            String line1 = status.substring(0, status.indexOf("["));
            String line2 = status.substring(status.indexOf("[") + 1, status.indexOf("]"));
            String line3 = status.substring(status.indexOf("]") + 1, status.length());

            return StringUtile.getColorHtml(new String[]{"#ffffff", "#30CFD0", "#ffffff"}
                    , new String[]{line1, line2, line3});

        } else {
            return StringUtile.getColorHtml(new String[]{"#ffffff"}
                    , new String[]{status});
        }
    }

    //医生处理意见
    public String consultAdvice;

    /**
     * Milliseconds left of a 15 minute window counted from createTime: 900000 minus the elapsed
     * time. A consultation created 5 minutes ago gives 600000, and one older than 15 minutes gives
     * a negative number; a null createTime gives 0.
     */
    public int getOverTime() {
        if (createTime == null)
            return 0;
        //15分钟
        return (int) (1000 * 60 * 15 - (System.currentTimeMillis() - createTime.getTime()));
    }

    //生育计划
    public String fertilityPlan;

    /**
     * An empty opinion yields "", so the prefix and the closing advice line appear only with real
     * content.
     */
    public String getMedicalOpinion() {
        if (TextUtils.isEmpty(medicalOpinion))
            return "";
        return "诊疗意见：" + medicalOpinion + "\n如有不适，请及时到医院线下就诊";
    }

    //诊疗意见
    public String medicalOpinion;

    /**
     * Only "F" picks the female default head; "M", null or anything else gets the male one.
     */
    public int getSexIcon() {
        return "F".equals(consulterGender) ? R.mipmap.default_head_pat_woman : R.mipmap.default_head_pat_man;
    }

    /**
     * Returns -1 when no remaining reply count was sent, keeping that case apart from a real 0.
     */
    public int getReplynum() {
        if (patReplyRemainNumber == null)
            return -1;
        return patReplyRemainNumber;
    }

    public int couponMoney;

    //病种时间
    public String getIllnessTime() {
        // Here and in getExpectedHelpContent a null or empty value becomes "", so the result can
        // be concatenated without a null check.
        if (TextUtils.isEmpty(illnessTime))
            return "";
        return illnessTime;
    }

    public String getExpectedHelpContent() {
        if (TextUtils.isEmpty(expectedHelpContent))
            return "";
        return expectedHelpContent;
    }

    /**
     * Joins consulterName and the mapped gender with one space, giving text such as "<name> 女".
     */
    public String getPatInfo() {
        return consulterName + " " + getConsulterGender();
    }

    //咨询次数
    public Integer consultCount;
    //是否有附件
    public Boolean hasAtta;

    public String liverFunction;
    public String kidneyFunction;
    public String mpInfo;
    public String searchKey;
    public String dicValue;
    public String dictionaryId;

}
