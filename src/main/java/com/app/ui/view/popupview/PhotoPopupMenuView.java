/*
 * Full-width pop-up menu offering record, camera, album and cancel options. Each tap is forwarded
 * to the OnDialogListener given at construction. The constructor inflates the layout, lets
 * ButterKnife fill recordTv and recordLine and wire the clicks, then configures size, focus,
 * animation and soft-input behaviour. onClick calls one listener method and dismisses, and the
 * dismiss listener resets background alpha. hideRecord removes the record entry.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.utiles.other.BackGroundUtile;
import com.gj.patient.R;

public class PhotoPopupMenuView extends PopupWindow {

    @BindView(R.id.record_tv)
    TextView recordTv;
    @BindView(R.id.record_line)
    View recordLine;
    private View mPopView;
    private OnDialogListener listener;

    public PhotoPopupMenuView(Context context, OnDialogListener listener, boolean showVoice) {
        super(context);
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mPopView = inflater.inflate(R.layout.popupview_photo, null);
        // Must run after inflation and before recordTv or recordLine is used, since it fills them
        // from mPopView.
        ButterKnife.bind(this, mPopView);
        setContentView(mPopView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a background drawable lets a touch outside the
        // window close it, which also fires the dismiss listener below.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0xB0F1F1F1));
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets alpha back to 1f on every dismissal, whether from a button or an outside
                // touch.
                BackGroundUtile.backgroundAlpha(context, 1f);
            }
        });

    }

    /**
     * Hides both the option and its divider line so no stray separator remains.
     */
    public void hideRecord() {
        recordTv.setVisibility(View.GONE);
        recordLine.setVisibility(View.GONE);
    }

    @OnClick({R.id.record_tv, R.id.camera_tv, R.id.cancel_tv, R.id.photo_tv})
    public void onClick(View view) {
        // listener is used without a null check, so the constructor must be given a non-null one.
        switch (view.getId()) {
            case R.id.record_tv:
                listener.onTakeRecord();
                break;
            case R.id.cancel_tv://退出
                listener.onCancel();
                break;
            case R.id.camera_tv://拍照
                listener.onTakePhoto();
                break;
            case R.id.photo_tv: //从相册选择
                listener.onChoosePhoto();
                break;
        }
        dismiss();
    }

    public interface OnDialogListener {
        void onCancel();

        void onTakePhoto();

        void onTakeRecord();

        void onChoosePhoto();
    }


}
