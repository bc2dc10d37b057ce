/*
 * A Runnable that passes its two ints and flag to HdFileManager.openWhitePaid, in the same order
 * the constructor received them.
 */
package info.emm.weiyicloud.hd;

class VideoStateRunnable implements Runnable {
    int first;
    boolean flag;
    int second;
    final HdMeetingActivity owner;

    VideoStateRunnable(HdMeetingActivity owner, int first, int second, boolean flag) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void run() {
        HdFileManager.getInstance().openWhitePaid(this.first, this.second, this.flag);
    }
}
