/*
 * Robolectric test of the ward centre's hospital-fee entry for a patient with no hospital stay:
 * once the patient's name has loaded, the second function button must show a toast and start
 * nothing.
 */
package com.app.ui.activity.sickroom;

import android.content.Intent;
import android.widget.TextView;

import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sick room centre: a patient with no hospital stay gets the code's message instead of the fee screen. */
@RunWith(RobolectricTestRunner.class)
public class SickRoomCenterActivityTest {

    @Test
    public void patientWithoutStayCannotPayTheHospitalFee() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SickRoomCenterActivity.class).putExtra("arg0", "c0001");
        SickRoomCenterActivity centre = Robolectric.buildActivity(SickRoomCenterActivity.class, intent).setup().get();
        TextView name = centre.findViewById(R.id.pat_name_tv);
        // Waiting for the name means the patient's data has arrived, so the click runs against the
        // loaded state, not an empty page.
        assertTrue(Backend.waitUntil(() -> "张三".contentEquals(name.getText())));
        centre.findViewById(R.id.sickroom_function2_tv).performClick();
        assertEquals("该就诊人暂无相关住院记录", ShadowToast.getTextOfLatestToast());
        // A null from the shadow shows that no screen, the fee screen included, was started.
        assertNull(shadowOf(centre).getNextStartedActivity());
    }
}
