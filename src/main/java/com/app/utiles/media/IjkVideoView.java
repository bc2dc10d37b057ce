/*
 * The platform VideoView plus a setAspectRatio that requests a new layout and leaves the fitting
 * to VideoView's own measuring.
 */
package com.app.utiles.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 视频播放（系统播放器）
 */
public class IjkVideoView extends VideoView {

    /**
     * setAspectRatio: fit the video in the view, keeping its proportions.
     */
    public static final int RENDER_ASPECT_FIT_PARENT = 0;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only RENDER_ASPECT_FIT_PARENT, which the system player does by itself.
     */
    public void setAspectRatio(int aspectRatio) {
        requestLayout();
    }
}
