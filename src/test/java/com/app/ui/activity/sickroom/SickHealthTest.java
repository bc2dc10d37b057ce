/*
 * Robolectric test of the health article search. SickHealthActivity is opened with a serve id and
 * shows its topic tabs and search bar, and its search button passes the same id to
 * SickHealthSearchActivity. Typing a title there fills the result adapter. The test waits for the
 * tabs and then for the results, checks that an expected article is among the titles, and checks
 * that the empty hint is hidden.
 */
package com.app.ui.activity.sickroom;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sick room health: a serve's health topics offer a search whose typed title lists the matching articles. */
@RunWith(RobolectricTestRunner.class)
public class SickHealthTest {

    @Test
    public void searchListsTheArticlesOfTheAnswer() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SickHealthActivity.class).putExtra("arg0", "hs01");
        SickHealthActivity health = Robolectric.buildActivity(SickHealthActivity.class, intent).setup().get();
        TabLayout tabs = health.findViewById(R.id.view_pager_indicator);
        // The tabs appear only once the topics load, so the search bar check comes after that
        // wait.
        assertTrue(Backend.waitUntil(() -> tabs.getTabCount() > 0));
        assertEquals(View.VISIBLE, health.findViewById(R.id.search_rl).getVisibility());
        health.findViewById(R.id.search_tv).performClick();
        Intent next = shadowOf(health).getNextStartedActivity();
        // The search screen gets the same serve id in arg0.
        assertEquals("hs01", next.getStringExtra("arg0"));

        SickHealthSearchActivity search = Robolectric.buildActivity(SickHealthSearchActivity.class, next).setup().get();
        RecyclerView rv = search.findViewById(R.id.rv);
        ((EditText) search.findViewById(R.id.search_et)).setText("饮食");
        // The adapter is taken from the search screen's list, and its data is awaited below.
        BaseQuickAdapter<?> adapter = (BaseQuickAdapter<?>) rv.getAdapter();
        assertTrue(Backend.waitUntil(() -> adapter.getData().size() > 0));
        List<String> titles = new ArrayList<>();
        // The adapter is typed with a wildcard, so each item is cast to SysInformation to read its
        // title.
        for (Object info : adapter.getData()) titles.add(((SysInformation) info).title);
        // The title list is the failure message, so a miss shows which titles were found.
        assertTrue(titles.toString(), titles.contains("术后饮食指导"));
        assertEquals(View.GONE, search.findViewById(R.id.search_empty_tv).getVisibility());
    }
}
