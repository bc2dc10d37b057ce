/*
 * Expands or collapses the function panel on tap. The expand icon's selected state is flipped
 * first and then decides the direction.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import info.emm.weiyicloud.meeting.R;

class TogglePanelClickListener implements View.OnClickListener {

    final HdMeetingActivity activity;

    TogglePanelClickListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.functionExpandIv.setSelected(
                !activity.functionExpandIv.isSelected());
        activity.functionBar.getY();
        Animation outAnim = AnimationUtils.loadAnimation(v.getContext(), R.anim.dialog_out_bottom);
        Animation inAnim = AnimationUtils.loadAnimation(v.getContext(), R.anim.dialog_in_bottom);
        // Expanding shows the layout at once and then calls delayHideFunction. Collapsing leaves
        // the layout visible until HideOnAnimationEnd hides it after the out animation, and it
        // closes any popup.
        if (activity.functionExpandIv.isSelected()) {
            activity.functionBar.startAnimation(inAnim);
            activity.functionLayout.setVisibility(View.VISIBLE);
            activity.delayHideFunction();
        } else {
            activity.functionBar.startAnimation(outAnim);
            outAnim.setAnimationListener(new HideOnAnimationEnd(
                    this
            ));
            MeetingDialogs.getInstance().dismissPopup();
        }
    }
}
