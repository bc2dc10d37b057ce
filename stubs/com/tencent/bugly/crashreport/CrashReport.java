// Stand-in for Tencent Bugly's CrashReport (served, but its init loads native code and reports to
// Bugly's servers, which can't be had here): init puts a handler in front of the uncaught-exception
// handler that logs each crash and passes it on.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static boolean initialized;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        if (initialized) {
            return;
        }
        initialized = true;
        final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e("CrashReport", "crash in " + t.getName(), e);
                if (next != null) {
                    next.uncaughtException(t, e);
                }
            }
        });
    }
}
