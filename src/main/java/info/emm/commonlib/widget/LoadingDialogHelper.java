/*
 * Shows a loading dialog that fills its window with a message, and cancels it later; one static
 * field holds the most recently shown dialog, so dismissLoading reaches only that one.
 */
package info.emm.commonlib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.emm.weiyicloud.meeting.R;

public class LoadingDialogHelper {
    private static Dialog dialog;

    public static Dialog showLoading(final Activity context, String message, boolean iscancel) {

        View loadingView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);// 得到加载view
        TextView tv = loadingView.findViewById(R.id.id_tv_loading_dialog_text);// 提示文字
        tv.setText(message);// 设置加载信息
        // Each call overwrites the stored dialog, so an earlier one still showing can no longer be
        // cancelled through dismissLoading.
        dialog = new Dialog(context, R.style.CustomProgressDialog);// 创建自定义样式dialog
        dialog.setCancelable(iscancel);// 是否可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);
        // -1 and -1 are MATCH_PARENT for width and height.
        dialog.setContentView(loadingView, new LinearLayout.LayoutParams(-1, -1));// 设置布局
        dialog.show();
        return dialog;
    }

    public static void dismissLoading() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
