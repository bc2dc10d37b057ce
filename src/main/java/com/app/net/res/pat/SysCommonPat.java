package com.app.net.res.pat;

import android.text.TextUtils;

import com.app.utiles.other.IdCardUtils;
import com.app.utiles.other.StringUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysCommonPat implements Serializable {

    /**
     * authType authId hosName authCode  authStatus
     * compatName	就诊人姓名
     * compatGender	就诊人性别
     * compatIdcard	就诊人证件号
     * compatMobile	就诊人手机号
     * compatMedicalRecord	就诊人病案号
     * isRealnameAuth	用户是否实名认证
     * maritalStatus	婚姻状态(0-未婚,1-已婚,2-离异,3-丧偶,4-保密)
     * areaCode	区域代码（取u_sys_area  code）
     * areaName	区域名称（取u_sys_area  name）
     * relationship	与当前登录人的关系 (1-配偶, 2-子女, 3-父母, 4-其他 )
     * compatId	就诊人唯一标识(b端)
     * compatRecord	就诊人就诊卡号（绑定时手输就诊卡号）
     * isSelf	是否是本人 \n\n(1=是 ; 2=否 )
     * guardianName	监护人姓名
     * guardianMobile	监护人手机号
     * guardianIdcard	监护人证件号
     * guardianRelationship 监护人与就诊人的关系 (1-配偶, 2-子女, 3-父母, 4-其他 )
     * 以上字段 相符
     */


    public String compatName;
    public String compatGender;
    public String compatIdcard;
    public String compatMobile;
    public String compatMedicalRecord;

    /**
     * realNameAuth is a String; the subclass adds a separate Boolean isRealnameAuth.
     */
    public String realNameAuth;
    public String areaCode;
    public String areaName;
    public String relationship;
    public String compatId;
    public String compatRecord;
    public String patientId;
    /**
     * selfCompat is a primitive boolean, so a missing key reads as false.
     */
    public boolean selfCompat;
    public String guardianName;
    public String guardianMobile;
    public String guardianIdcard;
    public String guardianRelationship;

    public Integer compatAge;
    public String patId;

    /**
     * Returns the bound record number, or a prompt text when null or empty.
     */
    public String getMedicalRecord() {
        if (!TextUtils.isEmpty(compatMedicalRecord)) {
            return compatMedicalRecord;
        }
        return "暂未绑定病案号";
    }


    /**
     * Age and gender come from compatIdcard through IdCardUtils, not from compatAge or
     * compatGender.
     */
    public String getAge() {
        return ""+IdCardUtils.getAgeByIdCard(compatIdcard);
    }

    public String getCompatGender() {
        return IdCardUtils.getGenderByIdCard(compatIdcard);
    }

    public String getHintCard(){
        return StringUtile.getHintCard(compatIdcard);
    }

    public String getHintPhone(){
        return StringUtile.getHintPhone(compatMobile);
    }

    /**
     * A null compatName is concatenated as "null".
     */
    public String getPatInfo(){
        return compatName+"  "+getCompatGender()+"  "+getAge()+"岁";
    }
}
