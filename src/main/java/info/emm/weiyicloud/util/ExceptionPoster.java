/*
 * Runs on the main thread once UncaughtHandler posts it. It logs the throwable and its message
 * through SdkLogger, then passes it to the CrashCallback given to install.
 */
package info.emm.weiyicloud.util;

import info.emm.weiyicloud.control.SdkLogger;

class ExceptionPoster implements Runnable {
        final Throwable error;
        final UncaughtHandler uncaughtHandler;

        ExceptionPoster(UncaughtHandler uncaughtHandler, Throwable error) {
            this.uncaughtHandler = uncaughtHandler;
            this.error = error;
        }

        public void run() {
            SdkLogger.logThrowable("ExceptionCatch", error.getMessage(), error);
            this.uncaughtHandler.callback.onCrash(error);
        }
    }
