/*
 * One schedule session, filled by Jackson with unknown keys skipped, whose getters turn raw fields
 * into display text and numbers. getTime uses schDate, weekNum and dayType when schDate is set,
 * and otherwise uses schemeDate, weekNo and schemeAmpm. Null counts and fees are replaced by 0 and
 * that 0 is stored back.
 */
package com.app.net.res.registered;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.text.SimpleDateFormat;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookScheme implements Serializable {


    public Integer bookSchemeId;


    public Long platSchemeId;


    public Integer bookHosId;


    public Integer bookDeptId;

    public String platDeptId;


    public Integer bookDocId;

    public String deptId;

    public String docId;

    public String docTitle;

    public String deptName;

    public String docName;

    public String schemeDate;

    public String docSex;


    public String hosSchemeId;


    public Integer weekNo;


    public String state;
    /**
     * 挂号费
     */
    public String greFee;

    public String schemeAmpm;

    /**
     * 上下午  1 上午 2 下午
     */
    public String dayType;
    public String bookAddress;


    public Boolean onlineScheme;


    public Integer numUnlock;


    public Integer numCount;


    public Integer numWait;

    public Boolean sameRegister;

    public boolean plusStatus;


    public String questionnaireUrl;



    public String schDate;

    public String weekNum;

    /**
     * 挂号费
     */

    public Integer bookFee;

    public String numcount;

    public String numremain;



    public int schemeStats;



    public boolean todayBoolean(String schDate) {

        // The result is true only when schDate equals today's local date as yyyy-MM-dd followed by
        // " 00:00:00", so any other time part or format never counts as today.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(System.currentTimeMillis()) + " 00:00:00";

        if (date.equals(schDate))
            return true;
        return false;
    }


    private String time;

    public String getTime() {
        // This form is rebuilt on every call and is not cached; any dayType other than "1" gives
        // 下午 (afternoon).
        if (!TextUtils.isEmpty(schDate)) {
            return schDate + " " + weekNum + " " + ("1".equals(dayType) ? "上午" : "下午");
        }
        // This form is built once and cached in time, so later changes to schemeDate, weekNo or
        // schemeAmpm are not reflected.
        if (TextUtils.isEmpty(time)) {
            String[] from = schemeDate.split(" ");
            String am = "";
            // The values am, pm and ni map to morning, afternoon and an evening 17:00-20:00 slot;
            // any other value leaves the period empty, and a null schemeAmpm throws.
            switch (schemeAmpm) {
                case "am":
                    am = "上午";
                    break;
                case "pm":
                    am = "下午";
                    break;
                case "ni":
                    am = "延时(17:00-20:00)";
                    break;
            }
            time = from[0];
            // A null weekNo is written back as 0, which matches no case below and adds no weekday.
            if (weekNo == null) {
                weekNo = 0;
            }
            String zhou = "";
            switch (weekNo) {

                case 1:
                    zhou = "一";
                    break;
                case 2:
                    zhou = "二";
                    break;
                case 3:
                    zhou = "三";
                    break;
                case 4:
                    zhou = "四";
                    break;
                case 5:
                    zhou = "五";
                    break;
                case 6:
                    zhou = "六";
                    break;
                case 7:
                    zhou = "日";
                    break;
            }
           // Today takes precedence over the weekday, so weekNo 3 with schemeAmpm pm on another
           // day gives the date followed by "  周三  下午".
           if (todayBoolean(schemeDate)) {
               time += "  今日";
            } else if (!TextUtils.isEmpty(zhou)) {
                time += "  周" + zhou;
            }
            time += "  " + am;
        }

        return time;

    }


    public int getNumUnlock() {

        // A non-empty numremain wins and is parsed, throwing NumberFormatException on non-numeric
        // text; otherwise a null numUnlock is stored back as 0.
        if (!TextUtils.isEmpty(numremain)) {
            return Integer.parseInt(numremain);
        }


        if (numUnlock == null) {
            numUnlock = 0;
        }
        return numUnlock;

    }

    public int getBookFee() {

        if (bookFee == null) {
            bookFee = 0;
        }
        return bookFee;

    }

    public int getState() {

        // State values 1, 2 and 3 give 4, 2 and 1, the codes that BookDocVo.getStatus labels
        // bookable, full and suspended. Any other state gives 0, and a null state throws.
        switch (state) {
            case "1":
                return 4;
            case "2":
                return 2;
            case "3":
                return 1;
            default:
                return 0;
        }


    }


    public Integer getDocId() {
        if (!TextUtils.isEmpty(docId)) {
            return Integer.parseInt(docId);
        }
        return null;
    }



}
