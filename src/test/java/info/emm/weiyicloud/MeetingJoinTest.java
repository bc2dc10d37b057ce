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
     * The video screen's entry: init with the meeting URL, join a meeting the server knows; the
     * meeting screen loads it and, once the room is joined, leaving ends the meeting.
     */
    @Test
    public void joinKnownMeetingThenLeave() {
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
        assertEquals("1001", meeting.getMeetingBean().getSerial());
        assertEquals("1001", meeting.deviceName);

        meeting.messageFragment.loadHtmlListener.loadCompleted();
        assertTrue(Backend.waitUntil(() -> meeting.meetingApi != null));
        assertEquals("p1", WySdk.getInstance().getLocalUser().getUserId());

        controller.pause().stop().destroy();
        assertTrue(meeting.isFinishing() || meeting.isDestroyed());
    }
}
