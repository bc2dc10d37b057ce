/*
 * Represents one video tile. The three-argument constructor inflates live_video_utile_land into
 * the view, keeps references to its children, and routes two click targets to caller-supplied
 * callbacks, both keyed by the stored flagUserId. The shrink icon starts hidden and reports
 * through setOnClickListener. The rl_min_to_max area reports through setMinToMaxOnClickListener
 * together with its own view id. isFree and screenShare are flags that callers set and read, and
 * nothing in this class acts on them.
 */
package com.ralritia.medical.education.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralritia.medical.R;

/**
 * 视频呈现窗口
 */
public class LiveView extends RelativeLayout {

    private RelativeLayout headVideoView;
    private RelativeLayout minToMax;
    private View video_utile;
    private ImageView iv_zoom_am_narrow;
    private setOnClickListener mOnClickLien;
    //处理事件
    private NarrowOnClickListener narrowOnClickListener = new NarrowOnClickListener();
    private MaxOnClickListener maxOnClickListener = new MaxOnClickListener();
    private long flagUserId;
    private boolean isFree = false;
    private boolean screenShare = false;
    private Context mContext;
    private TextView tv_people_name;
    private setMinToMaxOnClickListener minToMaxOnClickListener;



    /**
     * The two XML constructors skip initView, so the view fields and both callbacks stay null and
     * the clicks are never wired.
     */
    public LiveView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public LiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    public LiveView(Context context, setOnClickListener mOnClickLien,setMinToMaxOnClickListener minToMaxOnClickListener) {
        super(context);
        mContext = context;
        this.mOnClickLien = mOnClickLien;
        this.minToMaxOnClickListener = minToMaxOnClickListener;
        initView(context);
    }

    public TextView getTv_people_name() {
        return tv_people_name;
    }

    public RelativeLayout getHeadVideoView() {
        return headVideoView;
    }

    public void setHeadVideoView(RelativeLayout headVideoView) {
        this.headVideoView = headVideoView;
    }

    public RelativeLayout getMinToMax() {
        return minToMax;
    }

    /**
     * Replaces only the reference; the click listener stays on the view found in initView.
     */
    public void setMinToMax(RelativeLayout minToMax) {
        this.minToMax = minToMax;
    }

    public boolean isScreenShare() {
        return screenShare;
    }

    public void setScreenShare(boolean screenShare) {
        this.screenShare = screenShare;
    }

    public ImageView getIv_zoom_am_narrow() {
        return iv_zoom_am_narrow;
    }

    public void setIv_zoom_am_narrow(ImageView iv_zoom_am_narrow) {
        this.iv_zoom_am_narrow = iv_zoom_am_narrow;
    }

    public long getFlagUserId() {
        return flagUserId;
    }

    public void setFlagUserId(long flagUserId) {
        this.flagUserId = flagUserId;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    private void initView(Context context) {
        // With this as root, inflate attaches the layout and returns this LiveView, so
        // video_utile.findViewById and findViewById search the same tree.
        video_utile = inflate(context, R.layout.live_video_utile_land, this);
        iv_zoom_am_narrow = (ImageView) video_utile.findViewById(R.id.iv_zoom_am_narrow);
        minToMax = (RelativeLayout) video_utile.findViewById(R.id.rl_min_to_max);
        //老师窗口
        headVideoView = (RelativeLayout) findViewById(R.id.teacher_head_video_land);
        tv_people_name = (TextView) findViewById(R.id.tv_people_name);
        iv_zoom_am_narrow.setVisibility(GONE);
        //点击事件(用于释放)
        iv_zoom_am_narrow.setOnClickListener(narrowOnClickListener);
        //有小窗口放大到最大窗口
        minToMax.setOnClickListener(maxOnClickListener);

    }


    /**
     * 最小到最大
     */
    public interface setMinToMaxOnClickListener {
         void OnMinToMaxClickListerer(final String userId, int id);

    }

    /**
     * 释放放大
     */
    public interface setOnClickListener {
        void OnClickListener(final String userId);
    }

    /**
     * 释放点击事件
     */
    private class NarrowOnClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            // flagUserId is read at click time, so a later setFlagUserId applies. An id of 42
            // reaches the callback as "42", and an unset one as "0".
            mOnClickLien.OnClickListener(String.valueOf(flagUserId));
        }
    }

    /**
     * 放大点击事件
     */
    private class MaxOnClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            // Passing the resource id lets the receiver tell which view raised the event.
            minToMaxOnClickListener.OnMinToMaxClickListerer(String.valueOf(flagUserId),R.id.rl_min_to_max);
        }
    }
}
