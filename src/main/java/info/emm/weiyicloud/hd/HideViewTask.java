/*
 * Hides the view held by the given HdHideHolder whenever the task is run.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class HideViewTask implements Runnable {

    final HdHideHolder listener;

    HideViewTask(HdHideHolder listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.view.setVisibility(View.GONE);
    }
}
