/*
 * Drives the hospital address change from the check screen, through the address list and the
 * detail editor, to the result screen. Each click only records an Intent, so awaitNext polls for
 * it and the test builds the next activity from it, one screen at a time. At the end the list is
 * opened again to read the saved address back from Backend.
 */
package com.app.ui.activity.account.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.activity.R;
import com.app.ui.adapter.address.HisAddressAdapter;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.result.SubmitResultActivity;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HisAddressTest {

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    /**
     * Polls the activity's recorded starts, then the application's, until one appears, because
     * screens are started only after an asynchronous answer. The test fails if none appears before
     * waitUntil gives up.
     */
    static Intent awaitNext(Activity activity) {
        Intent[] next = {null};
        assertTrue(Backend.waitUntil(() -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            if (next[0] == null) next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        }));
        return next[0];
    }

    @Test
    public void hospitalAddressIsListedAndChanged() {
        CheckHisAddressActivity check = Robolectric.buildActivity(CheckHisAddressActivity.class).setup().get();
        check.findViewById(R.id.mobile_next_tv).performClick();
        Intent list = awaitNext(check);
        assertEquals(UpdateHisAddressListActivity.class.getName(), list.getComponent().getClassName());

        UpdateHisAddressListActivity activity = Robolectric.buildActivity(UpdateHisAddressListActivity.class, list).setup().get();
        RecyclerView recy = activity.findViewById(R.id.his_address_list_recy);
        assertTrue(Backend.waitUntil(() -> recy.getAdapter().getItemCount() > 0));
        // Measuring 480 px wide and laying out by hand creates the view holder for position 0.
        // Without a layout pass, findViewHolderForAdapterPosition returns null.
        recy.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        recy.layout(0, 0, 480, 2000);
        recy.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_his_update_tv).performClick();
        Intent detail = awaitNext(activity);

        UpdateHisAddressDetailActivity edit = Robolectric.buildActivity(UpdateHisAddressDetailActivity.class, detail).setup().get();
        // Saving before the detail is typed is refused with a toast.
        edit.findViewById(R.id.update_address_save_tv).performClick();
        assertEquals("请填写完整的地址", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.update_address_detail_et)).setText("解放路200号");
        edit.findViewById(R.id.update_address_save_tv).performClick();
        Intent result = awaitNext(edit);
        assertEquals(SubmitResultActivity.class.getName(), result.getComponent().getClassName());
        // arg1 is the extra SubmitResultActivity is started with, and this flow sends "0".
        assertEquals("0", result.getStringExtra("arg1"));
        assertTrue(edit.isFinishing());

        // the hospital keeps it: the list, opened again, shows the new address
        UpdateHisAddressListActivity again = Robolectric.buildActivity(UpdateHisAddressListActivity.class, list).setup().get();
        HisAddressAdapter addresses = (HisAddressAdapter) ((RecyclerView) again.findViewById(R.id.his_address_list_recy)).getAdapter();
        assertTrue(Backend.waitUntil(() -> addresses.getItemCount() > 0 && addresses.getItem(0).address.endsWith("解放路200号")));
    }
}
