/*
 * Robolectric tests of the breast and rehabilitation centre screens. After Backend.start each
 * screen is built, and loaded() waits until it shows exactly one health tab with the expected
 * title and a filled-in doctor count. The tests then read counts through text() and the first team
 * through firstTeam. They check the intents the entry buttons start, including the extras passed.
 * The breast centre's booking runs through a department dialog and a popup into DocOptionActivity.
 */
package com.app.ui.activity.endoscopecenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.endoscopecenter.BookDept;
import com.app.net.res.registered.BookDocVo;
import com.app.ui.activity.R;
import com.app.ui.activity.hospitalized.CenterIntroducedActivity;
import com.app.ui.activity.hospitalized.ReservationHospitalizedActivity;
import com.app.ui.activity.registered.DocOptionActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The breast and rehabilitation centres show their teams and health tabs; their entries open the team list and the ward booking. */
@RunWith(RobolectricTestRunner.class)
public class SpecialistCentresTest {

    @Test
    public void breastCentreShowsItsTeamsAndOpensAllDoctors() {
        Backend.start();
        BreastCenterActivity activity = Robolectric.buildActivity(BreastCenterActivity.class).setup().get();
        assertTrue(loaded(activity, "乳腺自查"));
        // The counts show the team size in brackets; for example, one doctor gives 医生团队(1).
        assertEquals("医生团队(1)", text(activity, R.id.doc_num_tv));
        assertEquals("护士团队(1)", text(activity, R.id.nurse_num_tv));
        assertEquals("乳腺外科团队", firstTeam(activity.findViewById(R.id.doc_rv)));

        // The look-all entry starts BreastTeamListActivity, passing the ids dic01 and sc01 in arg1
        // and arg2.
        activity.findViewById(R.id.doc_look_all_tv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BreastTeamListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dic01", next.getStringExtra("arg1"));
        assertEquals("sc01", next.getStringExtra("arg2"));
    }

    /** The breast centre's booking lists its department; choosing it and all days lists the department's doctors. */
    @Test
    public void breastCentreBooksAtItsDepartment() {
        Backend.start();
        BreastCenterActivity activity = Robolectric.buildActivity(BreastCenterActivity.class).setup().get();
        assertTrue(loaded(activity, "乳腺自查"));
        activity.findViewById(R.id.ll_yygh).performClick();
        // The booking button shows a dialog whose rv list holds the departments; exactly one is
        // expected.
        BaseQuickAdapter depts = (BaseQuickAdapter) ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getAdapter();
        assertEquals(1, depts.getData().size());
        assertEquals("乳腺外科", ((BookDept) depts.getItem(0)).deptName);
        // The listener is called directly with a null view for the first department, which brings
        // up the popup whose type_2_ll entry is tapped next.
        depts.getOnItemClickListener().onItemClick(depts, null, 0);
        // The cast to Application makes shadowOf return the application shadow, which tracks the
        // latest popup.
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.type_2_ll).performClick();

        DocOptionActivity docs = Backend.next(DocOptionActivity.class);
        // DocOptionActivity must be opened with arg0 set to 22.
        assertEquals("22", docs.getIntent().getStringExtra("arg0"));
        ListView lv = docs.findViewById(R.id.lv);
        // The adapter stays null until loading sets it, so the wait checks for it before reading
        // item 0.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getItem(0) instanceof BookDocVo));
        assertEquals("陈静", ((BookDocVo) lv.getAdapter().getItem(0)).docName);
    }

    @Test
    public void rehabilitationCentreShowsItsTeamBooksTheWardAndIntroducesItself() {
        Backend.start();
        RehabilitationCenterActivity activity = Robolectric.buildActivity(RehabilitationCenterActivity.class).setup().get();
        assertTrue(loaded(activity, "术后康复"));
        assertEquals("康复医生(1)", text(activity, R.id.doc_num_tv));
        assertEquals("骨科康复团队", firstTeam(activity.findViewById(R.id.doc_rv)));

        activity.findViewById(R.id.ll_yyzy).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReservationHospitalizedActivity.class.getName(), next.getComponent().getClassName());
        // The ward booking screen receives the ward name in arg1.
        assertEquals("康复医学科住院部", next.getStringExtra("arg1"));

        activity.findViewById(R.id.ll_zxjs).performClick();
        CenterIntroducedActivity intro = Robolectric.buildActivity(CenterIntroducedActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView web = intro.findViewById(R.id.webView);
        // The introduction is loaded as HTML through loadDataWithBaseURL, so the wait polls that
        // recorded call rather than a URL.
        assertTrue(Backend.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("康复中心提供骨科术后"));
    }

    /**
     * Returns waitUntil's result so callers can assert it. It needs exactly one tab whose title
     * equals tab and a non-empty doctor count.
     */
    private static boolean loaded(Activity activity, String tab) {
        TabLayout tabs = activity.findViewById(R.id.view_pager_indicator);
        TextView team = activity.findViewById(R.id.doc_num_tv);
        return Backend.waitUntil(() -> tabs.getTabCount() == 1 && tab.contentEquals(tabs.getTabAt(0).getText())
                && team.getText().length() > 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Throws when the list has no rows, so it is called only after loaded() has returned true.
     */
    private static String firstTeam(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return ((TextView) rv.getChildAt(0).findViewById(R.id.name_tv)).getText().toString();
    }
}
