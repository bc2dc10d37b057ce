/*
 * Checks the booking agreement gate. Without the checkbox ticked, tapping agree only toasts and
 * starts nothing. With it ticked, the tap starts HospitaOptionlActivity, whose hospital list is
 * then loaded and checked. ButterKnife's static click flag is reset by reflection before the first
 * tap, since that flag is shared across all views in the process.
 */
package com.app.ui.activity.registered;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import com.app.net.res.registered.BookHosVo;
import com.app.ui.activity.R;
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

@RunWith(RobolectricTestRunner.class)
public class RegisterAgreementActivityTest {

    /** Booking starts at the agreement: not agreed, it says so; agreed, the hospitals follow. */
    @Test
    public void agreementLeadsToTheHospitals() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        RegisterAgreementActivity agreement = Robolectric.buildActivity(RegisterAgreementActivity.class).setup().get();
        // ButterKnife's click guard is static; an earlier test's looper may have left it shut.
        java.lang.reflect.Field open = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private, so its access is opened before the static set with a null target.
        open.setAccessible(true);
        open.set(null, true);
        agreement.findViewById(R.id.agree_tv).performClick();
        assertTrue(ShadowToast.showedToast("请同意预约协议"));
        // Null confirms that the refused tap started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle(); // the click listener takes clicks again once the looper runs

        ((CheckBox) agreement.findViewById(R.id.checkBox)).setChecked(true);
        // The same button is tapped again, now with the box checked and the click guard reopened
        // by the idle above.
        agreement.findViewById(R.id.agree_tv).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HospitaOptionlActivity.class.getName(), next.getComponent().getClassName());

        HospitaOptionlActivity hospitals = Robolectric.buildActivity(HospitaOptionlActivity.class, next).setup().get();
        ListView lv = hospitals.findViewById(R.id.lv);
        // The list fills after loading, so the count and the first hospital's name are polled
        // together.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() > 0
                && "市第一人民医院".equals(((BookHosVo) lv.getAdapter().getItem(0)).hosName)));
    }
}
