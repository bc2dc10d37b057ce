/*
 * Exercises the address book and the profile's city against Backend with Robolectric. Each test
 * logs a user in and drives the screen's validation and its area popup. It then opens a fresh
 * screen to read back what the backend stored. The area popup is found as the application's latest
 * PopupWindow and confirmed without changing its selection.
 */
package com.app.ui.activity.address;

import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.activity.R;
import com.app.ui.activity.account.SettingInfoActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.adapter.address.AddressAdapter;
import com.gj.patient.Backend;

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
public class AddressTest {

    /** A new address chosen by its area is listed with the area's name before its street. */
    @Test
    public void addAnAddressChoosingTheAreaThenListIt() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        AddAddrActivity add = Robolectric.buildActivity(AddAddrActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.user_name_et)).setText("张三");
        ((EditText) add.findViewById(R.id.user_phone_et)).setText("1380000000");
        ((EditText) add.findViewById(R.id.user_addr_details_et)).setText("文三路1号");
        // Ten digits is one too few, so the first submit fails on the phone toast.
        add.findViewById(R.id.user_commit_tv).performClick();
        assertEquals("请填写正确手机号", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-enables on the looper
        ((EditText) add.findViewById(R.id.user_phone_et)).setText("13800000001");
        // With a valid phone but no area chosen yet, the submit stops at the address toast.
        add.findViewById(R.id.user_commit_tv).performClick();
        assertEquals("请填写收货人地址", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        add.findViewById(R.id.user_addr_tv).performClick();
        PopupWindow[] popup = new PopupWindow[1];
        // The popup appears after its area data loads, so it is polled; the array keeps the window
        // the lambda found.
        assertTrue(Backend.waitUntil(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null));
        popup[0].getContentView().findViewById(R.id.address_ok_tv).performClick();
        // Confirming the area is enough for the screen to save and finish, which the test sees
        // through isFinishing.
        assertTrue(Backend.waitUntil(add::isFinishing));

        MineAddressActivity list = Robolectric.buildActivity(MineAddressActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        AddressAdapter adapter = (AddressAdapter) rv.getAdapter();
        // The list loads asynchronously; the test fails if no row arrives within Backend's wait.
        assertTrue(Backend.waitUntil(() -> !adapter.getData().isEmpty()));
        assertEquals("文三路1号", adapter.getData().get(0).detailedAddress);
        // The RecyclerView has no child views until it is measured and laid out, so getChildAt(0)
        // would be null without these two calls.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        // The row joins province, city and district before the street, while detailedAddress holds
        // only the street.
        assertEquals("浙江省杭州市上城区文三路1号", ((TextView) rv.getChildAt(0).findViewById(R.id.user_addr_tv)).getText().toString());
    }

    /** Choosing the profile's city: the patient's data then names the chosen area. */
    @Test
    public void profileCityNamesTheChosenArea() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SettingInfoActivity info = Robolectric.buildActivity(SettingInfoActivity.class).setup().get();
        info.findViewById(R.id.pat_city_tv).performClick();
        PopupWindow[] popup = new PopupWindow[1];
        assertTrue(Backend.waitUntil(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null));
        popup[0].getContentView().findViewById(R.id.address_ok_tv).performClick();
        // Confirming the popup saves the city with no further button, and success is seen only
        // through the toast.
        assertTrue(Backend.waitUntil(() -> ShadowToast.showedToast("修改成功")));

        // A new screen loads the patient again, so its city text shows the backend kept the area,
        // not just the first screen's view.
        SettingInfoActivity again = Robolectric.buildActivity(SettingInfoActivity.class).setup().get();
        TextView city = again.findViewById(R.id.pat_city_tv);
        assertTrue(Backend.waitUntil(() -> "浙江省杭州市上城区".contentEquals(city.getText())));
    }
}
