package info.emm.weiyicloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.app.net.common.Constraint;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.MeetingRoutes;
import info.emm.weiyicloud.meeting.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingJoinTest {

    /**
     * The SDK's crash guard posts a nested Looper.loop() on the main thread, which never returns
     * under Robolectric's paused looper: take it off the queue before it runs.
     */
    static void dropCrashGuardLoop() {
        try {
            java.lang.reflect.Field f = info.emm.weiyicloud.util.CrashGuard.class.getDeclaredField("mainHandler");
            f.setAccessible(true);
            ((android.os.Handler) f.get(null)).removeCallbacksAndMessages(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The video screen's entry: init with the meeting URL and join a meeting the server knows; the
     * meeting screen loads it and joins its room once the whiteboard has loaded.
     */
    static ActivityController<Meeting> joinMeeting() {
        Backend.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        MeetingRoutes.addMeeting("1001", "复诊视频");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).get();
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        WySdk.getInstance().init(host, Constraint.getVideoUrl());
        dropCrashGuardLoop();
        WySdk.getInstance().joinMeeting(host, "p1", "张三", "1001", null, "presenter");

        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<Meeting> controller = Robolectric.buildActivity(Meeting.class, started).setup();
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
        assertEquals("p1", WySdk.getInstance().getLocalUser().getUserId());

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
