/*
 * Supplies the shared setup and feedback of the room screens: onCreate sets the layout from
 * getLayoutId and then calls findView and initView. The BaseUiInterface methods turn server errors
 * into toasts and show or hide one shared loading dialog.
 */
package com.ralritia.medical.education.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralritia.medical.education.util.CustomToast;

/**
 * Base of the room's screens: sets the layout from getLayoutId, then findView and initView, and
 * shows the server's errors as toasts.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseUiInterface {

    protected Context mContext;
    private Dialog loadingDialog;

    protected abstract int getLayoutId(Bundle savedInstanceState);

    protected abstract void findView();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that findView and initView can use it.
        mContext = this;
        // The layout must be set before findView, or its view lookups find nothing.
        setContentView(getLayoutId(savedInstanceState));
        findView();
        initView();
    }

    protected void toastShort(int resId) {
        toastShort(getString(resId));
    }

    protected void toastShort(String msg) {
        CustomToast.makeCustomText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * For callers that may be off the main thread.
     */
    protected void toastBackShort(String msg) {
        // runOnUiThread runs at once when already on the main thread and posts otherwise.
        runOnUiThread(() -> toastShort(msg));
    }

    @Override
    public void showDataException(String message) {
        toastShort(message);
    }

    @Override
    public void showNetworkException() {
        toastShort(com.ralritia.medical.R.string.msg_network_error);
    }

    @Override
    public void showUnknownException() {
        toastShort(com.ralritia.medical.R.string.msg_unknown_error);
    }

    @Override
    public Dialog showLoadingDialog() {
        // Built on first use and reused afterwards, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        loadingDialog.show();
        return loadingDialog;
    }

    @Override
    public void dismissLoadingDialog() {
        // Guarded so that a dismiss without a prior show, or a second dismiss, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
