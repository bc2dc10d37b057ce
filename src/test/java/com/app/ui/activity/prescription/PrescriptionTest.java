package com.app.ui.activity.prescription;

import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.app.net.common.Constraint;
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
public class PrescriptionTest {

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** "My prescriptions" on the mine tab loads the prescriptions page with the pages' token. */
    @Test
    public void minePrescriptionsLoadTheListPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_mine_tv).performClick();
        ViewPager vp = main.findViewById(R.id.main_vp);
        ((ViewPagerAdapter) vp.getAdapter()).basePagers.get(4).getView().findViewById(R.id.mine_wdcf_tv).performClick();
        PrescriptionRecordActivity records = Robolectric.buildActivity(PrescriptionRecordActivity.class, nextStarted()).setup().get();
        String url = String.format(Constraint.getPrescriptionList(), "rx-token-0001");
        assertTrue(Backend.waitUntil(() -> url.equals(shadowOf(records.webView).getLastLoadedUrl())));
    }

    /** A prescription's message opens its detail page, for its id with the pages' token. */
    @Test
    public void messageOpensThePrescriptionsDetail() {
        MsgCenterActivity messages = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        ListView lv = messages.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() > 2));
        int row = lv.getHeaderViewsCount();
        while (!"m0003".equals(((SysMessagebox) lv.getAdapter().getItem(row)).messageId)) row++;
        lv.performItemClick(null, row, row);
        PrescriptionDetailActivity detail = Robolectric.buildActivity(PrescriptionDetailActivity.class, nextStarted()).setup().get();
        String url = String.format(Constraint.getPrescriptionDetail(), "rx-token-0001", "rx01");
        assertTrue(Backend.waitUntil(() -> url.equals(shadowOf(detail.webView).getLastLoadedUrl())));
    }

    /** Renewing a prescription: the drug pages open for the consultation with the token; next goes on to the consultation form. */
    @Test
    public void optionsOpenTheDrugPagesAndGoOn() {
        UpConsultInfo info = new UpConsultInfo();
        info.selectPat = new SysCommonPatVo();
        info.selectPat.compatId = "c0001";
        info.sysDoc = new SysDoc();
        info.sysDoc.docId = "doc101";
        PrescriptionMedOptionActivity options = Robolectric.buildActivity(PrescriptionMedOptionActivity.class,
                new Intent().putExtra("arg0", "PIC").putExtra("bean", info)).setup().get();
        String url = String.format(Constraint.getOptionDrugPath(), "rx-token-0001", "WZ0001");
        assertTrue(Backend.waitUntil(() -> {
            options.findViewById(R.id.prescription_search_ll).performClick();
            Intent web = nextStarted();
            return web != null && url.equals(web.getStringExtra("arg0"));
        }));

        options.findViewById(R.id.prescription_next_tv).performClick();
        Intent next = nextStarted();
        assertEquals(UpConsult2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(((UpConsultInfo) next.getSerializableExtra("bean")).isRecipe);
        assertTrue(options.isFinishing());
    }
}
