package com.app.net.res.coupon;

import android.text.TextUtils;

import com.app.utiles.time.DateUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Unknown JSON properties are ignored. The getters mask personal data before it is displayed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PromoteRecordVo implements Serializable {


//    id：主键
    public String id;

//    codeType：推广类型：INVITE_PAT 患者邀请，PROMOTE_PAT，推广患者， PROMOTE_DOC，推广医生
    public String codeType;

//    code：推广码
    public String code;

//    promotedUserId：被推荐用户id
    public String promotedUserId;

//    promotedUserType：被推荐用户类型
    public String promotedUserType;

//    promotedServiceType：推荐服务类型
    public String promotedServiceType;

//    promotedName：被推荐者姓名
    public String promotedName;

//    promotedMobile：被推荐者手机号
    public String promotedMobile;

//    promotedTime：推荐时间
    public Date promotedTime;

//    recordDate：记录日期
    public String recordDate;

//    count：推广数
    public String count;

//    promotedDate：推广日期
    public Date promotedDate;

//    remark：推广备注
    public String remark;

    /**
     * Boxed and list fields stay null when the server omits them.
     */
    public List<String> list;//获取业绩列表接口文档上的字段

//    string creatorId 创建人ID
    public String creatorId;


//    string creatorType 创建人类型 SYS：平台，doc：医生，pat：患者，pha：药房，tem：团队，cms：运营人员
    public String creatorType;


//    Date createTime 创建时间
    public Date createTime;

//    string modifierId 修改人ID
    public String modifierId;


//    string modifierType 修改人类型 SYS：平台，doc：医生，pat：患者，pha：药房，tem：团队，cms：运营人员
    public String modifierType;


//    Date modifyTime 修改时间
    public Date modifyTime;

//    Boolean enabled 逻辑删除 true：正常状态 false：删除状态
    public Boolean enabled;


    /**
     * Everything after the first character is masked.
     */
    public String getPromotedName() {
        // A null or empty name yields "" rather than being masked.
        if(TextUtils.isEmpty(promotedName)){
            return "";
        }
        // replaceFirst treats its first argument as a regular expression. With a name like "ABC",
        // "BC" is found and the result is "A**".
        return promotedName.replaceFirst(promotedName.substring(1), "**");
    }

    /**
     * Only the middle digits of the phone number are hidden.
     */
    public String getPromotedMobile() {
        // A null or empty number yields "", so the substring calls below are not reached.
        if(TextUtils.isEmpty(promotedMobile)){
            return "";
        }
        // mask the digits at positions 3..6
        return promotedMobile.substring(0, 3) + "****" + promotedMobile.substring(7);
    }

    /**
     * promotedTime is formatted with DateUtile's DATA_FORMAT_YMD_ARTHM pattern.
     */
    public String getTime() {
        // A null time shows as an empty string instead of failing in the formatter.
        if(promotedTime == null){
            return "";
        }
        return DateUtile.getDateFormat(promotedTime, DateUtile.DATA_FORMAT_YMD_ARTHM);
    }
}
