/*
 * Drives the surgery screens under Robolectric against the responses Backend provides. The breast
 * centre opens the steward patient picker, which leads to the surgery records. A record row opens
 * SurgeryCenterActivity, whose four process rows launch the progress dialog, check lists,
 * day-surgery education and chaperone page. Every test starts from the user given by
 * Backend.login() and a fixed patient card. Lists fill asynchronously, so every check on loaded
 * content polls through Backend.waitUntil. centre() and records() build the shared path, so a test
 * starts from a loaded screen.
 */
package com.app.ui.activity.surgery;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.Constraint;
import com.app.net.res.registered.BookHosVo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.surgery.SurgeryCheckOutBean;
import com.app.net.res.surgery.SurgeryRecordBean;
import com.app.net.res.surgery.SysProcessDetail;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.endoscopecenter.BreastCenterActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.dialog.surgery.SurgeryStateDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.app.ui.view.web.WebViewFly;
import com.gj.patient.Backend;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Surgery centre: the patient's surgery records, the centre with its process and links, the day-surgery education of the record's doctor, and the chaperone page. */
@RunWith(RobolectricTestRunner.class)
public class SurgeryTest {
    /**
     * The patient card is rebuilt before every test. When one test changes its record number, the
     * change does not leak into the others.
     */
    private SysCommonPatVo pat;

    /**
     * Sets the logged-in user before each test, so every screen built afterwards sees it.
     */
    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        pat = new SysCommonPatVo();
        pat.patId = "p0001";
        pat.compatId = "c0001";
        // These tests show that MR0001 yields one waiting surgery and MR0009 yields one whose
        // state is not recognised.
        pat.compatMedicalRecord = "MR0001";
    }

    /** The breast centre's day surgery: the patient, then the patient's surgeries. */
    @Test
    public void breastCentreDaySurgeryListsTheSurgeries() {
        BreastCenterActivity breast = Robolectric.buildActivity(BreastCenterActivity.class).setup().get();
        // ll_rjss is the day-surgery entry. Its click opens the picker under the day-surgery
        // title.
        breast.findViewById(R.id.ll_rjss).performClick();
        HospitalStewardSelectActivity select = Backend.next(HospitalStewardSelectActivity.class);
        assertEquals("日间手术", ((TextView) select.findViewById(R.id.bar_title_tv)).getText().toString());
        select.findViewById(R.id.steward_query_tv).performClick();
        SurgeryRecordActivity records = Backend.next(SurgeryRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.record_recy);
        // Nothing lays the list out here, so each poll measures it with UNSPECIFIED specs (0, 0)
        // and lays it out by hand. Rows become children only after layout, so a count of one
        // stands for the loaded record.
        assertTrue(Backend.waitUntil(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 1600);
            return rv.getChildCount() == 1;
        }));
        assertEquals("腹腔镜胆囊切除术", ((TextView) rv.getChildAt(0).findViewById(R.id.record_name_tv)).getText().toString());
    }

    /** The centre of the surgery: its unread reminder, its process rows and the procedure. */
    @Test
    public void recordsListTheSurgeryWhichOpensTheCentre() {
        SurgeryCenterActivity centre = centre();
        TextView procedure = centre.findViewById(R.id.surgical_procedure_tv);
        // The procedure text arrives with the centre's detail, so it is polled rather than read
        // once.
        assertTrue(Backend.waitUntil(() -> "等待入院通知：手术前一天将电话通知入院时间".contentEquals(procedure.getText())));
        // shows() searches the reminder view's subtree for a visible TextView reading 1, the
        // unread count.
        assertTrue(Backend.waitUntil(() -> shows(centre.findViewById(R.id.main_msg_view), "1")));
    }

    /** The process rows open the education, the check-out lists, the chaperone page and the surgery's progress; a row read stays read. */
    @Test
    public void centreRowsOpenTheirLinks() {
        SurgeryCenterActivity centre = centre();
        // Rows are clicked through the adapter's item-child listener with a null view, so only the
        // position picks the link: 0 progress, 1 check lists, 2 education, 3 chaperone.
        BaseQuickAdapter rows = (BaseQuickAdapter) ((RecyclerView) centre.findViewById(R.id.surgery_notice_rv)).getAdapter();
        rows.getOnItemChildClickListener().onItemChildClick(rows, null, 2); // 查看宣教
        // The education screen receives the record doctor's job number as arg0.
        assertEquals("D1001", Backend.next(SurgeryDayEducationActivity.class).getIntent().getStringExtra("arg0"));
        rows.getOnItemChildClickListener().onItemChildClick(rows, null, 3); // 申请陪护
        assertEquals("https://escort.hospital.example/apply?token=AUTH0001",
                Backend.next(CommonWebActivity.class).getIntent().getStringExtra("arg0"));

        // The check dialog opens on its first list. check_jy_tv switches to the second list, and
        // each list loads on its own, so both contents are polled.
        rows.getOnItemChildClickListener().onItemChildClick(rows, null, 1); // 查看安排: to be inspected, then examined
        android.app.Dialog lists = ShadowDialog.getLatestDialog();
        BaseQuickAdapter items = (BaseQuickAdapter) ((RecyclerView) lists.findViewById(R.id.check_recy)).getAdapter();
        assertTrue(Backend.waitUntil(() -> items.getData().size() == 1 && "jc01".equals(((SurgeryCheckOutBean) items.getItem(0)).xH)));
        lists.findViewById(R.id.check_jy_tv).performClick();
        assertTrue(Backend.waitUntil(() -> items.getData().size() == 1 && "血常规".equals(((SurgeryCheckOutBean) items.getItem(0)).yLMC)));
        lists.dismiss();

        rows.getOnItemChildClickListener().onItemChildClick(rows, null, 0); // 查询手术进度
        // The progress row shows a SurgeryStateDialog once its data has come back.
        assertTrue(Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SurgeryStateDialog));
        // The detail link is built from the process id, a fixed title and the doctor's job number.
        centre.findViewById(R.id.surgical_procedure_detail_tv).performClick();
        assertEquals("https://h5.hospital.example/surgery/process?id=pd11&title=日间手术流程&jobNumber=D1001",
                Backend.next(CommonWebActivity.class).getIntent().getStringExtra("arg0"));

        // A freshly built centre must show row 2 as read. That proves opening the education stored
        // the read flag beyond the first activity.
        BaseQuickAdapter again = (BaseQuickAdapter) ((RecyclerView) centre().findViewById(R.id.surgery_notice_rv)).getAdapter();
        assertTrue(((SysProcessDetail) again.getItem(2)).isRead);
    }

    /** Each process row is as tall as its text: a list 800 high holds all four. */
    @Test
    public void centreListHoldsEveryProcessRow() {
        RecyclerView rows = centre().findViewById(R.id.surgery_notice_rv);
        // RecyclerView creates children only for rows that fit. Four children in an exact 480 by
        // 800 box show that every row fits.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        assertEquals(4, rows.getChildCount());
    }

    /** The record list of the patient's card; a tap on its surgery opens the centre, which lists its process. */
    private SurgeryCenterActivity centre() {
        // platHosId is what the centre later receives as arg0.
        BookHosVo hos = new BookHosVo();
        hos.hosId = "h001";
        hos.platHosId = "001";
        SurgeryRecordActivity activity = records(hos);
        // The row exists only because records() has already laid the list out.
        View row = ((RecyclerView) activity.findViewById(R.id.record_recy)).getChildAt(0);
        assertEquals("腹腔镜胆囊切除术", ((TextView) row.findViewById(R.id.record_name_tv)).getText().toString());
        assertEquals("等通知", ((TextView) row.findViewById(R.id.record_state_tv)).getText().toString());
        // Clicking a waiting surgery starts the centre with the hospital's platHosId and the
        // record as bean1.
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurgeryCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("001", next.getStringExtra("arg0"));
        assertEquals("ss001", ((SurgeryRecordBean) next.getSerializableExtra("bean1")).operationid);
        // Robolectric only records the start, so the centre is built here from the captured
        // intent.
        SurgeryCenterActivity centre = Robolectric.buildActivity(SurgeryCenterActivity.class, next).setup().get();
        RecyclerView rows = centre.findViewById(R.id.surgery_notice_rv);
        // This waits for the four process rows, so callers never get an empty adapter.
        assertTrue(Backend.waitUntil(() -> rows.getAdapter().getItemCount() == 4));
        return centre;
    }

    /** The surgery records of the patient's card at the hospital, once its one row is laid out. */
    private SurgeryRecordActivity records(BookHosVo hos) {
        // The card goes in as bean and the hospital as bean1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurgeryRecordActivity.class)
                .putExtra("bean", pat).putExtra("bean1", hos);
        SurgeryRecordActivity activity = Robolectric.buildActivity(SurgeryRecordActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.record_recy);
        assertTrue(Backend.waitUntil(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 1600);
            return rv.getChildCount() == 1;
        }));
        return activity;
    }

    /** Whether a view or one below it shows the text. */
    private static boolean shows(View view, String text) {
        // A match needs the TextView itself to be VISIBLE with exactly the text. Parents'
        // visibility is not checked, so a visible child of a hidden group still counts.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The search is depth-first and stops at the first hit. A leaf that does not match gives
        // false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void surgeryWithAnUnknownStateCannotBeOpened() {
        // MR0009 brings back a surgery whose state the list does not recognise, so its row must
        // refuse to open.
        pat.compatMedicalRecord = "MR0009";
        BookHosVo hos = new BookHosVo();
        hos.hosId = "h001";
        SurgeryRecordActivity activity = records(hos);
        ((RecyclerView) activity.findViewById(R.id.record_recy)).getChildAt(0).performClick();
        // Clicking that row only toasts the abnormal-state message and starts no activity.
        assertEquals("手术状态异常，请联系线下服务人员", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dayEducationListsTheTopicsArticles() {
        // arg0 is the doctor's job number. arg1 is a code that the article link repeats.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurgeryDayEducationActivity.class)
                .putExtra("arg0", "D1001").putExtra("arg1", "2");
        SurgeryDayEducationActivity activity = Robolectric.buildActivity(SurgeryDayEducationActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.view_pager_indicator);
        ListView lv = activity.findViewById(R.id.lv);
        // This waits for both topic tabs and the first topic's single article.
        assertTrue(Backend.waitUntil(() -> tabs.getTabCount() == 2 && "胆囊手术前的准备".equals(firstTitle(lv))));
        assertEquals("术后护理", tabs.getTabAt(1).getText().toString());
        // Selecting the second tab reloads the list with that topic's article.
        tabs.getTabAt(1).select();
        assertTrue(Backend.waitUntil(() -> "胆囊术后饮食".equals(firstTitle(lv))));
        lv.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The article link is the daytime-surgery template filled with the article id sn02 and the
        // arg1 code 2, in that order.
        assertEquals(String.format(Constraint.getDaytimeSurgeryUrl(), "sn02", "2"), next.getStringExtra("arg0"));
    }

    private static String firstTitle(ListView lv) {
        // The cast shows the ListView wraps its adapter in a HeaderViewListAdapter. Unwrapping
        // leaves only the article rows, so header or footer rows are not counted.
        ListAdapter rows = ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        // This returns null unless exactly one article is loaded, so the waits fail until the list
        // holds a single row. A null convertView makes getView inflate a fresh row.
        return rows.getCount() == 1 ? ((TextView) rows.getView(0, null, lv).findViewById(R.id.title_tv)).getText().toString() : null;
    }

    @Test
    public void chaperonePageLoadsTheApplicationWithTheAuthorizationCode() {
        // arg1 is the patient card id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChaperoneWebActivity.class)
                .putExtra("arg0", "1").putExtra("arg1", "c0001");
        ChaperoneWebActivity activity = Robolectric.buildActivity(ChaperoneWebActivity.class, intent).setup().get();
        WebViewFly web = activity.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        // The page loads only after the authorization code comes back, so the load is awaited.
        assertTrue(Backend.waitUntil(() -> shadow.getLastLoadedUrl() != null));
        // The loaded address carries the authorization code and a custom-scheme redirect back to
        // the app.
        assertEquals("http://127.0.0.1/escort/apply?token=AUTH0001&redirect_uri=appback://native.back", shadow.getLastLoadedUrl());
        // Handing that redirect to the page's WebViewClient makes the activity finish.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "appback://native.back");
        assertTrue(activity.isFinishing());
    }
}
