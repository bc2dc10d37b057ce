/*
 * Drives the private-doctor long-term service page under Robolectric. details() logs a user in
 * through Backend and marks the patient as having default patients. It then opens a doctor card
 * for doc101, taps its fourth service and builds the started PriDocServiceDetailsActivity from the
 * captured intent. One test checks the page's initial price and the form that submitting opens.
 * The other picks the second service row, gets the already-bought dialog, and then finds the same
 * consultation id cs904 in the consultation list.
 */
package com.app.ui.activity.pivatedoc;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.net.res.consult.ConsultInfo;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.adapter.ViewPagerStringIconAdapter;

import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.team.UpConsult1Activity;
import com.app.net.res.doc.SysDoc;
import com.app.utiles.other.DataSave;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PriDocServiceDetailsActivityTest {

    @After
    public void tearDown() {
        // JUnit 4 runs @After methods even when the test fails, so Backend.settle is reached after
        // every test in this class.
        Backend.settle();
    }

    /** The doctor's card (of a logged-in patient with a default card) opens its long-term services. */
    private static PriDocServiceDetailsActivity details() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // The home page keeps whether the patient has (default) patients.
        DataSave.stringSave(DataSave.HAVA_SYSPAT, true);
        DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, true);
        // Only docId is set on the doctor passed as the "bean" extra; the service list checked
        // below is waited for, not read from this object.
        SysDoc doc = new SysDoc();
        doc.docId = "doc101";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocCardActivity.class).putExtra("bean", doc);
        // setup() takes the card through create, start, resume and visible, so its layout and the
        // service RecyclerView exist when the adapter is read.
        DocCardActivity card = Robolectric.buildActivity(DocCardActivity.class, intent).setup().get();
        BaseQuickAdapter services = (BaseQuickAdapter) ((RecyclerView) card.findViewById(R.id.service_rv)).getAdapter();
        // Position 3 is tapped next, so at least four services must have loaded; size() > 3 is
        // exactly the condition that makes that index valid.
        assertTrue(Backend.waitUntil(() -> services != null && services.getData().size() > 3));
        // The listener is invoked directly with a null view, so the tap does not depend on the row
        // being laid out; the card must start the next activity within this call for the check
        // below.
        services.getOnItemClickListener().onItemClick(services, null, 3); // 长期咨询

        // getNextStartedActivity removes the intent from Robolectric's queue, so later reads only
        // see activities started after this point.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PriDocServiceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent gives the details page exactly the extras the card put
        // on it.
        return Robolectric.buildActivity(PriDocServiceDetailsActivity.class, next).setup().get();
    }

    /** A private doctor's long-term service: from the card, the doctor's services and price, then its form. */
    @Test
    public void buysTheDoctorsLongTermService() {
        PriDocServiceDetailsActivity details = details();
        TextView price = details.findViewById(R.id.price_tv);
        // The price arrives after loading, so it is polled; contentEquals compares against the
        // CharSequence without converting it to a String.
        assertTrue(Backend.waitUntil(() -> "¥200.00/30天".contentEquals(price.getText())));
        details.findViewById(R.id.submit_tv).performClick();
        // peekNextStartedActivity looks without consuming, so the poll can repeat harmlessly and
        // the intent is taken exactly once on the next line.
        assertTrue(Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpConsult1Activity.class.getName(), form.getComponent().getClassName());
        // arg1 carries the id of the service shown when the page opened, here ps01.
        assertEquals("ps01", form.getStringExtra("arg1"));
    }

    /** A service bought before is not sold again: the page says so and opens its consultation, which 我的咨询 lists. */
    @Test
    public void boughtServiceOpensItsConsultation() {
        PriDocServiceDetailsActivity details = details();
        BaseQuickAdapter services = (BaseQuickAdapter) ((RecyclerView) details.findViewById(R.id.rv)).getAdapter();
        // Index 1 is clicked next, so the wait requires exactly two services to be listed.
        assertTrue(Backend.waitUntil(() -> services.getData().size() == 2));
        services.getOnItemClickListener().onItemClick(services, null, 1); // 三个月长期咨询, bought
        // No wait here: choosing a row must update the price within the click call.
        assertEquals("¥500.00/3月", ((TextView) details.findViewById(R.id.price_tv)).getText().toString());
        details.findViewById(R.id.submit_tv).performClick();
        // The dialog may appear only after a backend answer, so both its existence and its showing
        // state are polled.
        assertTrue(Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("您已购买该服务", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.select_count_tv)).getText().toString());
        // Confirming the dialog starts the consultation page, with the bought consultation's id in
        // arg0.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_right_tv).performClick();
        Intent consult = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConsultPicTxtDetailActivity.class.getName(), consult.getComponent().getClassName());
        assertEquals("cs904", consult.getStringExtra("arg0"));

        // ConsultActivity is built without an intent; the first page of its pager (index 0) holds
        // the list searched below.
        ConsultActivity mine = Robolectric.buildActivity(ConsultActivity.class).setup().get();
        ListView all = ((ViewPagerStringIconAdapter) ((ViewPager) mine.findViewById(R.id.view_pager)).getAdapter())
                .getListPager().get(0).getView().findViewById(R.id.lv);
        // Rows may include items that are not ConsultInfo, so each row is type-checked before its
        // consultId is compared; the poll ends as soon as cs904 is found.
        assertTrue(Backend.waitUntil(() -> {
            for (int i = 0; i < all.getAdapter().getCount(); i++) {
                Object row = all.getAdapter().getItem(i);
                if (row instanceof ConsultInfo && "cs904".equals(((ConsultInfo) row).consultId)) return true;
            }
            return false;
        }));
    }
}
