/*
 * Service package record bound from JSON, with getters that turn raw fields into display text: the
 * price through a divide-by-100 helper, the duration as number plus unit, and the daily reply
 * quota as a count or an unlimited label.
 */
package com.app.net.res.team;

import com.app.utiles.other.NumberUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServeBaseInfo  implements Serializable {
    /**
     * 服务包id
     */
    public String id;
    /**
     * 服务名称
     */
    public String serveName;
    /**
     * 服务描述
     */
    public String serveDescription;
    /**
     * 金钱
     */
    public Integer servePrice;
    /**
     * 服务时长
     */
    public Integer serveLengthOfTime;
    /**
     * 服务时长单位
     */
    public String serveLengthOfTimeUnit;
    /**
     * 服务标签
     */
    public String serveTagValue;

    /**
     * 服务图标
     */
    public String serveIcon;

    /**
     * 每日可答复数量
     */
    public Integer everydayReplyTimes;


    /**
     * Hands servePrice to NumberUtile.getDivVal100 and returns its text result as is.
     */
    public String getPrice() {
        return NumberUtile.getDivVal100(servePrice);
    }
    /**
     * Plain string concatenation: 30 with the unit 天 gives 30天, and a missing part prints as null.
     */
    public String getTime() {
        return  serveLengthOfTime+serveLengthOfTimeUnit;
    }

    public String getEverydayReply() {
        // Both 0 and -1 map to the unlimited label 不限制; any other count, such as 5, becomes 5条.
        if(everydayReplyTimes==0||everydayReplyTimes==-1){
            return  "不限制";
        }else{
            return  everydayReplyTimes+"条";
        }
    }

    public String  creatorType;
    public String  hosId;
    public String  modifierId;

    public String  creatorId;
    public Date createTime;
    public Date  modifyTime;
    public String  modifierType;
    public Boolean enabled;
}
