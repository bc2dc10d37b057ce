/*
 * Exercises the order screens of a logged-in patient whose default card comes from login(). The
 * registration list opens a detail screen, which is checked for its fields and for a book-again
 * button that starts only the doctor's booking screen. The campus list and the other-platform list
 * each cancel a row through its warning dialog, and a fresh screen then reads the list again to
 * see the new state. The pick-up list opens a detail carrying the order.
 */
package com.app.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.view.refresh.RefreshMoreList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.gj.patient.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /** A registration of the list opens its details (fee, estimated waiting time) as the stand-in answers them. */
    @Test
    public void orderDetails() {
        // The shared helper returns a detail screen whose hospital name has already loaded, so the
        // other fields can be read without waiting.
        MyOrderDetialActivity1 detail = firstOrderDetails();
        assertEquals("心血管内科", ((TextView) detail.findViewById(R.id.order_dept_tv)).getText().toString());
        assertEquals("¥20", ((TextView) detail.findViewById(R.id.order_price_tv)).getText().toString());
        assertEquals("候诊预估时间：08:50(以医院实际情况为准)", ((TextView) detail.findViewById(R.id.time_tv)).getText().toString());
    }

    /** Booking again from a registration with a doctor opens the doctor's booking screen alone, with the order's doctor, and no department screen over it. */
    @Test
    public void bookingAgainWithADoctorOpensTheDoctorScreen() {
        MyOrderDetialActivity1 detail = firstOrderDetails();
        View again = detail.findViewById(R.id.order_type_again_tv);
        assertTrue(again.isShown());
        com.app.ui.activity.account.ClickGuard.open(); // an earlier dialog's button may have left ButterKnife's guard shut
        again.performClick();
        // The launch is read from the application's queue of started activities; its bean extra
        // carries the order's doctor.
        Intent doc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DocBookActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals("李明", ((com.app.net.res.registered.BookDocVo) doc.getSerializableExtra("bean")).docName);
        // getNextStartedActivity removes each intent it returns, so a second, non-null intent here
        // would mean the button also launched a department screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The patient's first registration in the list, tapped: its details once the stand-in has answered them. */
    private static MyOrderDetialActivity1 firstOrderDetails() {
        // login() has to run before the list is built, because the list screen is created with the
        // patient already set.
        login();
        MyOrderActivity1 list = Robolectric.buildActivity(MyOrderActivity1.class).setup().get();
        ListView lv = (RefreshMoreList) list.findViewById(R.id.lv);
        // The adapter may still be null while the first page loads, so the wait checks it for null
        // before counting rows.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0));
        // the row shows on the screen, inside the list's pull-to-refresh layout
        assertTrue(Backend.waitUntil(() -> lv.getChildCount() > 0 && lv.getChildAt(0).getGlobalVisibleRect(new Rect())));
        // The click goes to position 0, the first registration; it only works once the row is
        // really shown, which the previous wait makes sure of.
        lv.performItemClick(null, 0, 0);

        // next hands over the detail screen the click launched; that screen then loads its own
        // data, so the test waits for the hospital name before returning.
        MyOrderDetialActivity1 detail = next(MyOrderDetialActivity1.class);
        TextView hos = detail.findViewById(R.id.order_hos_tv);
        assertTrue(Backend.waitUntil(() -> "市第一人民医院".contentEquals(hos.getText())));
        return detail;
    }

    /** The second campus's registrations of the patient are listed, and one cancelled after a warning is listed as cancelled. */
    @Test
    public void campusOrdersListAndCancel() {
        login();
        SchoolOrderActivity campus = Robolectric.buildActivity(SchoolOrderActivity.class).setup().get();
        ListView lv = campus.findViewById(R.id.lv);
        // The item type is checked as well as the count, so the wait only ends once real orders
        // are listed.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() > 0 && lv.getAdapter().getItem(0) instanceof BookOrderVo));
        BookOrderVo order = (BookOrderVo) lv.getAdapter().getItem(0);
        assertEquals("眼科", order.deptName);
        assertEquals("预约成功", order.getSchoolState());
        // getView builds a fresh row for position 0 outside the list, and tapping its cancel
        // button opens the warning dialog.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.order_type_cancel_tv).performClick();
        com.app.ui.activity.account.ClickGuard.open(); // an earlier dialog's button may have left ButterKnife's guard shut
        // The dialog's left button confirms the cancellation; the success toast that follows shows
        // the request went through.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_left_tv).performClick();
        assertTrue(Backend.waitUntil(() -> ShadowToast.showedToast("您已成功取消预约挂号")));

        // A new screen reads the list from the backend again, so the cancelled state has to come
        // from the server's answer and not from the old adapter.
        ListView again = Robolectric.buildActivity(SchoolOrderActivity.class).setup().get().findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> again.getAdapter().getCount() > 0 && again.getAdapter().getItem(0) instanceof BookOrderVo));
        assertEquals("已取消", ((BookOrderVo) again.getAdapter().getItem(0)).getSchoolState());
    }

    /** Other platforms' registrations of the chosen patient are listed and one can be cancelled after a warning. */
    @Test
    public void otherOrdersListAndCancel() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalStewardSelectActivity.class).putExtra("arg0", "4");
        HospitalStewardSelectActivity select = Robolectric.buildActivity(HospitalStewardSelectActivity.class, intent).setup().get();
        select.findViewById(R.id.steward_query_tv).performClick();
        // peekNextStartedActivity does not take the intent out of the queue, so next can still
        // pick up the launched screen afterwards.
        assertTrue(Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));

        OtherOrderActivity other = next(OtherOrderActivity.class);
        ListView lv = other.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() > 0 && lv.getAdapter().getItem(0) instanceof BookOrderVo));
        // qUHAOMM is read as it stands from the first listed order.
        assertEquals("5531", ((BookOrderVo) lv.getAdapter().getItem(0)).qUHAOMM);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.order_type_cancel_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_left_tv).performClick();
        assertTrue(Backend.waitUntil(() -> ShadowToast.showedToast("取消成功")));
        // the list, read again, no longer shows it booked
        OtherOrderActivity again = Robolectric.buildActivity(OtherOrderActivity.class, other.getIntent()).setup().get();
        ListView rows = again.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> rows.getAdapter().getCount() > 0 && rows.getAdapter().getItem(0) instanceof BookOrderVo));
        // After the cancellation the row's getOtherState is the empty string, where a booked row
        // would show a state.
        assertEquals("", ((BookOrderVo) rows.getAdapter().getItem(0)).getOtherState());
    }

    /** Pick-up: the patient's registrations due for a number, each opening its details. */
    @Test
    public void pickUpOrders() {
        login();
        PickUpOrderActivity pick = Robolectric.buildActivity(PickUpOrderActivity.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) pick.findViewById(R.id.rv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> adapter.getData().size() == 1));
        // The item click is called with a null view, so the detail opens from the row's position
        // alone.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        PickUpOrderDetailActivity detail = next(PickUpOrderDetailActivity.class);
        // The detail screen gets the order as its bean extra, shown here by its orderId.
        assertEquals("o0001", ((BookOrderVo) detail.getIntent().getSerializableExtra("bean")).orderId);
    }

    /**
     * Builds the logged-in user with a default card holding the card id, patient id, name, ID
     * number, phone and record number, then sets it on the application, so each screen built
     * afterwards finds this patient.
     */
    static void login() {
        SysPat user = Backend.login();
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.compatId = "c0001";
        pat.patId = "p0001";
        pat.compatName = "张三";
        pat.compatIdcard = "330102199001011234";
        pat.compatMobile = "13800000001";
        pat.compatMedicalRecord = "MR0001";
        user.sysCommonPatVo = pat;
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(user);
    }
}
