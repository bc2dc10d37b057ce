/*
 * Turns any broadcast it is registered for into a route refresh on the shared AudioRouter; which
 * action arrived does not change what is done.
 */
package info.emm.weiyicloud.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import info.emm.weiyicloud.control.LogHelper;

public class HeadsetReceiver extends BroadcastReceiver {

    private static final String TAG = "b";
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogHelper.logInfo(TAG,"onReceive");
        AudioRouter.getInstance().refresh();
    }
}
