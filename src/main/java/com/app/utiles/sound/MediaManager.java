/*
 * Plays one audio source at a time through a single shared MediaPlayer, picking an existing file
 * at path, then the cached voice file derived from url, then url itself. Preparation is
 * asynchronous: the inner listener starts playback once prepared and forwards prepared, completion
 * and error events only to the most recently added OnMediaListener. A Handler ticks every second
 * while that listener asked for progress. listeners and progress are parallel lists used as a
 * stack, so only the top entry receives callbacks.
 */
package com.app.utiles.sound;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.utiles.other.DLog;
import com.app.utiles.other.FileUtile;
import com.app.utiles.other.ToastUtile;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public class MediaManager {

    private MediaPlayer mediaPlayer;
    private MediaPlayerListener mediaPlayerListener;
    private PlayHandler playHandler;

    private String url;
    private String path;

    // Handler message for progress updates and its interval in milliseconds
    private final int WHAT_PLAY = 1;
    private final int WHAT_PLAY_TIME = 1000;
    /**
     * Created lazily on the first getInstance call and then reused.
     */
    private static MediaManager mediaManager;

    private ArrayList<OnMediaListener> listeners = new ArrayList<>();
    /**
     * Entry i says whether listeners entry i wants progress ticks; add and remove keep both lists
     * the same length.
     */
    private ArrayList<Boolean> progress = new ArrayList<>();

    public static MediaManager getInstance() {
        if (mediaManager == null) {
            mediaManager = new MediaManager();
        }
        return mediaManager;
    }

    private MediaManager() {
        mediaPlayer = new MediaPlayer();
        mediaPlayerListener = new MediaPlayerListener();
        mediaPlayer.setOnPreparedListener(mediaPlayerListener);
        mediaPlayer.setOnCompletionListener(mediaPlayerListener);
        mediaPlayer.setOnErrorListener(mediaPlayerListener);
        playHandler = new PlayHandler();
    }


    public void playMusic(String url, String path) {
        playMusic(url, path, 0);
    }

    /**
     * Stops current playback first, then returns after the first source that exists; exceptions
     * from opening or setting the source are printed and swallowed.
     */
    public void playMusic(String url, String path, int start) {
        // With both empty, nothing changes and any current playback continues.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(path)) {
            return;
        }
        try {
            closeMusic();
            // closeMusic returns early when nothing is playing, so this reset is what guarantees
            // the idle state setDataSource needs.
            mediaPlayer.reset();
            this.url = url;
            this.path = path;
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                FileInputStream fis = new FileInputStream(path);
                mediaPlayer.setDataSource(fis.getFD());
                // Returns at once; playback actually begins in onPrepared.
                mediaPlayer.prepareAsync();
                return;
            }
            String fileName = FileUtile.getVoiceCacheFileName(url);
            if (!TextUtils.isEmpty(fileName) && new File(fileName).exists()) {
                File f = new File(fileName);
                FileInputStream fis = new FileInputStream(f);
                mediaPlayer.setDataSource(fis.getFD());
                mediaPlayer.prepareAsync();
                return;
            }
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean seekToMusic(int time) {
        if (mediaPlayer == null) {
            return false;
        }
        // Seeking only happens while playing, so a paused or still-preparing player yields false.
        if (!mediaPlayer.isPlaying()) {
            return false;
        }
        mediaPlayer.seekTo(time);
        mediaPlayer.start();
        return true;
    }

    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    /**
     * Acts only while playing: stops, resets, cancels progress ticks and notifies the top
     * listener.
     */
    public void closeMusic() {
        if (mediaPlayer == null) {
            return;
        }
        if (!mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.stop();
        mediaPlayer.reset();
        playHandler.removeMessages(WHAT_PLAY);
        DLog.e("播放", "完成");
        // Empty url and path, as after onDestroy or onCompletion, suppress the onPlayStop
        // callback.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(path)) {
            return;
        }
        int size = listeners.size();
        if (size == 0) {
            return;
        }
        listeners.get(size - 1).onPlayStop(url, path);
    }

    public void onDestroy() {
        // Clearing these first makes closeMusic skip onPlayStop, then the top listener is popped.
        url = "";
        path = "";
        closeMusic();
        removeOnMediaListener();
    }

    class MediaPlayerListener implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Cleared so a later closeMusic sends no onPlayStop for a finished track.
            url = "";
            path = "";
            mediaPlayer.stop();
            mediaPlayer.reset();
            playHandler.removeMessages(WHAT_PLAY);
            DLog.e("播放", "完成");
            int size = listeners.size();
            if (size == 0) {
                return;
            }
            listeners.get(size - 1).onCompletion(mp);
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            boolean isPlaying = mp.isPlaying();
            playHandler.removeMessages(WHAT_PLAY);
            // Toast only when the failure happened while not playing, such as during preparation.
            if (!isPlaying) {
                ToastUtile.showToast("播放错误");
            }
            DLog.e("播放", "播放错误");
            int size = listeners.size();
            if (size == 0) {
                return false;
            }
            listeners.get(size - 1).onError(mp, what, extra);
            // Returning false lets MediaPlayer go on to call onCompletion for this error.
            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            mediaPlayer.start();
            playHandler.removeMessages(WHAT_PLAY);
            // First tick fires one second after start; each tick reschedules the next.
            playHandler.sendEmptyMessageDelayed(WHAT_PLAY, WHAT_PLAY_TIME);
            DLog.e("播放", "播放开始");
            int size = listeners.size();
            if (size == 0) {
                return;
            }
            listeners.get(size - 1).onPrepared(mp);
        }
    }

    class PlayHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (listeners.size() == 0) {
                return;
            }
            int last = listeners.size() - 1;
            // Progress uses the last listener added, like the other callbacks.
            Boolean isProgress = progress.get(last);
            if (isProgress == null || !isProgress) {
                removeMessages(WHAT_PLAY);
                return;
            }
            int duration = mediaPlayer.getDuration();
            int currentPosition = mediaPlayer.getCurrentPosition();
            listeners.get(last).onPlayProgress(currentPosition, duration);
            // Keeps ticking every 1000 ms, so a listener sees positions near 1s, 2s, 3s after
            // start.
            sendEmptyMessageDelayed(WHAT_PLAY, WHAT_PLAY_TIME);
        }
    }

    public void setAddOnMediaListener(OnMediaListener onMediaListener) {
        setAddOnMediaListener(onMediaListener, false);
    }

    /**
     * Pushes onto the stack; this listener now receives every callback until removed.
     */
    public void setAddOnMediaListener(OnMediaListener onMediaListener, boolean isProgress) {
        listeners.add(onMediaListener);
        progress.add(isProgress);
    }

    public interface OnMediaListener {

        void onPlayProgress(int progress, int all);

        void onPlayStop(String url, String path);

        void onCompletion(MediaPlayer mp);

        void onError(MediaPlayer mp, int what, int extra);

        void onPrepared(MediaPlayer mp);
    }

    /**
     * Pops the most recent listener and its progress flag; does nothing when empty.
     */
    public void removeOnMediaListener() {
        int size = listeners.size();
        if (size == 0) {
            return;
        }
        listeners.remove(size - 1);
        progress.remove(size - 1);
    }
}
