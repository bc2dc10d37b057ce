/*
 * Reacts when the room pager selects a page. It turns drawing back on through the message
 * fragment's setModifyEnable(true) only while that fragment's expand view is selected. Pager
 * scrolling is turned back on for every selection; scroll callbacks are ignored.
 */
package info.emm.weiyicloud;

import androidx.viewpager.widget.ViewPager;

class PageChangeHandler implements ViewPager.OnPageChangeListener {
    final MeetingActivity meetingActivity;

    PageChangeHandler(MeetingActivity meetingActivity) {
        this.meetingActivity = meetingActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (this.meetingActivity.messageFragment.expandView.isSelected()) {
            this.meetingActivity.messageFragment.setModifyEnable(true);
        }
        this.meetingActivity.roomPager.setEnableScroll(true);
    }
}
