/*
 * Covers the prescription paths under Robolectric; setUp logs a user in via Backend before each
 * test, and nextStarted hands each test the intent the previous screen started. The web-backed
 * pages are checked by filling Constraint's URL templates with the token rx-token-0001 and polling
 * the WebView's last loaded URL. The renewal tests instead build their activities directly from an
 * UpConsultInfo passed as the "bean" extra. The last test also needs a sticky ConsultIssueEvent on
 * the default EventBus before its form is created.
 */
package com.app.ui.activity.prescription;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.app.net.common.Constraint;
import com.app.net.req.consult.AddConsultBeanReq;
import com.app.net.res.consult.UpConsultInfo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysMessagebox;
import com.app.net.res.doc.SysDoc;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.account.MsgCenterActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.team.UpConsult2Activity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.event.ConsultIssueEvent;
import com.app.ui.view.CountNumImportView;
import com.gj.patient.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.app.ui.activity.consult.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {

    /**
     * Runs before every test, so each screen starts with a logged-in user.
     */
    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    /**
     * Returns and removes the oldest started intent, or null when none is queued; every call
     * consumes one.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** "My prescriptions" on the mine tab loads the prescriptions page with the pages' token. */
    @Test
    public void minePrescriptionsLoadTheListPage() {
        // The mine tab must be clicked before its page is used, so the entry view below is reached
        // after the switch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_mine_tv).performClick();
        ViewPager vp = main.findViewById(R.id.main_vp);
        ((ViewPagerAdapter) vp.getAdapter()).basePagers.get(4).getView().findViewById(R.id.mine_wdcf_tv).performClick();
        PrescriptionRecordActivity records = Robolectric.buildActivity(PrescriptionRecordActivity.class, nextStarted()).setup().get();
        // String.format fills the list template with the token; the WebView must load exactly this
        // string for the test to pass.
        String url = String.format(Constraint.getPrescriptionList(), "rx-token-0001");
        // records.webView is read as a field; its shadow keeps the last loadUrl argument, polled
        // until it equals the expected URL.
        assertTrue(Backend.waitUntil(() -> url.equals(shadowOf(records.webView).getLastLoadedUrl())));
    }

    /** A prescription's message opens its detail page, for its id with the pages' token. */
    @Test
    public void messageOpensThePrescriptionsDetail() {
        MsgCenterActivity messages = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        ListView lv = messages.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() > 2));
        // Data rows start after the header views, so the search begins at getHeaderViewsCount()
        // and walks forward to message m0003; there is no upper bound, so that message must be
        // listed.
        int row = lv.getHeaderViewsCount();
        while (!"m0003".equals(((SysMessagebox) lv.getAdapter().getItem(row)).messageId)) row++;
        // performItemClick takes the position including headers, which row already is.
        lv.performItemClick(null, row, row);
        PrescriptionDetailActivity detail = Robolectric.buildActivity(PrescriptionDetailActivity.class, nextStarted()).setup().get();
        // The detail template is filled with the token first and the prescription id rx01 second.
        String url = String.format(Constraint.getPrescriptionDetail(), "rx-token-0001", "rx01");
        assertTrue(Backend.waitUntil(() -> url.equals(shadowOf(detail.webView).getLastLoadedUrl())));
    }

    /** Renewing a prescription: the drug pages open for the consultation with the token; next goes on to the consultation form. */
    @Test
    public void optionsOpenTheDrugPagesAndGoOn() {
        // Only the patient's compatId and the doctor's docId are filled; the options page gets
        // this consultation as "bean" and "PIC" as arg0.
        UpConsultInfo info = new UpConsultInfo();
        info.selectPat = new SysCommonPatVo();
        info.selectPat.compatId = "c0001";
        info.sysDoc = new SysDoc();
        info.sysDoc.docId = "doc101";
        PrescriptionMedOptionActivity options = Robolectric.buildActivity(PrescriptionMedOptionActivity.class,
                new Intent().putExtra("arg0", "PIC").putExtra("bean", info)).setup().get();
        String url = String.format(Constraint.getOptionDrugPath(), "rx-token-0001", "WZ0001");
        // The click is repeated inside the poll: while it starts nothing, nextStarted returns null
        // and the wait continues. Once it does start a page, that intent's arg0 must be the drug
        // URL built from the token and WZ0001.
        assertTrue(Backend.waitUntil(() -> {
            options.findViewById(R.id.prescription_search_ll).performClick();
            Intent web = nextStarted();
            return web != null && url.equals(web.getStringExtra("arg0"));
        }));

        // Going on must finish the options page and pass the consultation to UpConsult2Activity
        // with isRecipe set, as the three assertions check.
        options.findViewById(R.id.prescription_next_tv).performClick();
        Intent next = nextStarted();
        assertEquals(UpConsult2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(((UpConsultInfo) next.getSerializableExtra("bean")).isRecipe);
        assertTrue(options.isFinishing());
    }

    /** On the renewal form, an allergy answered 有 asks for the allergy text, whatever the pregnancy row answers after it. */
    @Test
    public void renewalWithAnAllergyAsksForIt() {
        // A renewal consultation for a female patient, flagged isRecipe, with an empty
        // AddConsultBeanReq for the form to fill.
        UpConsultInfo info = new UpConsultInfo();
        info.selectPat = new SysCommonPatVo();
        info.selectPat.compatId = "c0001";
        info.sex = "女";
        info.sysDoc = new SysDoc();
        info.sysDoc.docId = "doc101";
        info.isRecipe = true;
        info.addConsultBeanReq = new AddConsultBeanReq();
        ConsultIssueEvent issue = new ConsultIssueEvent(); // as the patient's choice posts it before the form
        issue.setClsName(UpConsult2Activity.class);
        issue.bookHosId = "h001";
        issue.compatRecord = "MR0001";
        // Posted sticky before the form is built so it is delivered while the form is created,
        // then removed so later tests on the same default bus do not receive it.
        EventBus.getDefault().postSticky(issue);
        UpConsult2Activity form = Robolectric.buildActivity(UpConsult2Activity.class,
                new Intent().putExtra("arg0", "4").putExtra("bean", info)).setup().get();
        EventBus.getDefault().removeStickyEvent(issue);
        // The taps go through consult.Clicks.click rather than performClick.
        click(form.findViewById(R.id.line_prescribe_able_allergy_tv));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes_tv).performClick(); // 有
        assertEquals(View.VISIBLE, form.findViewById(R.id.line_prescribe_allergy_content_et).getVisibility());
        // The pregnancy row is answered after the allergy row, showing that a later answer does
        // not clear the need for the allergy text.
        click(form.findViewById(R.id.line_prescribe_able_pregnancy_tv));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_no_tv).performClick(); // 否
        ((CountNumImportView) form.findViewById(R.id.consult_content_cv)).setText("高血压三年，药快吃完了，需要续方");
        // With the allergy text left empty, submitting stops at validation and shows only the
        // toast checked next.
        click(form.findViewById(R.id.consult_submit_tv));
        assertEquals("请输入过敏史", ShadowToast.getTextOfLatestToast());
    }
}
