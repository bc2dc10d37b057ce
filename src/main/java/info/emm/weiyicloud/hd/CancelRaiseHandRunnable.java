/*
 * Posted work that tells the user list's listener, when one is set, that a raised hand was
 * cancelled, then redraws the list either way.
 */
package info.emm.weiyicloud.hd;

class CancelRaiseHandRunnable implements Runnable {

  final MeetingUserList userList;

  CancelRaiseHandRunnable(MeetingUserList userList) {
    this.userList = userList;
  }

  @Override
  public void run() {
    if (userList.listener != null) {
      userList.listener.cancelRaiseHand();
    }
    userList.refreshList();
  }
}
