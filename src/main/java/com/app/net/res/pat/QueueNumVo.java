package com.app.net.res.pat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueueNumVo implements Serializable {

    /**
     * before : 34
     * bookAmpm : am
     * bookNo : df
     * bookTime : 2018-07-06 02:47:25 00:00:00
     * deptId : 234
     * estimateBookTime : 2018-07-08 13:54:59 14:44:59
     * queueNum : {"deptId":2,"deptName":"门诊","docId":34,"docName":"极客","hosId":2,"hosName":"门诊","num":"1"}
     */

    public String before;
    public String bookAmpm;
    public String bookNo;
    public String bookTime;
    public Integer deptId;
    public String estimateBookTime;
    public QueueNum queueNum;

    /**
     * Null before and bookNo become "" and are stored on first call.
     */
    public String getBefore() {
        if (before == null){
            before = "";
        }
        return before;
    }

    public String getBookNo() {
        if (bookNo == null){
            bookNo = "";
        }
        return bookNo;
    }

    public String getTime() {
        // A null bookTime throws NullPointerException.
        String[] s = bookTime.split(" ");
        // Returns the date part for two or more space-separated parts, e.g. "2018-07-06
        // 00:00" or the three-part sample; a single part yields "".
        if (s.length >= 2) {
            return s[0];
        } else {
            return "";
        }
    }
}
