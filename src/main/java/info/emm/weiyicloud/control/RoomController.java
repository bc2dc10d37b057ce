/*
 * Joins a meeting room and keeps its roster and remote media in step with session events. It
 * fetches a room token over HTTP on the background executor and hands it to the session, then
 * handles participant joins, stream additions and JSON notifications as a singleton session
 * listener. Known remote participants are held in remoteUsers; streams are matched only to users
 * already in that list, which is why notifyUsersJoined handles participants before streams.
 * Incoming notifications are dispatched by their "name" field to observers, role logic and media
 * managers. Outgoing ones are serialized from WyNotification or JSONObject and queued through
 * sendRawAsync, and release undoes the registration that getInstance makes.
 */
package info.emm.weiyicloud.control;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.hd.MeetingUserList;
import info.emm.weiyicloud.listerner.ControlChairmanObserver;
import info.emm.weiyicloud.listerner.JoinSuccessListener;
import info.emm.weiyicloud.listerner.MessageObserver;
import info.emm.weiyicloud.listerner.StreamObserver;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.listerner.WyObserver;
import info.emm.weiyicloud.model.CCChangeChairmanBody;
import info.emm.weiyicloud.model.CCLayoutBody;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.model.ChairmanControlBody;
import info.emm.weiyicloud.model.ChatBody;
import info.emm.weiyicloud.model.ControlChairmanBody;
import info.emm.weiyicloud.model.EmptyBody;
import info.emm.weiyicloud.model.MessageBean;
import info.emm.weiyicloud.model.PermissionBody;
import info.emm.weiyicloud.model.PublishBody;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.model.WyNotification;
import info.emm.weiyicloud.network.HttpUtil;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.user.WyUser;
import info.emm.weiyicloud.widget.WySurface;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because it is passed as the d.a.a_2<Void> callback to sendRawAsync, onSuccess and a(d.a.w)
 * receive the results of this controller's own sends; the remaining overrides are driven by the
 * session it registers with in getInstance.
 */
final class RoomController implements d.b.a_2.a_3, d.a.a_2<Void> {
    static final String TAG = "L";
    /**
     * instance and mainHandler are created together in getInstance and cleared together in
     * release.
     */
    private static RoomController instance;
    private static Handler mainHandler;
    /**
     * Set by requestRoomToken and not read anywhere else in this class.
     */
    private String roomId;
    /**
     * notifyUsersJoined dereferences this, so it must be set before that method runs.
     */
    d.b.d_2 room;
    StreamObserver streamObserver;
    MessageObserver messageObserver;
    WyObserver wyObserver;
    private ControlChairmanObserver controlChairmanObserver;
    /**
     * Lookups build a probe RemoteUser holding only a user id and then call contains or indexOf,
     * so matching depends on RemoteUser equality; entries are added only in handleParticipant and
     * removed only by clear in release.
     */
    List<RemoteUser> remoteUsers = new ArrayList<>();
    private int[] highResolution = {1280, 720};
    private int[] lowResolution = {480, 270};
    /**
     * Becomes true when the participant with id "huikong" is handled; sendArrayToControl and
     * sendObjectToControl drop their messages while it is false.
     */
    boolean isControllerPresent = false;
    /**
     * addJoinSuccessListener skips listeners already present, so each listener appears at most
     * once.
     */
    List<JoinSuccessListener> joinSuccessListeners = new ArrayList<>();

    /**
     * The HTTP token request blocks, so it runs on the background executor rather than on the
     * caller's thread; the join result reaches joinRoomCallback through JoinRoomCallback.
     */
    void requestRoomToken(String roomId, final String name, final WyCallback<d.b.d_2> joinRoomCallback) {
        this.roomId = roomId;
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // roomId here is the method parameter captured by the Runnable, not the field,
                // although both hold the same value.
                createRoomToken(name, roomId, joinRoomCallback);
            }
        });
    }

    /**
     * Builds the token request from the local user (role "presenter", user id, room name,
     * properties) and then passes the returned token straight to the session join call.
     */
    private void createRoomToken(String name, String roomId, final WyCallback<d.b.d_2> joinRoomCallback) {
        JSONObject jsonObject = new JSONObject();
        // If one put throws JSONException, the puts after it are skipped, but the request is still
        // sent with the fields already added.
        try {
            jsonObject.put("role", "presenter");
            jsonObject.put("userId", LocalUserManager.getInstance().getUserId());
            // A null name throws NullPointerException here, which the JSONException handler does
            // not catch, so the background task ends without sending.
            jsonObject.put("room", name.equals("") ? "" : name);
            jsonObject.put("properties", LocalUserManager.getInstance().toJsonProperties());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The path is relative and built from roomId; for example, roomId "r1" gives
        // "r1/createToken/".
        String url = roomId + "/createToken/";

        LogHelper.logDebug(TAG, "onCreate: roomId: " + jsonObject.toString());
        // sendRequest returns its result directly, so this call waits for the response, and the
        // returned string is used as the token without any check.
        final String token = HttpUtil.sendRequest(url, "POST", jsonObject.toString(), true);
        // JoinRoomCallback wraps both this controller and the caller's callback, so the join
        // outcome can reach both.
        SessionHolder.getSession().b(token, new JoinRoomCallback(this, joinRoomCallback));
    }

    /**
     * Failure branch for notifications sent with this controller as the callback; the error is
     * only logged and not retried.
     */
    @Override
    public void a(d.a.w error) {
        LogHelper.logWarn(TAG, "sendError: " + error.b);
    }

    /**
     * Passing "join" makes handleParticipant report the user as a 101 message bean rather than
     * through wyObserver.joined.
     */
    @Override
    public void a(d.b.g participant) {
        LogHelper.logDebug(TAG, "onParticipantJoined: " + participant.d);
        handleParticipant(participant, "join");
    }

    /**
     * A stream whose owner is not yet in remoteUsers is logged and ignored, and no observer hears
     * about it.
     */
    @Override
    public void a(d.b.m stream) {
        LogHelper.logInfo(TAG, "StreamAdded: " + stream.g());
        RemoteUser remoteUser = attachStream(stream);
        if (remoteUser != null) {
            // Without braces, all three kind checks sit under this null test, so nothing is
            // reported while streamObserver is null; a video stream also passes the "name" entry
            // of the stream's a() map.
            if (streamObserver != null)
                if (isVideoStream(stream)) {
                    streamObserver.onVideoStreamAdded(remoteUser, stream.a().get("name"));
                } else if (isAudioStream(stream)) {
                    streamObserver.onAudioStreamAdded(remoteUser);
                } else if (isScreenStream(stream)) {
                    streamObserver.onScreenStreamAdded(remoteUser);
                }
        } else {
            LogHelper.logWarn(TAG, "StreamAdded:but remoteUser is null ");
        }
    }

    /**
     * Dispatches an incoming notification on its "name" field and forwards unknown names raw to
     * messageObserver. Every exception raised while handling, whether from JSON, Gson, casts or
     * nulls, is caught at the end and logged, so a bad message stops only its own handling.
     */
    @Override
    public void onMessageReceived(String message, String from, String to) {
        LogHelper.logDebug(TAG, "onMessageReceived" + message);
        try {
            String name = "";
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has("name")) {
                name = jsonObject.getString("name");
            }
            // A message that has a body but no "name" continues with an empty name and reaches the
            // final else branch, where it is forwarded raw.
            if (!jsonObject.has("body") || "participantsProperties".equals(name)) {
                return;
            }
            // Parses the properties into a temporary WyUser and then merges them into the stored
            // RemoteUser with the same id; an id not in remoteUsers causes no merge, though the
            // chairman check below still runs.
            if ("changeUserProperties".equals(name)) {
                JSONObject body = jsonObject.getJSONObject("body");
                String userId = body.getString("userId");
                JSONObject properties = body.getJSONObject("properties");
                WyUser user = new WyUser();
                user.setUserId(userId);
                user.updateProperties(properties);
                if (remoteUsers.contains(user)) {
                    RemoteUser remoteUser = remoteUsers.get(remoteUsers.indexOf(user));
                    // An existing WyStreamBean is reused so that a stream already attached to the
                    // device stays attached; cameras new to the user get a bean with no stream
                    // yet.
                    for (CameraBean cameraBean : user.getCamerasForName()) {
                        WyStreamBean wyStreamBean = remoteUser.getRemoteVideoMap().get(cameraBean.getVideoDeviceId());
                        if (wyStreamBean == null) {
                            wyStreamBean = new WyStreamBean(user.getUserId(), cameraBean.getVideoDeviceId());
                        }
                        remoteUser.getRemoteVideoMap().put(cameraBean.getVideoDeviceId(), wyStreamBean);
                    }
                    remoteUser.updateProperties(user.toJsonProperties());
                    if (wyObserver != null) {
                        wyObserver.updateUserInfo("", remoteUser);
                    }
                }
                // This keeps a single chairman. When the updated user claims the role, the first
                // other user also marked chairman is set back to presenter. If that user is the
                // local one, the local role, the JsBridge enable state and the synced properties
                // change as well. Only the first such user changes because of the break; for
                // example, if A is chairman and B's update says chairman, then A becomes
                // presenter.
                if (user.isChainMan()) {
                    for (RemoteUser remoteUser1 : remoteUsers) {
                        if (!remoteUser1.getUserId().equals(user.getUserId()) && remoteUser1.isChainMan()) {
                            if (LocalUserManager.getInstance().isCurrentUser(remoteUser1.getUserId())
                                    && LocalUserManager.getInstance().isChainMan()) {
                                setMyRole("presenter");
                                JsBridge.getInstance().modifyEnable(false);
                                getInstance().syncUserProperties();
                            }
                            remoteUser1.setRole("presenter");
                            break;
                        }
                    }
                }
            } else if ("publishUserVideo".equals(name)) {
                // The token subclass supplies the generic Type that Gson needs, so the body
                // deserializes into the PublishBody class used in the cast below.
                Type type = new PublishNotificationToken(this).getType();
                WyNotification notification = new Gson().fromJson(message, type);
                LogHelper.logDebug(TAG, "onMessageReceived: " + notification.toString());
                // Only the addressee acts, and it publishes (true) or unpublishes (false) the
                // named camera on behalf of the sender; these messages come from publishVideo and
                // unPublishVideo.
                if (!LocalUserManager.getInstance().isCurrentUser(notification.getToID())) {
                    return;
                }
                String videoDeviceId = ((PublishBody) notification.getBody()).getVideoDeviceId();
                if (messageObserver != null) {
                    messageObserver.publishVideo(true, videoDeviceId, notification.getFromID());
                }
            } else if ("unPublishUserVideo".equals(name)) {
                Type type = new PublishNotificationTokenAlt(this).getType();
                WyNotification notification = new Gson().fromJson(message, type);
                if (!LocalUserManager.getInstance().isCurrentUser(notification.getToID())) {
                    return;
                }
                String videoDeviceId = ((PublishBody) notification.getBody()).getVideoDeviceId();
                if (messageObserver != null) {
                    messageObserver.publishVideo(false, videoDeviceId, notification.getFromID());
                }
            } else if ("kickParticipant".equals(name)) {
                // The addressee is not checked, so every receiver of "kickParticipant" triggers
                // sameJoin.
                if (wyObserver != null) {
                    wyObserver.sameJoin();
                }
            } else if ("applySpeaker".equals(name)) {
                // The sender must be a known remote user, otherwise the request is dropped. The
                // observer receives the raw request and then a bean typed 203 for "apply" or 204
                // for "cancel"; any other permission value sends the bean with no type set.
                Type type = new PermissionNotificationToken(this).getType();
                WyNotification notification = new Gson().fromJson(message, type);
                RemoteUser fromUser = null;
                for (RemoteUser remoteUser : remoteUsers) {
                    if (notification.getFromID().equals(remoteUser.getUserId())) {
                        fromUser = remoteUser;
                        break;
                    }
                }
                if (fromUser == null) {
                    return;
                }
                PermissionBody body = (PermissionBody) notification.getBody();
                if (messageObserver != null) {
                    messageObserver.applySpeaker("applySpeaker", fromUser, body);
                }
                if (messageObserver == null) {
                    return;
                }
                MessageBean messageBean = new MessageBean();
                messageBean.setFromUser(fromUser);
                if ("apply".equals(body.getPermission())) {
                    messageBean.setMsgType(203);
                } else if ("cancel".equals(body.getPermission())) {
                    messageBean.setMsgType(204);
                }
                messageObserver.onMessageBeanReceived(messageBean);
            } else if ("applyChairman".equals(name)) {
                Type type = new PermissionNotificationTokenAlt(this).getType();
                WyNotification notification = new Gson().fromJson(message, type);
                // another user takes over the chairman role, so a local chairman steps back
                if (!LocalUserManager.getInstance().isCurrentUser(notification.getFromID())
                        && LocalUserManager.getInstance().isChainMan()) {
                    setMyRole("presenter");
                    JsBridge.getInstance().modifyEnable(false);
                    getInstance().syncUserProperties();
                }
                // The local step-back above runs before this lookup, so it happens even when the
                // sender is not a known remote user.
                RemoteUser fromUser = null;
                for (RemoteUser remoteUser : remoteUsers) {
                    if (notification.getFromID().equals(remoteUser.getUserId())) {
                        fromUser = remoteUser;
                        break;
                    }
                }
                if (fromUser == null) {
                    return;
                }
                PermissionBody body = (PermissionBody) notification.getBody();
                if (messageObserver != null) {
                    messageObserver.applySpeaker("applyChairman", fromUser, body);
                }
                if (messageObserver == null) {
                    return;
                }
                MessageBean messageBean = new MessageBean();
                messageBean.setFromUser(fromUser);
                if ("apply".equals(body.getPermission())) {
                    // Chairman requests use 201 and 202, which keeps them apart from the speaker
                    // codes 203 and 204.
                    messageBean.setMsgType(201);
                } else if ("cancel".equals(body.getPermission())) {
                    messageBean.setMsgType(202);
                }
                messageObserver.onMessageBeanReceived(messageBean);
            } else if ("applyPermission".equals(name)) {
                Type type = new PermissionNotificationTokenB(this).getType();
                WyNotification notification = new Gson().fromJson(message, type);
                if (LocalUserManager.getInstance().isCurrentUser(notification.getToID())) {
                    PermissionBody body = (PermissionBody) notification.getBody();
                    if ("applySpeaker".equals(body.getType())) {
                        if ("apply".equals(body.getPermission())) {
                            applySpeaker();
                            return;
                        }
                        if ("cancel".equals(body.getPermission())) {
                            cancelSpeakerApply();
                        }
                        return;
                    }
                    if ("applyChairman".equals(body.getType())) {
                        applyChairman();
                    }
                }
            } else if ("audioPublishOrUnpublish".equals(name)) {
                // Sent by applyAudioPermission: "apply" starts local media and "cancel"
                // unpublishes local audio, while any other value does nothing.
                Type type = new PermissionNotificationTokenC(this).getType();
                WyNotification notification = new Gson().fromJson(message, type);
                if (!LocalUserManager.getInstance().isCurrentUser(notification.getToID())) {
                    return;
                }
                PermissionBody body = (PermissionBody) notification.getBody();
                if ("apply".equals(body.getPermission())) {
                    MeetingMediaManager.getInstance().startMedia();
                } else if ("cancel".equals(body.getPermission())) {
                    MeetingMediaManager.getInstance().unpublishAudioAsync();
                }
            } else if ("disableAllAudio".equals(name)) {
                // Broadcast to "others" by disableAllAudio; the toID is not checked here, and only
                // a chairman keeps its audio.
                if (!LocalUserManager.getInstance().isChainMan()) {
                    MeetingMediaManager.getInstance().unpublishAudioAsync();
                }
            } else if ("forceLeave".equals(name)) {
                // Sent by forceLeave; only the addressee is told to leave.
                Type type = new PermissionNotificationTokenD(this).getType();
                WyNotification notification = new Gson().fromJson(message, type);
                if (LocalUserManager.getInstance().isCurrentUser(notification.getToID()) && messageObserver != null) {
                    messageObserver.forceLeave();
                }
            } else if ("getWbSnapshot".equals(name)) {
                // The whiteboard body is passed to JsBridge as a JSON string without being
                // inspected.
                JSONObject body = jsonObject.getJSONObject("body");
                JsBridge.getInstance().setPaintTool(body.toString());
            } else if ("wbOperation".equals(name)) {
                JSONObject body = jsonObject.getJSONObject("body");
                JsBridge.getInstance().setPaintBackground(body.toString());
            } else if ("openWhiteBoard".equals(name)) {
                // "index" and "total" are required; if either is missing, getInt throws and the
                // outer catch ends handling.
                JSONObject body = jsonObject.getJSONObject("body");
                if (messageObserver != null) {
                    messageObserver.openWhitePaid(body.getInt("index"), body.getInt("total"), false);
                }
            } else if ("openFile".equals(name)) {
                // Only "fileid" is required; the defaults are index 1, step 0 and controlType
                // "page". Media fields are read only when controlType is "media". For example, a
                // "page" body that contains "currentTime":"12" still passes "0".
                JSONObject body = jsonObject.getJSONObject("body");
                String fileId = body.getString("fileid");
                int index = body.optInt("index", 1);
                int step = body.optInt("step", 0);
                String controlType = body.optString("controlType", "page");
                String currentTime;
                String playStatus;
                String domId;
                String mediaType;
                if ("media".equals(controlType)) {
                    currentTime = body.optString("currentTime", "0");
                    playStatus = body.optString("playStatus", null);
                    domId = body.optString("domId", null);
                    mediaType = body.optString("mediaType", null);
                } else {
                    currentTime = "0";
                    playStatus = null;
                    domId = null;
                    mediaType = null;
                }
                if (messageObserver != null) {
                    messageObserver.openFile(index, fileId, false, step, currentTime, playStatus, controlType,
                            domId, mediaType);
                }
            } else if ("refreshFile".equals(name)) {
                JSONObject body = jsonObject.getJSONObject("body");
                // A body without "fileid" is ignored; once "fileid" is present, "type" is
                // required.
                if (body.has("fileid")) {
                    String fileId = body.getString("fileid");
                    String fileType = body.getString("type");
                    if (messageObserver != null) {
                        messageObserver.refreshFile(fileId, fileType);
                    }
                }
            } else if ("chat".equals(name)) {
                // Gson parses the message before the observer check. A sender who is not in
                // remoteUsers gives a bean whose fromUser is null.
                Type type = new ChatNotificationToken(this).getType();
                WyNotification notification = new Gson().fromJson(message, type);
                if (messageObserver == null) {
                    return;
                }
                RemoteUser fromUser = findRemoteUser(notification.getFromID());
                MessageBean messageBean = new MessageBean();
                messageBean.setFromUser(fromUser);
                messageBean.setChatBody((ChatBody) notification.getBody());
                messageBean.setMsgType(302);
                messageObserver.onMessageBeanReceived(messageBean);
            } else if ("changeChairmanControlStatus".equals(name)) {
                Type type = new ChairmanControlNotificationToken(this).getType();
                WyNotification notification = new Gson().fromJson(message, type);
                // Replaces the chairman control state held by ChairmanControlManager with the
                // received body.
                ChairmanControlManager.getInstance().updateBody((ChairmanControlBody) notification.getBody());
            } else if ("raiseHand".equals(name)) {
                // Only the chairman keeps raise-hand requests; the sender's id is added to
                // MeetingUserList, and other receivers ignore the message.
                if (MeetingManager.getInstance().isChairman()) {
                    Type type = new NotificationToken(this).getType();
                    String fromId = ((WyNotification) new Gson().fromJson(message, type)).getFromID();
                    MeetingUserList.getInstance().addRaisedHand(fromId);
                }
            } else if ("cancelRaiseHand".equals(name)) {
                // The request is honoured only when the sender is the chairman recorded by
                // ChairmanControlManager. The toID is not checked here, and the local raised-hand
                // flag set by raiseHand is cleared.
                Type type = new ChairmanControlNotificationSyncToken(this).getType();
                if (((WyNotification) new Gson().fromJson(message, type)).getFromID()
                        .equals(ChairmanControlManager.getInstance().getChairmanUserId())) {
                    LocalUserManager.getInstance().setRaiseHand(false);
                    ChairmanControlManager.getInstance().cancelRaiseHand();
                }
            } else if ("controlChairman".equals(name)) {
                // Runs commands sent to this user by the controller. The toID is compared with
                // equals against the local id, so a null toID throws into the outer catch. Each
                // command that carries data parses the whole message again with a token whose data
                // type matches that command.
                Type type = new ControlChairmanNotificationToken(this).getType();
                WyNotification notification = new Gson().fromJson(message, type);
                ControlChairmanBody body = (ControlChairmanBody) notification.getBody();
                if (body == null) {
                    return;
                }
                if (!notification.getToID().equals(LocalUserManager.getInstance().getUserId())) {
                    return;
                }
                String controlName = body.getControlName();
                // The status request is answered with feedback first and a user-video sync second.
                if ("getStatus".equals(controlName)) {
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.sendFeedBack();
                        controlChairmanObserver.userVideoSync();
                    }
                } else if ("toggleMembersShow".equals(controlName)) {
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changMembersShow();
                    }
                } else if ("toggleMsgShow".equals(controlName)) {
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changMessageShow();
                    }
                } else if ("setManuallySync".equals(controlName)) {
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changeManuallySync();
                    }
                } else if ("setGlobalSync".equals(controlName)) {
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changeGlobalSync();
                    }
                } else if ("toggleAllowAllAudio".equals(controlName)) {
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changeAutoAudio();
                    }
                } else if ("toggleAllowAllRaiseHand".equals(controlName)) {
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changeAutoRaiseHand();
                    }
                } else if ("toggleAllowAllRecord".equals(controlName)) {
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changeAutoRecord();
                    }
                } else if ("toggleAllowAllApplySpeaker".equals(controlName)) {
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changeAutoSpeaker();
                    }
                } else if ("changeChairman".equals(controlName)) {
                    Type dataType = new ChangeChairmanNotificationToken(this).getType();
                    // A missing data object throws inside this chain and is caught by the outer
                    // handler, so sendToChairman is not reached.
                    CCChangeChairmanBody data = (CCChangeChairmanBody) ((ControlChairmanBody) ((WyNotification) new Gson()
                            .fromJson(message, dataType)).getBody()).getData();
                    WySdk.getInstance().sendToChairman(data.getUserId());
                } else if ("setLayout".equals(controlName)) {
                    Type dataType = new LayoutNotificationToken(this).getType();
                    CCLayoutBody data = (CCLayoutBody) ((ControlChairmanBody) ((WyNotification) new Gson()
                            .fromJson(message, dataType)).getBody()).getData();
                    if (data == null) {
                        return;
                    }
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changeLayoutType(data.getLayout());
                    }
                } else if ("openOrCloseVideo".equals(controlName)) {
                    Type dataType = new UserVideosTypeToken(this).getType();
                    UserVideosBean data = (UserVideosBean) ((ControlChairmanBody) ((WyNotification) new Gson()
                            .fromJson(message, dataType)).getBody()).getData();
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changeUserVideo(data.getUserId(), data.getVideoDeviceId());
                    }
                } else if ("openOrCloseAudio".equals(controlName)) {
                    Type dataType = new ChairmanUserVideosToken(this).getType();
                    UserVideosBean data = (UserVideosBean) ((ControlChairmanBody) ((WyNotification) new Gson()
                            .fromJson(message, dataType)).getBody()).getData();
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changeUserAudio(data.getUserId());
                    }
                } else if ("setOrCancelSpeaker".equals(controlName)) {
                    Type dataType = new ChairmanUserVideosSyncToken(this).getType();
                    UserVideosBean data = (UserVideosBean) ((ControlChairmanBody) ((WyNotification) new Gson()
                            .fromJson(message, dataType)).getBody()).getData();
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changeUserSpeaker(data.getUserId());
                    }
                } else if ("setOrCancelDesktop".equals(controlName)) {
                    Type dataType = new ChairmanUserVideosRefreshToken(this).getType();
                    UserVideosBean data = (UserVideosBean) ((ControlChairmanBody) ((WyNotification) new Gson()
                            .fromJson(message, dataType)).getBody()).getData();
                    if (controlChairmanObserver != null) {
                        controlChairmanObserver.changeMainVideoAndAudio(data.getUserId(),
                                data.getVideoDeviceId(), data.isDataIsOnDesk());
                    }
                }
            } else {
                // Unknown names, and messages with a body but no name, are forwarded raw together
                // with the from and to values given by the session.
                if (messageObserver != null) {
                    messageObserver.onMessageReceived(message, from, to);
                }
            }
        } catch (Exception e) {
            LogHelper.logWarn(TAG, "onMessageReceived:jsoneroor:  " + e.getMessage());
        }
    }

    /**
     * Only forwarded; remoteUsers and the session registration stay as they are until release is
     * called.
     */
    @Override
    public void onServerDisconnected() {
        if (wyObserver != null) {
            wyObserver.onServerDisconnected();
        }
    }

    /**
     * Success branch for notifications sent with this controller as the callback; it only logs.
     */
    @Override
    public void onSuccess(Void data) {
        LogHelper.logInfo(TAG, "sendSucess: ");
    }

    /**
     * Turns a session participant into a RemoteUser and reports it. The controller id "huikong" is
     * never added to remoteUsers. Other ids are added only once, with video entries built from
     * their cameras and a leave callback registered. A type of "join" produces a 101 bean, and any
     * other type, including null from notifyUsersJoined, calls wyObserver.joined. For an id that
     * is already known, the observers receive the newly built object, not the stored entry.
     */
    private void handleParticipant(final d.b.g participant, final String type) {
        final RemoteUser remoteUser = new RemoteUser();
        remoteUser.setUserId(participant.c);
        // the conference controller joins with this fixed id and is not listed as a user
        if ("huikong".equals(participant.c)) {
            isControllerPresent = true;
            participant.a( new RoomStateCallback(this));
        } else {
            try {
                // Properties that are not valid JSON throw here, so the participant is neither
                // stored nor reported.
                remoteUser.updateProperties(new JSONObject(participant.d));
                if (!remoteUsers.contains(remoteUser)) {
                    List<CameraBean> camerasForName = remoteUser.getCamerasForName();
                    for (CameraBean cameraBean : camerasForName) {
                        WyStreamBean wyStreamBean = remoteUser.getRemoteVideoMap().get(cameraBean.getVideoDeviceId());
                        if (wyStreamBean == null) {
                            wyStreamBean = new WyStreamBean(remoteUser.getUserId(), cameraBean.getVideoDeviceId());
                        }
                        remoteUser.getRemoteVideoMap().put(cameraBean.getVideoDeviceId(), wyStreamBean);
                    }
                    // Uses the same one-chairman rule as the changeUserProperties branch: the
                    // first other user marked chairman becomes presenter, and the local role
                    // changes too if that user is the local one.
                    if (remoteUser.isChainMan()) {
                        for (RemoteUser remoteUser1 : remoteUsers) {
                            if (!remoteUser1.getUserId().equals(remoteUser.getUserId())&&remoteUser1.isChainMan()) {
                                if (LocalUserManager.getInstance().isCurrentUser(remoteUser1.getUserId())) {
                                    if (LocalUserManager.getInstance().isChainMan()) {
                                        setMyRole("presenter");
                                        JsBridge.getInstance().modifyEnable(false);
                                        getInstance().syncUserProperties();
                                    }
                                }
                                remoteUser1.setRole("presenter");
                                break;
                            }
                        }
                    }
                    // The callback is built with this exact RemoteUser and participant, so the
                    // leave event refers to the stored entry.
                    participant.a(new RemoteUserLeftCallback(this, remoteUser, participant));
                    remoteUsers.add(remoteUser);
                }
                // Hidden users are still stored and tracked, but no message bean or observer call
                // is made for them.
                if(remoteUser.isHideUser()){
                    return;
                }
                if ("join".equals(type)) {
                    if (messageObserver != null) {
                        MessageBean messageBean = new MessageBean();
                        messageBean.setFromUser(remoteUser);
                        messageBean.setMsgType(101);
                        messageObserver.onMessageBeanReceived(messageBean);
                    }
                } else {
                    if (wyObserver != null) {
                        wyObserver.joined(remoteUser);
                    }
                }
                if (wyObserver != null) {
                    wyObserver.updateUserInfo(type, remoteUser);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records a stream on its owner and returns that owner, or returns null when the owner id from
     * MeetingManager is not in remoteUsers. Audio is subscribed asynchronously unless
     * MeetingManager reports the user as visible. Video is stored under the device id from
     * getUserName and reuses a bean made from properties when one exists. Screen streams from
     * another user release the local screen share before subscribing.
     */
    private RemoteUser attachStream(final d.b.m stream) {
        RemoteUser remoteUser = new RemoteUser();
        String userId = MeetingManager.getInstance().getUserId(stream);
        remoteUser.setUserId(userId);
        if (remoteUsers.contains(remoteUser)) {
            final RemoteUser dbRemoteUser = remoteUsers.get(remoteUsers.indexOf(remoteUser));
            if (isAudioStream(stream)) {
                dbRemoteUser.setRemoteAudioStream(stream);
                stream.a(new AudioRemovedCallback(this, dbRemoteUser));
                if (!MeetingManager.getInstance().isUserVisible(userId)) {
                        subscribeAudioAsync(dbRemoteUser);
                }
            } else if (isVideoStream(stream)) {
                String deviceId = MeetingManager.getInstance().getUserName(stream);
                // With a null device id the video stream is not stored, but the owner is still
                // returned, so streamObserver is still called.
                if (deviceId != null) {
                    WyStreamBean wyStreamBean;
                    if (dbRemoteUser.getRemoteVideoMap().containsKey(deviceId)) {
                        wyStreamBean = dbRemoteUser.getRemoteVideoMap().get(deviceId);
                        if (wyStreamBean != null) {
                            wyStreamBean.setRemoteStream(stream);
                        }
                    } else {
                        wyStreamBean = new WyStreamBean(dbRemoteUser.getUserId(), deviceId);
                        wyStreamBean.setRemoteStream(stream);
                        dbRemoteUser.getRemoteVideoMap().put(deviceId, wyStreamBean);
                    }

                    final WyStreamBean finalWyStreamBean = wyStreamBean;
                    // The callback receives the bean and the stream together, so later events for
                    // this stream update the same bean that findStreamById returns.
                    stream.a(new RemoteStreamCallback(this, finalWyStreamBean, stream));
                }
            } else if (isScreenStream(stream)) {
                dbRemoteUser.setRemoteScreenStream(stream);
                stream.a(new ScreenStreamCallback(this, dbRemoteUser));
                if (!LocalUserManager.getInstance().isCurrentUser(dbRemoteUser.getUserId())) {
                    MeetingMediaManager.getInstance().releaseScreenShare();
                    subscribeScreenAsync(dbRemoteUser);
                }
            }
            return dbRemoteUser;
        }
        return null;
    }

    /**
     * Nothing is subscribed when no audio stream is stored or when checkAudio(0) is false;
     * otherwise the subscription uses a config derived from that stream.
     */
    private void subscribeAudio(final RemoteUser remoteUser) {
        if (remoteUser.getRemoteAudioStream() == null) {
            return;
        }
        if(!remoteUser.checkAudio(0)){
            return;
        }
        SessionHolder.getSession().a(remoteUser.getRemoteAudioStream(), buildPublishConfig(remoteUser.getRemoteAudioStream()),
                new AudioSubscribeCallback(this, remoteUser));
    }

    /**
     * Null-safe: a null stream or a null a() map counts as not audio.
     */
    private boolean isAudioStream(d.a.s stream) {
        return stream != null && stream.a() != null && "audio".equals(stream.a().get("type"));
    }

    /**
     * Does no null check of its own; it is reached only from attachStream, after the screen stream
     * has been stored.
     */
    private void subscribeScreen(final RemoteUser remoteUser) {
        SessionHolder.getSession().a(remoteUser.getRemoteScreenStream(), buildPublishConfig(remoteUser.getRemoteScreenStream()),
                new ScreenSubscribeCallback(this, remoteUser));
    }

    private boolean isScreenStream(d.a.s stream) {
        return stream != null && stream.a() != null && "screen".equals(stream.a().get("type"));
    }


    /**
     * Linear search by id that returns null when the id is missing; callers must handle null, as
     * the chat branch does by passing it into the bean.
     */
    final RemoteUser findRemoteUser(String userId) {
        for (RemoteUser remoteUser : remoteUsers) {
            if (remoteUser.getUserId().equals(userId)) {
                return remoteUser;
            }
        }
        return null;
    }

    /**
     * Unlike the audio and screen checks, this dereferences the stream directly, so callers must
     * pass a non-null stream.
     */
    private boolean isVideoStream(d.a.s stream) {
        return stream.a() != null && "video".equals(stream.a().get("type"));
    }

    /**
     * A resolution of -1 makes computeResolution take the first supported resolution.
     */
    private d.b.p buildPublishConfig(d.b.m stream) {
        return buildPublishConfigForResolution(stream, -1);
    }

    /**
     * Builds a subscription config. Audio streams get audio only and video streams get video only.
     * Screen streams get video, plus audio when the "mediaConstraints" JSON says "audio" is true,
     * and malformed JSON leaves audio off. Each publication entry is copied into its builder. Size
     * and the third value are set only when MeetingManager reports the camera on and video is
     * wanted.
     */
    d.b.p buildPublishConfigForResolution(d.b.m stream, int resolution) {
        boolean hasAudio = false;
        boolean hasVideo = false;
        if (isAudioStream(stream)) {
            hasAudio = true;
        } else if (isVideoStream(stream)) {
            hasVideo = true;
        } else if (isScreenStream(stream)) {
            hasVideo = true;
            if (stream.a() != null && stream.a().containsKey("mediaConstraints")) {
                String constraints = stream.a().get("mediaConstraints");
                try {
                    JSONObject jsonObject = new JSONObject(constraints);
                    hasAudio = jsonObject.getBoolean("audio");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        d.b.p.a_2.a_3 audioSettingsBuilder = d.b.p.a_2.a();
        // stream.i must be non-null here, although an empty or null list just leaves the builder
        // without entries.
        List<d.b.i.a_2> audioPublications = stream.i.a;
        if (audioPublications != null) {
            for (d.b.i.a_2 audioPublication : audioPublications) {
                audioSettingsBuilder.a(audioPublication.a);
            }
        }

        d.b.p.c_2.a_2 videoSettingsBuilder = d.b.p.c_2.a();
        List<d.b.i.b_2> videoPublications = stream.i.b;
        if (videoPublications != null) {
            for (d.b.i.b_2 videoPublication : videoPublications) {
                videoSettingsBuilder.a(videoPublication.a);
            }
        }

        if (MeetingManager.getInstance().isCameraOn() && hasVideo) {
            int[] resoulution = computeResolution(stream, resolution);
            videoSettingsBuilder.a(resoulution[0], resoulution[1]);
            videoSettingsBuilder.a(resoulution[2]);
        }
        return d.b.p.a(hasAudio, hasVideo)
                .a(audioSettingsBuilder.a())
                .a(videoSettingsBuilder.a())
                .a();
    }

    /**
     * Returns {width, height, the value logged as frameRate}. Candidates come from stream.h.b.b,
     * and the first video publication is used when that list is empty. Resolution 1 picks the
     * second candidate when there are at least two, resolution 2 picks the third when there are at
     * least three, and anything else picks the first. For example, with [1280x720, 640x360], 1
     * gives 640x360 and 2 gives 1280x720.
     */
    int[] computeResolution(d.b.m stream, int resolution) {
        int[] output = new int[3];
        List<HashMap<String, Integer>> resolutions = stream.h.b.b;
        List<d.b.i.b_2> videoPublications = stream.i.b;
        // These log lines call toString on every list, so each must be non-null for the method to
        // get past them.
        LogHelper.logDebug(TAG, "PublicationSettings: " + stream.i.b.toString());
        LogHelper.logDebug(TAG, "resolutions: " + stream.h.b.b.toString());
        LogHelper.logDebug(TAG, "frameRates: " + stream.h.b.c.toString());
        LogHelper.logDebug(TAG, "bitrateMultipliers: " + stream.h.b.d_4.toString());
        LogHelper.logDebug(TAG, "keyFrameIntervals: " + stream.h.b.e.toString());
        LogHelper.logDebug(TAG, "resolutionType: " + resolution);

        List<HashMap<String, Integer>> supportermResolution = new ArrayList<>();
        HashMap<String, Integer> defaultResolution = new HashMap<>();
        // videoPublications must have at least one entry, otherwise get(0) throws here.
        defaultResolution.put("width", videoPublications.get(0).b);
        defaultResolution.put("height", videoPublications.get(0).c);

        if (resolutions != null) {
            supportermResolution.addAll(resolutions);
        }
        if (supportermResolution.isEmpty()) {
            supportermResolution.add(defaultResolution);
        }
        if (resolution != -1 && supportermResolution.size() > 0) {
            int size = supportermResolution.size();
            if (resolution == 1 && size >= 2) {
                Integer width = supportermResolution.get(1).get("width");
                Integer height = supportermResolution.get(1).get("height");
                // A chosen entry without width or height returns all zeros, including the third
                // value, and the caller uses those zeros unchanged.
                if (width == null || height == null) return output;
                output[0] = width;
                output[1] = height;
            } else {
                if (resolution == 2 && size >= 3) {
                    Integer width = supportermResolution.get(2).get("width");
                    Integer height = supportermResolution.get(2).get("height");
                    if (width == null || height == null) return output;
                    output[0] = width;
                    output[1] = height;
                } else {
                    // On this index-0 path a missing width or height unboxes null and throws
                    // NullPointerException.
                    output[0] = supportermResolution.get(0).get("width");
                    output[1] = supportermResolution.get(0).get("height");
                }
            }
        } else {
            output[0] = supportermResolution.get(0).get("width");
            output[1] = supportermResolution.get(0).get("height");
        }
        output[2] = videoPublications.get(0).d_4;
        LogHelper.logDebug(TAG, "width_" + output[0] + " height_" + output[1] + " frameRate_" + output[2]);
        return output;
    }

    /**
     * The null type sends these participants through wyObserver.joined, not through the 101 join
     * bean.
     */
    private void handleParticipantAdded(d.b.g participant) {
        handleParticipant(participant, null);
    }

    /**
     * Synchronized so that concurrent calls do not stop the same stream twice. No message is sent
     * when stop() returns false. When local is false, the stream's owner is told to unpublish that
     * device, and the owner handles this in the "unPublishUserVideo" branch.
     */
    synchronized void unPublishVideo(WyStreamBean wyrtmpStream, boolean local)  {
        if (wyrtmpStream == null) return;
        boolean stop= wyrtmpStream.stop();
        if (!stop) return;
        PublishBody publishBody = new PublishBody();
        publishBody.setVideoDeviceId(wyrtmpStream.getDeviceId());
        if (!local) {
            sendMessage("unPublishUserVideo", wyrtmpStream.getUserId(), publishBody);
        }
    }

    /**
     * No chairman check is made here, unlike the other commands sent to other users.
     */
    void publishVideo(String userId, String videoDeviceId)  {
        PublishBody publishBody = new PublishBody();
        publishBody.setVideoDeviceId(videoDeviceId);
        sendMessage("publishUserVideo", userId, publishBody);
    }

    /**
     * Only a chairman may send this, and never to itself.
     */
    void forceLeave(String userId)  {
        if (!LocalUserManager.getInstance().isChainMan()) return;
        if (LocalUserManager.getInstance().isCurrentUser(userId)) return;
        sendMessage("forceLeave", userId, new PermissionBody());
    }

    /**
     * The flag only selects the permission, true for "apply" and false for "cancel"; the receiver
     * starts media or unpublishes audio to match.
     */
    void applyAudioPermission(boolean local, String userId) {
        if (!LocalUserManager.getInstance().isChainMan()) return;
        PermissionBody permissionBody = new PermissionBody();
        permissionBody.setPermission(local ? "apply" : "cancel");
        sendMessage("audioPublishOrUnpublish", userId, permissionBody);
    }

    /**
     * Flow of a handover: the target receives "applyPermission" and calls applyChairman, which
     * broadcasts "applyChairman"; this user then sees a chairman request from someone else and
     * steps back to presenter.
     */
    void applyChairmanFor(String userId) {
        if (!LocalUserManager.getInstance().isChainMan()) return;
        if (LocalUserManager.getInstance().isCurrentUser(userId)) return;
        PermissionBody permissionBody = new PermissionBody();
        permissionBody.setPermission("apply");
        permissionBody.setType("applyChairman");
        sendMessage("applyPermission", userId, permissionBody);
    }

    void applySpeakerPermission( boolean local, String userId)  {
        if (!LocalUserManager.getInstance().isChainMan()) return;
        PermissionBody permissionBody = new PermissionBody();
        permissionBody.setPermission(local ? "apply" : "cancel");
        permissionBody.setType("applySpeaker");
        sendMessage("applyPermission", userId, permissionBody);
    }

    /**
     * Goes to "others"; receivers that are not chairman unpublish their audio.
     */
    void disableAllAudio(){
        if (!LocalUserManager.getInstance().isChainMan()) return;
        sendMessage("disableAllAudio","others", new EmptyBody());
    }

    void applyChairman() {
        changeRoleAndNotify("chairman", "apply", "applyChairman");
    }

    void  applySpeaker() {
        changeRoleAndNotify("speaker", "apply", "applySpeaker");
    }

    void  cancelSpeakerApply(){
        changeRoleAndNotify("presenter", "cancel", "applySpeaker");
    }

    /**
     * Changes the local role and announces it; a chairman is never changed by this path. JsBridge
     * is enabled for any role except "presenter". For example, applySpeaker sets role "speaker",
     * enables JsBridge, syncs properties and broadcasts "applySpeaker" with permission "apply",
     * which others show as a 203 bean. Both sends are queued on the background executor.
     */
    private void changeRoleAndNotify(String role, String audioPublishOrUnpublish, String applySpeaker)  {
        if (LocalUserManager.getInstance().isChainMan()) {
            return;
        }
        setMyRole(role);
        JsBridge.getInstance().modifyEnable(!role.equals("presenter"));
        syncUserProperties();
        sendPermission(audioPublishOrUnpublish, applySpeaker);
    }

    /**
     * The callback receives the send outcome from the session, not from this method.
     */
    public void sendRawAsync(final String message, final d.a.a_2<Void> callback) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                sendRawNotification(message, callback);
            }
        });
    }

    /**
     * Static so that it reads no instance state; a null message is dropped and the callback is
     * never called.
     */
    private static void sendRawNotification(String message, d.a.a_2 sendNotificationCallback) {
        LogHelper.logDebug(TAG, "sendNotification: " + message);
        if (message == null) return;
        SessionHolder.getSession().c(message, sendNotificationCallback);
    }

    /**
     * Chairmen do not raise hands. The local flag is set before the request is sent to the
     * chairman id known to ChairmanControlManager, and it is cleared when that chairman's
     * "cancelRaiseHand" arrives.
     */
    void raiseHand(d.a.a_2<Void> callback) {
        if (LocalUserManager.getInstance().isChainMan()) {
            return;
        }
        EmptyBody body = new EmptyBody();
        LocalUserManager.getInstance().setRaiseHand(true);
        String chairmanId = ChairmanControlManager.getInstance().getChairmanUserId();
        sendMessageWithCallback("raiseHand", chairmanId, body, callback);
    }

    /**
     * Only a chairman sends this; the receiver accepts it only when it comes from the chairman it
     * has recorded.
     */
    void cancelRaiseHand(String toId)  {
        if (!LocalUserManager.getInstance().isChainMan()) return;
        EmptyBody body = new EmptyBody();
        sendMessage("cancelRaiseHand", toId, body);
    }

    /**
     * Non-chairmen are ignored without any error; the body goes to "server" unchanged.
     */
    void changeChairmanControlStatus(JSONObject body)  {
        if (LocalUserManager.getInstance().isChainMan()) {
            sendJsonNotification("changeChairmanControlStatus", "server", body);
        }
    }

    /**
     * Reaches the controller only when "huikong" has joined and the local user is chairman,
     * otherwise it is dropped.
     */
    void sendFeedback(JSONObject body) {
        sendObjectToControl("feedback", body);
    }

    void syncUserVideos(JSONArray userVideosArray)  {
        sendArrayToControl("userVideoSync", userVideosArray);
    }


    /**
     * Sends the full local user JSON to "server"; role changes call this so that others see the
     * new role.
     */
    void syncUserProperties() {
        sendJsonNotification("changeUserProperties", "server", LocalUserManager.getInstance().toUserJson());
    }

    /**
     * Unlike sendMessage, this sets fromID and goes to "others". MessageSendCallback holds the
     * chat body so it can report it to the caller's callback.
     */
    void sendChatMessage(String body, final d.a.a_2<MessageBean> callback) {
        ChatBody chatBody = new ChatBody();
        chatBody.setType("Txt");
        chatBody.setMessage(body);
        WyNotification<ChatBody> notification = new WyNotification<>();
        notification.setBody(chatBody);
        notification.setId("");
        notification.setFromID(LocalUserManager.getInstance().getUserId());
        notification.setName("chat");
        notification.setToID("others");
        notification.setOpt("send");
        String message = new Gson().toJson(notification);
        sendRawAsync(message, new MessageSendCallback(this, chatBody,callback));
    }

    /**
     * The notification name and the body type are the same string, and local is set to true, so
     * receivers get, for example, name "applySpeaker" with type "applySpeaker".
     */
    private void sendPermission(String permission,String apply)  {
        PermissionBody body = new PermissionBody();
        body.setType(apply);
        body.setPermission(permission);
        body.setLocal(true);
        sendMessage(apply, "all", body);
    }


    /**
     * fromID is not set, and the send outcome goes only to this controller's own callbacks, which
     * just log it.
     */
    private <T> void sendMessage(String message, String toID, T body)  {
        WyNotification<T> notification = new WyNotification<>();
        notification.setOpt("send");
        notification.setId("");
        notification.setName(message);
        notification.setToID(toID);
        notification.setBody(body);
        sendNotification(notification);

    }

    /**
     * Same envelope as sendMessage, but the caller's callback receives the outcome instead of this
     * controller.
     */
    private <T> void sendMessageWithCallback(String message,String toID, T body, d.a.a_2<Void> sendFailureCallback) {
        WyNotification<T> notification = new WyNotification<>();
        notification.setOpt("send");
        notification.setId("");
        notification.setName(message);
        notification.setToID(toID);
        notification.setBody(body);

        String json = new Gson().toJson(notification);

        sendRawAsync(json,sendFailureCallback);
    }


    /**
     * Queued with this controller as the callback, so failures are only logged.
     */
    private void sendNotification(WyNotification notification) {
        String message = new Gson().toJson(notification);
        sendRawAsync(message, this);
    }


    /**
     * Dropped without any error unless the controller is present and the local user is chairman; a
     * JSONException from put ends the method without sending.
     */
    private void sendArrayToControl(final String name,JSONArray jsonArray) {
        if (isControllerPresent && LocalUserManager.getInstance().isChainMan()) {
            JSONObject bodyObject = new JSONObject();

            try {
                bodyObject.put("opt", "send");
                bodyObject.put("id", "");
                bodyObject.put("name", name);
                bodyObject.put("toID", "huikong");
                bodyObject.put("body", jsonArray);
                sendRawAsync(bodyObject.toString(), this);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void sendObjectToControl(String name,JSONObject jsonObject) {
        if (isControllerPresent && LocalUserManager.getInstance().isChainMan()) {
            JSONObject bodyObject = new JSONObject();

            try {
                bodyObject.put("opt", "send");
                bodyObject.put("id", "");
                bodyObject.put("name", name);
                bodyObject.put("toID", "huikong");
                bodyObject.put("body", jsonObject);
                sendRawAsync(bodyObject.toString(), this);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has no presence or role check of its own; callers such as changeChairmanControlStatus apply
     * their own.
     */
    private void sendJsonNotification(final String name, String toID, JSONObject body)  {
        JSONObject bodyObject = new JSONObject();

        try {
            bodyObject.put("opt", "send");
            bodyObject.put("id", "");
            bodyObject.put("name", name);
            bodyObject.put("toID", toID);
            bodyObject.put("body", body);
            sendRawAsync(bodyObject.toString(), this);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The attach runs on the background executor, so the surface is bound after this method
     * returns.
     */
    void bindSurface(WySurface wySurface, WyStreamBean streamBean) {
        BackgroundExecutor.getInstance().execute(new StreamAttachTask(this,  streamBean,wySurface));
    }

    /**
     * Synchronized lazy creation. The first call also creates the main-thread handler and
     * registers the instance with the session. After release, the next call builds a new instance
     * with an empty roster and registers that one.
     */
    static synchronized RoomController getInstance() {
        if (instance == null) {
            instance = new RoomController();
            mainHandler = new Handler(Looper.getMainLooper());
            SessionHolder.getSession().a(instance);
        }
        return instance;
    }

    void setStreamObserver(StreamObserver streamObserver) {
        this.streamObserver = streamObserver;
    }

    void setMessageObserver(MessageObserver messageObserver) {
        this.messageObserver = messageObserver;
    }

    /**
     * The local role is updated before the observer is told, so the observer sees the new role if
     * it reads LocalUserManager.
     */
    private void setMyRole(String role) {
        LocalUserManager.getInstance().setRole(role);
        if (messageObserver != null) {
            messageObserver.changeMyRole(role);
        }
    }

    void addJoinSuccessListener(JoinSuccessListener joinSuccessListener) {
        if (!joinSuccessListeners.contains(joinSuccessListener)) {
            joinSuccessListeners.add(joinSuccessListener);
        }
    }

    void removeJoinSuccessListener(JoinSuccessListener joinSuccessListener) {
        joinSuccessListeners.remove(joinSuccessListener);
    }

    /**
     * Replays the current room for a fresh join. Participants come first so that attachStream can
     * find each stream's owner, and then the streams are attached. Finally every video device in
     * every user's map is reported, including devices from properties that have no stream yet.
     */
    void notifyUsersJoined() {
        for (d.b.g participant : room.b()) {
            handleParticipantAdded(participant);
        }
        for (d.b.m stream : room.c()) {
            attachStream(stream);
        }
        for (RemoteUser remoteUser : remoteUsers) {
            Map<String, WyStreamBean> remoteVideoMap = remoteUser.getRemoteVideoMap();
            if (remoteVideoMap != null) {
                Iterator<String> iterator = remoteVideoMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String deviceId = iterator.next();
                    if (streamObserver != null) {
                        streamObserver.onVideoStreamBeforeJoined(remoteUser, deviceId);
                    }
                }
            }
        }
        LogHelper.logDebug(TAG, "users joined onSuccess");
    }


    /**
     * A delay of 0 still queues the runnable after current main-thread work; after release,
     * mainHandler is null and the runnable is dropped.
     */
    void postToMain(Runnable runnable) {
        if (mainHandler != null) {
            mainHandler.postDelayed(runnable, 0);
        }
    }

    /**
     * The local publisher is checked before remote users, and for remote users the id is matched
     * against video device keys, returning null when nothing matches.
     */
    d.a.s findStreamById(String streamID) {
        d.a.h publisher = MeetingMediaManager.getInstance().getUserPublisher(streamID);
        if (publisher != null) {
            return publisher;
        } else {
            for (RemoteUser remoteUser : remoteUsers) {
                if (remoteUser.getRemoteVideoMap().containsKey(streamID)) {
                    return remoteUser.getRemoteVideoMap().get(streamID).getRemoteStream();
                }
            }
        }
        return null;
    }

    /**
     * Unregisters from the session, disconnects, destroys JsBridge, clears the roster and pending
     * main-thread tasks, and drops the singleton. The executor is reset even when the instance is
     * already gone, and observers set on this object are not cleared.
     */
    void release() {
        if (instance != null) {
            SessionHolder.getSession().b(instance);
            SessionHolder.disconnect();
            JsBridge.getInstance().destroy();
            remoteUsers.clear();
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
            instance = null;
        }
        BackgroundExecutor.getInstance().reset();
    }

    /**
     * Runs the subscription on the background executor; attachStream calls it only for screens
     * shared by other users.
     */
    void subscribeScreenAsync(final RemoteUser remoteUser) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                subscribeScreen(remoteUser);
            }
        });
    }

    /**
     * Runs the subscription on the background executor, where subscribeAudio's checks decide
     * whether anything is subscribed.
     */
    void subscribeAudioAsync(final RemoteUser remoteUser) {
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                subscribeAudio(remoteUser);
            }
        });
    }

    void setControlChairmanObserver(ControlChairmanObserver controlChairmanObserver) {
        this.controlChairmanObserver = controlChairmanObserver;
    }

    void setWyObserver(WyObserver wyObserver) {
        this.wyObserver = wyObserver;
    }

}
