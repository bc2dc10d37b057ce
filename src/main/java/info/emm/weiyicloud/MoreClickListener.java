/*
 * Forwards a tap to MeetingActivity.clickMore with the tapped view; the cast throws if the
 * fragment's host is any other activity.
 */
package info.emm.weiyicloud;

import android.view.View;

class MoreClickListener implements View.OnClickListener {

    final VideoFragment fragment;

    MoreClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((MeetingActivity) fragment.getActivity()).clickMore(v);
    }

}
