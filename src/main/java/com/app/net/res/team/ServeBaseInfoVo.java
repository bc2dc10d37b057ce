/*
 * Service package as bound to a patient and a team, adding start and end time strings that
 * getTimeState reduces to a state code.
 */
package com.app.net.res.team;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServeBaseInfoVo  extends ServeBaseInfo {

    public String  patName;
    public String  compatName;//团队名称
    public String  serveBaseInfoStartTime;
    public String  serveBaseInfoEndTime;

    /**
     * 获取订单状态
     **/
    public int  getTimeState() {
        // No start time gives 1, start and end both set give 2, and a start without an end gives
        // 3.
        if(serveBaseInfoStartTime==null){
            return  1;
        }

        if (serveBaseInfoStartTime!=null&&serveBaseInfoEndTime!=null){
            return  2;
        }
         return  3;
    }
}
