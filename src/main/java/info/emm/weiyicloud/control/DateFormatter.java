/*
 * Wraps one SimpleDateFormat with a fixed pattern and locale. getInstance builds a new formatter
 * on every call, so callers hold on to the returned object and reuse it; format turns epoch
 * milliseconds into text.
 */
package info.emm.weiyicloud.control;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats log timestamps with one pattern; format is synchronized because SimpleDateFormat is not
 * thread-safe and the log tasks run on several threads.
 */
final class DateFormatter {
    private final SimpleDateFormat format;

    private DateFormatter(String pattern, Locale locale) {
        format = new SimpleDateFormat(pattern, locale);
    }

    static DateFormatter getInstance(String pattern, Locale locale) {
        return new DateFormatter(pattern, locale);
    }

    synchronized String format(long time) {
        return format.format(new Date(time));
    }
}
