/*
 * Posted by ShowVideoCallback: it sets the activity's audioTv selection to the reported Boolean
 * and then refreshes MeetingUserList.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.WySdk;

class SelectStateRunnable implements Runnable {
    final ShowVideoCallback listener;
    final Boolean selected;

    SelectStateRunnable(ShowVideoCallback listener, Boolean selected) {
        this.listener = listener;
        this.selected = selected;
    }

    @Override
    public void run() {
        // The activity is reached through the callback's field rather than held here.
        listener.activity.audioTv.setSelected(selected.booleanValue());
        MeetingUserList.getInstance().refreshList();
    }
}
