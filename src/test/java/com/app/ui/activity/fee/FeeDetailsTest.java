/*
 * Drives the fee-query screens for a logged-in user who has a chosen patient. query() stores that
 * user on the application and then builds QueryFeeActivity. Each test clicks one of that screen's
 * buttons and takes the started screen with Backend.next. It waits for the list to hold one entry,
 * triggers the click on row 0, and checks the text of the detail screen. The user must be stored
 * before setup() runs, so the query screen is created with the patient already in place.
 */
package com.app.ui.activity.fee;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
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
public class FeeDetailsTest {

    /** Outpatient fees: the patient's settlements, and a settlement's items with their units. */
    @Test
    public void outpatientFeeDetails() {
        QueryFeeActivity query = query();
        query.findViewById(R.id.outpat_fee_btn).performClick();
        OutPatFeeActivity fees = next(OutPatFeeActivity.class);
        BaseQuickAdapter list = (BaseQuickAdapter) ((RecyclerView) fees.findViewById(R.id.rv)).getAdapter();
        // Rows appear only after the list's data comes in, so the click waits for exactly one
        // entry; clicking earlier would reach an empty adapter.
        assertTrue(Backend.waitUntil(() -> list.getData().size() == 1));
        // Calls the adapter's item-click listener directly for position 0 instead of tapping a
        // row, so the list needs no layout at this step.
        list.getOnItemClickListener().onItemClick(list, null, 0);

        OutPatFeeDetailActivity detail = next(OutPatFeeDetailActivity.class);
        TextView dept = detail.findViewById(R.id.compat_dept_tv);
        // The department text is the signal that the detail has loaded; the total on the next line
        // is read without waiting, so it must already be filled by then.
        assertTrue(Backend.waitUntil(() -> "科室：心血管内科".contentEquals(dept.getText())));
        assertEquals("总费用：￥86.50", ((TextView) detail.findViewById(R.id.amont_count_tv)).getText().toString());
        RecyclerView items = detail.findViewById(R.id.rv);
        // Measuring and laying out at 480×800 makes the RecyclerView create child views; without
        // this, getChildAt(0) would return null.
        items.measure(0, 0);
        items.layout(0, 0, 480, 800);
        // The row text puts the item name on the first line and the unit price with its unit and
        // the quantity on the second.
        assertEquals("心电图(单价×数量)\n¥86.50/次x1",
                ((TextView) items.getChildAt(0).findViewById(R.id.sub_item_name_tv)).getText().toString());
    }

    /** Inpatient fees: the patient's stays, and a stay's costs of a day. */
    @Test
    public void inpatientFeeDetails() {
        QueryFeeActivity query = query();
        query.findViewById(R.id.hos_fee_btn).performClick();
        HosFeeActivity stays = next(HosFeeActivity.class);
        BaseQuickAdapter list = (BaseQuickAdapter) ((RecyclerView) stays.findViewById(R.id.rv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> list.getData().size() == 1));
        list.getOnItemClickListener().onItemClick(list, null, 0);

        HosFeeDetailActivity detail = next(HosFeeDetailActivity.class);
        TextView total = detail.findViewById(R.id.amont_count_tv);
        assertTrue(Backend.waitUntil(() -> "总费用：¥326.00".contentEquals(total.getText())));
    }

    /**
     * Fills a fresh login with a patient that carries ids and a record number, stores it on
     * BaseApplication, and only then runs the full activity lifecycle, so QueryFeeActivity starts
     * with that patient.
     */
    static QueryFeeActivity query() {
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
        return Robolectric.buildActivity(QueryFeeActivity.class).setup().get();
    }
}
