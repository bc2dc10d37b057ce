/*
 * Posted work that passes the raise-hand state to the user list's listener when one is set, then
 * redraws the list either way.
 */
package info.emm.weiyicloud.hd;

class SyncRaiseHandRunnable implements Runnable {

  final MeetingUserList userList;
  final boolean raiseHand;

  SyncRaiseHandRunnable(MeetingUserList userList, boolean raiseHand) {
    this.userList = userList;
    this.raiseHand = raiseHand;
  }

  @Override
  public void run() {
    if (userList.listener != null) {
      userList.listener.synRaiseHand(raiseHand);
    }
    userList.refreshList();
  }
}
