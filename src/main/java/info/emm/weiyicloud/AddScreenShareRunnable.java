/*
 * Adds a page for a remote user's screen share to MeetingActivity. It creates a Helper, stores it
 * in userMap under the user id, adds it to the pager and points its surface at the user's screen
 * stream. It then enables paging, moves to the new page, refreshes the indicator and closes the
 * more and user-list popups if they are open.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.user.RemoteUser;

class AddScreenShareRunnable implements Runnable {

    final MeetingActivity activity;
    final RemoteUser user;

    AddScreenShareRunnable(MeetingActivity activity, RemoteUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void run() {
        // Replaces the activity's helper field with this newest share page.
        activity.helper = new Helper();
        activity.userMap.put(user.getUserId(), activity.helper);
        activity.pagerAdapter.addFragment(activity.helper);
        activity.helper.surface.setDeviceBean(activity.deviceId);
        activity.helper.surface.setUser(user);
        activity.helper.surface.renderVideoStream(user.getRemoteScreenStream());
        activity.helper.surface.setName(activity.getString(R.string.user_share_screen,user.getNickName()));
        activity.roomPager.setEnableScroll(true);
        // The target item is userMap size plus one; for example, the first share gives size 1 and
        // item 2.
        activity.roomPager.setCurrentItem(activity.userMap.size() + 1, true);
        activity.pagerIndicator.refresh();

        if (activity.morePopup.isShowing()) {
            activity.morePopup.dismiss();
        }
        if (activity.meetingFragment.userListPopup.isShowing()) {
            activity.meetingFragment.userListPopup.dismiss();
        }
    }

}
