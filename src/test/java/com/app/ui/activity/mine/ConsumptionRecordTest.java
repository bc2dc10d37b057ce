/*
 * Checks that the consumption record screen loads paid orders into its RefreshMoreList. Before
 * building the screen, the test sets the user from Backend.login() on the application. It then
 * checks that the first order's paySubject matches the expected text.
 */
package com.app.ui.activity.mine;

import android.widget.ListAdapter;

import com.app.net.res.pat.PayOrderVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.view.refresh.RefreshMoreList;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConsumptionRecordTest {

    @Test
    public void consumptionRecordsListThePaidOrders() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        ConsumptionRecordActivity activity = Robolectric.buildActivity(ConsumptionRecordActivity.class).setup().get();
        ListAdapter adapter = ((RefreshMoreList) activity.findViewById(R.id.lv)).getAdapter();
        // The adapter is fetched before any rows arrive. The poll relies on that same instance
        // later holding the loaded orders.
        assertTrue(Backend.waitUntil(() -> adapter.getCount() > 0));
        assertEquals("图文咨询", ((PayOrderVo) adapter.getItem(0)).paySubject);
    }
}
