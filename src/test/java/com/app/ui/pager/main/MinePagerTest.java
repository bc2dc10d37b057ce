/*
 * Each test logs in through Backend, builds MainActivity, waits for the home tab's card check and
 * switches to the mine tab in setUp. tap() clicks a view, idles the looper so the next click is
 * accepted, and returns the start it caused, or null if it started nothing. The first test walks
 * every mine entry against its expected activity, then the entries whose outcome depends on
 * Backend's answers. The second confirms logout and checks that the user and nickname are cleared.
 */
package com.app.ui.pager.main;

import android.content.Intent;
import android.widget.TextView;

import com.app.ui.activity.MainActivity;
import com.app.ui.activity.account.SettingActivity;
import com.app.ui.activity.account.SettingInfoEditActivity;
import com.app.ui.activity.account.UesHelpActivity;
import com.app.ui.activity.account.address.CheckHisAddressActivity;
import com.app.ui.activity.account.login.ProtocolActivity;
import com.app.ui.activity.account.phone.CheckHisMobileActivity;
import com.app.ui.activity.account.protocol.PrivacyProtocolActivity;
import com.app.ui.activity.address.MineAddressActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.complain.ComplainSubmitActivity;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.consult.ConsultActivity1;
import com.app.ui.activity.doc.DocServiceActivity;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.mine.ConsumptionRecordActivity;
import com.app.ui.activity.order.MyOrderSelectTypeActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.prescription.PrescriptionRecordActivity;
import com.app.ui.activity.promotion.MinePromotionActivity;
import com.app.ui.activity.record.RecordActivity;
import com.app.ui.activity.webview.CommonServeWebActivity;
import com.app.utiles.other.DataSave;
import com.gj.patient.Backend;
import com.gj.patient.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MinePagerTest {

    /**
     * Both fields are set fresh in setUp for every test and shared by tap() and the tests.
     */
    private BaseApplication app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's click guard is static; an earlier test's looper may have left it shut.
        java.lang.reflect.Field open = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.set(null, true);
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.setUser(Backend.login());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home tab's check of the patient's cards: the seeded patient has its own, the default
        assertTrue(Backend.waitUntil(() -> "true".equals(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT))));
        // The switch to the mine tab happens only after the card check has stored its flag.
        main.findViewById(R.id.main_mine_tv).performClick();
    }

    /**
     * getNextStartedActivity removes what it returns, so a start is seen only once, and null means
     * this click started nothing.
     */
    private Intent tap(int id) {
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(); // the click guard takes clicks again
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachMineEntryOpensItsScreen() {
        // The nickname comes from the user logged in during setUp.
        assertEquals("张三", ((TextView) main.findViewById(R.id.my_nick_name_tv)).getText().toString());
        // Rows pair view ids with activity classes. mine_wdzx_tv and mine_xsxf_tv lead to two
        // different consult screens, ConsultActivity and ConsultActivity1.
        Object[][] entries = {{R.id.my_edit_tv, SettingInfoEditActivity.class},
                {R.id.mine_cyjzr_tv, PatCardsActivity.class}, {R.id.mine_wdgh_tv, MyOrderSelectTypeActivity.class},
                {R.id.mine_wdzx_tv, ConsultActivity.class}, {R.id.mine_wdcf_tv, PrescriptionRecordActivity.class},
                {R.id.mine_wdtj_tv, CheckBodyCenterActivity.class}, {R.id.mine_ylsj_tv, CheckHisMobileActivity.class},
                {R.id.mine_yldz_tv, CheckHisAddressActivity.class}, {R.id.mine_jkda_tv, RecordActivity.class},
                {R.id.mine_wdys_tv, DocServiceActivity.class}, {R.id.mine_wddz_tv, MineAddressActivity.class},
                {R.id.mine_xfjl_tv, ConsumptionRecordActivity.class}, {R.id.mine_tjfx_tv, MinePromotionActivity.class},
                {R.id.mine_yhxy_tv, ProtocolActivity.class}, {R.id.mine_ysxy_tv, PrivacyProtocolActivity.class},
                {R.id.mine_sybz_tv, UesHelpActivity.class}, {R.id.mine_tsjy_tv, ComplainSubmitActivity.class},
                {R.id.mine_setting_iv, SettingActivity.class}, {R.id.mine_wdjkfw_tv, CommonServeWebActivity.class},
                {R.id.mine_xsxf_tv, ConsultActivity1.class}};
        for (Object[] entry : entries) {
            Intent next = tap((Integer) entry[0]);
            // A separate not-null check fails with the class name in its message rather than a
            // NullPointerException on getComponent().
            assertNotNull("opens: " + entry[1], next);
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            assertNotNull("declared: " + entry[1], app.getPackageManager().resolveActivity(next, 0));
        }
        // the add-number record: the stand-in's page address in the web screen
        Intent[] web = {tap(R.id.mine_jhjl_tv)};
        // The || short-circuit keeps a start that tap() already caught and polls only when it
        // caught none.
        assertTrue(Backend.waitUntil(() -> web[0] != null || (web[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(CommonServeWebActivity.class.getName(), web[0].getComponent().getClassName());
        // Backend.start() returns the base address, which here builds the expected "arg0".
        assertEquals(Backend.start() + "h5/plus/record", web[0].getStringExtra("arg0"));
        // the stand-in has no invite activity on: my gifts are "not open"
        assertNull(tap(R.id.mine_wdlj_tv));
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAfterConfirmingLeavesTheUserOut() {
        // Logging out first only opens a confirmation dialog, so no activity starts.
        assertNull(tap(R.id.mine_logout_tv));
        ShadowDialog.getLatestDialog().findViewById(R.id.select_right_tv).performClick();
        // Once confirmed, the application holds no user and the nickname view is emptied.
        assertNull(app.getUser_2());
        assertEquals("", ((TextView) main.findViewById(R.id.my_nick_name_tv)).getText().toString());
    }
}
