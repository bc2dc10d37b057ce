/*
 * Shows a popup with a title and three tappable options, passing each tap to an optional
 * OnPhotoListener and then dismissing itself. onCreate sets the layout and makes this object the
 * click handler for all three options, and onClick maps the tapped view's id to one listener
 * method.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.gj.patient.R;

/**
 * 上传照片弹出框
 *
 */

public class UpIdPhotoPopupView extends AbstartPopWindow implements View.OnClickListener {

    /**
     * Optional; when it is null a tap still dismisses the popup but reports nothing.
     */
    private OnPhotoListener onPhotoListener;

    public UpIdPhotoPopupView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate() {
        setPopupWindowView(R.layout.popup_view_up_id_photo);
        findViewById(R.id.camera_tv).setOnClickListener(this);//拍照
        findViewById(R.id.photo_tv).setOnClickListener(this);//相册
        findViewById(R.id.cancel_tv).setOnClickListener(this);//取消
    }

    /**
     * Relies on title_tv being part of the layout chosen in onCreate.
     */
    public void setTitleText(String titleText) {
        TextView titleTv = (TextView) findViewById(R.id.title_tv);
        titleTv.setText(titleText);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera_tv://拍照
                if (onPhotoListener != null) {
                    onPhotoListener.onPhotoTake();
                }
                break;
            case R.id.photo_tv://相册
                if (onPhotoListener != null) {
                    onPhotoListener.onPhotoChoose();
                }
                break;
            case R.id.cancel_tv://取消
                if (onPhotoListener != null) {
                    onPhotoListener.onPhotoCancel();
                }
                break;
        }
        // Runs after every click, whether or not the id matched a case, so the popup closes after
        // each choice, cancel included.
        dismiss();
    }

    public void setOnPhotoListener(OnPhotoListener onPhotoListener) {
        this.onPhotoListener = onPhotoListener;
    }

    /**
     * 选择照片回调
     */
    public interface OnPhotoListener {
        void onPhotoTake();


        void onPhotoChoose();

        void onPhotoCancel();


    }
}
