/*
 * Passes chairman-control callbacks from the SDK to the meeting screen. Raise-hand events are
 * posted to the UI thread, where they reset, show or hide the TextView supplied at construction.
 * Video-surface lists go straight to the meeting fragment. Both raise-hand paths share that one
 * TextView.
 */
package info.emm.weiyicloud;

import android.view.View;
import android.widget.TextView;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.sdk.interfaces.ChairmanControlListenner;

import java.util.List;

class ChairmanControlAdapter implements ChairmanControlListenner {
    final MeetingActivity activity;
    final TextView raiseHandView;

    ChairmanControlAdapter(MeetingActivity meetingActivity, TextView textView) {
        this.activity = meetingActivity;
        this.raiseHandView = textView;
    }

    private void resetRaiseHand(TextView textView) {
        textView.setEnabled(true);
        textView.setText(this.activity.getString(R.string.raise_hand));
    }

    /**
     * The condition is true only when raiseHand is false and the button is disabled, as after
     * RaiseHandCallback shows "hand up". Example: raiseHand false on a disabled button re-enables
     * and relabels it, then hides it; raiseHand true leaves a disabled label as it is and shows
     * it.
     */
    private void syncRaiseHand(boolean raiseHand, TextView textView) {
        if (!(raiseHand || textView.isEnabled())) {
            textView.setEnabled(true);
            textView.setText(this.activity.getString(R.string.raise_hand));
        }
        int visibility = View.GONE;
        if (raiseHand) {
            visibility = View.VISIBLE;
        }
        textView.setVisibility(visibility);
    }

    @Override
    public void cancelRaiseHand() {
        // Copied to a final local for the lambda, so the view change runs on the UI thread
        // whatever thread the SDK calls from.
        final TextView textView = this.raiseHandView;
        this.activity.runOnUiThread(() -> resetRaiseHand(textView));
    }

    @Override
    public void synRaiseHand(final boolean raiseHand) {
        final TextView textView = this.raiseHandView;
        this.activity.runOnUiThread(() -> syncRaiseHand(raiseHand, textView));
    }

    @Override
    public void synVideoSurface(List<UserVideosBean> list, String userId) {
        // Called directly without posting, so updateVideoList must handle any calling thread.
        this.activity.meetingFragment.updateVideoList(list);
    }
}
