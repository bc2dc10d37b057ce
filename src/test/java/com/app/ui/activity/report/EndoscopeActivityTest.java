/*
 * Robolectric test that follows an endoscopy report from the report types screen through its list
 * and detail page to the two ways of asking about it. Each activity is built from the intent the
 * previous one started, and text that loads asynchronously is awaited through Backend.waitUntil
 * before it is checked. On the detail page, ask_doc_tv leads to DocOnlineActivity and consult_tv
 * to EndscopeConsultActivity, which shows the team that reads the report and the fee on its submit
 * button.
 */
package com.app.ui.activity.report;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.endoscopecenter.EndscopeReportDetailActivity;
import com.app.ui.activity.illpat.CheckReportTypeActivity;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Endoscopy reports: the report types' 内镜报告 entry lists the patient's reports; a row opens the report with its biopsy, and its 咨询 the team that reads it. */
@RunWith(RobolectricTestRunner.class)
public class EndoscopeActivityTest {

    @Test
    public void reportRowOpensTheReportWithItsBiopsy() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.patId = "p0001";
        pat.compatId = "c0001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckReportTypeActivity.class).putExtra("bean", pat);
        CheckReportTypeActivity types = Robolectric.buildActivity(CheckReportTypeActivity.class, intent).setup().get();
        // endoscope_report_tv starts EndoscopeActivity for the patient, and its intent is read
        // from the types screen's own shadow.
        types.findViewById(R.id.endoscope_report_tv).performClick();
        EndoscopeActivity list = Robolectric.buildActivity(EndoscopeActivity.class,
                shadowOf(types).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // as the screen lays the list out: the report, not the empty list's view
        assertTrue(Backend.waitUntil(() -> rv.getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.content_tv) != null));
        View row = rv.getChildAt(0);
        assertEquals("诊断:慢性浅表性胃炎", ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
        row.performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        // The class name is checked before building, so a row that opened another screen fails
        // here rather than in setup.
        assertEquals(EndscopeReportDetailActivity.class.getName(), next.getComponent().getClassName());
        EndscopeReportDetailActivity detail = Robolectric.buildActivity(EndscopeReportDetailActivity.class, next).setup().get();
        TextView biopsy = detail.findViewById(R.id.live_check_tv);
        // The biopsy text is filled in after setup, so the test waits for it to be non-empty.
        assertTrue(Backend.waitUntil(() -> biopsy.getText().length() > 0));
        assertEquals("活检：胃窦：轻度慢性炎", biopsy.getText().toString());
        assertEquals("诊断：慢性浅表性胃炎", ((TextView) detail.findViewById(R.id.jugh_tv)).getText().toString());
        detail.findViewById(R.id.ask_doc_tv).performClick(); // asking a doctor about the report
        // This start, like the consult one after it, is read from the application's queue of
        // started activities, not from the detail activity's shadow.
        assertEquals(DocOnlineActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again
        detail.findViewById(R.id.consult_tv).performClick(); // consulting the endoscopy team about it
        EndscopeConsultActivity consult = Robolectric.buildActivity(EndscopeConsultActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView team = consult.findViewById(R.id.team_name_tv);
        // The team name loads asynchronously; contentEquals compares the CharSequence directly,
        // without converting it to a String.
        assertTrue(Backend.waitUntil(() -> "消化内科随访团队".contentEquals(team.getText())));
        // The fee is printed as a double, 30.0, inside the button label.
        assertEquals("提交咨询（咨询费30.0元）", ((TextView) consult.findViewById(R.id.save_tv)).getText().toString());
    }
}
