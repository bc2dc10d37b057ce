/*
 * Plays a remote video whose URL arrives as "arg0", with a media controller attached. A preview
 * image loaded from the same URL covers the player until the first start. Taps on the preview
 * toggle between startVideo and stopVideo, and leaving the screen stops playback.
 */
package com.app.ui.activity.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.media.AndroidMediaController;
import com.app.utiles.media.IjkVideoView;

/**
 * 视频播放
 */
public class VideoPlayActivity extends NormalActionBar {
    private IjkVideoView videoView;
    private ImageView proIv;
    private ImageView playVideoIv;
    private String urlPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        setDefaultBar("视频详情");
        urlPath = getStringExtra("arg0");
        // Binding here only connects the click handler on pro_iv; the views are looked up in
        // initCurrView.
        ButterKnife.bind(this);
        initCurrView();
    }

    /**
     * Views are looked up by hand here, and the path is prepared here and again on each start.
     */
    private void initCurrView() {
        videoView = (IjkVideoView) findViewById(R.id.video_view);
        proIv = (ImageView) findViewById(R.id.pro_iv);
        playVideoIv = (ImageView) findViewById(R.id.play_video_iv);
        ImageLoadingUtile.loading(this, urlPath+"?vframe/jpg/offset/0", proIv);
        AndroidMediaController controller = new AndroidMediaController(this, false);
        videoView.setMediaController(controller);
        videoView.setAspectRatio(0);
        videoView.setVideoPath(urlPath);
    }

    public void startVideo() {
        videoView.setVideoPath(urlPath);
        videoView.start();
        // Alpha 0 instead of GONE keeps the preview in place and still receiving taps, which is
        // how the user stops and restarts playback.
        proIv.setAlpha(0f);
        playVideoIv.setVisibility(View.GONE);
    }

    public void stopVideo() {
        videoView.stopPlayback();
        playVideoIv.setVisibility(View.VISIBLE);
    }

    /**
     * A visible play icon means stopped, so a tap starts; otherwise the same tap stops.
     */
    @Override
    @OnClick({R.id.pro_iv})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pro_iv:
                if (playVideoIv.getVisibility() == View.VISIBLE) {
                    startVideo();
                } else {
                    stopVideo();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping on pause brings back the play icon, so the next tap starts playback again.
        stopVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopVideo();
    }
}
