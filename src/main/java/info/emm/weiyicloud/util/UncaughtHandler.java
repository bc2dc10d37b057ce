/*
 * The default handler for uncaught exceptions. It hands each error to the main thread as an
 * ExceptionPoster, which logs it and calls the crash callback.
 */
package info.emm.weiyicloud.util;

final class UncaughtHandler implements Thread.UncaughtExceptionHandler {

    final CrashGuard.CrashCallback callback;

    UncaughtHandler(CrashGuard.CrashCallback callback) {
        this.callback = callback;

    }

    public void uncaughtException(Thread thread, Throwable error) {
        CrashGuard.mainHandler.post(new ExceptionPoster(this, error));
    }

}
