package com.app.net.res.coupon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.gj.patient.R;

import java.io.Serializable;
import java.util.Date;

/**
 * Unknown JSON properties are ignored. The status string decides which card background is drawn.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CouponMyCouponVo implements Serializable {

    public String id;//	是	string	id
    public String couponName;//	是	string	优惠券名称
    public String couponDescribe;//	是	string	优惠券描述
    public String couponType;//	否	string	优惠券类型：FULL_CUT 满减，ACE_CODE 直接代入
    public String applyService;//	否	string	应用服务：名医问诊
    public String applyServiceDescribe;//	否	string	应用服务描述
    public Date startTime;//	是	string	开始时间
    public Date endTime;//	是	string	结束时间
    public String couponStatus;//	否	string	优惠劵状态（UNUSED, NOT_AVAILABLE, USED, PAST_DUE）
    public String couponStatusDesc;//	否	string	优惠劵状态说明（待使用(已分配优惠劵的状态)，不可用（未使用优惠券的状态），已使用，已过期）
    public String creatorId;//	是	string	创建人ID
    public String creatorType;//	是	string	创建人类型 SYS：平台，doc：医生，pat：患者，pha：药房，tem：团队，cms：运营人员
    public Date createTime;//	是	string	创建时间
    public String modifierId;//	是		修改人ID
    public String modifierType;//	是		修改人类型 SYS：平台，doc：医生，pat：患者，pha：药房，tem：团队，cms：运营人员
    public Date modifyTime;//	是	string	修改时间
    public Boolean enabled;//	是	string	逻辑删除

    /**
     * Boxed Integers, so a null means the value was absent and must be checked before arithmetic.
     */
    public Integer fullMoney;//满减的钱
    public Integer reductionMoney;//优惠的钱

    /**
     * This returns a drawable resource id chosen from couponStatus.
     */
    public int getBackground(){
        // Any status not listed below leaves the result at 0, which is not a valid resource.
        int id = 0;
        if (couponStatus == null) return id;
        switch (couponStatus){
            // UNUSED and NOT_AVAILABLE deliberately share the normal background by falling
            // through.
            case "UNUSED":
            case "NOT_AVAILABLE":
                id = R.drawable.coupon_bg;
                break;
            case "USED":
                id = R.drawable.used_coupon_bg;
                break;
            case "PAST_DUE" :
                id = R.drawable.timeout_coupon_bg;
                break;
        }
        return id;
    }
}
