/*
 * Starts the room test backend, opens the join screen with an expired key, clicks close and
 * destroys the screen while its requests are outstanding. The main looper is then pumped for about
 * three seconds so that any late answer would be handled, and the test checks that no toast
 * appeared.
 */
package com.ralritia.medical.education;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralritia.medical.R;
import com.ralritia.medical.education.ui.external.JoinRoomActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A room screen closed while its requests run hears nothing more from them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EducationPresenterCloseTest {

    @Before
    public void setUp() throws Exception {
        RoomTestSupport.startBackend();
    }

    @Test
    public void closedJoinScreenShowsNoAnswerOfItsRequests() throws InterruptedException {
        // These are the same four permissions RoomEntryTest grants before opening the join screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        // an expired key: the key refresh answers with a message that the join screen toasts
        Intent intent = JoinRoomActivity.createIntent(RuntimeEnvironment.getApplication(),
                "{\"UID\":\"10001\",\"safeKey\":\"old\",\"timeStamp\":\"" + System.currentTimeMillis() / 1000
                        + "\",\"expires_in\":7200,\"classId\":\"20001\"}");
        // Only create() runs, so the screen is closed and destroyed almost at once, before its
        // requests can have answered.
        ActivityController<JoinRoomActivity> controller = Robolectric.buildActivity(JoinRoomActivity.class, intent).create();
        controller.get().findViewById(R.id.iv_close).performClick();
        controller.destroy();
        // Idling the paused main looper in 20 ms steps while real time passes gives any callback
        // posted later up to three seconds to run; a single idle would return before a slower
        // answer arrived.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Zero toasts shows that the refresh message, which an open join screen would toast, never
        // reached the closed one.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
