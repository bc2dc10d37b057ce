/*
 * Serializable booking record bound from JSON with unknown properties ignored, holding hospital,
 * department, doctor, schedule, patient and cancellation fields. Its one piece of logic, getTime,
 * derives a display line from bookTime, weekNo and gotoTime and caches it in time, so those fields
 * must be set before the first call.
 */
package com.app.net.res.consult;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookOrder implements Serializable {



    public Integer bookHosId;
    public String patientId;
    public Boolean enable;
    public String operatePatientId;
    public Integer bookNo;
    public Date cancelTime;
    public Integer bookDocId;
    public String rateState;
    public String compatRecord;
    /**
     * Display cache for getTime: once non-empty it is returned as is and never rebuilt, even if
     * bookTime or gotoTime change later.
     */
    public String time;
    public String numState;

    public String platOrderId;
    public String hosNumId;

    public String hosSchemeId;
    public Integer bookDeptId;
    public String gotoTime;
    public String orderId;

    public String bookChannel;
    public String cancelUserType;
    public String bookFailReason;
    public String numPassword;
    public String bookAmpm;
    public String bookTime;
    public String compatIdcard;
    public String compatId;
    public String bookIp;

    public String cancelUserId;
    public String openid;
    public String platHosId;
    public Date endTime;
    public String compatName;
    public String compatMobile;
    public Integer weekNo;

    public String createTime;
    public Date modifyTime;
    public String numPasswordZ2;
    public String cancelUserName;
    public Date startTime;
    public String searchKey;
    public String numTime;
    public String platDeptId;

    public Integer bookNumId;
    public Integer bookSchemeId;
    public String platDocId;
    public String gotoAddress;

    public Long platNumId;

    public Long platSchemeId;
    public Integer bookFee;

    @JsonIgnore
    public String getTime() {
        if (TextUtils.isEmpty(time)) {
            time = bookTime;
            // A missing weekNo is stored back as 0, so the switch below cannot unbox null; 0 and
            // any value outside 1 to 7 add no weekday.
            if (weekNo == null) {
                weekNo = 0;
            }
            String week = "";
            // Codes 1 to 7 map to the Monday through Sunday characters.
            switch (weekNo) {
                case 1:
                    week = "一";
                    break;
                case 2:
                    week = "二";
                    break;
                case 3:
                    week = "三";
                    break;
                case 4:
                    week = "四";
                    break;
                case 5:
                    week = "五";
                    break;
                case 6:
                    week = "六";
                    break;
                case 7:
                    week = "日";
                    break;
            }
            // Example: bookTime B, weekNo 3 and gotoTime G produce "B  周三  G"; without a weekday
            // match the result is "B  G".
            if (!TextUtils.isEmpty(week)) {
                week = "  周" + week;
                time += week;
            }

            // gotoTime is appended whether or not a weekday was added.
            time += ("  " + gotoTime);
        }
        return time;
    }
}
