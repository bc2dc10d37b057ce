/*
 * Runnable that appends one chat message to the activity's chat adapter, scrolls the list to it
 * and shows its text in the message switcher.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.model.MessageBean;

class ChatMessageUpdateTask implements Runnable {

    final private MessageBean msg;
    private final MeetingActivity activity;

    ChatMessageUpdateTask(MeetingActivity parent, MessageBean message) {
        msg = message;
        activity = parent;
    }

    @Override
    public void run() {
        activity.chatAdapter.add(msg);
        // The last index is the message just added.
        activity.userList.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
        if (!activity.replyDialog.isShowing()) {
            activity.msgScroller.start();
        }
        activity.msgSwitcher.setText(activity.chatAdapter.getMessageText(msg));
    }
}
