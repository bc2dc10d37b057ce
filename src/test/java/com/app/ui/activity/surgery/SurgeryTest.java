package com.app.ui.activity.surgery;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.Constraint;
import com.app.net.res.registered.BookHosVo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.surgery.SurgeryRecordBean;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.view.web.WebViewFly;
import com.gj.patient.Backend;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Surgery centre: the patient's surgery records, the day-surgery education of the record's doctor, and the chaperone page. */
@RunWith(RobolectricTestRunner.class)
public class SurgeryTest {
    private SysCommonPatVo pat;

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        pat = new SysCommonPatVo();
        pat.patId = "p0001";
        pat.compatId = "c0001";
        pat.compatMedicalRecord = "MR0001";
    }

    @Test
    public void recordsListTheSurgeryWhichOpensTheCentre() {
        BookHosVo hos = new BookHosVo();
        hos.hosId = "h001";
        hos.platHosId = "001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurgeryRecordActivity.class)
                .putExtra("bean", pat).putExtra("bean1", hos);
        SurgeryRecordActivity activity = Robolectric.buildActivity(SurgeryRecordActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.record_recy);
        assertTrue(Backend.waitUntil(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 1600);
            return rv.getChildCount() == 1;
        }));
        View row = rv.getChildAt(0);
        assertEquals("腹腔镜胆囊切除术", ((TextView) row.findViewById(R.id.record_name_tv)).getText().toString());
        assertEquals("等通知", ((TextView) row.findViewById(R.id.record_state_tv)).getText().toString());
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurgeryCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("001", next.getStringExtra("arg0"));
        assertEquals("ss001", ((SurgeryRecordBean) next.getSerializableExtra("bean1")).operationid);
    }

    @Test
    public void surgeryWithAnUnknownStateCannotBeOpened() {
        pat.compatMedicalRecord = "MR0009";
        BookHosVo hos = new BookHosVo();
        hos.hosId = "h001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurgeryRecordActivity.class)
                .putExtra("bean", pat).putExtra("bean1", hos);
        SurgeryRecordActivity activity = Robolectric.buildActivity(SurgeryRecordActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.record_recy);
        assertTrue(Backend.waitUntil(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 1600);
            return rv.getChildCount() == 1;
        }));
        rv.getChildAt(0).performClick();
        assertEquals("手术状态异常，请联系线下服务人员", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dayEducationListsTheTopicsArticles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurgeryDayEducationActivity.class)
                .putExtra("arg0", "D1001").putExtra("arg1", "2");
        SurgeryDayEducationActivity activity = Robolectric.buildActivity(SurgeryDayEducationActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.view_pager_indicator);
        ListView lv = activity.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> tabs.getTabCount() == 2 && "胆囊手术前的准备".equals(firstTitle(lv))));
        assertEquals("术后护理", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        assertTrue(Backend.waitUntil(() -> "胆囊术后饮食".equals(firstTitle(lv))));
        lv.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(String.format(Constraint.getDaytimeSurgeryUrl(), "sn02", "2"), next.getStringExtra("arg0"));
    }

    private static String firstTitle(ListView lv) {
        ListAdapter rows = ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        return rows.getCount() == 1 ? ((TextView) rows.getView(0, null, lv).findViewById(R.id.title_tv)).getText().toString() : null;
    }

    @Test
    public void chaperonePageLoadsTheApplicationWithTheAuthorizationCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChaperoneWebActivity.class)
                .putExtra("arg0", "1").putExtra("arg1", "c0001");
        ChaperoneWebActivity activity = Robolectric.buildActivity(ChaperoneWebActivity.class, intent).setup().get();
        WebViewFly web = activity.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(Backend.waitUntil(() -> shadow.getLastLoadedUrl() != null));
        assertEquals("http://127.0.0.1/escort/apply?token=AUTH0001&redirect_uri=appback://native.back", shadow.getLastLoadedUrl());
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "appback://native.back");
        assertTrue(activity.isFinishing());
    }
}
