/*
 * Task that passes its stored text to MeetingDialogs.applyLayoutMode when run; the text is fixed
 * at construction.
 */
package info.emm.weiyicloud.hd;

class SendTextRunnable implements Runnable {
    final HdMeetingActivity activity;
    final String text;

    SendTextRunnable(HdMeetingActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        MeetingDialogs.getInstance().applyLayoutMode(text);
    }
}
