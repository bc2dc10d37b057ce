/*
 * Click handler that toggles whiteboard visibility, unless isOtherChaimanSync() is true, in which
 * case it only shows a toast.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;

class MicToggleClickListener implements View.OnClickListener {
    final HdMeetingActivity activity;

    MicToggleClickListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (WySdk.getInstance().isOtherChaimanSync()) {
            ToastUtils.showToast(activity.getString(R.string.chairman_limit),0);
            return;
        }
        // The new visibility is the inverse of whiteboardTv's selection; ToggleStateListener sets
        // that selection from reported visibility changes.
        HdFileManager.getInstance().setWhiteboardVisible(!activity.whiteboardTv.isSelected());
    }
}
