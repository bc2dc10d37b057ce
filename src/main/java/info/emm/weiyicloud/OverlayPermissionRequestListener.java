package info.emm.weiyicloud;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import app.ui.dialog.BaseDialog2;
import info.emm.weiyicloud.util.UiUtils.PromptActionListener;

/**
 * 悬浮窗权限请求监听器
 * 处理请求用户授予悬浮窗权限对话框的确认和取消操作
 */
class OverlayPermissionRequestListener implements PromptActionListener {

    // 输入对话框
    private final BaseDialog2 dialog;
    // Activity引用
    private final MeetingActivity activity;

    /**
     * 构造函数
     * @param activity Activity引用
     * @param dialog 输入对话框
     */
    OverlayPermissionRequestListener(MeetingActivity activity, BaseDialog2 dialog) {
        // Confirm opens this package's overlay-permission settings and closes the dialog. Cancel
        // only closes it.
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
        // 创建悬浮窗权限设置Intent
        Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        // Request code 116 separates this result from the retry listener's 117 in onActivityResult.
        // 启动悬浮窗权限设置界面
        activity.startActivityForResult(i, 116);
        // 关闭对话框
        dialog.dismiss();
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
