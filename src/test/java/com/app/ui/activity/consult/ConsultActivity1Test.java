/*
 * Checks that ConsultActivity1 sorts the logged-in patient's follow-ups into tabs by state. Each
 * tab's ListView adapter is read through the pager's adapter once Backend.waitUntil sees the
 * expected count.
 */
package com.app.ui.activity.consult;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.net.res.consult.ConsultInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // Tab 0 holds every follow-up, here two; tab 1 holds the unpaid one and tab 2 the ongoing
        // one.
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

    /** A tab's rows, without its list's footer. */
    private static ListAdapter tab(ViewPager pager, int index) {
        ListView lv = ((ViewPagerStringIconAdapter) pager.getAdapter()).getListPager().get(index).getView().findViewById(R.id.lv);
        // The adapter is set only after the tab's data arrives, so it is polled.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null));
        ListAdapter adapter = lv.getAdapter();
        // A ListView with a footer wraps its adapter in HeaderViewListAdapter, whose count
        // includes the footer. Unwrapping leaves only the data rows.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
