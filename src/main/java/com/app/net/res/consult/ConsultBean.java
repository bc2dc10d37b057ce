/*
 * Serializable consultation item bound from JSON with unknown properties ignored, which turns the
 * consultType code into a display label and picks between that label and serveName.
 */
package com.app.net.res.consult;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultBean implements Serializable {



    public String serveId;
    public String consultId;
    public String serveName;
    public String consultType;
    public String consultContent;
    public String consultFee;
    /**
     * An empty type gives the generic consult label; each of the seven listed codes maps to its
     * own label by exact, case-sensitive match, and any other code gives an empty string.
     */
    public String getConsultType() {
        if(TextUtils.isEmpty(consultType)){
            return "咨询";
        }
        String content = "";
        switch (consultType){
            case "PIC":
                content = "导医分诊";
                break;
            case "DOCPIC":
                content = "图文咨询";
                break;
            case "VIDEO":
                content = "名医视频";
                break;
            case "DOCVIDEO":
                content = "在线医生视频";
                break;
            case "TEAMPIC":
                content = "团队咨询";
                break;
            case "RENEWAL_OF_CONSULTATION":
                content = "线上续方";
                break;
            case "PERSONAL_TIME_PIC":
                content = "长期咨询";
                break;
        }
        return content;
    }

    /**
     * Uses serveName only when both serveId and serveName are non-empty; otherwise falls back to
     * getConsultType, which itself returns an empty string for unknown codes.
     */
    public String getServeName(){
        if(TextUtils.isEmpty(serveId) || TextUtils.isEmpty(serveName)){
            return getConsultType();
        }else {
            return serveName;
        }

    }
}
