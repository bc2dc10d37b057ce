/*
 * Static info, debug and error logging methods whose bodies ignore the tag and the message.
 */
package cn.midaza.h5calllibpalmap.util;

public class LoggerUtil {

    public static void i(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

}
