/*
 * A review record linking a commenter to a commentee within a module of a given type.
 * getMoudleName translates that module type code into a Chinese display label.
 */
package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * 评论
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
public class SysComment implements Serializable {


    public String commentId;
    public String status;//评价状态	string
    public Integer score;    //评分	integer
    public String content;//	评价内容	string
    public String commenterId;//	评价人ID	string
    public String commenterType;//	评价人类型	string
    public String commenteeId;//	被评价人ID	string
    public String commenteeType;//被评价人类型	string
    public String moudleType;    //模块类型
    public String moudleId;    //模块ID	string
    public Date createTime;//	创建时间	dateTime
    public Boolean enable;//	 是否有效	boolean

    public String getMoudleName(){
        // Codes are compared case-sensitively. A null type, or any code outside the six listed,
        // returns null, so callers must handle a null label.
        if (moudleType!=null) {
            if (moudleType.equals("PIC")) {
                return "导医分诊";
            } else if (moudleType.equals("DOCPIC")) {
                return "图文咨询";
            } else if (moudleType.equals("VIDEO")) {
                return "名医视频";
            } else if (moudleType.equals("DOCVIDEO")) {
                return "在线医生视频";
            } else if (moudleType.equals("TEAMPIC")) {
                return "团队咨询";
            }else if(moudleType.equals("RENEWAL_OF_CONSULTATION")){
                return "线上续方";
            }
        }
        return null;
    }
}
