/*
 * Maps one payment order from JSON and turns its raw fields into display values. Two getters also
 * write back into their fields: getTime fills modifyTime and getPrice fills payFee. getPayType
 * falls back to getStatus for types it does not match.
 */
package com.app.net.res.pat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayOrderVo implements Serializable {

    /**
     * auditor : 小明
     * createTime : 2018-07-08 14:43:48
     * docAvatar : img/2018/6/8/152836632339.jpg
     * docId : 1355
     * docName : 张三
     * modifyTime : 2018-07-08 14:43:48
     * originalOrderNo : 1139
     * patAvatar : avatar/patient/20180613/1528886568192.jpg
     * patId : 148284744
     * patName : 小明
     * payContent : {"deptId":236,"deptName":"循环内科","docAvatar":"img/2018/6/8/152836871025.jpg","docId":1433}
     * payFee : 0.01
     * payNo : 1531032228975151114
     * payStatus : SUCCESS
     * paySubject : 医生咨询
     * payTradeNo : 1531032228975151114
     * payType : PAY
     * remark : success
     */

    public String auditor;
    public Date createTime;
    public String docAvatar;
    public String docId;
    public String docName;
    public Date modifyTime;
    public String originalOrderNo;
    public String patAvatar;
    public String patId;
    public String patName;
    public String payContent;
    public Integer payFee;
    public String payNo;
    public String payStatus;
    public String paySubject;
    public String payTradeNo;
    public String payType;
    public String remark;

    /**
     * When modifyTime is null, this copies createTime into it, so the field itself changes. If
     * both are null, it returns null.
     */
    public Date getTime() {
        if (modifyTime == null) {
            modifyTime = createTime;
        }
        return modifyTime;
    }

    /**
     * A null payFee is first set to 0 in the field. The value is then divided by 100 as a double,
     * so 150 gives "1.5", 100 gives "1.0" and 0 gives "0.0".
     */
    public String getPrice() {
        if (payFee == null) {
            payFee = 0;
        }
        return String.valueOf((double)payFee / 100);

    }

    /**
     * payStatus must not be null, because a switch on a null String throws NullPointerException.
     * Codes outside the five cases return "".
     */
    public String getStatus() {
        String status = "";
        switch (payStatus) {
            case "WAIT_AUDIT":
                status = "待审核";
                break;
            case "WAIT_PAY":
                status = "待付款";
                break;
            case "FAIL":
                status = "退款失败";
                break;
            case "CALCEL":
                status = "交易取消";
                break;
            case "SUCCESS":
                status = "交易成功";
                break;
        }
        return status;
    }

    /**
     * PAY and REFUND get fixed labels, and any other type falls back to the status label. For
     * example, type "X" with status "WAIT_PAY" gives "待付款". payType must not be null.
     */
    public String getPayType() {
        switch (payType) {
            case "PAY":
                return "交易成功";
            case "REFUND":
                return "退款成功";
            default:
                return getStatus();
        }
    }
}
