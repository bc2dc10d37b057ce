/*
 * Handles throwables reported through CrashGuard's crash callback by logging only their message as
 * a warning, without rethrowing them.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.util.CrashGuard;

class ExceptionLogger implements CrashGuard.CrashCallback {
    final MeetingManager outer;

    ExceptionLogger(MeetingManager mTestActivity) {
        this.outer = mTestActivity;
    }

    @Override
    public void onCrash(Throwable e) {
        LogHelper.logWarn("WeiyiApplication", "handleThrowable: " + e.getMessage());
    }
}
