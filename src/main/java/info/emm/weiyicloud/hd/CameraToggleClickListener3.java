/*
 * Shows or hides the member panel on click. It flips userTv's selected state and sends feedback,
 * then animates userGroup's x over 300 ms: to 0 when showing, or to -startX when hiding. Showing
 * arms delayHideMembers, and hiding first clears the search field's focus.
 */
package info.emm.weiyicloud.hd;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

class CameraToggleClickListener3 implements View.OnClickListener {
    final HdMeetingActivity activity;

    CameraToggleClickListener3(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The state is flipped before the check, so true below means the panel is being opened.
        activity.userTv.setSelected(!activity.userTv.isSelected());
        activity.sendFeedBack();
        if (activity.userTv.isSelected()) {
            PropertyValuesHolder p = PropertyValuesHolder.ofFloat("x", 0);
            ObjectAnimator.ofPropertyValuesHolder(activity.userGroup, p).setDuration(300).start();
            activity.delayHideMembers();
        } else {
            MeetingUserList.getInstance().clearSearchFocus();
            PropertyValuesHolder p = PropertyValuesHolder.ofFloat("x", -activity.startX);
            ObjectAnimator.ofPropertyValuesHolder(activity.userGroup, p).setDuration(300).start();
        }
    }
}
