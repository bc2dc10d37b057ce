/*
 * Runs after a successful room join. It re-enables the more controls on the meeting and message
 * fragments and on the share page when one exists, hides the loading dialog and calls
 * createNotification.
 */
package info.emm.weiyicloud;

import info.emm.commonlib.widget.LoadingDialogHelper;

class EnableControlsRunnable implements Runnable {

    final JoinRoomCallback owner;

    EnableControlsRunnable(JoinRoomCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.meetingFragment.moreView.setEnabled(true);
        owner.owner.activity.messageFragment.moreView.setEnabled(true);
        // Guarded because no share page helper may exist yet.
        if (owner.owner.activity.helper != null) {
            owner.owner.activity.helper.moreButton.setEnabled(true);
        }
        LoadingDialogHelper.dismissLoading();
        owner.owner.activity.createNotification();
    }
}
