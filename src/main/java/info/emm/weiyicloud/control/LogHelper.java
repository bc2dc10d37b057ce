/*
 * Sends each log call either to SdkLogger or to DebugLog, chosen by the static useRemoteLog flag
 * that initLogger sets. Until initLogger runs, the flag is false, so every call goes to DebugLog.
 */
package info.emm.weiyicloud.control;

import android.content.Context;
import android.os.Handler;

import info.emm.weiyicloud.util.DebugLog;

public class LogHelper {
    /**
     * Shared by all callers and read on every log call. initLogger sets it, but as a public field
     * it can also be assigned directly.
     */
    public static boolean useRemoteLog;
    public static void logInfo(String tag, String msg) {
        if(useRemoteLog){
            SdkLogger.logDebug(tag, msg);
        }else{
            DebugLog.verbose(tag, msg);
        }
    }

    public static void initLogger(boolean remoteLog, Context context, Handler handler) {
        useRemoteLog = remoteLog;
        if(useRemoteLog){
            // SdkLogger receives the context and handler only in remote mode.
            SdkLogger.setAppContext(context);
            SdkLogger.setMainHandler(handler);
        }
    }

    public static void logWarn(String tag, String msg) {
        if(useRemoteLog){
            SdkLogger.logError(tag,msg);
        }else{
            DebugLog.debug(tag, msg);
        }
    }

    public static void logDebug(String tag, String msg) {
        if(useRemoteLog){
            SdkLogger.logDebug(tag, msg);
        }else{
            DebugLog.error(tag, msg);
        }
    }
}
