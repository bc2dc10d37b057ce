/*
 * Checks that TeamListActivity loads two teams into its quick adapter. Picking the first starts
 * TeamCardActivity, with that team's TeamInfoVo as the bean extra.
 */
package com.app.ui.activity.team;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamListActivityTest {

    /** The team list shows the stand-in's teams; a tap opens that team's card. */
    @Test
    public void listsTeamsAndOpensTheCard() {
        // Runs before the activity is built, because the list request goes out during setup.
        Backend.start();
        TeamListActivity activity = Robolectric.buildActivity(TeamListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        // Teams arrive asynchronously, so the test waits until both are in the adapter.
        assertTrue(Backend.waitUntil(() -> adapter.getData().size() == 2));

        // onItemClick is called directly with a null view, so only position 0 chooses the team.
        activity.onItemClick(adapter, null, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeamCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("心血管疾病诊疗团队", ((TeamInfoVo) next.getSerializableExtra("bean")).teamName);
    }
}
