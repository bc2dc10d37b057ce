package info.emm.weiyicloud;

import android.app.Activity;

import info.emm.weiyicloud.control.LogHelper;

/**
 * Public entry point that forwards launches to MeetingActivity and logs the task id on resume.
 */
public class Meeting extends MeetingActivity {

    /**
     * 开启会议
     *
     * @param context      上下文
     * @param strAppId     appID
     * @param strServerUrl url地址
     * @param strNickName  昵称
     * @param strDeviceId  设备ID
     * @param strUserId    用户ID
     */
    public static void startMeeting(Activity context, String strAppId, String strServerUrl, String strNickName, String strDeviceId, String strUserId) {
        // Delegates without change; startMeetingFrom differs only by passing the from value.
        MeetingActivity.startMeeting(context, strAppId, strServerUrl, strNickName, strDeviceId, strUserId);
    }

    /**
     * 启动会议
     *
     * @param context      上下文
     * @param strAppId     应用ID
     * @param strServerUrl URL地址
     * @param strNickName  昵称
     * @param strDeviceId  设备ID
     * @param strUserId    用户ID
     * @param from         类型
     */
    public static void startMeetingFrom(Activity context, String strAppId, String strServerUrl, String strNickName, String strDeviceId, String strUserId, String from) {

        MeetingActivity.startMeetingFrom(context, strAppId, strServerUrl, strNickName, strDeviceId, strUserId, from);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Logs the task id each time the activity resumes.
        LogHelper.logInfo("Meeting", "task:" + getTaskId());
    }
}
