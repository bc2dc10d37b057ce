/*
 * Formats and parses dates with SimpleDateFormat in Locale.CHINA, and computes relative texts for
 * lists and count-downs. The constants are the patterns callers pass in. getDateFormat is the
 * single formatting path the other methods use.
 */
package com.app.utiles.time;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与换算
 */
public class DateUtile {

    public static final String DATA_FORMAT_YMD = "yyyy-MM-dd";
    public static final String DATA_FORMAT_YMD1 = "yyyy.MM.dd";
    public static final String DATA_FORMAT_YMD2 = "yyyy/MM/dd";
    public static final String DATA_FORMAT_YMD_2 = "yyyyMMdd";
    public static final String DATA_FORMAT_YMD_HM = "yyyy-MM-dd HH:mm";
    public static final String DATA_FORMAT_YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATA_FORMAT_YMD_HMS_2 = "yyyyMMddHHmmss";
    public static final String DATA_FORMAT_YMD_ARTHM = "yyyy.MM.dd HH:mm";
    public static final String DATA_FORMAT_MD_1 = "MM-dd";
    public static final String DATA_FORMAT_MD_2 = "MM.dd";
    public static final String DATA_FORMAT_MD_HM = "MM-dd HH:mm";
    public static final String DATA_FORMAT_HM = "HH:mm";
    public static final String DATA_FORMAT_ZW_YMD = "yyyy年MM月dd日";
    public static final String DATA_FORMAT_ZW_YMD1 = "yyyy年M月d日";
    public static final String DATA_FORMAT_ZW_MD = "MM月dd日";
    public static final String DATA_FORMAT_ZW_YMD_HMS = "yyyy年MM月dd日 HH:mm:ss";
    public static final String FORMAT_DEFAULT = DATA_FORMAT_YMD_HMS;

    /**
     * A null date formats the current time.
     */
    public static String getDateFormat(Date date, String format) {
        if (date == null) {
            date = new Date();
        }
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String formatDate(Date date, String format) {
        if (date == null) {
            // Unlike getDateFormat, a null date gives the empty string here.
            return "";
        }
        return getDateFormat(date, format);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; an empty or unparsable string gives def.
     */
    public static Date stringToDate(String str, Date def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        // The full pattern is tried first: parsing stops at the end of the pattern, so the
        // date-only pattern would also accept a string with a time and drop the time.
        Date date = getSimpleDate(DATA_FORMAT_YMD_HMS, str);
        if (date == null) {
            date = getSimpleDate(DATA_FORMAT_YMD, str);
        }
        return date == null ? def : date;
    }

    /**
     * null when str is empty or does not match format.
     */
    public static Date getSimpleDate(String format, String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date days later, as yyyy年MM月dd: its callers add 日前.
     */
    public static String getOldDate(Date date, int days) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Negative days go back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return getDateFormat(calendar.getTime(), "yyyy年MM月dd");
    }

    /**
     * @param type 1 days, 2 months, 3 years back
     * @param num  how many
     */
    public static String getLastTime(Date date, int type, int num, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Any type other than 1 or 2 counts years; type 2 with num 3 moves three months back.
        int field = type == 1 ? Calendar.DAY_OF_MONTH : type == 2 ? Calendar.MONTH : Calendar.YEAR;
        calendar.add(field, -num);
        return getDateFormat(calendar.getTime(), format);
    }

    /**
     * Chat list time: today HH:mm, yesterday 昨天, this year MM-dd, else yyyy-MM-dd.
     */
    public static String getTimeItemShow(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTime(date);
        // A different year always shows the full date, so a message from the last day of the year,
        // seen the next morning, shows yyyy-MM-dd rather than 昨天.
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            return getDateFormat(date, DATA_FORMAT_YMD);
        }
        // Within one year the day-of-year difference counts calendar days; a time later in the
        // year gives a negative difference and falls through to MM-dd.
        int days = now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return getDateFormat(date, DATA_FORMAT_HM);
        }
        if (days == 1) {
            return "昨天";
        }
        return getDateFormat(date, DATA_FORMAT_MD_1);
    }

    /**
     * Count-down text mm:ss.
     */
    public static String getDataFormatms(long ms) {
        long s = ms / 1000;
        // 125000 ms gives 125 s, shown as 02:05; minutes past 99 take more digits.
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * Count-down minutes, rounded up.
     */
    public static String getDataFormatms1(long ms) {
        // Adding 59999 rounds up: 60000 gives 1, 60001 gives 2, and 0 gives 0.
        return String.valueOf((ms + 59999) / 60000);
    }

    /**
     * True when date lies more than three hours back.
     */
    public static boolean isOver3Hour(Date date) {
        if (date == null) {
            return false;
        }
        // A future date gives a negative difference and so false.
        return System.currentTimeMillis() - date.getTime() > 3 * 60 * 60 * 1000L;
    }
}
