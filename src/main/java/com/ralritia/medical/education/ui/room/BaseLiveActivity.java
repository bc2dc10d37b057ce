/*
 * Base activity for the live room screens. It keeps the screen on for the activity's lifetime,
 * offers soft-keyboard helpers, builds the JSON messages for screen and document sharing and sends
 * them through a RoomLiveHelp, and reports the app version and the current time. The sharing
 * methods use the RoomLiveHelp passed to them, not the protected mRoomLiveHelp field kept for
 * subclasses. mContext is set in onCreate and read by getVersionNumber, so that method must be
 * called after onCreate.
 */
package com.ralritia.medical.education.ui.room;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.ralritia.medical.education.base.BaseActivity;
import com.ralritia.medical.education.data.bean.DocContentBean;
import com.ralritia.medical.education.data.bean.DocDetailsBean;
import com.ralritia.medical.education.data.bean.DocShareBean;
import com.ralritia.medical.initSdk.RoomLiveHelp;
import com.ralritia.medical.initSdk.RoomLiveInterface;
import com.google.gson.Gson;

/**
 * 直播间  所有页面    BaseActivity
 */
public abstract class BaseLiveActivity extends BaseActivity implements RoomLiveInterface {
    private static String TAG = "BaseLiveActivity";
    private Context mContext;
    private String versionName;
    protected RoomLiveHelp mRoomLiveHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // Sets the keep-screen-on window flag right after super.onCreate so the display does not
        // sleep during a live session.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    // 防止直播过程锁屏

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag set in onCreate.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 打开软键盘
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so calling this while the keyboard is shown
        // hides it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭软键盘
     */
    protected void ClosKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        boolean isOpen = imm.isActive();
        Log.e("BaseLive", "isOpen:" + isOpen);
        // Toggles only when isActive reports true; otherwise nothing is done.
        if (isOpen) {
            // 如果开启
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏软键盘
     * 隐藏虚拟软键盘
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the given view's window token, so v must be attached to a window.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height) {

    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyBoard2(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Also toggles rather than only hiding, using the view's window token.
        imm.toggleSoftInputFromWindow(v.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 共享文件
     */
    public void reqDocShareContent(RoomLiveHelp mRoomLiveHelp, String roomId, String userid) {
        // The current time in milliseconds as a string is the message time passed to sendMessage.
        String messageTime = String.valueOf( System.currentTimeMillis());
        Gson gson = new Gson();

        DocContentBean docContentBean = new DocContentBean();
        DocContentBean.DataBean docContentData = new DocContentBean.DataBean();
        // The message is a "req_screen_share" envelope whose data holds the room id and user id.
        docContentBean.setMessageType("req_screen_share");
        docContentData.setRoomId(roomId);
        docContentData.setUserId(userid);
        docContentBean.setData(docContentData);
        //发送
        mRoomLiveHelp.sendMessage(0, 1, messageTime, gson.toJson(docContentBean));

    }

    /**
     * 文件共享
     */
    public String getDocShareDetails(RoomLiveHelp mRoomLiveHelp, String content) {
        Gson gson = new Gson();
        // Parses the incoming JSON into a DocDetailsBean; malformed JSON makes Gson throw before
        // any message is sent.
        DocDetailsBean docDetailsBean = gson.fromJson(content, DocDetailsBean.class);
        String docMessageTime = String.valueOf( System.currentTimeMillis());
        String docContent;
        Gson gson2 = new Gson();
        DocShareBean docShareBean = new DocShareBean();
        DocShareBean.DataBean docDate = new DocShareBean.DataBean();
        // Builds a "doc_content_req" envelope; file_name from the details is copied into
        // originalName.
        docShareBean.setMessageType("doc_content_req");
        docDate.setId(docDetailsBean.getId());
        docDate.setOriginalName(docDetailsBean.getFile_name());
        docDate.setHtmlUrl(docDetailsBean.getHtmlUrl());
        docDate.setPage(docDetailsBean.getPage());
        docShareBean.setData(docDate);
        // The full envelope, type plus data, is what gets sent.
        docContent = gson.toJson(docShareBean);
        // Only the inner DataBean is serialised for the caller, so the returned JSON has id,
        // originalName, htmlUrl and page but no messageType.
        String docDateContent = gson2.toJson(docDate);
        //发文件确定信息
        mRoomLiveHelp.sendMessage(0, 1, docMessageTime, docContent);
        Log.e("文档消息  ===  docDate  ", docDateContent);
        Log.e("文档消息  ===  docShare  ", docContent);
        return docDateContent;
    }

    /**
     * 版本号
     */
    public String getVersionNumber() {
        // 获取packagemanager的实例
        PackageManager packageManager = mContext.getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        try {
            // On NameNotFoundException the field keeps its earlier value, so the method returns
            // the last version read, or null if no read has succeeded yet.
            versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 当前时间戳
     */
    public String getTimeCt() {

        // Milliseconds since the epoch as a decimal string, the same form used for the message
        // times above.
        return String.valueOf( System.currentTimeMillis());
    }
}
