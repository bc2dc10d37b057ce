/*
 * Checks the registration list of MyOrderActivity1. After login, the list loads orders. The first
 * row's cancel button opens a confirm dialog, and confirming turns the first order's orderState
 * into "5".
 */
package com.app.ui.activity.order;

import android.view.View;
import android.widget.ListView;

import com.app.net.res.consult.BookOrderVo;
import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivity1Test {

    /** My registrations list the patient's order; cancelling it and confirming cancels it. */
    @Test
    public void listsAndCancelsAnOrder() {
        Backend.login();
        MyOrderActivity1 activity = Robolectric.buildActivity(MyOrderActivity1.class).setup().get();
        ListView lv = (RefreshMoreList) activity.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0));

        // Builds a fresh row view from the adapter instead of a laid-out child. That binds the
        // row's listeners without a layout pass.
        View row = lv.getAdapter().getView(0, null, lv);
        row.findViewById(R.id.order_type_cancel_tv).performClick();
        // The dialog's right-hand button is the one pressed to confirm here.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_right_tv).performClick();
        // Polls the adapter's first item, so the cancel must be reflected in this same adapter.
        assertTrue(Backend.waitUntil(() -> "5".equals(((BookOrderVo) lv.getAdapter().getItem(0)).orderState)));
    }
}
