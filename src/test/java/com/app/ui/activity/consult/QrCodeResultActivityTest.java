/*
 * One Robolectric test of QrCodeResultActivity, the screen opened for a scanned code given by id
 * in "arg0". It waits until the doctor's name is shown, checks the submit button's label, clicks
 * it and then checks the first started intent. That intent must open TreatyConsultActivity in
 * "consult" mode with the doctor as a SysDocVo in "bean".
 */
package com.app.ui.activity.consult;

import android.content.Intent;
import android.widget.TextView;

import com.app.net.res.doc.SysDocVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.treaty.TreatyConsultActivity;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.app.ui.activity.consult.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QrCodeResultActivityTest {

    /** A scanned doctor's code with an unused free consultation leads to the picture consultation's notice. */
    @Test
    public void freeConsultationLeadsToTheConsultNotice() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // The scan result is passed only as an id, so the doctor and the offer come from what the
        // screen loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCodeResultActivity.class).putExtra("arg0", "ex01");
        QrCodeResultActivity activity = Robolectric.buildActivity(QrCodeResultActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.qrcode_name_tv);
        assertTrue(Backend.waitUntil(() -> "李明".contentEquals(name.getText())));
        // This label shows that the code's free consultation has not been used.
        assertEquals("立即使用", ((TextView) activity.findViewById(R.id.qrcode_submit_tv)).getText().toString());

        click(activity.findViewById(R.id.qrcode_submit_tv));
        Intent[] next = new Intent[1];
        // Takes the first started intent of any class, unlike a filter by class, so a start made
        // earlier would be picked instead.
        assertTrue(Backend.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(TreatyConsultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("consult", next[0].getStringExtra("arg0"));
        // The doctor reaches the next screen inside the SysDocVo's sysDoc.
        assertEquals("李明", ((SysDocVo) next[0].getSerializableExtra("bean")).sysDoc.docName);
    }
}
