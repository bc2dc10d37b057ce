/*
 * Robolectric tests of the booking rules on the doctor screens. A same-day doctor's row checks in
 * turn for a login, for a patient and for a default patient, and each check reads state the test
 * has just arranged. A full time slot on a doctor's schedule is refused with a toast and no popup,
 * and a doctor id the hospital's booking doesn't know makes his page finish. Each screen is a real
 * activity built from an intent, and the tests wait on its list adapters because the data arrives
 * asynchronously.
 */
package com.app.ui.activity.registered;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.registered.BookDocVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.utiles.other.DataSave;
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
public class RegisterRulesTest {

    /** A doctor's slot needs a login, then a patient; each missing one sends the user to fix it. */
    @Test
    public void sameDayDoctorNeedsLoginAndPatient() {
        Backend.start();
        ListView docs = sameDayDoctors();
        // No setUser has been called yet, so this first click on row 0 must take the login branch
        // and start LoginActivity.
        docs.performItemClick(null, 0, 0);
        // getNextStartedActivity removes the intent it returns, so the later check for
        // PatCardsActivity sees only activities started after this point.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // A user is now set but HAVA_SYSPAT is saved false, so the click stops at the patient
        // check: it shows a toast asking for a patient first and starts PatCardsActivity.
        DataSave.stringSave(DataSave.HAVA_SYSPAT, false);
        docs.performItemClick(null, 0, 0);
        assertEquals("您还没有就诊人信息，请先添加就诊人", ShadowToast.getTextOfLatestToast());
        assertEquals(PatCardsActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // HAVA_SYSPAT true with HAVA_DEF_SYSPAT false passes the patient check and fails the
        // default-patient check; only the toast is asserted here, and no started activity is
        // checked.
        DataSave.stringSave(DataSave.HAVA_SYSPAT, true);
        DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, false);
        docs.performItemClick(null, 0, 0);
        assertEquals("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人", ShadowToast.getTextOfLatestToast());
    }

    /** A slot with no number left is refused on the doctor's page. */
    @Test
    public void fullSlotIsRefused() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // Doctor 101 at hospital 1 is passed in the "bean" extra, beside arg0 "2", which
        // DocBookActivity is opened with.
        BookDocVo doc = new BookDocVo();
        doc.bookDocId = 101;
        doc.bookHosId = 1;
        doc.deptName = "心血管内科";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocBookActivity.class).putExtra("arg0", "2").putExtra("bean", doc);
        DocBookActivity book = Robolectric.buildActivity(DocBookActivity.class, intent).setup().get();
        // The rv view is looked up inside waitUntil, so the test fails if it never appears.
        assertTrue(Backend.waitUntil(() -> book.findViewById(R.id.rv) != null));
        RecyclerView schemes = book.findViewById(R.id.rv);
        assertTrue(Backend.waitUntil(() -> schemes.getAdapter().getItemCount() > 0
                && RegisterBookingTest.row(schemes, 0).findViewById(R.id.sub_rv) != null)); // the day's schedule, not a loading row
        // Row 0 of the outer list is the day, and its sub_rv holds the time slots; tapping num_tv
        // on slot 1 must give the full-slot toast.
        RegisterBookingTest.row(RegisterBookingTest.row(schemes, 0).findViewById(R.id.sub_rv), 1).findViewById(R.id.num_tv).performClick();
        assertEquals("该时段的号源已满", ShadowToast.getTextOfLatestToast());
        // A null popup shows the refusal comes before any booking popup opens.
        assertNull(RegisterBookingTest.popup());
    }

    /** A doctor the hospital's booking has no record of closes his page again. */
    @Test
    public void doctorWithoutBookingRecordCloses() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // For doctor 199 the page is expected to close itself once its lookup returns, so the test
        // waits on isFinishing instead of checking views.
        BookDocVo doc = new BookDocVo();
        doc.bookDocId = 199;
        doc.bookHosId = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocBookActivity.class).putExtra("arg0", "2").putExtra("bean", doc);
        DocBookActivity book = Robolectric.buildActivity(DocBookActivity.class, intent).setup().get();
        assertTrue(Backend.waitUntil(book::isFinishing));
    }

    /** The same-day doctors of 普外科, as the department page opens them. */
    private static ListView sameDayDoctors() {
        // arg0 "21", arg1 the department name and arg2 "1" are the extras this screen is opened
        // with; the returned ListView serves all three clicks of the first test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocOptionDayActivity.class)
                .putExtra("arg0", "21").putExtra("arg1", "普外科").putExtra("arg2", "1");
        DocOptionDayActivity today = Robolectric.buildActivity(DocOptionDayActivity.class, intent).setup().get();
        ListView lv = today.findViewById(R.id.lv);
        // The wait needs at least one doctor in the adapter, since every click targets row 0.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() > 0));
        return lv;
    }
}
