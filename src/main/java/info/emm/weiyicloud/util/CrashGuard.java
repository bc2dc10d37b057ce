/*
 * Keeps the app alive after exceptions by two routes set up in install. A LooperGuard posted to
 * the main looper runs the loop itself and restarts it after each exception. A default uncaught
 * handler sends errors from other threads to the main thread. Both routes report to the same
 * CrashCallback. isFrameCrash tells LooperGuard when an exception came from frame drawing, and in
 * that case the process exits.
 */
package info.emm.weiyicloud.util;

import android.os.Handler;
import android.os.Looper;

public class CrashGuard {

    /**
     * Set by install; UncaughtHandler posts through it, so install must run before any thread
     * fails.
     */
    static Handler mainHandler;

    public static void install(CrashCallback callback) {
        mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new LooperGuard(callback));
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(callback));
    }

    // True if one of the 20 outermost stack frames is Choreographer.doFrame
    public static boolean isFrameCrash(Exception exception) {
        boolean crash = false;
        StackTraceElement[] stackTrace = exception.getStackTrace();
        // Walks from the last frame toward the first. For a 30-frame trace, indices 29 down to 10
        // are checked, and reaching index 9 returns false.
        for (int i = stackTrace.length - 1; i > -1; i--) {
            int tempIndex = stackTrace.length - i;
            if (tempIndex > 20) {
                return false;
            }
            StackTraceElement stackTraceElement = stackTrace[i];
            String activityCallback = "android.view.Choreographer";
            if (activityCallback.equals(stackTraceElement.getClassName())) {
                String className = "Choreographer.java";
                if (className.equals(stackTraceElement.getFileName())) {
                    String methodName = "doFrame";
                    if (methodName.equals(stackTraceElement.getMethodName())) {
                        crash = true;
                        break;
                    }
                }
            }

        }
        return crash;
    }

    public interface CrashCallback {
        void onCrash(Throwable exception);
    }
}
