/*
 * Shows or hides the message panel on click. It flips messageTv's selected state and sends
 * feedback, then slides messageGroup along x over 300 ms: to 0 when shown, or to -startX when
 * hidden. startX is the userGroup width measured by SizeMeasureRunnable, so hiding moves the panel
 * left by that width.
 */
package info.emm.weiyicloud.hd;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

class AudioToggleClickListener2 implements View.OnClickListener {
    final HdMeetingActivity activity;

    AudioToggleClickListener2(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flip comes first, so the branch below reads the new state.
        activity.messageTv.setSelected(!activity.messageTv.isSelected());
        activity.sendFeedBack();
        if (activity.messageTv.isSelected()) {
            PropertyValuesHolder p = PropertyValuesHolder.ofFloat("x", 0);
            ObjectAnimator.ofPropertyValuesHolder(activity.messageGroup, p).setDuration(300).start();
            // Only the show path arms the auto-hide.
            activity.delayHideMessage();
        } else {
            // Focus is cleared before the slide-out, so the reply field does not keep the keyboard
            // while off-screen.
            MessagePanel.getInstance().clearInputFocus();
            PropertyValuesHolder p = PropertyValuesHolder.ofFloat("x", -activity.startX);
            ObjectAnimator.ofPropertyValuesHolder(activity.messageGroup, p).setDuration(300).start();
        }
    }
}
