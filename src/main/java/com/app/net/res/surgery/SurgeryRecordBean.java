/*
 * Holds one surgery record from JSON and turns its raw strings into display values. The status
 * code sszt drives both getStateCode and getState. ssrq and kdsj are date-time text, and the
 * getters trim them to the date part or shift them by one day.
 */
package com.app.net.res.surgery;

import android.text.TextUtils;

import com.app.utiles.time.DateUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SurgeryRecordBean implements Serializable {

    public String sszt;
    public String ssczbm;
    public String ssczmc;
    public String yqmc;
    public String kdysgh;
    public String kdysxm;
    public String ssdd;
    public String operationid;
    public String zdysgh;
    public String zdysmc;
    public String compatMedicalRecord;
    public String zYH;
    public String ssrq;
    public String kdsj;
    public String endTime;
    public String starTime;

    /**
     * Integer.parseInt throws when sszt is null or not numeric. The result is clamped to 0..4, so
     * "7" gives 4 and "-1" gives 0.
     */
    public int getStateCode() {
        Integer code = Integer.parseInt(sszt);
        if (code < 0) {
            code = 0;
        }
        if (code > 4) {
            code = 4;
        }
        return code;
    }

    public String getState() {
        // A switch on a null string throws NullPointerException. Any code outside "0" to "4" falls
        // through to an empty string.
        switch (sszt) {
            case "0":
                return "预入院";
            case "1":
                return "检查/评估";
            case "2":
                return "等通知";
            case "3":
                return "到院手术";
            case "4":
                return "出院";
        }
        return "";
    }

    public String getSsrq() {
        if (TextUtils.isEmpty(ssrq)) {
            return "暂未确定";
        }
        // Keeps only the text before the first space, which drops the time part.
        return ssrq.split(" ")[0];
    }

    public String getkdsj() {
        if (TextUtils.isEmpty(kdsj)) {
            return "暂未确定";
        }
        return kdsj.split(" ")[0];
    }

    public String getSsrqEnd(){
        if (TextUtils.isEmpty(ssrq)) {
            return "暂未确定";
        }
        String date = ssrq.split(" ")[0];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtile.stringToDate(date,new Date()));
        // Adding to DAY_OF_WEEK moves the date forward one day and rolls over into the next month
        // or year when needed.
        calendar.add(Calendar.DAY_OF_WEEK,1);
        return DateUtile.getDateFormat(calendar.getTime(),DateUtile.DATA_FORMAT_YMD);
    }

}
