/*
 * Robolectric tests of the home screen in MainActivity. They check that its entries open the right
 * screens, that a guest can still reach the outpatient home, that a patient with no cards is told
 * to add one, the camera app-op check on scanning, how tall the news and notice tab rows and pager
 * are, and how the consult popup dims the screen. setUp starts Backend and reopens ButterKnife's
 * static click guard before each test. Because the guard shuts after a click, the tests idle the
 * main looper between clicks. Started intents are read from the shadow application.
 */
package com.app.ui.pager.main;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.net.common.Constraint;
import com.app.net.manager.account.LoginManager;
import com.app.net.res.pat.SysPat;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.activity.FeaturedHomeActivity;
import com.app.ui.activity.HospitalizationHomeActivity;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.OutpatientHomeActivity;
import com.app.ui.activity.SpecialistHomeActivity;
import com.app.ui.activity.account.address.CheckHisAddressActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.doc.DocSearch2Activity;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.news.NewsTabActivity;
import com.app.ui.activity.order.PickUpOrderActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.registered.RegisterAgreementActivity;
import com.app.utiles.other.DataSave;
import com.app.ui.view.popupview.OnlineConsultationPopupView;
import com.app.zxing.activity.CaptureActivity1;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.gj.patient.Backend;
import com.gj.patient.R;
import com.google.android.material.tabs.TabLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
public class HomeAppPagerTest {

    @Before
    public void setUp() throws Exception {
        // Starts Backend before each test, so every test begins against a newly started backend.
        Backend.start();
        // ButterKnife's click guard is static; an earlier test's looper may have left it shut.
        java.lang.reflect.Field open = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        // The target is null because the field is static; setting it to true lets the first click
        // of this test through.
        open.set(null, true);
    }

    @Test
    public void outpatientEntryOpensItsHome() {
        Constraint.setTOKEN(null); // a guest, whatever another test logged in
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The outpatient entry opens its home without a login.
        main.findViewById(R.id.main_app_mzfw_iv).performClick();
        assertEquals(OutpatientHomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInEachHomeEntryOpensItsScreen() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.setUser(Backend.login());
        // With the camera permission granted, the scan entry starts the scanner instead of asking
        // for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the stand-in's answer on the patient's cards: the seeded patient has its own, the default
        assertTrue(Backend.waitUntil(() -> "true".equals(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT))));
        // Each pair maps an entry's view id to the activity class it must start; the Object arrays
        // are cast back to Integer and Class in the loop.
        Object[][] entries = {{R.id.main_search_tv, DocSearch2Activity.class},
                {R.id.main_qr_scan_tv, CaptureActivity1.class}, {R.id.yygh_top_iv, RegisterAgreementActivity.class},
                {R.id.bgcx_top_iv, CheckReportPatActivity.class}, {R.id.zzzx_mid_iv, DocOnlineActivity.class},
                {R.id.main_app_zkfw_iv, SpecialistHomeActivity.class},
                {R.id.main_app_zyfw_iv, HospitalizationHomeActivity.class},
                {R.id.main_app_tsfw_iv, FeaturedHomeActivity.class}, {R.id.yyqh_bot_ll, PickUpOrderActivity.class},
                {R.id.bgcx_bot_ll, CheckReportPatActivity.class}, {R.id.xgynxx_bot_ll, CheckHisAddressActivity.class},
                {R.id.tjyy_bot_ll, CheckBodyCenterActivity.class}, {R.id.main_tab_more_tv, NewsTabActivity.class}};
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            ShadowLooper.idleMainLooper(); // the click guard takes clicks again
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            // resolveActivity returns null for an activity the manifest does not declare, so this
            // catches an entry that would fail on a device.
            assertNotNull("declared: " + entry[1], app.getPackageManager().resolveActivity(next, 0));
        }
        // the two entries that lead to the payment app's pages
        main.findViewById(R.id.zxkd_bot_ll).performClick();
        ShadowLooper.idleMainLooper();
        // This entry opens a URI with the payment app's scheme, not an activity of this app.
        assertEquals("alipays", shadowOf(app).getNextStartedActivity().getData().getScheme());
        // the hospital offers outpatient payment (its switch is on): the patient to pay for
        main.findViewById(R.id.mzjf_bot_ll).performClick();
        // A one-element array lets the lambda store the intent it finds, since captured locals
        // must be effectively final.
        Intent[] pay = {null};
        // The outpatient payment entry depends on an asynchronous answer about the hospital's
        // switch, so the started intent is polled for.
        assertTrue(Backend.waitUntil(() -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(HospitalStewardSelectActivity.class.getName(), pay[0].getComponent().getClassName());
        // "more" of the entries goes to the see-a-doctor tab
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.gd_bot_ll).performClick();
        // The more entry switches the main pager to index 1 and starts no screen.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
    }

    /** The 健康资讯 tab lists each of its news items, a row as tall as its text, not the list. */
    @Test
    public void newsTabShowsEveryItem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tab_layout);
        // The tabs are built from an asynchronous answer; three are expected.
        assertTrue(Backend.waitUntil(() -> tabs.getTabCount() == 3));
        // Selecting index 1 shows that tab's page, basePagers index 1.
        tabs.getTabAt(1).select();
        ViewPagerAdapter pages = (ViewPagerAdapter) ((ViewPager) main.findViewById(R.id.main_tab_pager)).getAdapter();
        RecyclerView news = pages.basePagers.get(1).getView().findViewById(R.id.doc_msg_rv);
        // The page's list must hold two items before any row is checked.
        assertTrue(Backend.waitUntil(() -> ((BaseQuickAdapter) news.getAdapter()).getData().size() == 2));
        ShadowLooper.idleMainLooper();
        // findViewByPosition returns null for a position that has not been laid out, which the
        // next assertion reports.
        View second = news.getLayoutManager().findViewByPosition(1);
        assertNotNull("the second item's row is laid out", second);
        assertEquals("冬季流感疫苗接种指南", ((TextView) second.findViewById(R.id.msg_title_tv)).getText().toString());
        // The second row starts within the list's height, so the first row is not as tall as the
        // whole list.
        assertTrue(second.getTop() < news.getHeight());
    }

    /** The tab pager is as tall as the page it shows: the short 医院公告 page gives a shorter pager. */
    @Test
    public void tabPagerTakesItsPageHeight() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tab_layout);
        assertTrue(Backend.waitUntil(() -> tabs.getTabCount() == 3));
        ViewPager pager = main.findViewById(R.id.main_tab_pager);
        ViewPagerAdapter pages = (ViewPagerAdapter) pager.getAdapter();
        View notices = pages.basePagers.get(2).getView();
        RecyclerView list = notices.findViewById(R.id.doc_msg_rv);
        // The notice page's single item is loaded before its tab is selected.
        assertTrue(Backend.waitUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1));
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        // Measuring at the pager's width with an unspecified height gives the page's natural
        // height, which the pager must match.
        notices.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(notices.getMeasuredHeight(), pager.getHeight());
    }

    @Test
    public void patientWithoutCardsIsAskedToAddOneFirst() {
        // the stand-in's second patient has no patient cards
        Object[] answer = new Object[1];
        // The callback stores whatever object the login answers with; the one-element array lets
        // the lambda write to it.
        LoginManager login = new LoginManager((what, object, msg, other) -> answer[0] = object);
        // Logs in as a different account from Backend.login, one that has no patient cards.
        login.setData("13800000005", "Pass1234", "test-device");
        login.request();
        assertTrue(Backend.waitUntil(() -> answer[0] != null));
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.setUser((SysPat) answer[0]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Once the home screen has loaded, the flag says the user has no patients.
        assertTrue(Backend.waitUntil(() -> "false".equals(DataSave.stringGet(DataSave.HAVA_SYSPAT))));
        main.findViewById(R.id.yyqh_bot_ll).performClick();
        ShadowLooper.idleMainLooper(); // the click guard takes clicks again
        // The entry starts nothing while the user has no patients and shows a dialog instead.
        assertNull(shadowOf(app).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("您还没有就诊人信息，请先添加就诊人",
                ((TextView) prompt.findViewById(R.id.sub_alert_text)).getText().toString());
        // Confirming the dialog opens the patient cards screen, where a patient can be added.
        prompt.findViewById(R.id.submit_tv).performClick();
        assertEquals(PatCardsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The camera granted but switched off for the app (its app-op): 扫一扫 opens no scanner and asks for the camera. */
    @Test
    public void scanWithTheCameraSwitchedOffAsksForIt() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.setUser(Backend.login());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The camera app-op is set to ignored for this app's uid and package while the permission
        // stays granted.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the home screen's patient data, so that the scan click is not stopped by a
        // missing-patient check.
        assertTrue(Backend.waitUntil(() -> "true".equals(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT))));
        main.findViewById(R.id.main_qr_scan_tv).performClick();
        // No scanner starts; a toast asks for the camera instead.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("请开启相机权限!", ShadowToast.getTextOfLatestToast());
    }

    /** 线上问诊's popup dims the home screen while it is shown, not while it is only made. */
    @Test
    public void onlineConsultPopupDimsOnlyWhileShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only constructing the popup must leave the window's alpha at 1, as the next line checks.
        new OnlineConsultationPopupView(main);
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0f);
        // Clicking the online consult entry shows the popup, and the window dims to alpha 0.3
        // while it is shown.
        main.findViewById(R.id.xswz_top_iv).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(0.3f, main.getWindow().getAttributes().alpha, 0f);
        popup.dismiss();
        // Dismissing the popup restores the window's alpha to 1.
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0f);
    }
}
