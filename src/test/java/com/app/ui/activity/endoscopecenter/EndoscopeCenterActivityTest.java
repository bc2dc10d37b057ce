/*
 * Robolectric tests of the endoscopy centre. The home screen fills in its title, team and health
 * tabs from loaded data. The check status list, opened for a logged-in patient, leads to a
 * booking's notice, and that notice's reminder switch must still be on when the notice is opened
 * again. BaseQuickAdapter here comes from com.app.ui.adapter.base, not from the library the other
 * test files import.
 */
package com.app.ui.activity.endoscopecenter;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Endoscopy centre: the home shows the centre, its team and the health tabs; check status lists the patient's bookings and opens their notices. */
@RunWith(RobolectricTestRunner.class)
public class EndoscopeCenterActivityTest {

    @Test
    public void homeShowsCentreTeamAndHealthTabs() {
        Backend.start();
        EndoscopeCenterActivity activity = Robolectric.buildActivity(EndoscopeCenterActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.center_title_tv);
        TabLayout tabs = activity.findViewById(R.id.view_pager_indicator);
        // The test waits for both a non-empty title and exactly one tab, since both are filled in
        // from loaded data.
        assertTrue(Backend.waitUntil(() -> title.getText().length() > 0 && tabs.getTabCount() == 1));
        assertEquals("消化内镜团队", ((TextView) activity.findViewById(R.id.team_title_tv)).getText().toString());
        assertEquals("胃镜检查", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void checkStatusListsThePatientsBookings() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.patId = "p0001";
        pat.compatId = "c0001";
        pat.compatName = "张三";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckStatusActivity.class).putExtra("bean", pat);
        CheckStatusActivity activity = Robolectric.buildActivity(CheckStatusActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertTrue(Backend.waitUntil(() -> ((BaseQuickAdapter<?>) rv.getAdapter()).getData().size() == 1));
        // Measuring and laying out the list creates row 0, whose name is read next.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals("电子胃镜", ((TextView) rv.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());

        // the booking's notice: its check and progress; its reminder, turned on, stays on
        rv.getChildAt(0).performClick();
        CheckDetailActivity detail = Backend.next(CheckDetailActivity.class);
        TextView title = detail.findViewById(R.id.bar_title_tv);
        assertTrue(Backend.waitUntil(() -> "电子胃镜".contentEquals(title.getText())));
        // The check step must show as selected for this booking's progress.
        assertTrue(detail.findViewById(R.id.check_tv).isSelected());
        SwitchButton remind = detail.findViewById(R.id.open_sb);
        // setChecked fires the switch's listener, which sends the setting; the dialog shown while
        // it is sent is what the following wait watches.
        remind.setChecked(true);
        assertTrue(Backend.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing())); // the answer came
        assertTrue(remind.isChecked());
        // Reopening from the same row builds a new CheckDetailActivity, so a checked switch there
        // must come from the kept setting, not from the first screen's state.
        rv.getChildAt(0).performClick();
        CheckDetailActivity again = Backend.next(CheckDetailActivity.class);
        SwitchButton kept = again.findViewById(R.id.open_sb);
        assertTrue(Backend.waitUntil(() -> kept.isChecked()));
    }
}
