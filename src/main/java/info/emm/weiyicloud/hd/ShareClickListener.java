package info.emm.weiyicloud.hd;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final HdMeetingActivity activity;

    ShareClickListener(HdMeetingActivity activity0) {
        activity = activity0;
    }

    @Override
    public void onClick(View view) {
        MeetingDialogs.getInstance().showSettingDialog(activity);
    }
}
