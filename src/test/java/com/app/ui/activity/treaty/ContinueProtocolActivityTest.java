/*
 * Checks the renewal agreement screen. Its rules link opens CommAgreementActivity titled 续方规则.
 * Submitting with the box unticked only toasts and starts nothing. Once the box is ticked, the
 * same consultation moves on to ConsultCheckActivity.
 */
package com.app.ui.activity.treaty;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.app.ui.activity.R;
import com.app.ui.activity.team.ConsultCheckActivity;
import com.app.net.res.consult.UpConsultInfo;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContinueProtocolActivityTest {

    /** The renewal protocol: its rules open; it must be agreed to before the request goes on. */
    @Test
    public void protocolMustBeAgreed() {
        Backend.start();
        // Only consultId is set, since it is what must reach the next screen.
        UpConsultInfo info = new UpConsultInfo();
        info.consultId = "cs01";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContinueProtocolActivity.class).putExtra("bean", info);
        ContinueProtocolActivity protocol = Robolectric.buildActivity(ContinueProtocolActivity.class, intent).setup().get();

        protocol.findViewById(R.id.protocol_xf_tv).performClick();
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommAgreementActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("续方规则", rules.getStringExtra("arg0"));
        // The main looper is idled after a click so its queued work runs before the next step.
        shadowOf(Looper.getMainLooper()).idle();

        protocol.findViewById(R.id.check_submit_tv).performClick();
        assertEquals("您需要同意《续方规则》和《浙二网络医学中心服务协议》", ShadowToast.getTextOfLatestToast());
        // The rules intent was already taken off the queue above, so null here means the refused
        // submit started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) protocol.findViewById(R.id.protocol_check_cb)).setChecked(true);
        protocol.findViewById(R.id.check_submit_tv).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConsultCheckActivity.class.getName(), next.getComponent().getClassName());
        // The same consultId shows the bean was passed on.
        assertEquals("cs01", ((UpConsultInfo) next.getSerializableExtra("bean")).consultId);
    }
}
