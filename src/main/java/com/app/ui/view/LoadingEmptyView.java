/*
 * Shows an optional message and an optional image for an empty or loading state inside this
 * FrameLayout. Every constructor runs init, which inflates the layout and keeps the two child
 * views, and setMsg then sets their visibility and the text size from its arguments.
 */
package com.app.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gj.patient.R;

public class LoadingEmptyView extends FrameLayout {

    private ImageView emptyImgIv;
    private TextView emptyTextTv;

    public LoadingEmptyView(@NonNull Context context) {
        super(context);
        init();
    }

    public LoadingEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The inflated view is added by addView only after both child references are set, so
        // setMsg can be called any time after construction.
        View embedView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_load, null);
        emptyImgIv = (ImageView) embedView.findViewById(R.id.empty_img_iv);
        emptyTextTv = (TextView) embedView.findViewById(R.id.empty_text_tv);
        addView(embedView);
    }

    /**
     * A null or empty msg hides the text, and a resId of 0 hides the image; any other value shows
     * it.
     */
    public void setMsg(String msg, int resId) {
        if (TextUtils.isEmpty(msg)) {//内容
            emptyTextTv.setVisibility(GONE);
        } else {
            emptyTextTv.setVisibility(VISIBLE);
            emptyTextTv.setText(msg);
        }

        if (resId == 0) {
            emptyImgIv.setVisibility(GONE);
        } else {
            emptyImgIv.setVisibility(VISIBLE);
            emptyImgIv.setImageResource(resId);
        }

        // Text alone gets 18sp, e.g. setMsg("No data", 0); text with an image, or no text, gets
        // 15sp.
        if (!TextUtils.isEmpty(msg) && resId == 0) {//情况一只有描述
            emptyTextTv.setTextSize(18);
        } else {
            emptyTextTv.setTextSize(15);
        }
    }
}
