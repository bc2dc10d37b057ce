/*
 * Contract for meeting events. Each method receives one kind of event: an incoming message bean or
 * chat text, a speaker permission request, a role change, a file refresh or open, a whiteboard
 * toggle, a video publish change, or a forced leave.
 */
package info.emm.weiyicloud.listerner;

import info.emm.weiyicloud.model.MessageBean;
import info.emm.weiyicloud.model.PermissionBody;
import info.emm.weiyicloud.user.RemoteUser;

public  interface MessageObserver {
     void onMessageBeanReceived(MessageBean spcMessageBean);

     void applySpeaker(String userId, RemoteUser remoteUser, PermissionBody flag);

     void changeMyRole(String mydata);

     void refreshFile(String uid, String newServerId);

     void onMessageReceived(String message, String uid, String nickname);

    void forceLeave();

    void openFile(int fileType, String texturl, boolean isDynamicPPT, int index, String fileId, String company, String animation, String description, String name);

    void openWhitePaid(int type, int style, boolean isOpen);

    void publishVideo(boolean isOpen,String sdkType,String rtmpType);
}
