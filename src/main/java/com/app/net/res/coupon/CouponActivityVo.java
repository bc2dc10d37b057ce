package com.app.net.res.coupon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Money fields arrive as strings of whole units and are scaled by the getters below.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CouponActivityVo implements Serializable {
//    id ：主键
    public String id;

//    activityDescribe：活动描述
    public String activityDescribe;

//    couponInviteBannerUrl：邀请卡片图片
    public String couponInviteBannerUrl;

//    startTime：活动开始时间
    public Date startTime;

//    endTime：活动结束时间
    public Date endTime;

//    activityName：活动名称
    public String activityName;

//    useScene： 使用场景：COMMON 通用使用，SPECIFY 特定使用
    public String useScene;

//    promoteRecordList：推广记录数据
    public List<PromoteRecordVo> promoteRecordList;

//    planGiveCount：计划赠送
    public Integer planGiveCount;

//    totalGiveCount：已赠送人数
    public Integer totalGiveCount;

//    inviteRegisterMoney：邀请注册获得金额
    public String inviteRegisterMoney;

//    inviteCode：邀请码
    public String inviteCode;

//    couponConfigDescribe：优惠券配置描述
    public String couponConfigDescribe;

//    activityCouponMoney：活动优惠券金额
    public String activityCouponMoney;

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
     * activityCouponMoney is parsed as a long and divided by 100. For example, "1550" gives "15.5"
     * and "200" gives "2".
     */
    public String getMoney() {

        // Dividing by 100 is always exact for a long value, so no rounding mode is needed.
        return BigDecimal.valueOf(Long.valueOf(activityCouponMoney)).divide(new BigDecimal(100)).toString();
    }

    /**
     * The same conversion is applied to inviteRegisterMoney. For example, "500" gives "5".
     */
    public String getRealMoney() {

        return BigDecimal.valueOf(Long.valueOf(inviteRegisterMoney)).divide(new BigDecimal(100)).toString();
    }
}
