package info.emm.weiyicloud;

import android.view.View;
import android.widget.EditText;

import app.ui.dialog.BaseDialog2;
import info.emm.weiyicloud.util.UiUtils.PromptActionListener;

/**
 * 输入对话框监听器
 * 处理输入对话框的确认和取消操作
 */
class InputDialogListener implements PromptActionListener {

    // 输入对话框
    private final BaseDialog2 dialog;
    // Activity引用
    private final MeetingActivity activity;

    /**
     * 构造函数
     * @param activity Activity引用
     * @param dialog 输入对话框
     */
    InputDialogListener(MeetingActivity activity, BaseDialog2 dialog) {
        // Confirm closes the dialog and then finishes the activity. Cancel only closes the dialog,
        // so the activity keeps running.
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * 处理确认操作
     * @param content 容器视图
     * @param input 输入框
     */
    @Override
    public void onConfirm(View content, EditText input) {
        // 关闭对话框
        dialog.dismiss();
        // 结束Activity
        activity.finish();
    }

    /**
     * 处理取消操作
     * @param content 容器视图
     * @param input 输入框
     */
    @Override
    public void onCancel(View content, EditText input) {
        // 关闭对话框
        dialog.dismiss();
    }
}
