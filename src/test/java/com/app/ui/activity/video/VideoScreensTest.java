/*
 * Checks the chat video screens for a logged-in user. AddChatVideoActivity hands off to the system
 * camera for a result. AddChatVideoDetailActivity refuses to send a video whose file does not
 * exist. VideoPlayActivity toggles playback on each tap of the picture.
 */
package com.app.ui.activity.video;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.bean.VideoData;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.app.ui.activity.consult.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The chat's video screens: recording a video to send, sending it, and playing one. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    /**
     * Logs in before each test, so every screen here is built for the same user.
     */
    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    /** "Record a video" from the VIP chat (arg0 2, arg1 1) hands over to the camera for at most 60 seconds. */
    @Test
    public void recordingAChatVideoOpensTheCamera() {
        // Granted before setup, when the camera request is made, so the intent is not held back by
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddChatVideoActivity.class)
                .putExtra("arg0", "2").putExtra("arg1", "1");
        AddChatVideoActivity activity = Robolectric.buildActivity(AddChatVideoActivity.class, intent).setup().get();
        // Robolectric records the startActivityForResult call instead of starting the camera. The
        // result must come back with request code 2.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        assertEquals(2, camera.requestCode);
        // getIntExtra falls back to 0 when the extra is missing, so reading 60 proves the limit
        // was set.
        assertEquals(60, camera.intent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
    }

    /** A picked video whose file is gone (and was never uploaded) is not sent. */
    @Test
    public void aMissingVideoIsNotSent() {
        VideoData video = new VideoData();
        video.videoName = "gone.mp4";
        // The path points to no file in the test file system, and the thumbnail path reuses it.
        video.videoPath = "/sdcard/DCIM/gone.mp4";
        video.videoImagePath = video.videoPath;
        video.videSize = "1024";
        video.videoLength = "3000";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddChatVideoDetailActivity.class)
                .putExtra("arg0", "1").putExtra("arg1", "1").putExtra("bean", video);
        AddChatVideoDetailActivity activity = Robolectric.buildActivity(AddChatVideoDetailActivity.class, intent).setup().get();
        // complete_tv sends. A missing file gives the invalid-video toast instead.
        click(activity.findViewById(R.id.complete_tv));
        assertEquals("无效视频...", ShadowToast.getTextOfLatestToast());
    }

    /** A chat video's screen starts and stops playing with a tap on the picture. */
    @Test
    public void playsAChatVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("arg0", Backend.start() + "files/v001.mp4");
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        View play = activity.findViewById(R.id.play_video_iv);
        // The first tap on pro_iv starts playback and hides the play icon. The second stops it and
        // shows the icon again.
        click(activity.findViewById(R.id.pro_iv));
        assertEquals(View.GONE, play.getVisibility());
        click(activity.findViewById(R.id.pro_iv));
        assertEquals(View.VISIBLE, play.getVisibility());
    }
}
