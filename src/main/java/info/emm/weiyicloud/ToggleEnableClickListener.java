package info.emm.weiyicloud;

import android.view.View;

class ToggleEnableClickListener implements View.OnClickListener {
    final MeetingFragment fragment;

    ToggleEnableClickListener(MeetingFragment meetingFragment) {
        this.fragment = meetingFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.pptButton.setSelected(!this.fragment.pptButton.isSelected());
        // Selected button means modification disabled, so the flag sent is the inverse.
        WySdk.getInstance().js_modifyEnable(!this.fragment.pptButton.isSelected());
    }
}
