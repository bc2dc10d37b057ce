/*
 * Robolectric tests of the body-inspection report flow, from the report types screen through the
 * report list and the detail page to its consultation teams. Each screen is built from the intent
 * the previous one started, read back with getNextStartedActivity, so the tests follow the
 * navigation the app produces. Lists fill asynchronously, so each check waits through
 * Backend.waitUntil on a condition that lays the list out first, because a RecyclerView has child
 * views only after layout. The folding test checks that the item adapter's row count and row kinds
 * stay consistent across opening, folding and closing.
 */
package com.app.ui.activity.report;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.report.BodyReortSubDetail;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.illpat.CheckReportTypeActivity;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.adapter.report.BodyTestAdapter1;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Body-inspection reports: the report types' 体检报告 entry lists the patient's reports; a row opens its findings, whose 咨询 offers the teams to consult. */
@RunWith(RobolectricTestRunner.class)
public class BodyInspectReportActivityTest {

    @Test
    public void reportRowOpensItsFindings() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // patId, compatId and compatName fill the patient bean that the types screen takes from
        // the "bean" extra.
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.patId = "p0001";
        pat.compatId = "c0001";
        pat.compatName = "张三";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckReportTypeActivity.class).putExtra("bean", pat);
        CheckReportTypeActivity types = Robolectric.buildActivity(CheckReportTypeActivity.class, intent).setup().get();
        // body_report_tv starts the report list, and the intent it started becomes the list's
        // launch intent.
        types.findViewById(R.id.body_report_tv).performClick();
        BodyInspectReportActivity list = Robolectric.buildActivity(BodyInspectReportActivity.class,
                shadowOf(types).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(Backend.waitUntil(() -> reportRowIn(rv)));
        View row = rv.getChildAt(0);
        // The row's content joins the findings as numbered lines split by newlines, so two
        // findings read "1.…\n2.…".
        assertEquals("1.血压偏高\n2.血脂偏高", ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
        row.performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        // The two tests pair arg0 "1" with a visible look_pdf_tv and "0", from the three-year tab,
        // with a hidden one.
        assertEquals("1", next.getStringExtra("arg0"));
        BodyReportDetialActivity detail = Robolectric.buildActivity(BodyReportDetialActivity.class, next).setup().get();
        TextView summary = detail.findViewById(R.id.report_summary_tv);
        // The summary joins four labelled lines with newlines: the two doctors first, then the two
        // dates.
        assertEquals("总检医生：赵强\n审核医生：李明\n总检日期：2026-11-20\n审核日期：2026-11-21", summary.getText().toString());
        RecyclerView findings = detail.findViewById(R.id.rv);
        // The findings list is laid out by hand first, because child 0 exists only after layout.
        layout(findings);
        assertEquals("1.血压：", ((TextView) findings.getChildAt(0).findViewById(R.id.report_title_tv)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.look_pdf_tv).getVisibility());

        // 咨询: the report's consultation screen lists the teams; a team shows its card to consult
        detail.findViewById(R.id.ask_doc_tv).performClick();
        ReportSelectNewActivity ask = Robolectric.buildActivity(ReportSelectNewActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView items = ask.findViewById(R.id.rv);
        assertTrue(Backend.waitUntil(() -> layout(items).getChildCount() > 0));
        // The outer list's first child is its head, which holds a nested rv of teams; both levels
        // are laid out inside their waits.
        RecyclerView teams = items.getChildAt(0).findViewById(R.id.rv); // the list's head
        assertTrue(Backend.waitUntil(() -> layout(teams).getChildCount() == 1));
        teams.getChildAt(0).performClick();
        // Tapping a team shows a PopupWindow, read as the application's latest one; its submit
        // button label carries the team's fee.
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(card.isShowing());
        // The fee is printed as a double, 50.0, inside the label.
        assertEquals("咨询团队(50.0元)", ((TextView) card.getContentView().findViewById(R.id.submit_consult_tv)).getText().toString());
    }

    /** A report opened from the three-year tab offers no PDF. */
    @Test
    public void threeYearReportOffersNoPdf() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.compatId = "c0001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyInspectReportActivity.class).putExtra("bean", pat);
        BodyInspectReportActivity list = Robolectric.buildActivity(BodyInspectReportActivity.class, intent).setup().get();
        // Page 1 of the ViewPager is the three-year tab, so its rv is found inside that page's
        // view, not through the activity as in the first test.
        RecyclerView rv = ((ViewPager) list.findViewById(R.id.view_pager)).getChildAt(1).findViewById(R.id.rv);
        assertTrue(Backend.waitUntil(() -> reportRowIn(rv)));
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // A row from this tab passes "0", and with it the detail page hides look_pdf_tv.
        assertEquals("0", next.getStringExtra("arg0"));
        BodyReportDetialActivity detail = Robolectric.buildActivity(BodyReportDetialActivity.class, next).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.look_pdf_tv).getVisibility());
    }

    /** On the report's 体检报告 page, an open 检查 item stays open while the 检验 section above it is folded and unfolded, and a tap closes it. */
    @Test
    public void openItemOutlivesFoldingTheSectionAbove() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.compatId = "c0001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BodyInspectReportActivity.class).putExtra("bean", pat);
        BodyInspectReportActivity list = Robolectric.buildActivity(BodyInspectReportActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(Backend.waitUntil(() -> reportRowIn(rv)));
        rv.getChildAt(0).performClick();
        BodyReportDetialActivity detail = Robolectric.buildActivity(BodyReportDetialActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ViewPager pages = detail.findViewById(R.id.view_pager);
        // basePagers.get(2) is the third page, the 体检报告 one, and its rv is taken from that page's
        // own view.
        RecyclerView items = ((ViewPagerAdapter) pages.getAdapter()).basePagers.get(2).getView().findViewById(R.id.rv);
        BodyTestAdapter1 adapter = (BodyTestAdapter1) items.getAdapter();
        // 检验 head, 血脂四项, 检查 head, 一般检查
        assertTrue(Backend.waitUntil(() -> adapter.getItemCount() == 4));
        // After this tap the count is 5.
        tap(items, 3, R.id.report_name_ll); // 一般检查 opens: its finding follows it
        tap(items, 0, R.id.report_show_tv); // 检验 folds
        tap(items, 0, R.id.report_show_tv); // 检验 unfolds
        // Five rows after folding and unfolding 检验 means 一般检查 kept its finding row: the four base
        // rows plus one.
        assertEquals(5, adapter.getItemCount());
        tap(items, 3, R.id.report_name_ll); // 一般检查 closes
        // Closing the item removes its finding row, leaving the four base rows.
        assertEquals(4, adapter.getItemCount());
        // Every remaining row must be a section head (isType) or an item (isProject), so no
        // finding row is left behind after closing.
        for (BodyReortSubDetail row : adapter.reportDatas) {
            assertTrue(row.isType || row.isProject);
        }
    }

    /**
     * Lays the list out first so that a holder exists at the adapter position; a position with no
     * bound holder would give null and throw here.
     */
    private static void tap(RecyclerView rv, int position, int id) {
        layout(rv).findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** The list shows its empty view until the reports come; a report row holds content_tv. */
    private static boolean reportRowIn(RecyclerView rv) {
        // One child holding content_tv means the report row has replaced the empty view; the empty
        // view alone would also give one child, but without content_tv.
        return layout(rv).getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.content_tv) != null;
    }

    private static RecyclerView layout(RecyclerView rv) {
        // measure(0, 0) passes unspecified measure specs of size 0; layout then fixes a 480 by
        // 1600 box, tall enough for the rows these tests read.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        return rv;
    }
}
