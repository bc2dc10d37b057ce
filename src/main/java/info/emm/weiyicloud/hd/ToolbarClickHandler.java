/*
 * Main-thread handler that closes open side panels. Each message code picks one panel: the member
 * list, the message board or the function panel, and one further code picks all three. A panel is
 * closed by clicking its own toggle, so its usual close logic runs, and only when that toggle is
 * selected, meaning the panel is open.
 */
package info.emm.weiyicloud.hd;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 自动隐藏：成员列表、消息板、功能框在打开状态时收起（点一下各自的按钮）
 */
class ToolbarClickHandler extends Handler {
    final HdMeetingActivity activity;

    ToolbarClickHandler(HdMeetingActivity activity) {
        // Binding to the main looper makes performClick run on the UI thread even when messages
        // are sent from other threads.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // This code passes all three checks below, so one message can close every open panel.
        boolean all = msg.what == 1184582;
        if ((all || msg.what == 1184581) && activity.userTv != null && activity.userTv.isSelected()) {
            activity.userTv.performClick();
        }
        if ((all || msg.what == 1184583) && activity.messageTv != null && activity.messageTv.isSelected()) {
            activity.messageTv.performClick();
        }
        if ((all || msg.what == 1184584) && activity.functionExpandIv != null && activity.functionExpandIv.isSelected()) {
            activity.functionExpandIv.performClick();
        }
    }
}
