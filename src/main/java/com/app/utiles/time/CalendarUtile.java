/*
 * Date arithmetic on the default Calendar: shifting by days, the weekday as a Chinese character,
 * comparing formatted times, counting whole-day gaps and building a date from dialog values.
 */
package com.app.utiles.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日历换算
 */
public class CalendarUtile {

    /**
     * Indexed by DAY_OF_WEEK minus 1, since Calendar counts Sunday as 1 and Saturday as 7.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * The date days from today (0 today, 1 tomorrow ...).
     */
    public static Date getTomorrowTime(int days) {
        Calendar calendar = Calendar.getInstance();
        // Negative days go back; month and year ends roll over.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * The weekday's character: 日, 一 ... 六.
     */
    public static String getDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Compares two times written in format: negative when a is earlier, 0 equal, positive later;
     * 0 when either does not parse.
     */
    public static int DateCompare(String a, String b, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            return sdf.parse(a).compareTo(sdf.parse(b));
        } catch (ParseException e) {
            // Unparsable input answers the same as equal times, so callers cannot tell the two
            // apart.
            return 0;
        }
    }

    /**
     * Whole days from start to end (negative when end is earlier).
     */
    public static int getGapCount(Date start, Date end) {
        Calendar from = dayStart(start);
        Calendar to = dayStart(end);
        // Both ends are first set to midnight. Rounding absorbs days of 23 or 25 hours around
        // daylight-saving changes: 23 hours gives 0.96, which rounds to 1.
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (24 * 60 * 60 * 1000d));
    }

    private static Calendar dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * @param month 1 to 12, as the date dialog reports it
     */
    public static Date calendarToData(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear zeroes the time fields, so the result is midnight with no milliseconds left over
        // from now.
        c.clear();
        // Calendar months start at 0, so month 3 becomes 2.
        c.set(year, month - 1, day);
        return c.getTime();
    }
}
