/*
 * Walks through hospitalisation booking for a logged-in patient with a default card. From the
 * reservation home, one button lists the centre's doctors and a doctor row opens the apply screen
 * with that doctor's id. The other button lists the patient's records, and a record opens its
 * detail by id. A second test lays out the record list and taps a row's ask-doctor button, which
 * opens the web chat page for that booking.
 */
package com.app.ui.activity.hospitalized;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.gj.patient.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReservationTest {

    /** Hospitalisation reservation: the centre's doctors, one of them opening the request; the patient's records, one opening its detail. */
    @Test
    public void reservesAndListsTheRecords() {
        // The default card is filled in before setUser, so the screens find it already on the user
        // when they are built.
        SysPat user = Backend.login();
        user.sysCommonPatVo = new SysCommonPatVo(); // the patient's default card, as the other screens keep it
        user.sysCommonPatVo.compatId = "c0001";
        user.sysCommonPatVo.compatName = "张三";
        user.sysCommonPatVo.compatIdcard = "330102199001011234";
        user.sysCommonPatVo.compatMobile = "13800000001";
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(user);
        // arg0 holds the centre's id and arg1 the title the screen shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservationHospitalizedActivity.class)
                .putExtra("arg0", "59537b8684aea5aa83595602").putExtra("arg1", "康复中心住院预约"); // the rehabilitation centre's id
        ReservationHospitalizedActivity home = Robolectric.buildActivity(ReservationHospitalizedActivity.class, intent).setup().get();

        home.findViewById(R.id.yyzy_tv).performClick();
        ReservationDocListActivity docs = next(ReservationDocListActivity.class);
        ListView lv = docs.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() > 0));
        // Position 0 is the first doctor; the apply screen then gets that doctor's id, doc101, as
        // arg0.
        lv.performItemClick(null, 0, 0);
        assertEquals("doc101", next(HospitalizedApplyActivity.class).getIntent().getStringExtra("arg0"));

        home.findViewById(R.id.yyjl_tv).performClick();
        ReservationRecordListActivity records = next(ReservationRecordListActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        assertTrue(Backend.waitUntil(() -> adapter.getData().size() == 1));
        // The list is never laid out in this test, so a row is created and bound by hand and the
        // adapter's click listener is called directly with it.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.getOnItemClickListener().onItemClick(adapter, row.itemView, 0);
        // The launch is read from the application's record of started activities, because the
        // click that starts it comes from the record list's adapter.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HospitalizedApplyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ha01", detail.getStringExtra("arg0"));
    }

    /** A pending booking's ask-doctor button opens the chat page for that booking. */
    @Test
    public void askDoctorInABookingRowOpensItsChat() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        ReservationRecordListActivity records = Robolectric.buildActivity(ReservationRecordListActivity.class).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv);
        // Each poll measures and lays out the list, because the row only exists after a layout
        // pass; the wait ends once exactly one row holds an ask-doctor button.
        assertTrue(Backend.waitUntil(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 1600);
            return rv.getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.ask_doc_tv) != null;
        }));
        rv.getChildAt(0).findViewById(R.id.ask_doc_tv).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebNoTitleActivity.class.getName(), chat.getComponent().getClassName());
        // Only the end of the URL is checked, the path plus serviceId=ha01, so any base address
        // before it passes.
        assertTrue(chat.getStringExtra("arg0").endsWith("/hospitalized/chat?serviceId=ha01"));
    }
}
