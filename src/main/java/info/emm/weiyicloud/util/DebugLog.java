/*
 * Each method takes a tag and content and does nothing with them.
 */
package info.emm.weiyicloud.util;

public class DebugLog {

    public static void verbose(String tag, String content) {
    }

    public static void  debug(String tag, String content) {
    }

    public static void  error(String tag, String content) {
    }
}
