/*
 * Keeps every dialog of the HD meeting screen in one shared instance. initMeeting must run first:
 * it stores the activity, serial and user id, creates the file and raise-hand adapters that the
 * show methods reuse, and registers as the FileManager listener so loaded files land in
 * fileAdapter. The chairman dialog's toggle views stay in fields, so remote changes can flip them
 * through the toggle methods and saveChairmanVersion can read them. releaseInstance dismisses
 * everything and drops the instance.
 */
package info.emm.weiyicloud.hd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import info.emm.commonlib.widget.LoadingDialogHelper;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.control.FileManager;
import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.listerner.WyCallback2;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.ChairmanDataBean;
import info.emm.weiyicloud.model.ChairmanVersionResponse;
import info.emm.weiyicloud.model.FileBean;
import info.emm.weiyicloud.model.WyMeetingBean;
import info.emm.weiyicloud.user.WyUser;

/**
 * 高清会议的对话框：加载、输入、文件、设备、布局、举手列表和主持人设置
 */
public class MeetingDialogs implements FileManager.FileListener {

    /**
     * Created lazily by getInstance and set back to null by releaseInstance, so the next meeting
     * starts with fresh state.
     */
    private static MeetingDialogs instance;

    HdMeetingActivity activity;
    String serial, userId;

    /**
     * Holds the last dialog shown of each kind. Each show call overwrites its field, so
     * releaseInstance only dismisses the newest one.
     */
    Dialog simpleDialog, chairmanDialog, layoutDialog, handsDialog;
    PopupWindow popupWindow;
    FileDialog fileDialog;
    DeviceSettingDialog settingDialog;
    HdFileListAdapter fileAdapter;
    DeviceListAdapter deviceAdapter;
    RaiseHandListAdapter raiseHandAdapter;
    View fileContainer;
    EditText searchInput;
    TextView raiseHandEmptyText;
    RadioButton mainLayoutRadio, averageLayoutRadio;
    /**
     * The selected state of these chairman toggles is the pending setting that saveChairmanVersion
     * submits. They stay null until showChairmanDialogIfReady runs.
     */
    View audioButton, speakerButton, handButton, recordButton, globalSyncButton, manualSyncButton;
    /**
     * The last chairman settings response. showChairmanDialogIfReady waits for it, and
     * saveChairmanVersion adds one to its version.
     */
    ChairmanVersionResponse chairmanVersion;

    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two threads from each creating an instance.
     */
    public static MeetingDialogs getInstance() {
        if (instance == null) {
            synchronized (MeetingDialogs.class) {
                if (instance == null) instance = new MeetingDialogs();
            }
        }
        return instance;
    }

    public void releaseInstance() {
        dismissLoading();
        dismissPopup();
        // Dialogs that are null or not showing are skipped, so this is fine to call when nothing
        // was ever opened.
        for (Dialog d : new Dialog[]{simpleDialog, chairmanDialog, layoutDialog, handsDialog}) {
            if (d != null && d.isShowing()) d.dismiss();
        }
        // Clearing the field makes the next getInstance build a new object, instead of keeping
        // views built on the old activity.
        instance = null;
    }

    public void initMeeting(HdMeetingActivity activity, String serial, String userId) {
        this.activity = activity;
        this.serial = serial;
        this.userId = userId;
        // The adapters are created here rather than in the show methods, so file and raise-hand
        // data build up while the dialogs are closed and are reused each time one opens.
        fileAdapter = new HdFileListAdapter(this, activity, R.layout.item_file, activity);
        raiseHandAdapter = new RaiseHandListAdapter(this, activity, R.layout.hd_item_raise_hand);
        FileManager.getInstance().setListener(this);
        // This first load fills fileAdapter through onFilesLoaded before the file dialog is ever
        // opened.
        FileManager.getInstance().loadFileList(null, null);
    }

    public void showLoadingDialog(Activity activity, String message, boolean cancelable) {
        LoadingDialogHelper.showLoading(activity, message, cancelable);
    }

    public void dismissLoading() {
        LoadingDialogHelper.dismissLoading();
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    /**
     * Every dialog uses the commondialog style. Callers look up their views only after
     * setContentView has inflated the layout.
     */
    private Dialog newDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context, R.style.commondialog);
        dialog.setContentView(layoutId);
        return dialog;
    }

    /**
     * 带输入框的提示框；确定和取消交给回调
     */
    public void showEditDialog(Context activity, boolean cancelable, String title, String message, String hint, WyCallback2 callback) {
        // Replaces simpleDialog without dismissing the previous one.
        simpleDialog = newDialog(activity, R.layout.hd_dialog_edit);
        simpleDialog.setCancelable(cancelable);
        ((TextView) simpleDialog.findViewById(R.id.hd_dialog_edit_title)).setText(title);
        ((TextView) simpleDialog.findViewById(R.id.hd_dialog_edit_message)).setText(message);
        EditText editText = simpleDialog.findViewById(R.id.hd_dialog_edit_input);
        editText.setHint(hint);
        // The input is shown only when a hint is given. With a null or empty hint the dialog acts
        // as a plain confirm box, but the confirm listener still receives the hidden EditText.
        editText.setVisibility(hint == null || hint.isEmpty() ? View.GONE : View.VISIBLE);
        simpleDialog.findViewById(R.id.hd_dialog_edit_cancel).setOnClickListener(new CancelDialogClickListener(this, callback));
        simpleDialog.findViewById(R.id.hd_dialog_edit_confirm).setOnClickListener(new ConfirmClickListener2(this, callback, editText));
        simpleDialog.show();
    }

    /**
     * 同 showEditDialog，取消时结束界面（会议密码）
     */
    public void showWhiteEditDialog(Activity activity, boolean cancelable, String title, String message, String hint, WyCallback2 callback) {
        // Builds the normal edit dialog, then swaps both click listeners. It has to run after
        // showEditDialog, because the lookups below read the simpleDialog that call just assigned.
        showEditDialog(activity, cancelable, title, message, hint, callback);
        simpleDialog.findViewById(R.id.hd_dialog_edit_cancel).setOnClickListener(new CancelClickListener(this, callback));
        simpleDialog.findViewById(R.id.hd_dialog_edit_confirm).setOnClickListener(new ConfirmClickListener(this, callback,
                (EditText) simpleDialog.findViewById(R.id.hd_dialog_edit_input)));
    }

    public void showMeetingInfoDialog(Activity activity, WyMeetingBean bean) {
        Dialog dialog = newDialog(activity, R.layout.hd_dialog_info);
        ((TextView) dialog.findViewById(R.id.hd_dialog_info_name)).setText(bean.getMeetingname());
        TextView serialView = dialog.findViewById(R.id.hd_dialog_info_serial);
        serialView.setText(bean.getSerial());
        // Tapping the serial number hands the serial and the "copied" label to HdHideHolder.
        serialView.setOnClickListener(new HdHideHolder(this, activity, bean.getSerial(),
                (TextView) dialog.findViewById(R.id.hd_dialog_info_copied)));
        dialog.show();
    }

    public void showSettingDialog(Activity activity) {
        settingDialog = new DeviceSettingDialog(this, activity, R.layout.hd_dialog_setting, activity);
        settingDialog.setupContent().build();
        settingDialog.show();
    }

    /**
     * 设置框确定：所选的 USB 设备作为采集设备
     */
    void applySelectedDevices() {
        MeetingManager.getInstance().refreshUsbDevices();
        settingDialog.dismiss();
    }

    public void showFileDialog(Activity activity, boolean showUpload, int requestCode) {
        fileDialog = new FileDialog(this, activity, R.layout.hd_dialog_file, activity, requestCode);
        fileDialog.setupContent().build();
        // When showUpload is false, the upload area is hidden and only the list remains.
        fileContainer.setVisibility(showUpload ? View.VISIBLE : View.GONE);
        fileDialog.show();
        // The list is reloaded every time the dialog opens; the results arrive later through
        // onFilesLoaded.
        FileManager.getInstance().loadFileList(null, null);
    }

    public void notifyFileChanged() {
        FileManager.getInstance().loadFileList(null, null);
    }

    /**
     * 文件页码同步后刷新列表
     */
    public void updateFileIndex(String fileId) {
        // The whole list is redrawn rather than a single row. The null check covers calls made
        // before initMeeting.
        if (fileAdapter != null) fileAdapter.notifyDataSetChanged();
    }

    public void showLayoutPopup(View anchor) {
        layoutDialog = newDialog(anchor.getContext(), R.layout.hd_dialog_layout);
        // The confirm listener reads these two radio fields. The chairman dialog also writes
        // mainLayoutRadio, so whichever dialog was built last owns it.
        mainLayoutRadio = layoutDialog.findViewById(R.id.hd_dialog_layout_main);
        averageLayoutRadio = layoutDialog.findViewById(R.id.hd_dialog_layout_average);
        layoutDialog.findViewById(R.id.hd_dialog_layout_sure).setOnClickListener(new ModeSelectClickListener(this));
        layoutDialog.findViewById(R.id.hd_dialog_layout_cancel).setOnClickListener(new DismissClickListener(this));
        layoutDialog.show();
    }

    /**
     * 主持人同步的布局："main" 主讲模式，其余为平均模式
     */
    public void applyLayoutMode(String mode) {
        // Comparing with the constant first makes null safe: "main" gives 0, while "average", null
        // or anything else gives 1.
        HdFileManager.getInstance().setMode("main".equals(mode) ? 0 : 1);
    }

    public void showHandsDialog() {
        handsDialog = newDialog(activity, R.layout.hd_dialog_hands);
        RecyclerView list = handsDialog.findViewById(R.id.hd_dialog_hands_list);
        raiseHandEmptyText = handsDialog.findViewById(R.id.hd_dialog_hands_empty);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(raiseHandAdapter);
        // The empty-state text is shown only when no hands are raised at the moment the dialog
        // opens.
        raiseHandEmptyText.setVisibility(raiseHandAdapter.getDataSize() == 0 ? View.VISIBLE : View.GONE);
        handsDialog.show();
    }

    public void removeRaiseHandUser(String userId) {
        // Iterating over a copy keeps the loop valid if removeItem changes the adapter's list.
        // Every entry with this id is removed, duplicates included.
        for (WyUser user : new ArrayList<>(raiseHandAdapter.getData())) {
            if (user.getUserId().equals(userId)) raiseHandAdapter.removeItem(user);
        }
    }

    public String getRaiseHandCountText() {
        // Returns "0" before initMeeting has created the adapter.
        return String.valueOf(raiseHandAdapter == null ? 0 : raiseHandAdapter.getDataSize());
    }

    public void showChairmanDialog(HdMeetingActivity activity, ChairmanVersionResponse response, String serial) {
        // Only the response is stored here; the dialog is built from the activity field set by
        // initMeeting.
        chairmanVersion = response;
        showChairmanDialogIfReady();
    }

    /**
     * 主持人设置框，取到版本后才显示
     */
    public void showChairmanDialogIfReady() {
        // Returns silently until both the version and the activity exist, so callers can retry
        // later without side effects.
        if (chairmanVersion == null || activity == null) return;
        chairmanDialog = newDialog(activity, R.layout.hd_dialog_chairman);
        ChairmanDataBean data = chairmanVersion.getChairmanData();
        // Each toggle starts from the server's stored value, and each has its own click listener.
        audioButton = bindToggle(R.id.hd_chairman_audio, data.isAutoAudio(), new ToggleSelectedClickListener(this));
        speakerButton = bindToggle(R.id.hd_chairman_speaker, data.isAutoSpeaker(), new ToggleSelectedClickListener2(this));
        handButton = bindToggle(R.id.hd_chairman_hand, data.isAutoRaiseHand(), new ToggleSelectedClickListener3(this));
        manualSyncButton = bindToggle(R.id.hd_chairman_manual_sync, data.isManualSynchronize(), new ToggleSelectedClickListener4(this));
        recordButton = bindToggle(R.id.hd_chairman_record, data.isAutoRecord(), new ToggleSelectedClickListener5(this));
        globalSyncButton = bindToggle(R.id.hd_chairman_global_sync, data.isGlobalSynchronize(), new ToggleWatchClickListener(this));
        mainLayoutRadio = chairmanDialog.findViewById(R.id.hd_dialog_layout_main);
        chairmanDialog.findViewById(R.id.hd_chairman_sure).setOnClickListener(new DismissAndRefreshClickListener(this));
        chairmanDialog.findViewById(R.id.hd_chairman_cancel).setOnClickListener(new DismissDialogClickListener(this));
        chairmanDialog.show();
    }

    private View bindToggle(int id, boolean selected, View.OnClickListener listener) {
        View v = chairmanDialog.findViewById(id);
        v.setSelected(selected);
        v.setOnClickListener(listener);
        return v;
    }

    /**
     * 保存主持人设置：版本加一后提交，成功后同步给与会者
     */
    void saveChairmanVersion() {
        // Example: a stored version of 4 is submitted as "5". This requires
        // showChairmanDialogIfReady to have run, since chairmanVersion and the toggle views are
        // read here.
        int v = chairmanVersion.getChairmanVersion() + 1;
        // Each toggle is sent as 1 if selected and 0 if not, in the order audio, speaker, hand,
        // global sync, manual sync, record. The same values go to the callback so it can pass them
        // on to attendees after success.
        WySdk.getInstance().updateMeetingChairmanVersion(activity, String.valueOf(v), serial,
                audioButton.isSelected() ? 1 : 0, speakerButton.isSelected() ? 1 : 0, handButton.isSelected() ? 1 : 0,
                globalSyncButton.isSelected() ? 1 : 0, manualSyncButton.isSelected() ? 1 : 0, recordButton.isSelected() ? 1 : 0, userId,
                new ChairmanVersionCallback2(this, audioButton.isSelected() ? 1 : 0, speakerButton.isSelected() ? 1 : 0,
                        handButton.isSelected() ? 1 : 0, globalSyncButton.isSelected() ? 1 : 0,
                        manualSyncButton.isSelected() ? 1 : 0, recordButton.isSelected() ? 1 : 0));
    }

    /**
     * 设备插拔后刷新设置框里的设备列表
     */
    public void refreshChairman() {
        // Does nothing until deviceAdapter has been assigned.
        if (deviceAdapter != null) deviceAdapter.setData(MeetingManager.getInstance().getUsbDevices());
    }

    // 主持人在会中改了设置：同步到设置框的按钮
    public void toggleAudio() {
        toggle(audioButton);
    }

    public void toggleSpeaker() {
        toggle(speakerButton);
    }

    public void toggleHand() {
        toggle(handButton);
    }

    public void toggleGlobalSync() {
        toggle(globalSyncButton);
    }

    public void toggleRecord() {
        toggle(recordButton);
    }

    public void toggleManualSync() {
        toggle(manualSyncButton);
    }

    private void toggle(View v) {
        // The null check lets remote changes arrive before the chairman dialog exists; such
        // changes are simply ignored.
        if (v != null) v.setSelected(!v.isSelected());
    }

    @Override
    public void onFileSuccess(FileBean file) {
        // A single file's success only redraws the list.
        updateFileIndex(file.getFileid());
    }

    @Override
    public void onFileFailed(FileBean file) {
    }

    @Override
    public void onFilesLoaded(String title, boolean foldered, List<FileBean> pages) {
        // Results that arrive before initMeeting are dropped because fileAdapter is still null.
        if (fileAdapter != null) fileAdapter.setData(pages);
    }
}
