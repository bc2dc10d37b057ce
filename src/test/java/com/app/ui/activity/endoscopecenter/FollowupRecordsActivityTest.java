/*
 * Robolectric test of the follow-up records screen. A logged-in patient's records load into two
 * ViewPager pages, open and history, and title() reads the first row's name from each page's list.
 * title() returns null until a row exists, so it can serve as a wait condition. Tapping an open
 * record's edit button starts X5WebActivity with that record.
 */
package com.app.ui.activity.endoscopecenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.net.res.endoscopecenter.FollowupRecordsRes;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.webview.X5WebActivity;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Follow-up records: open follow-ups and history are split by status; an open one is filled in on its survey page. */
@RunWith(RobolectricTestRunner.class)
public class FollowupRecordsActivityTest {

    @Test
    public void newAndHistoryTabsSplitTheRecordsAndAnOpenOneIsFilledIn() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.patId = "p0001";
        pat.compatId = "c0001";
        pat.compatMedicalRecord = "MR0001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowupRecordsActivity.class).putExtra("bean", pat);
        FollowupRecordsActivity activity = Robolectric.buildActivity(FollowupRecordsActivity.class, intent).setup().get();
        ViewPager pages = activity.findViewById(R.id.view_pager);
        // ViewPager children 0 and 1 are the open and history pages. Their lists are fetched right
        // after setup, before any data loads.
        RecyclerView open = pages.getChildAt(0).findViewById(R.id.rv);
        RecyclerView history = pages.getChildAt(1).findViewById(R.id.rv);
        assertTrue(Backend.waitUntil(() -> title(open) != null && title(history) != null));
        assertEquals("胃镜术后随访问卷", title(open));
        assertEquals("胃镜术后一周随访", title(history));
        // History records hide their edit button, so only open records can be filled in.
        assertEquals(View.GONE, history.getChildAt(0).findViewById(R.id.edit_tv).getVisibility());

        open.getChildAt(0).findViewById(R.id.edit_tv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), next.getComponent().getClassName());
        // The record travels as a FollowupRecordsRes under bean, and its taskId must be f001.
        assertEquals("f001", ((FollowupRecordsRes) next.getSerializableExtra("bean")).taskId);
    }

    /**
     * Returns null when there is no row or no name_tv, so calls inside waitUntil keep polling
     * instead of throwing.
     */
    private static String title(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        View row = rv.getChildAt(0);
        TextView name = row == null ? null : row.findViewById(R.id.name_tv);
        return name == null ? null : name.getText().toString();
    }
}
