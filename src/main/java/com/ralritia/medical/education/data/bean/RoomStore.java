/*
 * Keeps one process-wide store of live room state, reached through getInstance: the member list
 * with a separate member count, per-member mic, camera and whiteboard flags, each member's
 * devices, the banned and authorized id lists, and the current document tab, join result and top
 * folder id. Most updates first look the member up with findUserById and do nothing when the id is
 * empty or unknown; the queries return false in that case. A member must be added before its flags
 * or devices can be set. The count is kept by hand, so it can differ from the list size after
 * addRoomUsers, setRoomUserList or removeAllRoomUsers.
 */
package com.ralritia.medical.education.data.bean;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.ralritia.medical.education.ui.room.two.RelativeVideoViewTwo;
import com.ralritia.medical.education.ui.room.two.RoomVideoAdapterTwo;
import com.ralritia.medical.education.util.VideoViewMax;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RoomStore {

    private static final String TAG = "RoomStore";

    /**
     * 用户列表
     */
    private volatile List<UserInfo> roomUserList = new LinkedList<>();
    /**
     * 成员总数
     */
    private int mUserNum;

    /**
     * 禁言列表
     */
    private volatile List<String> bannedList = new ArrayList<>();

    /**
     * 授权列表
     */
    private volatile List<String> authorizationId = new ArrayList<>();
    /**
     * Only stores the value; addRoomUser matches the teacher against the teacher id in
     * GlobalParams, not against this field.
     */
    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * 老师id
     */
    private volatile String teacherId = "";
    public String getTeacherId() {
        return teacherId;
    }

    /**
     * Duplicates are kept, and removeBanned drops only the first copy, so an id added twice still
     * counts as banned after one removal.
     */
    public void bannedUser(String UID) {
        bannedList.add(UID);
    }
    public void removeBanned(String UID) {
        bannedList.remove(UID);
    }
    public boolean hasBanned(String UID) {
        for (String s : bannedList) {
            if (s.equals(UID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets voiceVideo to true on each device of this member whose id matches; openVideo sets it
     * back to false. An unknown member or a null device list leaves everything unchanged.
     */
    public void closeVideo(String UID,String deviceId) {
        UserInfo userInfo = findUserById(UID);
        if (userInfo!=null){
            if (userInfo.getDevises()!=null){
                List<UserInfo.DeviceBean> devises = userInfo.getDevises();
                for (UserInfo.DeviceBean bean : devises){
                    if (bean.getDeviceID().equals(deviceId)){
                        bean.setVoiceVideo(true);
                    }
                }
            }
        }
    }

    /**
     * 禁言
     * 更新bean
     * @param UID
     * @param mic_closed_state
     */
    public void updateMic(String UID , boolean mic_closed_state){
        // Only the member's own flag changes; bannedList is a separate list kept by bannedUser and
        // removeBanned.
        UserInfo userInfo = findUserById(UID);
        if (userInfo!=null){
            userInfo.setMicClosed(mic_closed_state);
        }
    }
    /**
     * 白板上台
     * 更新bean
     * @param UID
     * @param whiteaccess
     */
    public void updateWhite(String UID ,boolean whiteaccess){
        UserInfo userInfo = findUserById(UID);
        if (userInfo!=null){
            if (userInfo.getId().equals(UID))
                userInfo.setWhiteBoardAccess(whiteaccess);
        }
    }
    /**
     * 开关摄像
     * 更新bean
     * @param cam_closed_state
     */
    public void updateCam(String UID , String deviceID, boolean cam_closed_state){
        // Writes the same value to the matching device's voiceVideo flag and to the member's
        // camClosed flag. camClosed is written even when the member has no devices or none
        // matches: updateCam(uid, "d2", true) on a member with only "d1" sets camClosed to true
        // and leaves d1 as it was.
        UserInfo userInfo = findUserById(UID);
        if (userInfo!=null){
            if (userInfo.getId().equals(UID)){
                List<UserInfo.DeviceBean> devises = userInfo.getDevises();
                if (devises!=null){
                    if(devises.size()>0){
for (int i=0;i<devises.size();i++){
    if (devises.get(i).getDeviceID().equals(deviceID)){
        devises.get(i).setVoiceVideo(cam_closed_state);
    }
}
                    }
                }
                userInfo.setCamClosed(cam_closed_state);
            }
        }
    }
    /**
     * 判断是否白板上台
     * @return
     */
    public boolean getWhiteAccess(String UID){

        UserInfo userInfo = findUserById(UID);
        if (userInfo!=null){
            return userInfo.isWhiteBoardAccess();
        }
        return false;
    }
    /**
     * 判断是否禁言
     * @return
     */
    public boolean getMicClosed(String uid){
        UserInfo userInfo = findUserById(uid);
        if (userInfo!=null){
            return userInfo.isMicClosed();
        }
        return false;
    }

    /**
     * 判断是否开关摄像头
     * @return
     */
    public boolean getVideoContains(String uid,String deviceId){
        // Returns the voiceVideo flag of the first device whose id matches, so true after
        // closeVideo or updateCam(..., true). It returns false when the member, its device list or
        // the device is missing.
        UserInfo userInfo = findUserById(uid);
        if (userInfo!=null){
            if (userInfo.getDevises()!=null){
                List<UserInfo.DeviceBean> devises = userInfo.getDevises();
                for (UserInfo.DeviceBean bean: devises
                        ) {
                   if (bean.getDeviceID().equals(deviceId)) {
                       return bean.isVoiceVideo();
                   }
                }
            }
        }
        return false;
    }

    public void openVideo(String UID,String deviceId) {
        UserInfo userInfo = findUserById(UID);
        if (userInfo!=null){
            if (userInfo.getDevises()!=null){
                List<UserInfo.DeviceBean> devises = userInfo.getDevises();
                for (UserInfo.DeviceBean bean : devises){
                    if (bean.getDeviceID().equals(deviceId)){
                        bean.setVoiceVideo(false);
                    }
                }
            }
        }
    }

    /**
     * Scans the adapter's views in order and returns the index of the first one whose user id and
     * device id both match. It returns -1 when the adapter is null, empty or has no match. Every
     * entry is cast to RelativeVideoViewTwo.
     */
    public int getUserMiniVideoPosition(RoomVideoAdapterTwo roomVideoAdapter,String userId,String deviceId) {
        if (roomVideoAdapter!=null){
            if (roomVideoAdapter.getmUserList().size()>0){
                for (int i = 0; i < roomVideoAdapter.getmUserList().size(); i++) {
                    RelativeVideoViewTwo videoView = (RelativeVideoViewTwo)roomVideoAdapter.getmUserList().get(i);
                    if(videoView.getUserId().equals(userId)&&videoView.getDeviceId().equals(deviceId)){
                        return i;
                    }
                }
            }
        }
        return -1;
    }
    /**
     * Unlike the mini lookup, this keeps scanning and returns the last matching child index. It
     * also tells two cases apart: -1 for a null or childless layout, -2 for a layout with children
     * but no match. Example: children for (a,d1), (b,d2), (a,d1) searched with a and d1 give 2.
     * Every child is cast to VideoViewMax.
     */
    public int getUserMaxVideoPosition(RelativeLayout layout,String userId,String deviceId){
        if (layout!=null){
            if (layout.getChildCount()>0){
                int yes = -1;
                for (int i=0;i<layout.getChildCount();i++){
                    VideoViewMax videoView = (VideoViewMax) layout.getChildAt(i);
                    if (videoView.getUserId().equals(userId)&&videoView.getDevicesID().equals(deviceId)) {
                        yes = i;
                    }
                }
                if (yes!=-1){
                    return yes;
                }else{
                    return -2;
                }
            }
        }
        return -1;
    }

    /**
     * Duplicates are allowed; deleteAuthorizationId removes only the first copy it finds.
     */
    public void addAuthorizationId(String UID) {
        authorizationId.add(UID);
    }
    public void deleteAuthorizationId(String UID) {
        int position = -1;
        for (int i = 0; i < authorizationId.size(); i++) {
            if (authorizationId.get(i).equals(UID)) {
                position = i;
                break;
            }
        }
        if (position!=-1){
            authorizationId.remove(position);
        }
    }
    public boolean hasAuthorization(String UID) {
        for (String s : authorizationId) {
            if (s.equals(UID)) {
                return true;
            }
        }
        return false;
    }

    private volatile Map<String, String> catchUIDList = new HashMap<>();

    private DocTabBean docTabBean;
    private JoinResBean joinResBean;


    /**
     * Resets only the ban list, the authorization list and the document tab. The member list,
     * count, join result, teacher id and top folder id keep their values.
     */
    public void clearPersonDetail() {
        bannedList.clear();
        authorizationId.clear();
        docTabBean = null;
    }

    /**
     * Private, so the only instance is the one held by SingleTon and returned by getInstance.
     */
    private RoomStore() {
    }

    /**
     * Holds -1 until setFolderId is called; nothing here checks the value passed in.
     */
    private long topFolderId = -1;
    public void setFolderId(long folderId) {
        topFolderId = folderId;
    }
    public long getTopFolderId() {
        return topFolderId;
    }

    public void setDocTabBean(DocTabBean docTabBean) {
        this.docTabBean = docTabBean;
    }

    public DocTabBean getDocTabBean() {
        return docTabBean;
    }

    public JoinResBean getJoinResBean() {
        return joinResBean;
    }

    public void setJoinResBean(JoinResBean joinResBean) {
        this.joinResBean = joinResBean;
    }

    /**
     * 获取单例
     * @return
     */
    public static RoomStore getInstance() {
        return SingleTon.instance;
    }

    /**
     * 添加成员到成员列表
     * @param userInfo
     */
    public void addRoomUser(UserInfo userInfo) {
        // A member whose id is already present is ignored and the count stays the same. The
        // teacher, matched against GlobalParams rather than this store's teacherId, is inserted at
        // index 0; everyone else is appended. Example: with teacher T and list [A, B], adding T
        // gives [T, A, B] and the count rises by one.
        if (findUserById(userInfo.getId()) == null) {
            if (GlobalParams.getInstance().getTeacherId().equals(userInfo.getId())){
                roomUserList.add(0,userInfo);
            }else{
                roomUserList.add(userInfo);
            }
            mUserNum++;
        }
    }

    /**
     * Replaces the list with the caller's list object itself and takes userNum as given, without
     * checking it against the list size. Later adds and removes here therefore change the caller's
     * list too.
     */
    public void addRoomUsers(List<UserInfo> userInfos, int userNum) {
        roomUserList = userInfos;
        mUserNum = userNum;
    }

    /**
     * 移除成员按照UID
     * @param UID
     */
    public void removeRoomUser(String UID) {
        // List.remove relies on UserInfo.equals, which compares ids, so the entry found here is
        // the one removed. The count drops only when a member was found.
        UserInfo userInfo = findUserById(UID);
        if (userInfo != null) {
            roomUserList.remove(userInfo);
            mUserNum--;
        }
    }
    /**
     * Empties the list in place but leaves mUserNum at its old value.
     */
    public void removeAllRoomUsers(){
        roomUserList.clear();
    }

    /**
     * 更具uid查询该用户实例
     * @param uID
     * @return
     */
    public UserInfo findUserById(String uID) {

        // Null or empty ids return null without scanning. Otherwise the method returns the first
        // member whose id equals uID, or null, and the setters and queries above rely on that null
        // to do nothing.
        if (TextUtils.isEmpty(uID)) return null;
        for (int i = 0; i < this.roomUserList.size(); i++) {
            UserInfo userInfo = roomUserList.get(i);
            if (uID.equals(userInfo.getId())) {
                return userInfo;
            }
        }
        return null;
    }

    public boolean addDevice(String userId,String deviceId,int videoType){
        // Appending "" turns a null id into the text "null", which then goes through the normal
        // lookup. Returns false for an unknown member or for a device id already in the list.
        // Otherwise it appends a new DeviceBean, whose voiceVideo starts false, and creates the
        // list first when it is null.
        UserInfo userInfo = findUserById(userId+"");
        if (userInfo!=null){
            List<UserInfo.DeviceBean> devises = userInfo.getDevises();
            if (devises!=null){
                int pos = -1;
                for (int i = 0; i < devises.size(); i++) {
                    if (devises.get(i).getDeviceID().equals(deviceId)){
                        pos = i ;
                        break;
                    }
                }
                if (pos!=-1){
                    return false;
                }else{
                    UserInfo.DeviceBean bean = new UserInfo.DeviceBean();
                    bean.setDeviceID(deviceId);
                    bean.setVideoType(videoType);
                    devises.add(bean);
                    userInfo.setDevises(devises);
                    return true;
                }
            }else{
                List<UserInfo.DeviceBean> deviceBeans = new ArrayList<>();
                UserInfo.DeviceBean bean = new UserInfo.DeviceBean();
                bean.setDeviceID(deviceId);
                bean.setVideoType(videoType);
                deviceBeans.add(bean);
                userInfo.setDevises(deviceBeans);
                return true;
            }
        }else{
            return false;
        }
    }
    public boolean deleteDevice(String userId,String deviceId){
        // Refuses to remove the local user's devices and returns false; that user's id comes from
        // GlobalParams. For other members the first device with the given id is removed from their
        // list in place and the method returns true. It returns false when there is no list or no
        // match.
        UserInfo userInfo = RoomStore.getInstance().findUserById(userId+"");
        if (userInfo!=null){
            if (userInfo.getId().equals(GlobalParams.getInstance().getUID())){
                return false;
            }else {
                if (userInfo.getDevises()!=null){
                    List<UserInfo.DeviceBean> devises = userInfo.getDevises();
                    int pos = -1;
                    for (int i = 0; i < devises.size(); i++) {
                        if (devises.get(i).getDeviceID().equals(deviceId)){
                            pos = i;
                            break;
                        }
                    }
                    if (pos!=-1){
                        devises.remove(pos);
                        return true;
                    }else{
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 设置用户奖杯数
     * @param uID
     */
    public void setCupNumUserId(String uID,int trophyCount) {
        // Empty ids do nothing. The loop does not stop at the first hit, so every entry with this
        // id gets the count.
        if (TextUtils.isEmpty(uID)) return;
        for (int i = 0; i < this.roomUserList.size(); i++) {
            if (roomUserList.get(i).getId().equals(uID)) {
                roomUserList.get(i).setTrophyCount(trophyCount);
            }
        }
    }

    private static final String URL_HEAD = "https://userservice.oss-cn-beijing.aliyuncs.com/avatar";
    @SuppressLint("DefaultLocale")
    public String getHeadImageUrl(long uid) {
        // Builds a default avatar file name from the id. For a non-negative uid, uid % 32 + 1 lies
        // between 1 and 32: uid 70 gives 70 % 32 = 6, plus 1, so avator_7.png.
        return String.format("%s/avator_%d.png", URL_HEAD, uid % 32 + 1);
    }
    @SuppressLint("DefaultLocale")
    public String getHeadImageUrl(long uid,String url) {
        // A non-empty url is returned as it is; only a null or empty one falls back to the
        // computed default.
        if (!TextUtils.isEmpty(url))
        return url;
        return String.format("%s/avator_%d.png", URL_HEAD, uid % 32 + 1);
    }


    /**
     * 获取单利
     */
    private static class SingleTon {
        /**
         * Held in a nested class, so the store is built on the first getInstance call, and JVM
         * class initialization runs that only once.
         */
        private static RoomStore instance = new RoomStore();
    }

    /**
     * Returns the live list, not a copy; removeAllList clears it through this getter.
     */
    public List<UserInfo> getRoomUserList() {
        return roomUserList;
    }

    public int getUserNum() {
        return mUserNum;
    }

    /**
     * This method and addUserNum adjust the count only; the list is not touched.
     */
    public void removeUserNum() {
         mUserNum--;
    }

    public void addUserNum() {
        mUserNum++;
    }

    /**
     * Replaces the list reference but leaves mUserNum untouched, unlike addRoomUsers.
     */
    public void setRoomUserList(List<UserInfo> roomUserList) {
        this.roomUserList = roomUserList;
    }

    /**
     * Same effect as removeAllRoomUsers: clears the current list in place and keeps the count.
     */
    public void removeAllList() {
       getRoomUserList().clear();
    }


}
