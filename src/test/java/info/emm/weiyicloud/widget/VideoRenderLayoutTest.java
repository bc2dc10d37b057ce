/*
 * Reads where VideoRenderLayout places its SurfaceViewRenderer for a landscape frame. A 1000 by
 * 1000 layout is set as a plain activity's content, a track is attached and fed one 640 by 480
 * frame, and the main looper is idled so the layout reacts before the renderer's bounds are read.
 * Fit and balanced scaling are both expected to centre the video at full width.
 */
package info.emm.weiyicloud.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.NV21Buffer;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

import info.emm.weiyicloud.MeetingJoinTest;
import info.emm.weiyicloud.WySdk;

/**
 * Where the video layout places a track's video. No screen builds this layout yet, so the test
 * shows one itself, on a screen whose SDK is set up.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRenderLayoutTest {

    /** A track sends a 640x480 frame to a 1000 by 1000 layout; gives where its video lies. */
    private static Rect landscapeFrameInSquare(RendererCommon.ScalingType scalingType) {
        // The SDK is set up and its crash guard loop dropped first, so idling the looper below
        // cannot hang.
        WySdk.getInstance().init(RuntimeEnvironment.getApplication(), "http://127.0.0.1");
        MeetingJoinTest.dropCrashGuardLoop();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(screen);
        VideoRenderLayout layout = new VideoRenderLayout(screen);
        root.addView(layout, new FrameLayout.LayoutParams(1000, 1000));
        screen.setContentView(root);
        layout.setScalingType(scalingType);
        VideoTrack track = new VideoTrack();
        layout.setVideoStream(track);
        // An NV21 frame holds a full-size Y plane plus half as many interleaved chroma bytes, so
        // 640 by 480 needs 640*480*3/2 = 460800 bytes; rotation 0 keeps it landscape.
        track.onFrameCaptured(new VideoFrame(new NV21Buffer(new byte[640 * 480 * 3 / 2], 640, 480, null), 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        SurfaceViewRenderer video = layout.getSurfaceViewRenderer();
        return new Rect(video.getLeft(), video.getTop(), video.getRight(), video.getBottom());
    }

    @Test
    public void fittedLandscapeFrameFillsTheWidthCentred() {
        // Scaling 640 to width 1000 multiplies by 1.5625, so 480 becomes 750; centring 750 in 1000
        // leaves 125 above, giving top 125 and bottom 875.
        assertEquals(new Rect(0, 125, 1000, 875), landscapeFrameInSquare(RendererCommon.ScalingType.SCALE_ASPECT_FIT));
    }

    @Test
    public void balancedLandscapeFrameKeepsItsShapeCentred() {
        // Balanced scaling is expected to give the same rect, keeping the 4:3 shape rather than
        // cropping it to the square.
        assertEquals(new Rect(0, 125, 1000, 875), landscapeFrameInSquare(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED));
    }
}
