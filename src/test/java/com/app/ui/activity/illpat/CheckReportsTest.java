/*
 * Checks the report screens that start from the report types screen. The types screen is built
 * fresh for each test with a patient card in its "bean" extra, and open() clicks one of its
 * entries and builds the screen it started. The result list is shared by the lab and check
 * entries, and its "arg0" type picks which reports it loads. A row click starts a different detail
 * screen for each kind. Text checks go through text() for single views and shows() for text that
 * sits somewhere inside a view tree.
 */
package com.app.ui.activity.illpat;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.TestReportResult;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Check reports: the report types screen opens the lab and check lists, whose rows open the report's result and details. */
@RunWith(RobolectricTestRunner.class)
public class CheckReportsTest {
    /**
     * Rebuilt in setUp before every test. open() clicks entries on this screen and reads the
     * intents it starts.
     */
    private CheckReportTypeActivity types;

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // The card must carry its medical record number, because the check detail prints it in its
        // header.
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.patId = "p0001";
        pat.compatId = "c0001";
        pat.compatName = "张三";
        pat.compatIdcard = "330102199001011234";
        pat.compatMedicalRecord = "MR0001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckReportTypeActivity.class).putExtra("bean", pat);
        types = Robolectric.buildActivity(CheckReportTypeActivity.class, intent).setup().get();
    }

    /** 检验报告 lists the lab reports; a row opens its result. */
    @Test
    public void labReportOpensItsResult() {
        CheckReportResultActivity list = open(R.id.inspect_report_tv, CheckReportResultActivity.class);
        // The lab entry passes type "1" to the shared result list. The check entry is tested
        // elsewhere in this file with type "2".
        assertEquals("1", list.type);
        ListView lv = list.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() == 1));
        lv.performItemClick(null, 0, 0);
        // The lab row starts CheckReportDetailTestActivity, while check rows start
        // CheckReportDetailActivity, so each test builds the class that matches its list.
        Activity detail = Robolectric.buildActivity(CheckReportDetailTestActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("肝功能", text(detail, R.id.examine_hos_name_tv));
        assertEquals("ALT 35 U/L", text(detail, R.id.examine_result_tv));
        // The two-character label is padded with two U+3000 ideographic spaces, so it lines up
        // with the four-character labels.
        assertEquals("姓\u3000\u3000名：张三", text(detail, R.id.pat_name_tv));
    }

    /** 检查报告 lists the check reports; a row opens the details with the report's items. */
    @Test
    public void checkReportOpensItsDetails() {
        CheckReportResultActivity list = open(R.id.test_report_tv, CheckReportResultActivity.class);
        ListView lv = list.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() == 2));
        // Position 1 with id 1 picks the second of the two check reports.
        lv.performItemClick(null, 1, 1);
        Activity detail = Robolectric.buildActivity(CheckReportDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("尿常规", text(detail, R.id.verify_name_tv));
        assertEquals("病 案 号 ：MR0001", text(detail, R.id.pat_bah_tv));
        View root = detail.getWindow().getDecorView();
        // Each item's name and unit appear in one TextView, separated by a newline. shows() has to
        // search the whole window because the items are added below the header at run time.
        assertTrue(Backend.waitUntil(() -> shows(root, "白细胞计数\n10^9/L")));
    }

    /** The check list's 北湖院区 tab lists the reports found by ID card; a row opens that sheet. */
    @Test
    public void secondCampusTabListsReportsByIdCard() {
        CheckReportResultActivity list = open(R.id.test_report_tv, CheckReportResultActivity.class);
        ListView lv = list.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() == 2));
        // tab_rignt_tv switches the list to the second campus. The same ListView is then refilled
        // with the reports found by ID card.
        list.findViewById(R.id.tab_rignt_tv).performClick();
        // getView(0, null, lv) makes a new row view for position 0, so the row's text can be
        // checked without any layout pass.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() == 1 && shows(lv.getAdapter().getView(0, null, lv), "入学体检血常规")));
        lv.performItemClick(null, 0, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        // Only the target class is checked here; the school detail screen is not built.
        assertEquals(CheckReportSchoolDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A report with images whose image list comes back empty shows its details, without the image entry. */
    @Test
    public void reportWhoseImagesAreNotListedShowsItsDetails() {
        // The report is built here rather than taken from a list, so the detail screen works only
        // from the "bean" extra and the name and card extras.
        TestReportResult report = new TestReportResult();
        report.checkNo = "j002";
        report.checkName = "血常规";
        report.checkType = "LC";
        report.gender = "M";
        report.checkResult = "WBC 6.5";
        report.medicalRecord = "MR0002";
        report.hasImage = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckReportDetailTestActivity.class)
                .putExtra("bean", report).putExtra("arg0", "张三").putExtra("arg1", "c0001");
        Activity detail = Robolectric.buildActivity(CheckReportDetailTestActivity.class, intent).setup().get();
        // The loading text sits inside a container, and it is the container that is hidden when
        // loading ends. Waiting for GONE marks the end of the image list request.
        View loading = (View) detail.findViewById(R.id.loading_tv).getParent();
        assertTrue(Backend.waitUntil(() -> loading.getVisibility() == View.GONE));
        // hasImage is true, but an empty list leaves the image entry hidden while the result text
        // is still shown.
        assertEquals(View.GONE, detail.findViewById(R.id.watch_image_tv).getVisibility());
        assertEquals("WBC 6.5", text(detail, R.id.examine_result_tv));
    }

    /** A patient with no reports gets the empty image instead of rows. */
    @Test
    public void patientWithoutReportsSeesTheEmptyImage() {
        SysCommonPatVo other = new SysCommonPatVo();
        // This card has no reports, so the list's first pager page shows its empty image.
        other.compatId = "c0009";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckReportResultActivity.class)
                .putExtra("arg0", "1").putExtra("bean", other);
        CheckReportResultActivity list = Robolectric.buildActivity(CheckReportResultActivity.class, intent).setup().get();
        View empty = ((ViewPager) list.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.empty_iv);
        assertTrue(Backend.waitUntil(() -> empty.getVisibility() == View.VISIBLE));
        // The adapter is checked as well as the image, so a list that shows the image but still
        // has rows would fail.
        assertEquals(0, ((ListView) list.findViewById(R.id.lv)).getAdapter().getCount());
    }

    /** The report query entry asks for a patient before searching when the user has none. */
    @Test
    public void reportQueryWithoutPatientAsksForOne() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).getUser_2().sysCommonPatVo = null;
        // Built with no intent. It relies only on the application's user, whose default card was
        // cleared on the line above.
        CheckReportPatActivity entry = Robolectric.buildActivity(CheckReportPatActivity.class).setup().get();
        entry.findViewById(R.id.search_btn).performClick();
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());
        // A null here means the search click started no screen after the toast.
        assertEquals(null, shadowOf(entry).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle(); // re-opens ButterKnife's static click guard for the next test
    }

    /**
     * Fails early if the clicked entry started a different class than expected, then builds and
     * sets up the started screen.
     */
    private <T extends Activity> T open(int entry, Class<T> cls) {
        types.findViewById(entry).performClick();
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Reads the view's text as a String, so equals comparisons with literals work even when the
     * text is styled.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shows(View view, String text) {
        // measure(0, 0) passes UNSPECIFIED specs with size 0, and layout then gives the view a 480
        // by 1600 frame. This runs again at every level of the search.
        view.measure(0, 0);
        view.layout(0, 0, 480, 1600);
        // contentEquals compares characters, so a Spanned text matches the plain string the same
        // as a String would.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        // A depth-first search over the children that stops at the first TextView whose whole text
        // matches.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
