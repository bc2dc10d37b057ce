/*
 * Checks two screens that fill a list from a request. These are the blood-draw tab of the queue
 * screen and the check report list for a card passed in the "bean" extra. Each test sets the
 * logged-in user, builds the screen, then polls until a TextView somewhere in the window shows the
 * expected text. The window is measured and laid out again on every poll, so rows added since the
 * last poll are included in the search.
 */
package com.app.ui.activity.illpat;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Queues and check reports: the hospital's blood-draw queue and the patient's check report list show what the stand-in answers. */
@RunWith(RobolectricTestRunner.class)
public class QueuesAndReportsTest {

    /**
     * The queue screen gets only the card's patient and card ids, which are enough for this tab's
     * request.
     */
    @Test
    public void bloodTabShowsTheCalledQueues() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.patId = "p0001";
        pat.compatId = "c0001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HosQueuesActivity.class).putExtra("bean", pat);
        HosQueuesActivity activity = Robolectric.buildActivity(HosQueuesActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        View root = activity.getWindow().getDecorView();
        // Laying out inside the poll is what lets the pager and list create the rows the data has
        // just filled.
        assertTrue(Backend.waitUntil(() -> {
            root.measure(0, 0);
            root.layout(0, 0, 480, 1600);
            return shows(root, "门诊采血一组");
        }));
    }

    @Test
    public void checkReportListShowsThePatientsReports() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.patId = "p0001";
        pat.compatId = "c0001";
        pat.compatName = "张三";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckReportResultActivity.class)
                .putExtra("arg0", "2").putExtra("bean", pat);
        CheckReportResultActivity activity = Robolectric.buildActivity(CheckReportResultActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(Backend.waitUntil(() -> {
            root.measure(0, 0);
            root.layout(0, 0, 480, 1600);
            return shows(root, "血常规");
        }));
    }

    /**
     * Unlike the helper in CheckReportsTest, this one does no measuring. Callers lay out the root
     * first, and then a single pass covers the whole tree.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
