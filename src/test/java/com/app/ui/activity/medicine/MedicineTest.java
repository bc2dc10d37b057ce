/*
 * Drives a patient's medicine screens end to end under Robolectric, after a Backend.login() before
 * every test. firstPage builds the query screen with a patient extra and taps the outpatient or
 * discharge entry. It then builds the information screen from the captured intent and returns the
 * view of its first ViewPager page. Each test digs the RecyclerView out of that page and waits for
 * its rows. It lays the list out so child views exist, then checks row text. The outpatient test
 * also follows a row into the details screen and one drug's manual link.
 */
package com.app.ui.activity.medicine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.pdf.PDFPreViewActivity;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MedicineTest {

    @Before
    public void setUp() {
        Backend.login();
    }

    /**
     * Pops the oldest start recorded by the application shadow. Each call consumes it, so a second
     * call returns the next start or null.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The medicine query of a patient for the given kind (1 outpatient, 2 discharge): its first page. */
    private static View firstPage(int rootId) {
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.compatId = "c0001";
        pat.compatName = "张三";
        pat.compatMedicalRecord = "MR0001";
        MedQueryActivity query = Robolectric.buildActivity(MedQueryActivity.class,
                new Intent().putExtra("bean", pat)).setup().get();
        // Tapping the entry only records the start of MedInformationActivity. nextStarted then
        // hands that intent to Robolectric.
        query.findViewById(rootId).performClick();
        MedInformationActivity info = Robolectric.buildActivity(MedInformationActivity.class, nextStarted()).setup().get();
        ViewPager vp = info.findViewById(R.id.view_pager);
        // Reads the view of the adapter's first page directly, so it must already exist after
        // setup() of the information screen.
        return ((ViewPagerStringIconAdapter) vp.getAdapter()).getListPager().get(0).getView();
    }

    /** Outpatient medicine lists the prescriptions; one opens with its drugs and their instructions. */
    @Test
    public void outpatientPrescriptionOpensWithItsDrugs() {
        View page = firstPage(R.id.medicine_outpatient_root);
        // The page's first child is taken as the refresh layout and its last child as the list. A
        // change in the page layout's child order breaks these casts.
        ViewGroup swipe = (ViewGroup) ((ViewGroup) page).getChildAt(0);
        RecyclerView rv = (RecyclerView) swipe.getChildAt(swipe.getChildCount() - 1);
        // waitUntil returns false if the adapter never reaches exactly one prescription, and the
        // assert fails on that.
        assertTrue(Backend.waitUntil(() -> rv.getAdapter().getItemCount() == 1));
        // No layout pass runs on its own here. Measuring and laying the list out in a 480x800 box
        // is what creates the child views that getChildAt reads.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals("处方号: CF2001", text(rv.getChildAt(0), R.id.med_info_id_tv));
        // Clicking the row starts MedDetailsActivity, whose intent the next nextStarted call
        // consumes.
        rv.getChildAt(0).performClick();

        MedDetailsActivity details = Robolectric.buildActivity(MedDetailsActivity.class, nextStarted()).setup().get();
        // The patient line is looked up from the decor view, so it is found wherever it sits in
        // the window.
        assertEquals("就诊人: 张三", text(details.getWindow().getDecorView(), R.id.med_info_pat_tv));
        RecyclerView drugs = details.findViewById(R.id.med_recy);
        // The drug list needs its own measure and layout pass before its first row exists.
        drugs.measure(0, 0);
        drugs.layout(0, 0, 480, 800);
        assertEquals("阿司匹林肠溶片", text(drugs.getChildAt(0), R.id.med_det_name_tv));
        assertEquals("用法用量：剂量：100mg；频率：每日一次；用法：一日一次", text(drugs.getChildAt(0), R.id.med_det_user_tv));
        drugs.getChildAt(0).findViewById(R.id.med_det_manual_tv).performClick();
        // peek leaves the intent queued, so nextStarted below still consumes it to check the PDF
        // preview class.
        assertTrue(Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(PDFPreViewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Discharge medicine lists the patient's stays' medicine by their discharge date. */
    @Test
    public void dischargeListsTheStaysMedicine() {
        // Same path as the outpatient test but through the discharge entry. There, the row's name
        // field carries the discharge time text.
        View page = firstPage(R.id.medicine_discharged_root);
        ViewGroup swipe = (ViewGroup) ((ViewGroup) page).getChildAt(0);
        RecyclerView rv = (RecyclerView) swipe.getChildAt(swipe.getChildCount() - 1);
        assertTrue(Backend.waitUntil(() -> rv.getAdapter().getItemCount() == 1));
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals("2026-12-11 09:00:00", text(rv.getChildAt(0), R.id.med_info_name_tv));
    }
}
