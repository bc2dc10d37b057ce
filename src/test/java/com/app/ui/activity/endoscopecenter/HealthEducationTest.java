/*
 * Robolectric test of endoscopy health education for a logged-in patient. Two ViewPager pages, the
 * patient's own items and the basic education topics, are polled through firstName until both have
 * loaded. firstName lays a list out and reads its first row. Tapping a basic topic starts
 * BasicsEducationActivity, which is built from the started intent, and its article list is polled
 * the same way through layout.
 */
package com.app.ui.activity.endoscopecenter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Endoscopy education: the patient's own items, and the basic education of an examination with its articles. */
@RunWith(RobolectricTestRunner.class)
public class HealthEducationTest {

    @Test
    public void educationListsMyItemsAndTheBasicsArticles() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.patId = "p0001";
        pat.compatId = "c0001";
        pat.compatMedicalRecord = "MR0001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthEducationActivityListActivity.class).putExtra("bean", pat);
        HealthEducationActivityListActivity activity = Robolectric.buildActivity(HealthEducationActivityListActivity.class, intent).setup().get();
        ViewPager pages = activity.findViewById(R.id.view_pager);
        RecyclerView mine = pages.getChildAt(0).findViewById(R.id.rv);
        RecyclerView basics = pages.getChildAt(1).findViewById(R.id.rv);
        // Both lists load asynchronously, and firstName returns null until a row with a name
        // exists.
        assertTrue(Backend.waitUntil(() -> firstName(mine) != null && firstName(basics) != null));
        assertEquals("胃镜检查后饮食指导", firstName(mine));
        assertEquals("胃镜检查", firstName(basics));

        basics.getChildAt(0).performClick();
        BasicsEducationActivity articles = Robolectric.buildActivity(BasicsEducationActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rv = articles.findViewById(R.id.rv);
        // layout returns the list itself, so its children can be read right after the forced
        // layout in the same expression.
        assertTrue(Backend.waitUntil(() -> layout(rv).getChildAt(0) != null && rv.getChildAt(0).findViewById(R.id.title_tv) != null));
        assertEquals("胃镜检查前须知", ((TextView) rv.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());
    }

    /**
     * Null means not loaded yet, whether the row or its name view is missing.
     */
    private static String firstName(RecyclerView rv) {
        View row = layout(rv).getChildAt(0);
        TextView name = row == null ? null : row.findViewById(R.id.name_tv);
        return name == null ? null : name.getText().toString();
    }

    /**
     * Measuring with 0 (unspecified) and laying out into 480 by 1600 pixels makes the RecyclerView
     * create its visible rows under Robolectric.
     */
    private static ViewGroup layout(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        return rv;
    }
}
