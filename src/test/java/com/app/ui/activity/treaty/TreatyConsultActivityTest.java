/*
 * Checks the consultation notice opened with arg0 consult and no doctor. It shows a fixed price.
 * Once its box is ticked, confirming starts UpConsult1Activity and the notice finishes.
 */
package com.app.ui.activity.treaty;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.team.UpConsult1Activity;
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

/** The consultation notice (申请须知). */
@RunWith(RobolectricTestRunner.class)
public class TreatyConsultActivityTest {

    /** Opened without a doctor, the notice shows its fixed price and, once agreed, goes on to the consultation form. */
    @Test
    public void noticeWithoutADoctorGoesOnToTheForm() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // arg0 consult picks the plain notice, and no doctor extra is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreatyConsultActivity.class).putExtra("arg0", "consult");
        TreatyConsultActivity treaty = Robolectric.buildActivity(TreatyConsultActivity.class, intent).setup().get();
        // With no doctor, the price is the notice's own. It shows a space after ¥ and one decimal,
        // unlike the team pages.
        assertEquals("¥ 300.0", ((TextView) treaty.findViewById(R.id.doc_money_tv)).getText().toString());
        ((CheckBox) treaty.findViewById(R.id.checkBox)).setChecked(true);
        click(treaty.findViewById(R.id.sure_btn));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpConsult1Activity.class.getName(), next.getComponent().getClassName());
        // The notice hands the form arg0 2 for this kind of consultation.
        assertEquals("2", next.getStringExtra("arg0"));
        assertTrue(treaty.isFinishing());
    }
}
