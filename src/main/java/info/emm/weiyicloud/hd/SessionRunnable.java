/*
 * A Runnable that, when run, hands its two strings to FileManager.loadFileList in the order they
 * were given.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.control.FileManager;

class SessionRunnable implements Runnable {
    String first;
    String second;
    final HdMeetingActivity owner;

    SessionRunnable(HdMeetingActivity owner, String first, String second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        FileManager.getInstance().loadFileList(this.first, this.second);
    }
}
