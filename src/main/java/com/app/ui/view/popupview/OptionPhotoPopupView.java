/*
 * Pop-up offering three choices: take a photo, pick from the album, or cancel. Each choice is
 * forwarded to an optional OnPhotoListener. onCreate inflates the layout and routes all three text
 * views to onClick, which calls the matching listener method and then closes the window. The owner
 * may call setTitleText and setOnPhotoListener before showing it.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.gj.patient.R;

/**
 * 拍照/相册选择对话框
 *
 */
public class OptionPhotoPopupView extends AbstartPopWindow implements View.OnClickListener {

    private OnPhotoListener onPhotoListener;

    public OptionPhotoPopupView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate() {
        setPopupWindowView(R.layout.popup_view_option_photo);
        findViewById(R.id.camera_tv).setOnClickListener(this);
        findViewById(R.id.photo_tv).setOnClickListener(this);
        findViewById(R.id.cancel_tv).setOnClickListener(this);
    }

    /**
     * Looks up title_tv in the inflated layout, so it only works after onCreate has set the window
     * view.
     */
    public void setTitleText(String text) {
        ((TextView) findViewById(R.id.title_tv)).setText(text);
    }

    @Override
    public void onClick(View v) {
        // The listener is optional: with none set, a tap still falls through to dismiss.
        switch (v.getId()) {
            case R.id.cancel_tv://退出
                if (onPhotoListener != null) {
                    onPhotoListener.onPhotoCancel();
                }
                break;
            case R.id.camera_tv://拍照
                if (onPhotoListener != null) {
                    onPhotoListener.onPhotoTake();
                }
                break;
            case R.id.photo_tv: //从相册选择
                if (onPhotoListener != null) {
                    onPhotoListener.onPhotoChoose();
                }
                break;
        }
        // Runs for every registered view, so the window closes after any choice, including cancel.
        dismiss();
    }

    public void setOnPhotoListener(OnPhotoListener onPhotoListener) {
        this.onPhotoListener = onPhotoListener;
    }

    public interface OnPhotoListener {

        void onPhotoTake();

        void onPhotoChoose();

        void onPhotoCancel();
    }
}
