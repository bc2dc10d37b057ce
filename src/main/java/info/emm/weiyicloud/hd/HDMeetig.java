/*
 * Public entry that starts the meeting screen by forwarding its five arguments to
 * HdMeetingActivity.start.
 */
package info.emm.weiyicloud.hd;

import android.app.Activity;

public class HDMeetig extends HdMeetingActivity {


    public static void start(final Activity activity, final String serial, final String key, final String pwd ,final String name) {
        HdMeetingActivity.start(activity,serial,key,pwd,name);
    }
}
