/*
 * Shows a view and hides it again after a fixed delay. scheduleHide posts HideTask to HideHandler;
 * when HideTask runs, it sends message 291 back to that handler, which makes the view invisible.
 */
package info.emm.weiyicloud.util;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class AutoHider {
    HideHandler handler = new HideHandler();
    private final int delayMillis;
    private Runnable hideRunnable = new HideTask(this);
    private final View view;

    public AutoHider(View view, int delayMillis) {
        this.view = view;
        this.delayMillis = delayMillis;
    }

    public void scheduleHide() {
        // Removing the pending task first means repeated calls restart the countdown instead of
        // stacking hides.
        this.handler.removeCallbacks(this.hideRunnable);
        if (this.view.getVisibility() == View.INVISIBLE) {
            this.view.setVisibility(View.VISIBLE);
        }
        this.handler.postDelayed(this.hideRunnable, (long) this.delayMillis);
    }

    public class HideHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // This must match the code that HideTask sends.
            if (291 == msg.what) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
