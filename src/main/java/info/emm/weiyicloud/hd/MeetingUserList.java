/*
 * Keeps the meeting's participant list in a RecyclerView and carries out the per-user audio,
 * video, speaker and raise-hand actions started from it. getInstance gives one shared instance,
 * and init must run before the add, remove, search-focus and chairman-callback methods, because
 * those use the views and adapter that init creates. Video changes go through HdFileManager to add
 * or remove surfaces, and through MeetingManager or the SDK to attach, publish or subscribe
 * streams. The adapter is then refreshed, and setUserVideoState also sends the resulting desktop
 * video list to the SDK. Chairman control callbacks are posted to the RecyclerView so they run on
 * the UI thread.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.control.VideoSession;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.sdk.interfaces.ChairmanControlListenner;
import info.emm.weiyicloud.user.LocalUser;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.user.WyUser;
import info.emm.weiyicloud.widget.WySurface;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MeetingUserList implements ChairmanControlListenner {

    /**
     * Creates the shared instance lazily under LOCK, so concurrent first calls cannot create two
     * objects.
     */
    public static MeetingUserList getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new MeetingUserList();
            }
        }
        return instance;
    }

    /**
     * Clears the static reference, so the next getInstance builds a new list with no users, views
     * or adapter. The object this is called on keeps its own state.
     */
    public void release() {
        synchronized (LOCK) {
            if (instance != null) {
                instance = null;
            }
        }
    }

    /**
     * Listener contract for raise-hand sync and cancel events, registered through
     * setRaiseHandCallback.
     */
    interface RaiseHandCallback {
        void synRaiseHand(boolean isRaise);

        void cancelRaiseHand();
    }

    private EditText searchEdit;
    private String meetingId;
    /**
     * Ids of users with raised hands, with no duplicates and the most recent raise last.
     */
    List<String> raisedHands = new ArrayList<>();

    /**
     * An id that is already present is removed before being added again, so a repeat raise moves
     * to the end instead of being duplicated. For example, [a, b] plus a gives [b, a].
     */
    public void addRaisedHand(String userId) {
        if (raisedHands.contains(userId)) {
            raisedHands.remove(userId);
        }
        raisedHands.add(userId);
        refreshList();
    }

    /**
     * The list is refreshed even when the id was not present.
     */
    public void removeRaisedHand(String userId) {
        if (raisedHands.contains(userId)) {
            raisedHands.remove(userId);
        }
        refreshList();
    }

    /**
     * Does nothing while the adapter is null, that is, before init.
     */
    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs when a remote video stream stops. The surface stays if the stream's device id still
     * matches one of the owning user's named cameras. Otherwise the surface for that device is
     * removed and the stream is marked as having none.
     */
    public void onRemoteVideoStopped(WyStreamBean wyStreamBean) {
        boolean needToStopSurface = true;
        String userId = wyStreamBean.getUserId();
        for (RemoteUser user : users) {
            if (user.getUserId().equals(userId)) {
                List<CameraBean> cameraBeans = user.getCamerasForName();
                if (cameraBeans != null) {
                    for (CameraBean camera : cameraBeans) {
                        if (wyStreamBean.getDeviceId().equals(camera.getVideoDeviceId())) {
                            needToStopSurface = false;
                            break;
                        }
                    }
                }
            }
        }
        if (needToStopSurface) {
            HdFileManager.getInstance().removeSurface(wyStreamBean.getDeviceId());
            wyStreamBean.setHasSurface(false);
        }
        refreshList();
    }

    /**
     * Updates the audio indicator on the first displayed surface owned by this user. For the local
     * user (the id equals selfUserId) the state comes from the SDK's local audio flag. For other
     * users it comes from the remote audio stream, and a missing stream counts as off. The list is
     * refreshed even when wyUser is null or has no surface.
     */
    public void onAudioChanged(WyUser wyUser) {
        if (wyUser != null) {
            for (WySurface wySurface : HdFileManager.getInstance().getDisplayedSurfaces()) {
                if (wySurface.getUser() != null && wySurface.getUser().getUserId().equals(wyUser.getUserId())) {
                    boolean audioState;
                    if (wyUser.getUserId().equals(selfUserId)) {
                        //本地用户
                        audioState = WySdk.getInstance().hasmAudio();
                    } else {
                        RemoteUser remoteUser = (RemoteUser) wyUser;
                        audioState = remoteUser.getRemoteAudioStream() != null && remoteUser.getRemoteAudioStream().d();
                    }
                    wySurface.setAudioState(audioState);
                    break;
                }
            }
        }
        refreshList();
    }

    public void onVideoSurfaceChanged(WySurface surface, WyStreamBean streamBean) {
        refreshList();
    }

    /**
     * The device's current desktop state picks the direction: a device on the desktop is closed
     * and one off it is opened.
     */
    public void toggleUserVideo(String userId, String openId) {
        boolean isAttached = HdFileManager.getInstance().isOnDesktop(openId);
        setUserVideo(userId, openId, isAttached);
    }

    /**
     * Closing turns audio off before removing video, and opening shows video before turning audio
     * on, so both change together.
     */
    public void setUserVideo(String userId, String openId, boolean hasAttach) {
        if (hasAttach) {
            setUserAudio(userId, false);
            setUserVideoState(userId, openId, false);
        } else {
            setUserVideoState(userId, openId, true);
            setUserAudio(userId, true);
        }
    }

    /**
     * Brings a user's audio to the requested state. It does nothing if the id is unknown or the
     * audio is already in that state. If MeetingManager reports the user as visible, the local
     * microphone is published or unpublished and the surface indicator is updated. Otherwise an
     * open or close request is sent to that user through the SDK, with no local indicator change
     * here.
     */
    public void setUserAudio(String userId, boolean open) {
        RemoteUser user = findUser(userId);
        if (user == null) return;

        if (MeetingManager.getInstance().isUserVisible(userId)) {
            boolean audioState = WySdk.getInstance().hasmAudio();
            if (audioState == open) return;
            if (audioState) {
                //关闭本地音频
                WySdk.getInstance().unPublishAudio();
            } else {
                //打开本地音频
                WySdk.getInstance().publishAudio();
            }
            onAudioChanged(user);
        } else {
            boolean audioState = user.getRemoteAudioStream() != null && user.getRemoteAudioStream().d();
            if (audioState == open) return;
            if (audioState) {
                //关闭远端音频
                WySdk.getInstance().sendAudioOpen(false, user.getUserId());
            } else {
                //打开远端音频
                WySdk.getInstance().sendAudioOpen(true, user.getUserId());
            }
        }
    }

    /**
     * Toggles the local camera. With a main camera, the surface keyed by meetingId is added and
     * attached when it is not attached yet; otherwise it is removed along with its MeetingManager
     * session. Without a main camera, the session for the local user's first device is used. A
     * session marked muted has its surface removed and is unmarked. An unmarked session gets a new
     * USB surface that renders its local stream, and is then marked muted.
     */
    final void toggleLocalVideo() {
        LocalUser localUser = WySdk.getInstance().getLocalUser();
        if (localUser.hasMainCamera()) {
            if (!WySdk.getInstance().hasAttached(meetingId)) {
                WySurface surface = HdFileManager.getInstance().addSurface(localUser, meetingId);
                // addSurface can return null, and in that case nothing is attached.
                if (surface != null) {
                    MeetingManager.getInstance().attachSurface(meetingId, surface);
                }
            } else {
                HdFileManager.getInstance().removeSurface(meetingId);
                MeetingManager.getInstance().removeUser(meetingId);
            }
        } else {
            VideoSession session = MeetingManager.getInstance().getUser(localUser.getDeviceId(0));
            if (session != null && session.isMuted()) {
                HdFileManager.getInstance().removeSurface(session.getUserName());
                session.setMuted(false);
            } else if (session != null) {
                WySurface surface = HdFileManager.getInstance().createSurface(WySurface.USBVIDEO, 0, localUser, session.getUserName());
                if (surface != null) {
                    surface.renderVideoStream(session.getLocalStream());
                    session.setMuted(true);
                }
            }
        }
        refreshList();
    }

    /**
     * Opens the device's video when HdFileManager has no surface for it, and closes it when it has
     * one.
     */
    public void switchUserVideo(String openId, String deviceId) {
        boolean hasAttached = HdFileManager.getInstance().hasSurface(deviceId);
        setUserVideoState(openId, deviceId, !hasAttached);
    }

    /**
     * Records the wanted desktop state for the device first, then brings the real surface in line.
     * A user that MeetingManager reports as visible is checked by whether the meetingId surface is
     * attached; a remote user is checked by the stream bean's hasSurface flag. If the state
     * already matches, only a layout pass runs. Otherwise the surface is created or removed and
     * the list is refreshed. Every path except an unknown remote user ends by sending the current
     * desktop video list through the SDK.
     */
    public void setUserVideoState(String userId, String deviceId, boolean open) {
        if (open) {
            HdFileManager.getInstance().addToDesktop(deviceId);
        } else {
            HdFileManager.getInstance().removeFromDesktop(deviceId);
        }
        if (MeetingManager.getInstance().isUserVisible(userId)) {
            //打开或者关闭本地摄像头
            boolean visiable = WySdk.getInstance().hasAttached(meetingId);
            // Already in the wanted state, so the surfaces are only laid out again and the list is
            // not refreshed.
            if (visiable == open) {
                HdFileManager.getInstance().layoutSurfaces();
            } else {
                if (!visiable) {
                    LocalUser localUser = WySdk.getInstance().getLocalUser();
                    WySurface surface = HdFileManager.getInstance().addSurface(localUser, meetingId);
                    if (surface != null) {
                        MeetingManager.getInstance().attachSurface(meetingId, surface);
                    }
                } else {
                    HdFileManager.getInstance().removeSurface(meetingId);
                    MeetingManager.getInstance().removeUser(meetingId);
                }
                refreshList();
            }
        } else {
            //打开或者关闭远端用户视频
            RemoteUser user = findUser(userId);
            if (user == null) {
                refreshList();
                return;
            }

            // A missing stream counts as not visible, and opening a device with no stream bean
            // adds no surface.
            WyStreamBean streamBean = user.getRemoteVideoMap().get(deviceId);
            boolean visiable = streamBean != null && streamBean.hasSurface();
            if (visiable == open) {
                HdFileManager.getInstance().layoutSurfaces();
            } else {
                if (visiable) {
                    HdFileManager.getInstance().removeSurface(streamBean.getDeviceId());
                    WySdk.getInstance().unPublishUserVideo(streamBean);
                    streamBean.setHasSurface(false);
                } else if (streamBean != null) {
                    // The video is subscribed only when a remote stream object exists. Once a
                    // surface is created, the publish request and the hasSurface flag are set
                    // either way.
                    WySurface surface = HdFileManager.getInstance().addSurface((WyUser) user, streamBean.getDeviceId());
                    if (surface != null) {
                        if (streamBean.getRemoteStream() != null) {
                            WySdk.getInstance().subscribeVideo(surface, streamBean);
                        }
                        WySdk.getInstance().publishUserVideo(user.getUserId(), streamBean.getDeviceId());
                        streamBean.setHasSurface(true);
                    }
                }
                refreshList();
            }
        }
        WySdk.getInstance().sendHuikongUserVideoSync(HdFileManager.getInstance().buildUserVideos());
    }

    /**
     * Works like setUserAudio but flips the current state instead of aiming for a given one.
     */
    public void toggleUserAudio(String userId) {
        RemoteUser user = findUser(userId);
        if (user == null) return;

        if (MeetingManager.getInstance().isUserVisible(userId)) {
            if (WySdk.getInstance().hasmAudio()) {
                //关闭本地音频
                WySdk.getInstance().unPublishAudio();
            } else {
                //打开本地音频
                WySdk.getInstance().publishAudio();
            }
            onAudioChanged(user);
        } else {
            if (user.getRemoteAudioStream() != null && user.getRemoteAudioStream().d()) {
                //关闭远端音频
                WySdk.getInstance().sendAudioOpen(false, user.getUserId());
            } else {
                //打开远端音频
                WySdk.getInstance().sendAudioOpen(true, user.getUserId());
            }
        }
    }

    /**
     * Asks the SDK to invert the user's speaker flag; unknown ids are ignored.
     */
    public void toggleSpeaker(String userId) {
        WyUser user = findUser(userId);
        if (user == null) return;
        WySdk.getInstance().sendToSpeaker(!user.isSpeaker(), userId);
    }

    /**
     * The self user is inserted at the top of both users and adapter, and everyone else is
     * appended, so the two keep the same order. A user already in the list is not added again, but
     * the count label is still rewritten.
     */
    public void addUser(RemoteUser user) {
        if (!users.contains(user)) {
            if(selfUserId.equals(user.getUserId()))
            {
                users.add(0, user);
                adapter.add(0, user);
            }
            else {
                users.add(user);
                adapter.add(user);
            }
        }

        if (countView != null) {
            countView.setText("" + users.size());
        }
    }

    /**
     * Camera surfaces are removed and the leave toast is shown only when the user has a camera
     * list. Removal from the list, the adapter and the count happens in every case.
     */
    public void removeUser(RemoteUser user) {
        if (user.getCamerasForName() != null && user.getCamerasForName() != null) {
            for (CameraBean cameraBean : user.getCamerasForName()) {
                HdFileManager.getInstance().removeSurface(cameraBean.getVideoDeviceId());
            }
            app.util.ToastUtils.showToast(context.getString(R.string.leave_meeting, user.getNickName()));
        }
        users.remove(user);
        adapter.remove(user);
        if (countView != null) {
            countView.setText("" + users.size());
        }
    }

    /**
     * Linear search by id. An empty or null id returns null without scanning.
     */
    public RemoteUser findUser(String userId) {
        if (TextUtils.isEmpty(userId)) return null;
        for (RemoteUser remoteUser : users) {
            if (remoteUser.getUserId().equals(userId)) {
                return remoteUser;
            }
        }
        return null;
    }

    /**
     * Uses chairmanView, which init sets.
     */
    public void updateChairmanVisibility() {
        chairmanView.setVisibility(WySdk.getInstance().isChainMan() ? View.VISIBLE : View.GONE);
    }

    boolean hasSearchFocus() {
        return searchEdit.hasFocus();
    }

    /**
     * Chairman callbacks are posted to the RecyclerView, so their work runs on the UI thread in
     * the order it arrives.
     */
    @Override
    public void cancelRaiseHand() {
        recyclerView.post(new CancelRaiseHandRunnable(this));
    }

    @Override
    public void synRaiseHand(boolean isChairRaise) {
        recyclerView.post(new SyncRaiseHandRunnable(this, isChairRaise));
    }

    @Override
    public void synVideoSurface(List<UserVideosBean> userVideoBeans, String userId) {
        recyclerView.post(new RefreshVideosRunnable(this, userVideoBeans, userId));
    }

    /**
     * Case-sensitive substring match on the nickname.
     */
    private static boolean matchesKeyword(String searchQuery, RemoteUser user) {
        return user.getNickName().contains(searchQuery);
    }

    /**
     * An empty query returns the backing list itself rather than a copy, so changes to the result
     * change the member list. Any other query builds a new filtered list, using streams on API 24
     * and above and an equivalent loop below that.
     */
    final List<RemoteUser> searchUsers(String searchQuery) {
        if (TextUtils.isEmpty(searchQuery)) {
            return users;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return users.stream().filter((remoteUser) -> matchesKeyword(searchQuery, remoteUser)).collect(Collectors.toList());
            } else {
                List<RemoteUser> result = new ArrayList<>();
                for (RemoteUser user : users) {
                    if (user.getNickName().contains(searchQuery)) {
                        result.add(user);
                    }
                }
                return result;
            }
        }
    }

    /**
     * 请出会议
     */
    void kickUser(RemoteUser user) {
        WySdk.getInstance().forceLeave(user.getUserId());
    }

    void clearSearchFocus() {
        searchEdit.clearFocus();
    }

    private void showOptionsDialog(RemoteUser user) {
        dialog = new UserItemAdapter(this, context, R.layout.hd_dialog_item_click, user).setupContent().build();
        dialog.show();
    }

    /**
     * Sets up a row's video button. For the self row, visibility follows the main camera and the
     * label follows whether the meetingId surface is attached. For a remote user with cameras,
     * only the first camera is used, and its stream bean decides the selection, the label and the
     * click listener. Users without cameras get a hidden, unselected button.
     */
    void updateVideoButton(TextView videoButton, RemoteUser remoteUser) {
        if (remoteUser.getUserId().equals(selfUserId)) {
            videoButton.setVisibility(WySdk.getInstance().hasMainCamera() ? View.VISIBLE : View.GONE);
            videoButton.setText(context.getString(WySdk.getInstance().hasAttached(meetingId) ? R.string.stop_video : R.string.open_video));
            videoButton.setOnClickListener(new ChairmanLimitClickListener2(this));
        } else {
            if (remoteUser.getCamerasForName() != null
                    && remoteUser.getCamerasForName().size() > 0) {
                WyStreamBean streamBean = (WyStreamBean) remoteUser.getRemoteVideoMap().get(remoteUser.getCamerasForName().get(0).getVideoDeviceId());
                videoButton.setVisibility(remoteUser.hasCamera() ? View.VISIBLE : View.GONE);
                // A first camera whose device id is missing from the remote video map is shown
                // as not playing, and a tap does nothing.
                videoButton.setSelected(streamBean != null && streamBean.hasSurface());
                videoButton.setText(context.getString(streamBean != null && streamBean.hasSurface() ? R.string.stop_video : R.string.open_video));
                videoButton.setOnClickListener(streamBean == null ? null : new ToggleVideoClickListener(this, videoButton, streamBean, remoteUser));
            } else {
                videoButton.setVisibility(View.GONE);
                videoButton.setSelected(false);
            }
        }
    }

    Context context;
    private RecyclerView recyclerView;
    /**
     * Participants in display order, with self first when present; the adapter holds the same
     * order.
     */
    private ArrayList<RemoteUser> users = new ArrayList<>();
    lib.common.ui.adapter.RecyclerBaseAdapter<RemoteUser> adapter;
    private TextView countView;
    /**
     * Id treated as the local user, taken from init's chairUserId argument.
     */
    String selfUserId;
    private View chairmanView;
    /**
     * Raise-hand listener from setRaiseHandCallback; it stays null until that call.
     */
    RaiseHandCallback listener;
    /**
     * Most recent options dialog built by showOptionsDialog.
     */
    common.lib.base.dialog.BaseDialog dialog;

    /**
     * Inflates the user fragment into root and wires up the chairman button, the search watcher
     * and the adapter. It then registers this object with the SDK for chairman control callbacks.
     * chairUserId becomes selfUserId, the id treated as local everywhere else.
     */
    public void init(Context context, ViewGroup root, TextView countView, String chairUserId, String meetingId) {
        this.context = context;
        this.selfUserId = chairUserId;
        this.meetingId = meetingId;
        this.countView = countView;
        View view = View.inflate(context, R.layout.hd_fragment_user, root);
        searchEdit = (EditText) view.findViewById(R.id.hd_meeting_user_search);
        chairmanView = view.findViewById(R.id.hd_meeting_user_chairman);
        recyclerView = (RecyclerView) view.findViewById(R.id.hd_meeting_list);
        chairmanView.setOnClickListener(new DisableAllAudioClickListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        adapter = new HdViewHolder(this, context, R.layout.hd_item_user, chairUserId, meetingId, context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        WySdk.getInstance().setChairmanControlListenner(this);
    }

    public void setRaiseHandCallback(RaiseHandCallback listener) {
        this.listener = listener;
    }

    /**
     * Shared instance; created by getInstance and cleared by release, both under LOCK.
     */
    private static MeetingUserList instance;
    private static Object LOCK = new Object();
}
