/*
 * Describes a free clinic activity: its time window, link, per-service consultation counts and
 * prices, and state. Its two methods format the picture consultation price together with its reply
 * limit.
 */
package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FreeClinicUser implements Serializable {

    public String freeClinicId;
    public String freeClinicName;
    public Date startTime;
    public Date endTime;
    public String activityLink;

    public String picConsultNum;
    public String videoConsultNum;
    public String teamConsultNum;
    public String picConsultLastNum;
    public String videoConsultLastNum;
    public String teamConsultLastNum;
    //PicConsultPriceOfSt  随记咨询的金额
    public String picConsultPriceOfSt;
    public Double picConsultPrice;
    public Double videoConsultPrice;
    public Integer picReplyNum;
    public Double teamConsultPrice;

    //OpenStates  统计变量
    public String openStates;
    public Date createTime;
    public Boolean enable;

    public String getDocPicConsultPriceText() {
        // Writes 0.0 into the field when it is null, so the text always has a number. A null or -1
        // reply number shows the price alone; for example, 10.0 with 5 replies gives "10.0/5条".
        if (picConsultPrice == null) picConsultPrice = 0.0d;
        if (picReplyNum == null || picReplyNum == -1) {
            return picConsultPrice + "";
        }
        return picConsultPrice + "/" + picReplyNum + "条";
    }

    public String getDocPicConsultPriceOfSt() {
        // Same rule as above, but it uses the preformatted string price with a 元 unit; for
        // example, "10" with 5 replies gives "10元/5条".
        if (picReplyNum == null || picReplyNum == -1) {
            return picConsultPriceOfSt + "";
        }
        return picConsultPriceOfSt + "元/" + picReplyNum + "条";
    }

}
