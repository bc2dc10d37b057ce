/*
 * Reverses AddScreenShareRunnable for one user. It looks up that user's Helper in userMap, removes
 * its page and map entry and destroys it, then moves the pager and refreshes the indicator.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.user.RemoteUser;

class RemoveScreenShareRunnable implements Runnable {

    final MeetingActivity activity;
    final RemoteUser user;

    RemoveScreenShareRunnable(MeetingActivity activity, RemoteUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void run() {
        LogHelper.logInfo(activity.TAG, "onScreenStreamRemoved");
        Helper helper = activity.userMap.get(user.getUserId());
        if (helper != null) {
            activity.pagerAdapter.removeFragment(helper);
            activity.userMap.remove(user.getUserId());
            helper.onDestroy();
        }
        // Moves to item 2 while any share page remains, else to item 1; this also runs when no
        // helper was found.
        activity.roomPager.setCurrentItem(activity.userMap.size() > 0 ? 2 : 1, true);
        activity.pagerIndicator.refresh();
    }

}
