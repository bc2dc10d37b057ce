/*
 * Checks that the sick-room entry, opened for a logged-in user, starts SickRoomCenterActivity for
 * the bound patient card and finishes itself. The launch comes after a reply rather than during
 * setup, so the test waits for it.
 */
package com.app.ui.activity.sickroom;

import android.content.Intent;

import com.app.ui.activity.base.BaseApplication;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sick room: the entry asks for the patient's ward binding and opens that patient's ward centre. */
@RunWith(RobolectricTestRunner.class)
public class SickStartActivityTest {

    @Test
    public void boundPatientOpensTheWardCentre() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // setup() runs create, start and resume, so the binding request is sent here.
        SickStartActivity activity = Robolectric.buildActivity(SickStartActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled. A lambda cannot assign
        // a local variable.
        assertTrue(Backend.waitUntil(() -> (next[0] = app.getNextStartedActivity()) != null));
        assertEquals(SickRoomCenterActivity.class.getName(), next[0].getComponent().getClassName());
        // arg0 carries the id of the bound card.
        assertEquals("c0001", next[0].getStringExtra("arg0"));
        assertTrue(activity.isFinishing());
    }
}
