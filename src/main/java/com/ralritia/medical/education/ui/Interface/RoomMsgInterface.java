/*
 * Callbacks for in-room messages: errors by number, removal by class id, and speaking rights for
 * the whole room or for one user id. They also cover remote mic, camera and whiteboard control,
 * document tab updates and member joins. onUserSelfJoinRoom delivers the whole room state in one
 * call, including the teacher and guest lists, the document URL and ratio, and the join response.
 * Text messages and screen ratio changes arrive as well.
 */
package com.ralritia.medical.education.ui.Interface;

import com.ralritia.medical.education.data.bean.DocTabBean;
import com.ralritia.medical.education.data.bean.JoinResBean;
import com.ralritia.medical.education.data.bean.UserInfo;

import java.util.List;

public interface RoomMsgInterface {
    void error(int errno);

    void kickOutRoom(String classId);

    void allowAllSpeak();

    void forbidAllSpeak();

    void forbidUserSpeak(String id);

    void allowUserSpeak(String id);

    void controlMic(String id, boolean isOpen);

    void controlCam(String id, boolean isOpen);

    void whiteboardAccess(String id, boolean isOpen);

    void allMicControl(boolean isOpen);

    void onUpdateDocTab(DocTabBean docTabBean);

    void onMemberJoinRoom(UserInfo bean);

    void onUserSelfJoinRoom(boolean isVideoTeacher, String docUrl, double ratio, int shareRole, List<UserInfo> teacher, List<UserInfo> guest, boolean isTipsUser, DocTabBean docTabBean, JoinResBean joinResBean);

    void receiveTextMessage(String msg);

    void screenRatioMode(double screenRatio, String doc);
}
