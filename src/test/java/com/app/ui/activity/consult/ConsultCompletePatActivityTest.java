/*
 * Tests ConsultCompletePatActivity, the online renewal's patient-information form, which open
 * reaches through PatSelectDrugActivity with a patient and a doctor. The form reports its gaps in
 * a fixed order: confirmation and prescription first, then disease name, duration and weight.
 * After that it starts UpConsult2Activity with an UpConsultInfo. A rare disease picked in its
 * column earlier in the run arrives already filled in, so the other tests clear EventBus sticky
 * events first. Clicks go through Clicks.click so that ButterKnife's debounce never drops one.
 */
package com.app.ui.activity.consult;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.consult.SysSpecialColumnItemVO;
import com.app.net.res.consult.UpConsultInfo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocSectionActivity;
import com.app.ui.activity.team.UpConsult2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.app.ui.activity.consult.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The online renewal's patient information (完善信息), reached from the rare-disease column. */
@RunWith(RobolectricTestRunner.class)
public class ConsultCompletePatActivityTest {

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    /**
     * Reads the next start from the application, where these screens record it; Robolectric
     * removes it once read.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opened from the drug choice (PatSelectDrugActivity) of the patient and the doctor. */
    private static ConsultCompletePatActivity open() {
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.compatId = "c0001";
        pat.compatName = "张三";
        SysDoc doc = new SysDoc();
        doc.docId = "doc101";
        // The patient goes in as bean and the doctor as bean1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatSelectDrugActivity.class)
                .putExtra("bean", pat).putExtra("bean1", doc);
        PatSelectDrugActivity drugs = Robolectric.buildActivity(PatSelectDrugActivity.class, intent).setup().get();
        // This click starts the form, and next() takes that intent to build it.
        click(drugs.findViewById(R.id.consult_complete_tv));
        return Robolectric.buildActivity(ConsultCompletePatActivity.class, next()).setup().get();
    }

    /** A rare disease picked in its column fills in the disease; with its duration the renewal goes on. */
    @Test
    public void rareDiseaseGoesIntoTheRenewal() {
        ConsultRareDiseasesActivity rare = Robolectric.buildActivity(ConsultRareDiseasesActivity.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) rare.findViewById(R.id.rare_recy)).getAdapter();
        assertTrue(Backend.waitUntil(() -> adapter.getData().size() == 2));
        // Picking position 0 is what later prefills the form's disease; this test clears no sticky
        // events, so the pick carries over to the form.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent section = next();
        assertEquals(DocSectionActivity.class.getName(), section.getComponent().getClassName());
        assertEquals(((SysSpecialColumnItemVO) adapter.getData().get(0)).id, section.getStringExtra("arg2"));

        ConsultCompletePatActivity activity = open();
        assertEquals("戈谢病", ((EditText) activity.findViewById(R.id.consult_jbmc_et)).getText().toString());
        click(activity.findViewById(R.id.consult_hbsc_tv));
        // The duration list shows in a popup, found as the application's latest PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BaseQuickAdapter times = (BaseQuickAdapter) ((RecyclerView) popup.getContentView().findViewById(R.id.data_recy)).getAdapter();
        // Position 3 of the duration list is the choice asserted below.
        times.getOnItemClickListener().onItemClick(times, null, 3);
        assertEquals("半年以上", ((TextView) activity.findViewById(R.id.consult_hbsc_tv)).getText().toString());

        click(activity.findViewById(R.id.consult_next_tv));
        Intent write = next();
        assertEquals(UpConsult2Activity.class.getName(), write.getComponent().getClassName());
        // The next screen gets the form's answers as a serializable UpConsultInfo under bean.
        UpConsultInfo info = (UpConsultInfo) write.getSerializableExtra("bean");
        assertEquals("戈谢病", info.illName);
        assertEquals("半年以上", info.illTime);
    }

    /** Only a confirmed patient with a prescription goes on, and only with the disease and its duration. */
    @Test
    public void renewalNeedsConfirmationDiseaseAndDuration() {
        // Clearing sticky events keeps an earlier rare-disease pick from prefilling the form, so
        // the disease field starts empty.
        EventBus.getDefault().removeAllStickyEvents();
        ConsultCompletePatActivity activity = open();
        // With nothing chosen, the first rule reported is the confirmation-with-prescription one.
        click(activity.findViewById(R.id.consult_next_tv));
        assertEquals("只有已确诊且医生开具处方的患者才能使用线上续方", ShadowToast.getTextOfLatestToast());

        // cz_1 and cf_1 set the confirmation and prescription choices, so the check moves on to
        // the disease name.
        click(activity.findViewById(R.id.consult_cz_1_tv));
        click(activity.findViewById(R.id.consult_cf_1_tv));
        click(activity.findViewById(R.id.consult_next_tv));
        assertEquals("请填写疾病名称", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.consult_jbmc_et)).setText("高血压");
        // With the disease name filled in, the remaining gap is the duration.
        click(activity.findViewById(R.id.consult_next_tv));
        assertEquals("请选择患病时长", ShadowToast.getTextOfLatestToast());
    }

    /** A weight that isn't a number gets a message instead of closing the screen. */
    @Test
    public void unreadableWeightGetsTheMessage() {
        EventBus.getDefault().removeAllStickyEvents();
        ConsultCompletePatActivity activity = open();
        click(activity.findViewById(R.id.consult_cz_1_tv));
        click(activity.findViewById(R.id.consult_cf_1_tv));
        ((EditText) activity.findViewById(R.id.consult_jbmc_et)).setText("高血压");
        click(activity.findViewById(R.id.consult_hbsc_tv));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BaseQuickAdapter times = (BaseQuickAdapter) ((RecyclerView) popup.getContentView().findViewById(R.id.data_recy)).getAdapter();
        times.getOnItemClickListener().onItemClick(times, null, 3);
        ((EditText) activity.findViewById(R.id.consult_tz_et)).setText("60kg");
        click(activity.findViewById(R.id.consult_next_tv));
        assertEquals("请填写正确的体重", ShadowToast.getTextOfLatestToast());
    }
}
