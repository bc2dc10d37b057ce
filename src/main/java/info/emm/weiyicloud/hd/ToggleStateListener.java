/*
 * Visibility listener for HdFileManager that copies each reported visibility onto whiteboardTv's
 * selected state.
 */
package info.emm.weiyicloud.hd;

class ToggleStateListener implements HdFileManager.VisibilityListener {
    final HdMeetingActivity activity;

    ToggleStateListener(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(final boolean visibility) {
        activity.whiteboardTv.setSelected(visibility);
    }
}
