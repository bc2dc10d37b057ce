/*
 * Inline video player: a TextureView under a cover image, a spinner and a play button, all created
 * in code at a fixed height. Tapping the play button creates a MediaPlayer on the texture's
 * surface and prepares it asynchronously; onPrepared starts playback and a once-a-second handler
 * that toggles the spinner and removes the cover. Tapping elsewhere on the view pauses, and a
 * later play tap resumes the same player. Completion, errors and surface destruction end in
 * playStop, which releases the player and restores the cover, while an optional OnPlayVideo
 * listener hears of start, resume and stop.
 */
package com.app.ui.view.play;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.ui.activity.video.VideoPlayActivity;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.gj.patient.R;

import java.io.IOException;

public class PlayVideo extends RelativeLayout {
    private TextureView surfaceView;
    private MediaPlayer player;
    private String path;
    /**
     * Native video size from the size-change callback, used to build the scaling matrix.
     */
    private int videoWidth, videoHeight;
    private ProgressBar progressBar;
    private ImageView videoPlayIv;
    private ImageView videoCrustIv;
    private PlayProgressHander playProgressHander;

    public PlayVideo(Context context) {
        super(context);
        init(context);
    }

    public PlayVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayVideo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        // A 190dp height shared by the texture and the cover.
        int maxH = (int) APKInfo.getInstance().getDIPTOPX(190);

        surfaceView = new TextureView(context);
        LayoutParams llp = new LayoutParams(LayoutParams.MATCH_PARENT, maxH);
        surfaceView.setLayoutParams(llp);
        surfaceView.setSurfaceTextureListener(new Call());

        LayoutParams clp = new LayoutParams(LayoutParams.MATCH_PARENT, maxH);
        videoCrustIv = new ImageView(context);
        videoCrustIv.setScaleType(ImageView.ScaleType.FIT_XY);
        videoCrustIv.setLayoutParams(clp);
        videoCrustIv.setImageResource(R.mipmap.video_back);

        LayoutParams plp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        plp.addRule(CENTER_IN_PARENT);
        progressBar = new ProgressBar(context);
        progressBar.setLayoutParams(plp);
        progressBar.setVisibility(View.GONE);

        LayoutParams vlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        vlp.addRule(CENTER_IN_PARENT);
        videoPlayIv = new ImageView(context);
        videoPlayIv.setLayoutParams(vlp);
        videoPlayIv.setImageResource(R.mipmap.video_stop);
        videoPlayIv.setOnClickListener(new ClickListener());

        // Adding order sets drawing order: the texture at the bottom, then the cover hiding it
        // until playback moves, then the spinner and play button on top.
        addView(surfaceView);
        addView(videoCrustIv);
        addView(progressBar);
        addView(videoPlayIv);

        setOnClickListener(new ClickListener());
    }

    /**
     * Appends a fixed query suffix to the URL and loads the image at the resulting address into
     * the cover.
     */
    public void set7NiuVideoFirstImg(String url) {
        if (videoCrustIv != null) {
            final String urlLod = url + "?vframe/jpg/offset/0";
            ImageLoadingUtile.loading(getContext(), urlLod, videoCrustIv);
        }
    }

    public void setUrl(String path) {
        this.path = path;
    }

    private String tag;

    /**
     * Overloads View.setTag with a String stored in this class's own field. getTag returns only
     * that field, so a value set through setTag(Object) is not returned by it.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return tag;
    }

    private MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            DLog.e(logTag, "onCompletion");
            playStop();
        }
    };

    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            DLog.e(logTag, "onPrepared");
            // prepareAsync returns at once, so playback and polling begin here once the player is
            // ready; the spinner stays up until the first tick.
            mp.start();
            playProgressHander.start();
        }
    };

    private MediaPlayer.OnVideoSizeChangedListener videoSizeChangeListener = new MediaPlayer.OnVideoSizeChangedListener() {

        // Always applies crop-fill mode 2.
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            videoHeight = mp.getVideoHeight();
            videoWidth = mp.getVideoWidth();
            updateTextureViewSize(2);

        }
    };

    private MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {

        // Returning false makes MediaPlayer call the completion listener, so an error also ends in
        // playStop.
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return false;
        }
    };

    private String logTag = "PlayVideo";
    /**
     * When true, every tap opens VideoPlayActivity with the path instead of playing inline.
     */
    private boolean playDetail = false;

    private void playStart() {
        // Without a path, a play tap does nothing.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // An existing, paused player is resumed instead of being replaced.
        boolean bool = playContinue();
        if (bool) {
            return;
        }

        try {
            playProgressHander = new PlayProgressHander();
            player = new MediaPlayer();
            player.setDataSource(path);
            progressBar.setVisibility(View.VISIBLE);
            // Wraps the TextureView's surface texture so decoded frames render into the view.
            Surface surface = new Surface(surfaceView.getSurfaceTexture());
            player.setSurface(surface);
            player.prepareAsync();
            videoPlayIv.setVisibility(View.GONE);
            if (onPlayVideo != null) {
                onPlayVideo.playVideoStart(this);
            }
            DLog.e(logTag, "path:" + path);
        } catch (IOException e) {
            e.printStackTrace();
            DLog.e(logTag, e.getMessage());
        }

        player.setOnBufferingUpdateListener(bufferingUpdateListener);
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
        player.setOnVideoSizeChangedListener(videoSizeChangeListener);
        player.setOnErrorListener(onErrorListener);
    }

    class Call implements TextureView.SurfaceTextureListener {

        @Override
        public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {

        }

        /**
         * Losing the surface stops and releases playback.
         */
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            playStop();
            return false;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    }

    /**
     * Mode 1 fits the whole frame inside the view and mode 2 fills the view and crops; other
     * values leave the transform unchanged.
     */
    private void updateTextureViewSize(int videoScalingMode) {
        switch (videoScalingMode) {
            case 1:
                updateTextureViewSizeCenter();
                break;
            case 2:
                updateTextureCenterCropFill();
                break;
            default:
        }
    }

    public void setplayDetail(boolean play) {
        playDetail = play;
    }

    /**
     * TextureView first stretches the frame to the view size, and this matrix undoes that, centres
     * the frame at native size and scales it by the larger ratio so the view is covered. Example:
     * a 1080x570 view and a 1280x720 video give sx 0.84375 and sy about 0.79. The frame becomes
     * 1080x607.5, so 37.5px is cropped vertically.
     */
    private void updateTextureCenterCropFill() {
        float sx = (float) getWidth() / (float) videoWidth;
        float sy = (float) getHeight() / (float) videoHeight;
        Matrix matrix = new Matrix();
        float maxScale = Math.max(sx, sy);
        // Pre-calls act on points before post-calls: preScale runs first (view size to native
        // size), then this shift centres the frame, then postScale scales it about the view
        // centre.
        matrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - videoHeight) / 2);
        matrix.preScale(videoWidth / (float) getWidth(), videoHeight / (float) getHeight());
        matrix.postScale(maxScale, maxScale, getWidth() / 2, getHeight() / 2);
        surfaceView.setTransform(matrix);
        surfaceView.postInvalidate();
    }

    /**
     * Same construction with the smaller ratio. In the same example it uses 0.79, so the frame
     * becomes about 1013x570 with bars at the left and right.
     */
    private void updateTextureViewSizeCenter() {
        float sx = getWidth() / (float) videoWidth;
        float sy = getHeight() / (float) videoHeight;
        Matrix matrix = new Matrix();
        matrix.preTranslate((getWidth() - videoWidth) / 2, (getHeight() - videoHeight) / 2);
        matrix.preScale(videoWidth / (float) getWidth(), videoHeight / (float) getHeight());
        if (sx >= sy) {
            matrix.postScale(sy, sy, getWidth() / 2, getHeight() / 2);
        } else {
            matrix.postScale(sx, sx, getWidth() / 2, getHeight() / 2);
        }
        surfaceView.setTransform(matrix);
        surfaceView.postInvalidate();

    }


    class ClickListener implements OnClickListener {

        /**
         * Routed by type: the play button is an ImageView and the whole view is a RelativeLayout;
         * the cover image has no listener.
         */
        @Override
        public void onClick(View v) {
            if (playDetail) {
                ActivityUtile.startActivityString(VideoPlayActivity.class, path);
                return;
            }
            if (v instanceof ImageView) {
                playStart();
            }
            if (v instanceof RelativeLayout) {
                playPause();
            }
        }
    }

    /**
     * Keeps the player, so the next play tap resumes through playContinue. Stopping the ticks
     * keeps the still position from bringing the spinner back.
     */
    private void playPause() {
        if (player == null) {
            return;
        }
        playProgressHander.stop();
        player.pause();
        progressBar.setVisibility(View.GONE);
        videoPlayIv.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when a player exists and was resumed, which tells playStart to skip creating
     * one. The spinner stays visible until a tick sees the position move.
     */
    private boolean playContinue() {
        if (player == null) {
            return false;
        }
        player.start();
        videoPlayIv.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        playProgressHander.start();
        if (onPlayVideo != null) {
            onPlayVideo.playVideoStartContinue(this);
        }
        return true;
    }

    /**
     * Ticks are stopped before player is nulled, since handleMessage uses player without a check.
     * The listener is told before release, and the cover returns so the view looks as it did
     * before playback.
     */
    public void playStop() {
        if (player == null) {
            return;
        }
        if (playProgressHander != null) {
            playProgressHander.stop();
            playProgressHander = null;
        }
        if (onPlayVideo != null) {
            onPlayVideo.playVideoStop();
        }
        player.stop();
        player.release();
        player = null;
        videoCrustIv.setVisibility(VISIBLE);
        progressBar.setVisibility(View.GONE);
        videoPlayIv.setVisibility(View.VISIBLE);
    }


    /**
     * Polls playback through a self-rescheduling message with what 1: start queues the first tick
     * a second later, and stop removes pending ticks.
     */
    class PlayProgressHander extends Handler {
        private int recTime;

        public void start() {
            sendEmptyMessageDelayed(1, 1000);
        }

        public void stop() {
            removeMessages(1);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            player.isPlaying();
            player.getDuration();
            int curTime = player.getCurrentPosition();
            // Position unchanged since the last tick means the video is buffering
            int status = curTime == recTime ? View.VISIBLE : View.GONE;

            progressBar.setVisibility(status);

            // The cover is removed once the playback position passes zero.
            if (curTime > 0) {
                videoCrustIv.setVisibility(View.GONE);
            }

            // Remembered for the next comparison. It starts at zero in each new handler, so a tick
            // still at position zero keeps the spinner up.
            recTime = curTime;
            sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Playback events: playVideoStart for a new player, playVideoStartContinue on resume and
     * playVideoStop before release; pausing sends none.
     */
    public interface OnPlayVideo {
        void playVideoStop();

        void playVideoStart(PlayVideo playVideo);

        void playVideoStartContinue(PlayVideo playVideo);
    }

    private OnPlayVideo onPlayVideo;

    public void setOnPlayVideo(OnPlayVideo onPlayVideo) {
        this.onPlayVideo = onPlayVideo;
    }
}
