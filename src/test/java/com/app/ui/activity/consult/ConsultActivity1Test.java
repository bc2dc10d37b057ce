/*
 * Checks the online follow-up screen, which keeps one list per state in a ViewPager: index 0 all,
 * 1 unpaid and 2 going. The tests wait for each tab's data, then build row views straight from the
 * tab's adapter to read the hint, the state text and the inset of the picture grid. The helper tab
 * returns the rows' adapter, stripped of the list's footer wrapper.
 */
package com.app.ui.activity.consult;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.consult.ConsultInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.adapter.consult.ConsultAdapter2;
import com.app.utiles.other.APKInfo;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 线上复诊 (我的 → mine_xsxf_tv): the patient's online follow-up consultations, a tab per state. */
@RunWith(RobolectricTestRunner.class)
public class ConsultActivity1Test {

    @Test
    public void tabsListTheFollowUpsOfTheirState() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        ConsultActivity1 activity = Robolectric.buildActivity(ConsultActivity1.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // All follow-ups: two rows, one of them unpaid (cs905) and one going (cs906).
        ListAdapter all = tab(pager, 0);
        assertTrue(Backend.waitUntil(() -> all.getCount() == 2));
        ListAdapter unpaid = tab(pager, 1);
        assertTrue(Backend.waitUntil(() -> unpaid.getCount() == 1));
        assertEquals("cs905", ((ConsultInfo) unpaid.getItem(0)).consultId);
        // an unpaid renewal's row gives the day by which to pay
        View row = unpaid.getView(0, null, new FrameLayout(activity));
        assertTrue(((TextView) row.findViewById(R.id.outpatient_hint_tv)).getText().toString()
                .startsWith("请在三日内（2025年12月17日前）完成支付"));
        ListAdapter going = tab(pager, 2);
        assertTrue(Backend.waitUntil(() -> going.getCount() == 1));
        assertEquals("cs906", ((ConsultInfo) going.getItem(0)).consultId);
    }

    /** A going follow-up that the doctor hasn't replied to yet reads 待安排 in its row, not nothing. */
    @Test
    public void goingWithoutAReplyReadsPending() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        ConsultActivity1 activity = Robolectric.buildActivity(ConsultActivity1.class).setup().get();
        // Tab 2 holds the going follow-ups.
        ListAdapter going = tab(activity.findViewById(R.id.view_pager), 2);
        assertTrue(Backend.waitUntil(() -> going.getCount() == 1));
        // the stand-in's going follow-ups all have a reply: one without comes as the list would answer it
        ConsultInfo waiting = new ConsultInfo();
        waiting.consultId = "cs908";
        waiting.consultType = "RENEWAL_OF_CONSULTATION";
        waiting.consultTypeName = "线上复诊";
        waiting.consultStatus = "GOING";
        waiting.createTime = new Date();
        ((ConsultAdapter2) going).setAddData(waiting);
        // A going follow-up with no reply must still show a state text.
        View row = going.getView(1, null, new FrameLayout(activity));
        assertEquals("待安排", ((TextView) row.findViewById(R.id.consult_state_tv)).getText().toString());
    }

    /** A follow-up with two pictures: in its row's picture grid the second one is inset 15dp on each side. */
    @Test
    public void secondPictureIsInset() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        ConsultActivity1 activity = Robolectric.buildActivity(ConsultActivity1.class).setup().get();
        ListAdapter all = tab(activity.findViewById(R.id.view_pager), 0);
        assertTrue(Backend.waitUntil(() -> all.getCount() == 2));
        ((ConsultInfo) all.getItem(0)).attachlist = Arrays.asList(new SysAttachment(), new SysAttachment());
        View row = all.getView(0, null, new FrameLayout(activity));
        // An exact width of 1080 px and an unspecified height let the row take its natural height;
        // layout then places the RecyclerView's children, and without it findViewByPosition
        // returns null.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        RecyclerView.LayoutManager grid = ((RecyclerView) row.findViewById(R.id.img_rv)).getLayoutManager();
        // 15 dp converted to pixels at the test's screen density.
        int inset = (int) APKInfo.getInstance().getDIPTOPX(15);
        assertEquals(inset, grid.getLeftDecorationWidth(grid.findViewByPosition(1)));
        assertEquals(inset, grid.getRightDecorationWidth(grid.findViewByPosition(1)));
    }

    /** A tab's rows, without its list's footer. */
    private static ListAdapter tab(ViewPager pager, int index) {
        // The page's view holds a ListView whose adapter is set once its data arrives.
        ListView lv = ((ViewPagerStringIconAdapter) pager.getAdapter()).getListPager().get(index).getView().findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null));
        ListAdapter adapter = lv.getAdapter();
        // Lists that have a footer wrap their adapter in a HeaderViewListAdapter; the wrapped
        // adapter indexes only the data rows.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
