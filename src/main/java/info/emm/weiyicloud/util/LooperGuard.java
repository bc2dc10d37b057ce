/*
 * Posted once to the main looper by CrashGuard.install. Its run calls Looper.loop from inside a
 * message, so later main-thread messages are dispatched there and an Exception thrown by one lands
 * in the catch. Each caught exception is logged and reported, then the loop restarts, unless it
 * came from frame drawing, when the process exits.
 */
package info.emm.weiyicloud.util;

import android.os.Looper;

import info.emm.weiyicloud.control.SdkLogger;

final class LooperGuard implements Runnable {
        final CrashGuard.CrashCallback callback;

        LooperGuard(CrashGuard.CrashCallback callback) {
            this.callback = callback;
        }

        public void run() {
            // Restart the main looper after each exception instead of letting the app crash
            while (true) {
                try {
                    Looper.loop();
                } catch (Exception e) {
                    SdkLogger.logException("ExceptionCatch", e);
                    this.callback.onCrash(e);
                    boolean frameCrash = CrashGuard.isFrameCrash(e);
                    if (frameCrash) {
                        System.exit(0);
                    }
                }
            }
        }
    }
