/*
 * Formats epoch-millisecond times for display. The class holds only static helpers and has a
 * private constructor.
 */
package info.emm.weiyicloud.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * 消息时间，格式为 时:分
     */
    public static String formatTime(long time) {
        // A fresh formatter per call means no SimpleDateFormat is shared between threads. The
        // default time zone applies, so 0 prints 08:00 on a device set to UTC+8.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
