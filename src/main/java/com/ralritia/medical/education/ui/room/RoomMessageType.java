/*
 * Turns each incoming room message, a JSON string, into a call on the RoomMsgInterface passed to
 * the constructor. appendData first checks error_info: errno 104 or 105 goes to error() and
 * nothing else happens. A "server_2_app_ack" message is only logged. Any other type string is
 * mapped to an int code by one switch, and a second switch reads fields from the "data" object and
 * calls the matching callback. Some cases then send an acknowledgement through sendServerAck,
 * echoing the ackId. Only JSONException is caught here.
 */
package com.ralritia.medical.education.ui.room;

import android.text.TextUtils;
import android.util.Log;

import com.ralritia.medical.education.base.BaseResponse;
import com.ralritia.medical.education.data.bean.DocTabBean;
import com.ralritia.medical.education.data.bean.GlobalParams;
import com.ralritia.medical.education.data.bean.JoinResBean;
import com.ralritia.medical.education.data.bean.SwitchModeBean;
import com.ralritia.medical.education.data.bean.UserInfo;
import com.ralritia.medical.education.ui.Interface.RoomMsgInterface;
import com.ralritia.medical.education.util.SendUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomMessageType {

    private static final String TAG_CLASS = RoomMessageType.class.getSimpleName();
    private static final String ERROR_INFO = "error_info";
    /**
     * Field names inside the message's "data" object.
     */
    private static final String USERS = "users";
    private static final String DOCTABS = "docsTab";
    private static final String CONNECTED_USERS = "connectedUsers";
    private static final String CHAT_ALL_BANNED = "chatAllBanned";
    private static final String MIC_ALL_BANNED = "micAllBanned";
    private static final String WHITEBOARD_ACCESS = "whiteBoardAccess";
    private static final String CHAT_BANNED = "chatBanned";
    private static final String CLASS_ON = "classOn";
    private static final String MODE = "mode";
    private static final String SCREEN_RATIO = "screenRatio";
    private static final String USER_NUM = "userNum";
    /**
     * Receives every callback that appendData dispatches.
     */
    private RoomMsgInterface mRoomInstance;

    public RoomMessageType(RoomMsgInterface instance) {
        mRoomInstance = instance;
    }

    public void appendData(String dataStr, String ackId) {
        try {
            JSONObject mainObj = new JSONObject(dataStr);
            String type = mainObj.optString("messageType");
            Log.i(TAG_CLASS, " type :  " + type);
            Log.i(TAG_CLASS, " data :  " + dataStr);

            String errorStr = mainObj.optString(ERROR_INFO);
            // With no usable error_info, errorInfo is null and errorCode falls back to 0, so
            // processing continues.
            BaseResponse.ErrorInfoBean errorInfo = new Gson().fromJson(errorStr, BaseResponse.ErrorInfoBean.class);
            int errorCode = errorInfo == null ? 0 : errorInfo.getErrno();
            if (errorCode == 104 || errorCode == 105) {
                mRoomInstance.error(errorCode);
                return;
            }

            if ("server_2_app_ack".equals(type)) {
                Log.e(TAG_CLASS, "SERVER_2_APP_ACK_REQ : " + dataStr);
            } else {
                int messageType;
                JSONArray usersArr;
                List<UserInfo> users, conUserList;
                String docsTabStr;
                JSONObject dataObj = mainObj.optJSONObject("data");
                // Read once and shared by the kick, chat, whiteboard, mic and camera cases.
                String uid = dataObj.optString("userId");

                // Maps the wire type to an int code; for example "control_cam_req" becomes 11
                // while "switch_mode_req" becomes 10. Any unknown type becomes -1, which no case
                // below handles, so the message is dropped without an ack.
                switch (type) {
                    case "chat_req":
                        messageType = 0;
                        break;
                    case "join_res":
                        messageType = 1;
                        break;
                    case "join_req":
                        messageType = 2;
                        break;
                    case "update_docs_tab":
                        messageType = 3;
                        break;
                    case "leave_req":
                        messageType = 4;
                        break;
                    case "control_chat_req":
                        messageType = 5;
                        break;
                    case "control_chat_all_req":
                        messageType = 6;
                        break;
                    case "control_mic_all_req":
                        messageType = 7;
                        break;
                    case "control_whiteboard_req":
                        messageType = 8;
                        break;
                    case "control_mic_req":
                        messageType = 9;
                        break;
                    case "control_cam_req":
                        messageType = 11;
                        break;
                    case "switch_mode_req":
                        messageType = 10;
                        break;
                    default:
                        messageType = -1;
                        break;
                }

                double screenRatio;
                switch (messageType) {
                    case 0:
                        mRoomInstance.receiveTextMessage(dataStr);
                        break;
                    case 1:  //自己加入房间
                        usersArr = dataObj.optJSONArray(USERS);
                        docsTabStr = dataObj.optString(DOCTABS);
                        // Stays null when docsTab holds the text "Array"; otherwise Gson parses it
                        // into a DocTabBean.
                        DocTabBean docTabBean = null;
                        if (!docsTabStr.equals("Array")) {
                            docTabBean = new Gson().fromJson(docsTabStr, DocTabBean.class);
                        }
                        JSONArray conUserArr = dataObj.optJSONArray(CONNECTED_USERS);
                        String usersStr = usersArr.toString();
                        String conUserStr = conUserArr.toString();
                        // The anonymous TypeToken subclass keeps the generic List<UserInfo> type,
                        // so Gson builds UserInfo elements instead of generic maps.
                        users = new Gson().fromJson(usersStr, new TypeToken<List<UserInfo>>() {
                        }.getType());
                        conUserList = new Gson().fromJson(conUserStr, new TypeToken<List<UserInfo>>() {
                        }.getType());
                        // The whole message is also parsed into JoinResBean and passed on next to
                        // the separately extracted fields.
                        JoinResBean joinResBean = new Gson().fromJson(dataStr, JoinResBean.class);
                        boolean classOn = dataObj.optBoolean(CLASS_ON);
                        String scrRatio = dataObj.optString(SCREEN_RATIO);
                        // An empty or absent screenRatio gives 0; otherwise the text is parsed, so
                        // "1.5" gives 1.5.
                        screenRatio = TextUtils.isEmpty(scrRatio) ? 0 : Double.parseDouble(scrRatio);
                        int userNum = dataObj.optInt(USER_NUM);
                        String mode = dataObj.optString(MODE);
                        boolean chatAllBanned = dataObj.optBoolean(CHAT_ALL_BANNED);
                        mRoomInstance.onUserSelfJoinRoom(classOn, mode, screenRatio, userNum, users, conUserList, chatAllBanned, docTabBean, joinResBean);
                        // The ack is sent only after the callback returns, with the original type
                        // string.
                        sendServerAck(ackId, type);
                        Log.e(TAG_CLASS, "JOIN_RES usersJson === " + usersStr);
                        break;
                    case 2:  //他人加入房间
                        String str = dataObj.toString();
                        // For join_req the data object itself is deserialized as the joining user.
                        UserInfo newUser = new Gson().fromJson(str, UserInfo.class);
                        mRoomInstance.onMemberJoinRoom(newUser);
                        sendServerAck(ackId, type);
                        Log.e(TAG_CLASS, "JOIN_REQ str === " + str);
                        break;
                    case 3:  //更新文档
                        docsTabStr = dataObj.optString(DOCTABS);
                        // As in join_res, the literal text "Array" leaves tabBean null; no ack is sent.
                        DocTabBean tabBean = null;
                        if (!docsTabStr.equals("Array")) {
                            tabBean = new Gson().fromJson(docsTabStr, DocTabBean.class);
                        }
                        mRoomInstance.onUpdateDocTab(tabBean);
                        Log.e(TAG_CLASS, "UPDATE_DOCS_TAB doctab === " + docsTabStr);
                        break;
                    case 4://删除用户
                        mRoomInstance.kickOutRoom(uid);
                        sendServerAck(ackId, type);
                        break;
                    case 5://对单个用户禁言控制
                        boolean chatBanned = dataObj.optBoolean(CHAT_BANNED);
                        if (chatBanned) {
                            mRoomInstance.forbidUserSpeak(uid);
                        } else {
                            mRoomInstance.allowUserSpeak(uid);
                        }
                        sendServerAck(ackId, type);
                        break;
                    case 6://大禁言
                        chatAllBanned = dataObj.optBoolean(CHAT_ALL_BANNED);
                        if (chatAllBanned) {
                            mRoomInstance.forbidAllSpeak();
                        } else {
                            mRoomInstance.allowAllSpeak();
                        }
                        sendServerAck(ackId, type);
                        break;
                    case 7://大麦克风
                        boolean micAllBanned = dataObj.optBoolean(MIC_ALL_BANNED);
                        // Unlike the single-user and all-user chat controls, the mic-all, mic,
                        // camera, mode-switch and chat cases send no ack.
                        mRoomInstance.allMicControl(micAllBanned);
                        break;
                    case 8://是否获取画笔权限
                        boolean whiteBoardAccess = dataObj.optBoolean(WHITEBOARD_ACCESS);
                        mRoomInstance.whiteboardAccess(uid, whiteBoardAccess);
                        sendServerAck(ackId, type);
                        break;
                    case 9://麦克风控制
                        boolean micClosed = dataObj.optBoolean("micClosed");
                        mRoomInstance.controlMic(uid, micClosed);
                        break;
                    case 11://摄像机控制
                        boolean controlCam = dataObj.optBoolean("camClosed");
                        mRoomInstance.controlCam(uid, controlCam);
                        break;
                    case 10://切换屏幕模式
                        // Mode and ratio come from the whole message parsed into SwitchModeBean,
                        // not from dataObj, using the same empty-means-0 rule for the ratio.
                        SwitchModeBean switchModeBean = new Gson().fromJson(dataStr, SwitchModeBean.class);
                        String modeStr = switchModeBean.getData().getMode();
                        double scrRatio1 = TextUtils.isEmpty(switchModeBean.getData().getScreenRatio()) ? 0 : Double.parseDouble(switchModeBean.getData().getScreenRatio());
                        mRoomInstance.screenRatioMode(scrRatio1, modeStr);
                        break;

                }
            }
        } catch (JSONException e) {
            Log.e(TAG_CLASS, "error : " + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds the acknowledgement from the given ackId and message type plus the room id and UID
     * held by the GlobalParams singleton.
     */
    private void sendServerAck(String ackId, String type) {
        SendUtils.sendApp2ServerAck(ackId, GlobalParams.getInstance().getRoomId(), GlobalParams.getInstance().getUID(), type);
    }

}
