/*
 * Shows either an up-to-date notice or a new-version prompt, and when a new version is confirmed,
 * moves the user to a download progress dialog. Callers pick the mode with setMsg or setUpdate,
 * may call setForceUpdate, and then call show, which writes the prepared title, message and button
 * text into the views bound in onCreate. For a new version, confirm first checks write storage
 * permission. Only when it is granted does the dialog dismiss itself and open a reused progress
 * dialog with the version data and the force flag.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.app.AppRes;
import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.manager.permission.Permissions;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

/**
 * App 更新／版本提示
 */
public class DialogUpdateVersion extends Dialog {

    private Spanned msg, title;
    private String confirm;
    private boolean isForce;
    @BindView(R.id.version_msg_tv)
    TextView versionMsgTv;
    @BindView(R.id.version_title_tv)
    TextView versionTitleTv;
    @BindView(R.id.version_confirm_tv)
    TextView versionConfirmTv;
    @BindView(R.id.version_ll)
    LinearLayout versionLl;
    @BindView(R.id.force_ll)
    LinearLayout forceLl;
    @BindView(R.id.version_cancel_tv)
    TextView versionCancelTv;
    @BindView(R.id.version_line)
    View versionLine;
    /**
     * Set to 1 by setMsg and to 2 by setUpdate. Only 2 makes confirm start the permission check
     * and the download.
     */
    private int type;

    /**
     * Kept for the permission check, which casts it to Activity, so this dialog must be built with
     * an Activity.
     */
    private Context context;
    private AppRes app;
    private DialogProgressUpdateVersion mDialogProgressUpdateVersion;

    public DialogUpdateVersion(Context context) {
        super(context, R.style.WaitingDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_version);
        ButterKnife.bind(this);
    }

    public void setMsg(String version) {
        type = 1;
        title = Html.fromHtml("版本信息");
        confirm = "确定";
        // The version is placed inside a colored font tag, with a line break before the up-to-date
        // line.
        msg = Html.fromHtml("<html><body>当前版本号：<font color=#1A96D5>" + version + "</font><br/>已是最新版本</body></html>");
    }

    /**
     * 发现新版本
     */
    public void setUpdate(AppRes appRes) {
        this.app = appRes;
        type = 2;
        title = Html.fromHtml("<html><body>发现新版本：<font color=#1A96D5>" + appRes.appVersion + "</font></body></html>");
        confirm = "更新";
        int mShowSize = appRes.appSize;
        msg = Html.fromHtml("<html><body>" + appRes.releaseNotes + "</body></html>");
    }

    public void setForceUpdate() {
        // Stops back and outside taps from closing the dialog. show then replaces the normal
        // button row with the force-update row.
        setCancelable(false);
        isForce = true;
    }


    @Override
    public void show() {
        // The fields are written after super.show() because the views are bound in onCreate, which
        // runs during the first show. The setters must therefore be called before show; calling
        // them afterwards does not change the views.
        super.show();
        versionMsgTv.setText(msg);
        versionTitleTv.setText(title);
        versionConfirmTv.setText(confirm);
        forceLl.setVisibility(isForce ? View.VISIBLE : View.GONE);
        versionLl.setVisibility(isForce ? View.GONE : View.VISIBLE);


    }


    @OnClick({R.id.version_cancel_tv, R.id.version_confirm_tv, R.id.version_update_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.version_confirm_tv:
            case R.id.version_update_tv:
                if (type == 2) {
                    checkPermission();
                } else {
                    dismiss();
                }
                break;
            case R.id.version_cancel_tv:
                dismiss();
                break;
        }
    }

    private void showDownDialog() {
        // Without version data or a download address, the user only sees an error toast and this
        // dialog stays open.
        if (app != null && !TextUtils.isEmpty(app.appUrl)) {
            dismiss();
            if (mDialogProgressUpdateVersion == null) {
                mDialogProgressUpdateVersion = new DialogProgressUpdateVersion(context);
            }
            mDialogProgressUpdateVersion.setForce(isForce);
            mDialogProgressUpdateVersion.setData(app);
            mDialogProgressUpdateVersion.show();
        } else {
            ToastUtile.showToast("下载地址错误");
        }

    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        PermissionManager.getInstance().onCheckPermissionState((Activity) context, new PermissionManager.OnRequestPermissionsListener() {
            @Override
            public void onRequestPermissions(int requestCode, int state) {
                // Any value other than 0 is treated as not granted and only shows a hint; 0 leads
                // to the download dialog.
                if (requestCode != 0) {
                    PermissionManager.getInstance().toastHint(null);
                } else {
                    showDownDialog();
                }
            }

            @Override
            public void onDielogClick(boolean confirm) {

            }
        }, Permissions.REQ_DEFAULT_CODE, Permissions.permission_write_sdk);

    }
}
