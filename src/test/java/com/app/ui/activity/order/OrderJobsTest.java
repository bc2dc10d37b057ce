package com.app.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /** A registration of the list opens its details as the stand-in answers them. */
    @Test
    public void orderDetails() {
        login();
        MyOrderActivity1 list = Robolectric.buildActivity(MyOrderActivity1.class).setup().get();
        ListView lv = (RefreshMoreList) list.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0));
        lv.performItemClick(null, 0, 0);

        MyOrderDetialActivity1 detail = next(MyOrderDetialActivity1.class);
        TextView hos = detail.findViewById(R.id.order_hos_tv);
        assertTrue(Backend.waitUntil(() -> "市第一人民医院".contentEquals(hos.getText())));
        assertEquals("心血管内科", ((TextView) detail.findViewById(R.id.order_dept_tv)).getText().toString());
    }

    /** Other platforms' registrations of the chosen patient are listed and one can be cancelled after a warning. */
    @Test
    public void otherOrdersListAndCancel() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalStewardSelectActivity.class).putExtra("arg0", "4");
        HospitalStewardSelectActivity select = Robolectric.buildActivity(HospitalStewardSelectActivity.class, intent).setup().get();
        select.findViewById(R.id.steward_query_tv).performClick();
        assertTrue(Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));

        OtherOrderActivity other = next(OtherOrderActivity.class);
        ListView lv = other.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() > 0 && lv.getAdapter().getItem(0) instanceof BookOrderVo));
        assertEquals("5531", ((BookOrderVo) lv.getAdapter().getItem(0)).qUHAOMM);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.order_type_cancel_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_left_tv).performClick();
        assertTrue(Backend.waitUntil(() -> ShadowToast.showedToast("取消成功")));
        // the list, read again, no longer shows it booked
        OtherOrderActivity again = Robolectric.buildActivity(OtherOrderActivity.class, other.getIntent()).setup().get();
        ListView rows = again.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> rows.getAdapter().getCount() > 0 && rows.getAdapter().getItem(0) instanceof BookOrderVo));
        assertEquals("", ((BookOrderVo) rows.getAdapter().getItem(0)).getOtherState());
    }

    /** Pick-up: the patient's registrations due for a number, each opening its details. */
    @Test
    public void pickUpOrders() {
        login();
        PickUpOrderActivity pick = Robolectric.buildActivity(PickUpOrderActivity.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) pick.findViewById(R.id.rv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> adapter.getData().size() == 1));
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        PickUpOrderDetailActivity detail = next(PickUpOrderDetailActivity.class);
        assertEquals("o0001", ((BookOrderVo) detail.getIntent().getSerializableExtra("bean")).orderId);
    }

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
