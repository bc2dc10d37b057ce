/*
 * Click handler that opens the activity's reply dialog and removes the message switcher from the
 * layout.
 */
package info.emm.weiyicloud;

import android.view.View;

class ChatHideClickListener implements View.OnClickListener {

    private final MeetingActivity activity;

    ChatHideClickListener(MeetingActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(View v) {
        activity.replyDialog.show();
        activity.msgSwitcher.setVisibility(View.GONE);
    }
}
