package info.emm.weiyicloud.control;

import android.content.Context;
import android.os.Handler;

import info.emm.weiyicloud.util.DebugLog;

/**
 * Sends each log call either to SdkLogger or to DebugLog, depending on a flag set once by
 * initLogger.
 */
public class LogHelper {
    /**
     * Stays false until initLogger runs, so earlier calls go to DebugLog.
     */
    public static boolean useRemoteLog;
    public static void logInfo(String str, String str2) {
        if(useRemoteLog){
            SdkLogger.logDebug(str, str2);
        }else{
            DebugLog.verbose(str, str2);
        }
    }

    public static void initLogger(boolean z, Context context, Handler handler) {
        useRemoteLog = z;
        // The context and handler are given to SdkLogger only when remote logging is on.
        if(useRemoteLog){
            SdkLogger.setAppContext(context);
            SdkLogger.setMainHandler(handler);
        }
    }

    /**
     * With remote logging, warnings are logged at error level; with local logging, at debug level.
     */
    public static void logWarn(String str, String str2) {
        if(useRemoteLog){
            SdkLogger.logError(str,str2);
        }else{
            DebugLog.debug(str, str2);
        }
    }

    /**
     * Local logging writes this at error level.
     */
    public static void logDebug(String str, String str2) {
        if(useRemoteLog){
            SdkLogger.logDebug(str, str2);
        }else{
            DebugLog.error(str, str2);
        }
    }
}
