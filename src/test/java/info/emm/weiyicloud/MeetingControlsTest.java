/*
 * Robolectric tests of the meeting screen's controls. Each test joins through
 * MeetingJoinTest.joinMeeting and waits until the video page's title shows the seeded meeting name
 * before it touches any view. Most tests check both the icon's selected state and the WySdk
 * singleton (hasmAudio, hasMainCamera), so a change in the UI alone does not pass. The After
 * method tears the activity down so the next test joins again. Consultation c9001 joins as an
 * ordinary member; c9002 joins in the stealth role, which publishes nothing.
 */
package info.emm.weiyicloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gj.patient.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import org.webrtc.NV21Buffer;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

import backend.MeetingRoutes;
import info.emm.weiyicloud.control.FileManager;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.widget.WySurface;

/**
 * The meeting screen's own controls once joined from the video screen (which asks for the
 * microphone and camera to be on at the start): its layout, microphone, camera, camera switch,
 * member list and the more menu's file list.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingControlsTest {

    /**
     * Kept in a field so the After method can tear down whatever meeting the test joined. It stays
     * null when a test never joins.
     */
    private ActivityController<Meeting> meeting;

    /**
     * Joins the consultation's room and waits until the video page has set its controls up (its
     * title shows the meeting).
     */
    private VideoFragment joinedVideoPage(String consultId) {
        meeting = MeetingJoinTest.joinMeeting(consultId);
        VideoFragment page = meeting.get().meetingFragment;
        // The title must equal the meeting name that joinMeeting seeds with
        // MeetingRoutes.addMeeting. Until it does, the page's controls may not be wired.
        assertTrue(Backend.waitUntil(() -> "复诊视频".equals(page.titleView.getText().toString())));
        return page;
    }

    /** Leaves the meeting (the screen's end), so the next test's meeting starts afresh. */
    @After
    public void leave() {
        // Moves through the lifecycle in order (pause, stop, destroy), which ends the meeting the
        // screen holds.
        if (meeting != null) meeting.pause().stop().destroy();
    }

    @Test
    public void microphoneOffAndOn() {
        VideoFragment page = joinedVideoPage("c9001");
        // Polled rather than asserted at once: the microphone is asked to be on at the start and
        // may show as on only after the title does.
        assertTrue(Backend.waitUntil(() -> page.audioIcon.isSelected()));
        assertTrue(WySdk.getInstance().hasmAudio());

        // Each click flips the microphone, so two clicks bring it back to on. Both the icon and
        // the SDK must follow each flip.
        page.audioIcon.performClick();
        assertTrue(Backend.waitUntil(() -> !page.audioIcon.isSelected()));
        assertFalse(WySdk.getInstance().hasmAudio());

        page.audioIcon.performClick();
        assertTrue(Backend.waitUntil(() -> page.audioIcon.isSelected()));
        assertTrue(WySdk.getInstance().hasmAudio());
    }

    @Test
    public void cameraOffAndOn() {
        VideoFragment page = joinedVideoPage("c9001");
        assertTrue(page.publishIcon.isSelected());
        assertTrue(WySdk.getInstance().hasMainCamera());
        // The single child of surfaceRoot is the local camera tile. Turning the camera off removes
        // the tile, and turning it on adds it back.
        assertEquals(1, page.surfaceRoot.getChildCount());

        page.publishIcon.performClick();
        assertFalse(page.publishIcon.isSelected());
        assertFalse(WySdk.getInstance().hasMainCamera());
        assertEquals(0, page.surfaceRoot.getChildCount());

        page.publishIcon.performClick();
        assertTrue(page.publishIcon.isSelected());
        assertTrue(WySdk.getInstance().hasMainCamera());
        assertEquals(1, page.surfaceRoot.getChildCount());
    }

    @Test
    public void switchCamera() {
        VideoFragment page = joinedVideoPage("c9001");
        assertEquals(View.VISIBLE, page.cameraSwitchIcon.getVisibility());
        // Only a change from the starting state is checked, so the test holds whichever camera is
        // active first.
        boolean before = page.cameraSwitchIcon.isSelected();

        page.cameraSwitchIcon.performClick();
        assertTrue(Backend.waitUntil(() -> page.cameraSwitchIcon.isSelected() != before));
    }

    @Test
    public void memberListShowsMe() {
        VideoFragment page = joinedVideoPage("c9001");
        page.userIcon.performClick();
        // The popup shows as soon as the click is handled, but its rows fill in later, so the row
        // count is polled.
        assertTrue(page.userListPopup.isShowing());

        RecyclerView list = page.userListPopup.getContentView().findViewById(R.id.pop_meeting_user_rv);
        // Exactly one row: the joined patient alone, with the patient's name and microphone shown
        // on.
        assertTrue(Backend.waitUntil(() -> list.getChildCount() == 1));
        View me = list.getChildAt(0);
        assertEquals("张三", ((TextView) me.findViewById(R.id.user_name)).getText().toString());
        assertTrue(me.findViewById(R.id.user_audio).isSelected());
        // The member count beside the icon also reads 1.
        assertEquals("1", ((TextView) page.getView().findViewById(R.id.user_num_tv)).getText().toString());

        me.performClick(); // a member's row opens his actions under his name
        // A click on a member row opens the page's dialog, which shows the member's nickname.
        assertTrue(page.dialog.dialog.isShowing());
        assertEquals("张三", ((TextView) page.dialog.dialog.findViewById(R.id.item_user_nickname)).getText().toString());
    }

    @Test
    public void stealthVisitorIsNotListedAndPublishesNothing() {
        VideoFragment page = joinedVideoPage("c9002");
        // The stealth role hides the camera switch and leaves the member list empty.
        assertEquals(View.GONE, page.cameraSwitchIcon.getVisibility());
        assertEquals(0, page.userAdapter.getDataSize());

        page.audioIcon.performClick();
        page.publishIcon.performClick();
        // Here the wait must run out: waitUntil gives false only when neither the icon nor the SDK
        // ever reports the microphone as on.
        assertFalse(Backend.waitUntil(() -> page.audioIcon.isSelected() || WySdk.getInstance().hasmAudio()));
        assertFalse(page.publishIcon.isSelected());
        assertFalse(WySdk.getInstance().hasMainCamera());
    }

    @Test
    public void screenLaysOutTitleTileAndControls() {
        VideoFragment page = joinedVideoPage("c9001");
        // The title, the first video tile and every control button must be shown and laid out.
        View[] shown = {page.titleView, page.surfaceRoot.getChildAt(0), page.quitIcon, page.cameraSwitchIcon,
                page.userIcon, page.moreView, page.audioIcon, page.publishIcon, page.audioModeIcon, page.toFloatIcon};
        for (View view : shown) {
            assertTrue(view.isShown());
            // isShown needs the view and all its parents to be visible. A positive size shows that
            // layout has given it room.
            assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        }
    }

    /**
     * Fitted as the screen-share page and the HD meeting's tiles show video, a landscape frame in
     * the (portrait) tile keeps its own shape.
     */
    @Test
    public void fittedVideoKeepsTheFrameShape() {
        VideoFragment page = joinedVideoPage("c9001");
        WySurface tile = (WySurface) page.surfaceRoot.getChildAt(0);
        // SCALE_ASPECT_FIT makes the renderer keep the frame's aspect ratio inside the tile
        // instead of filling it.
        tile.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        SurfaceViewRenderer video = tile.getSurface().getSurfaceViewRenderer();
        // An NV21 buffer takes width*height*3/2 bytes: 640*480*3/2 = 460800. The frame has
        // rotation 0 and timestamp 0.
        video.onFrame(new VideoFrame(new NV21Buffer(new byte[640 * 480 * 3 / 2], 640, 480, null), 0, 0));
        // Runs the main-thread work posted for the new frame size, so the renderer is measured
        // again.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(video.getWidth() > 0 && video.getHeight() > 0);
        // 640/480 ≈ 1.333. The renderer's width/height must be within 0.02 of that, which makes it
        // landscape inside the portrait tile.
        assertEquals(640.0 / 480, (double) video.getWidth() / video.getHeight(), 0.02);
    }

    @Test
    public void moreMenuOpensTheFileListWhichOpensAFile() {
        // Seeded before joining, so the file list of meeting 1001 holds exactly this one file.
        MeetingRoutes.addFile("1001", "检查报告.pdf", "pdf");
        VideoFragment page = joinedVideoPage("c9001");
        Meeting screen = meeting.get();
        WhitePaidFragment board = screen.messageFragment;
        // The more button is clicked only once it is enabled.
        assertTrue(Backend.waitUntil(() -> page.moreView.isEnabled()));

        page.moreView.performClick();
        assertTrue(screen.morePopup.isShowing());
        screen.morePopup.getContentView().findViewById(R.id.meeting_more_file).performClick();
        // Choosing the file entry closes the more popup and opens the whiteboard fragment's file
        // dialog.
        assertFalse(screen.morePopup.isShowing());
        assertTrue(board.fileDialog.isShowing());
        RecyclerView list = board.fileDialog.rootView.findViewById(R.id.user_rv);
        assertTrue(Backend.waitUntil(() -> list.getChildCount() == 1));
        View row = list.getChildAt(0);
        assertEquals("检查报告.pdf", ((TextView) row.findViewById(R.id.file_name)).getText().toString());

        row.findViewById(R.id.file_watch).performClick();
        // Watching a file moves the screen's pager to item 1 and closes the dialog. The board's
        // title then shows the file name.
        assertEquals(1, screen.getPager().getCurrentItem());
        assertFalse(board.fileDialog.isShowing());
        assertEquals("检查报告.pdf", ((TextView) board.getView().findViewById(R.id.wpaid_title)).getText().toString());
    }

    /**
     * Sharing the screen without the overlay permission sends the user to its settings; the
     * settings screen always answers cancelled, so once the permission is allowed there the screen
     * capture is asked for.
     */
    @Test
    public void screenShareAsksForCaptureOnceTheOverlayIsAllowed() {
        joinedVideoPage("c9001");
        Meeting screen = meeting.get();
        // ShadowSettings makes Settings.canDrawOverlays report false, so checkOverlayPermission
        // shows its prompt.
        ShadowSettings.setCanDrawOverlays(false);
        screen.checkOverlayPermission(); // what the more menu's share does for a speaker
        // The most recently shown dialog, which is the overlay prompt.
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.dialog_simple_prompt_sure).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // The permission is allowed before the cancelled result arrives. The result handler must
        // check the permission again rather than trust the result code.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(115, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }

    /** A member who stops watching a camera of mine that he never asked for changes nothing. */
    @Test
    public void stopWatchingAnUnwatchedCameraIsIgnored() {
        joinedVideoPage("c9001");
        // Member p0002 stops watching cam-2, which he never asked for. The main camera must stay
        // published.
        meeting.get().publishVideo(false, "cam-2", "p0002");
        assertTrue(WySdk.getInstance().hasMainCamera());
    }

    /** A file picked from Downloads on newer phones has a "raw:" document id that holds its path. */
    @Test
    public void fileFromDownloadsResolvesToItsPath() {
        // A document URI with the downloads authority and a raw: id. resolvePath must give back
        // the path after the raw: prefix.
        Uri picked = DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents",
                "raw:/storage/emulated/0/Download/检查报告.pdf");
        assertEquals("/storage/emulated/0/Download/检查报告.pdf",
                FileManager.resolvePath(RuntimeEnvironment.getApplication(), picked));
    }
}
