package info.emm.weiyicloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.provider.Settings;

import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.video.VideoManageActivity;
import com.app.ui.manager.permission.Permissions;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import backend.MeetingRoutes;
import info.emm.weiyicloud.meeting.R;

@RunWith(RobolectricTestRunner.class)
public class MeetingJoinTest {

    /**
     * The SDK's crash guard posts a nested Looper.loop() on the main thread, which never returns
     * under Robolectric's paused looper: take it off the queue before it runs.
     */
    public static void dropCrashGuardLoop() {
        try {
            java.lang.reflect.Field f = info.emm.weiyicloud.util.CrashGuard.class.getDeclaredField("mainHandler");
            f.setAccessible(true);
            ((android.os.Handler) f.get(null)).removeCallbacksAndMessages(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The video screen's entry: the logged-in patient asks for a consultation's room (the backend
     * answers meeting 1001), the screen sets the SDK up and joins it; the meeting screen built from
     * the intent it starts loads the meeting and joins its room once the whiteboard has loaded. The
     * phone has a camera and the permissions the video screen checks.
     */
    static ActivityController<Meeting> joinMeeting() {
        return joinMeeting("c9001");
    }

    /** Joins the room of the given consultation (c9002: the patient's role there is stealth). */
    static ActivityController<Meeting> joinMeeting(String consultId) {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        MeetingRoutes.addMeeting("1001", "复诊视频");
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.permission_write_camera_record_phone);
        VideoManageActivity videoScreen = Robolectric.buildActivity(VideoManageActivity.class).setup().get();
        videoScreen.getVideoInfo(consultId);
        dropCrashGuardLoop();

        Intent[] started = new Intent[1];
        assertTrue(Backend.waitUntil(() -> (started[0] = shadowOf(videoScreen).getNextStartedActivity()) != null));
        ActivityController<Meeting> controller = Robolectric.buildActivity(Meeting.class, started[0]).setup();
        Meeting meeting = controller.get();
        assertTrue(Backend.waitUntil(() -> meeting.getMeetingBean() != null));
        meeting.messageFragment.loadHtmlListener.loadCompleted();
        assertTrue(Backend.waitUntil(() -> meeting.meetingApi != null));
        return controller;
    }

    @Test
    public void joinKnownMeetingThenLeave() {
        ActivityController<Meeting> controller = joinMeeting();
        Meeting meeting = controller.get();
        assertEquals("1001", meeting.getMeetingBean().getSerial());
        assertEquals("p0001", WySdk.getInstance().getLocalUser().getUserId());

        controller.pause().stop().destroy();
        assertTrue(meeting.isFinishing() || meeting.isDestroyed());
    }

    @Test
    public void chatMessageComesBackToTheList() {
        Meeting meeting = joinMeeting().get();
        meeting.replyDialog.show();
        android.widget.EditText input = meeting.replyDialog.rootView.findViewById(R.id.dialog_bottom_message_edit);
        input.setText("你好");
        meeting.replyDialog.rootView.findViewById(R.id.dialog_bottom_message_send).performClick();
        assertTrue(Backend.waitUntil(() -> meeting.chatAdapter.getItemCount() > 0));
        assertEquals("", input.getText().toString());
    }
}
