/*
 * Logs a patient in before each test, then opens each of the home tab's four service screens the
 * way a user would and checks where every entry leads. openFromHome builds MainActivity, waits for
 * the default-patient flag, clicks the entry, builds whatever activity that click started and
 * checks its title. assertOpens walks a table of view ids and expected targets. waitStarted and
 * clickOnceSwitchIsIn handle entries whose target appears only after an asynchronous answer. The
 * shadow application queues started intents and each read removes one, so every click must be
 * paired with exactly one read.
 */
package com.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.ui.activity.account.address.CheckHisAddressActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocCommomActivity;
import com.app.ui.activity.doc.DocDeptActivity;
import com.app.ui.activity.doc.DocFamousVideoActivity;
import com.app.ui.activity.endoscopecenter.BreastCenterActivity;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.endoscopecenter.EndoscopeCenterActivity;
import com.app.ui.activity.endoscopecenter.RehabilitationCenterActivity;
import com.app.ui.activity.fee.QueryFeeActivity;
import com.app.ui.activity.gastrointestinal.GastrointestinalMainActivity;
import com.app.ui.activity.health.HealthMissonMainActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.illpat.WaitForHosActivity;
import com.app.ui.activity.illpat.ZhiNengDaoZhenPatActivity;
import com.app.ui.activity.know.check.CheckKnowMainActivity;
import com.app.ui.activity.know.drug.DrugDescriptionMainActivity;
import com.app.ui.activity.order.PickUpOrderActivity;
import com.app.ui.activity.registered.RegisterAgreementActivity;
import com.app.ui.activity.sickroom.SickStartActivity;
import com.app.ui.activity.team.TeamListActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.app.ui.activity.webview.TuJvWebActivity;
import com.app.utiles.other.DataSave;
import com.gj.patient.Backend;
import com.gj.patient.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's four service screens, logged in, each opened by its entry on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class ServiceHomesTest {

    /**
     * The application from Robolectric's environment, cast so the logged-in user can be set on it.
     * Its shadow is the one that records started activities.
     */
    private BaseApplication app;

    @Before
    public void setUp() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The user returned by Backend.login() is installed on the application, so every screen
        // starts logged in.
        app.setUser(Backend.login());
    }

    /** Clicks the home tab's entry, once the patient's cards are known, and opens what it starts. */
    @SuppressWarnings("unchecked")
    private Activity openFromHome(int entry, String title) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The flag is written asynchronously after MainActivity starts, so the helper polls it
        // instead of clicking at once.
        assertTrue(Backend.waitUntil(() -> "true".equals(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT))));
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The class is taken from the started intent's component, so the screen built is the one
        // the entry actually started, not an assumed type.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // All four screens share a title bar holding bar_title_tv, and the helper uses it to
        // confirm it reached the right screen.
        assertEquals(title, ((TextView) screen.findViewById(R.id.bar_title_tv)).getText().toString());
        return screen;
    }

    /** Each entry {view id, the screen it opens (or the scheme of the app it hands over to)}. */
    private void assertOpens(Activity screen, Object[][] entries) {
        for (Object[] entry : entries) {
            screen.findViewById((Integer) entry[0]).performClick();
            // Idling the main looper lets any click that works through posted tasks start its
            // activity before the queue is read.
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull("opens: " + entry[1], next);
            if (entry[1] instanceof String) {
                // A string target is checked against the data URI's scheme; it covers entries that
                // hand over to another app, and no component is checked for it.
                assertEquals(entry[1], next.getData().getScheme());
            } else {
                assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
                // A non-null resolveActivity result shows the target is declared in the manifest,
                // so a target that is started but not declared is caught.
                assertNotNull("declared: " + entry[1], app.getPackageManager().resolveActivity(next, 0));
            }
        }
    }

    private Intent waitStarted() {
        Intent[] next = {null};
        // Polls because this kind of entry starts its screen only after a network answer; the
        // array lets the lambda keep the intent it drained.
        assertTrue(Backend.waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        return next[0];
    }

    /** Clicks an entry that the hospital's payment switch guards until it opens its screen: until the switch's answer is in, it says the service isn't open. */
    private Intent clickOnceSwitchIsIn(View entry) {
        Intent[] next = {null};
        assertTrue(Backend.waitUntil(() -> {
            // The click sits inside the poll. Each early click only reports that the service isn't
            // open and starts nothing, so the loop keeps clicking until the switch's answer is in
            // and a click starts a screen.
            entry.performClick();
            return (next[0] = shadowOf(app).getNextStartedActivity()) != null;
        }));
        return next[0];
    }

    @Test
    public void outpatientEntriesOpenTheirScreensAndTriageTheStandInsPage() throws Exception {
        Activity home = openFromHome(R.id.main_app_mzfw_iv, "门诊服务");
        // Table order matters because each click's intent is read before the next click. Two
        // entries both expect CheckReportPatActivity, and both "alipays" rows check only the URI
        // scheme.
        assertOpens(home, new Object[][]{{R.id.mzfw_yyqh_ll, PickUpOrderActivity.class},
                {R.id.mzfw_yygh_ll, RegisterAgreementActivity.class}, {R.id.mzfw_bgcx_ll, CheckReportPatActivity.class},
                {R.id.mzfw_yycx_ll, CheckReportPatActivity.class}, {R.id.mzfw_xgyldz_ll, CheckHisAddressActivity.class},
                {R.id.mzfw_gjyxb_ll, CommonWebNoTitleActivity.class}, {R.id.mzfw_zndz_ll, ZhiNengDaoZhenPatActivity.class},
                {R.id.mzfw_yndh_ll, TuJvWebActivity.class}, {R.id.mzfw_fycx_ll, QueryFeeActivity.class},
                {R.id.mzfw_jcyy_ll, "alipays"}, {R.id.tsfw_jpdy_ll, "alipays"}});
        // smart triage: the stand-in's page in the web screen
        home.findViewById(R.id.mzfw_znfz_ll).performClick();
        Intent web = waitStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The value Backend.start() returns serves as the prefix of the page address the web
        // screen receives in its "arg0" extra.
        assertEquals(Backend.start() + "h5/registration/guidance", web.getStringExtra("arg0"));
        // the hospital offers outpatient payment (its switch is on): the patient to pay for
        assertEquals(HospitalStewardSelectActivity.class.getName(), clickOnceSwitchIsIn(home.findViewById(R.id.mzfw_mzjf_ll)).getComponent().getClassName());
    }

    @Test
    public void hospitalizationEntriesOpenTheirScreens() throws Exception {
        Activity home = openFromHome(R.id.main_app_zyfw_iv, "住院服务");
        assertOpens(home, new Object[][]{{R.id.zyfw_ryfw_ll, WaitForHosActivity.class},
                {R.id.zzfw_yycx_ll, CheckReportPatActivity.class}, {R.id.zyfw_fycx_ll, QueryFeeActivity.class},
                {R.id.zzfw_yndh_ll, TuJvWebActivity.class}});
        // the hospital offers the advance deposit (its switch is on): the patient to pay for
        assertEquals(HospitalStewardSelectActivity.class.getName(), clickOnceSwitchIsIn(home.findViewById(R.id.zyfw_zyyjj_ll)).getComponent().getClassName());
    }

    @Test
    public void featuredEntriesOpenTheirScreens() throws Exception {
        Activity home = openFromHome(R.id.main_app_tsfw_iv, "特色服务");
        assertOpens(home, new Object[][]{{R.id.tsfw_jkxj_ll, HealthMissonMainActivity.class},
                {R.id.tsfw_jcxz_ll, CheckKnowMainActivity.class}, {R.id.tsfw_ypcx_ll, DrugDescriptionMainActivity.class},
                {R.id.tsfw_yyzx_ll, DocCommomActivity.class}, {R.id.tsfw_mysp_ll, DocFamousVideoActivity.class},
                {R.id.tsfw_mytd_ll, TeamListActivity.class}, {R.id.tsfw_myddc_ll, CommonWebActivity.class},
                {R.id.tsfw_njzx_ll, EndoscopeCenterActivity.class}, {R.id.tsfw_tjyy_ll, CheckBodyCenterActivity.class},
                {R.id.tsfw_jpdy_ll, "alipays"}});
        // day surgery asks the stand-in for its switch, which is on: the patient for day surgery
        home.findViewById(R.id.tsfw_rjss_ll).performClick();
        // This entry starts its screen only after the switch's answer, so the intent is awaited;
        // it carries "3" in "arg0".
        Intent surgery = waitStarted();
        assertEquals(HospitalStewardSelectActivity.class.getName(), surgery.getComponent().getClassName());
        assertEquals("3", surgery.getStringExtra("arg0"));
    }

    /** Without Alipay on the device, film printing says so instead of closing the app. */
    @Test
    public void filmPrintingWithoutAlipaySaysSo() throws Exception {
        Activity home = openFromHome(R.id.main_app_tsfw_iv, "特色服务");
        // With checkActivities(true), Robolectric refuses to start an intent that nothing
        // installed resolves, so the payment app's scheme fails here and the screen must show a
        // toast instead.
        shadowOf(app).checkActivities(true);
        home.findViewById(R.id.tsfw_jpdy_ll).performClick();
        assertEquals("您没有安装支付宝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void specialistEntriesOpenTheirScreens() throws Exception {
        Activity home = openFromHome(R.id.main_app_zkfw_iv, "专科服务");
        assertOpens(home, new Object[][]{{R.id.zkfw_fxg_ll, CommonWebActivity.class},
                {R.id.zkfw_ibd_ll, CommonWebNoTitleActivity.class}, {R.id.zkfw_kfzx_ll, RehabilitationCenterActivity.class},
                {R.id.zkfw_wczq_ll, GastrointestinalMainActivity.class}, {R.id.zkfw_rxzx_ll, BreastCenterActivity.class},
                {R.id.zkfw_zxwkzx_ll, CommonWebActivity.class}, {R.id.zkfw_zkhl_ll, DocDeptActivity.class},
                {R.id.zkfw_zlzx_ll, SickStartActivity.class}});
        // the geriatric assessment: the stand-in's authorization code goes into the page's address
        home.findViewById(R.id.zkfw_lnbpg_ll).performClick();
        Intent web = waitStarted();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // endsWith checks that the authorization code was appended as the last parameter of the
        // address, whatever path comes before it.
        assertTrue(web.getStringExtra("arg0").endsWith("token=AUTH0001"));
    }
}
