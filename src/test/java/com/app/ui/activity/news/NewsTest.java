/*
 * Exercises the news flow: home's news tabs, the "more" link into NewsTabActivity, a type's list,
 * and NewsDetailActivity on its own. setUp sets the logged-in user on BaseApplication before every
 * test. Started screens are taken from the application shadow's intent queue and built with
 * Robolectric. The detail checks read the WebView shadow. That tells content rendered as HTML data
 * apart from content passed to loadUrl as an address.
 */
package com.app.ui.activity.news;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.gj.patient.Backend;
import com.google.android.material.tabs.TabLayout;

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
public class NewsTest {

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Home's "more" opens the tab of the chosen news type; a news item opens its detail. */
    @Test
    public void homeMoreOpensTheTypesTabAndAnItemsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout homeTabs = main.findViewById(R.id.main_tab_layout);
        // Waits for all three home tabs before selecting index 1; getTabAt returns null for a tab
        // that does not exist yet.
        assertTrue(Backend.waitUntil(() -> homeTabs.getTabCount() == 3));
        homeTabs.getTabAt(1).select();
        // The test expects the "more" link to carry the selected tab. The wait below therefore
        // checks that the pager opens on page 1, not just that an adapter is set.
        main.findViewById(R.id.main_tab_more_tv).performClick();
        NewsTabActivity tabs = Robolectric.buildActivity(NewsTabActivity.class, nextStarted()).setup().get();
        ViewPager vp = tabs.findViewById(R.id.view_pager);
        assertTrue(Backend.waitUntil(() -> vp.getAdapter() != null && vp.getCurrentItem() == 1));

        // Page 1 of the adapter matches the tab selected on home.
        View page = ((ViewPagerStringIconAdapter) vp.getAdapter()).getListPager().get(1).getView();
        ListView lv = page.findViewById(R.id.lv);
        // More than two items are required because both titles searched below must be in the list.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() > 2));
        // Scans positions until the title matches; the loop assumes the title is listed.
        int row = 0;
        while (!"冬季流感疫苗接种指南".equals(((SysInformation) lv.getAdapter().getItem(row)).title)) row++;
        // performItemClick with a null view still fires the list's item listener for that
        // position, which starts the detail screen.
        lv.performItemClick(null, row, row);
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, nextStarted()).setup().get();
        TextView title = detail.findViewById(R.id.news_title_tv);
        assertTrue(Backend.waitUntil(() -> "冬季流感疫苗接种指南".contentEquals(title.getText())));
        // For this item the body is handed to loadDataWithBaseURL, and the title header stays
        // visible.
        assertTrue(shadowOf(detail.wv).getLastLoadDataWithBaseURL().data.contains("流感疫苗每年接种一次"));
        assertEquals(View.VISIBLE, detail.titleLt.getVisibility());

        // a plain article of the type opens as text too, not as an address
        row = 0;
        while (!"冬季心血管疾病预防提示".equals(((SysInformation) lv.getAdapter().getItem(row)).title)) row++;
        lv.performItemClick(null, row, row);
        NewsDetailActivity plain = Robolectric.buildActivity(NewsDetailActivity.class, nextStarted()).setup().get();
        assertTrue(Backend.waitUntil(() -> shadowOf(plain.wv).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(plain.wv).getLastLoadDataWithBaseURL().data.contains("天气转冷，注意保暖"));
        // A null last-loaded URL shows loadUrl was never called on this WebView.
        assertEquals(null, shadowOf(plain.wv).getLastLoadedUrl());
    }

    /** Content of a type other than NEWS is an address: the web view loads it, the header hides. */
    @Test
    public void otherTypesContentIsLoadedAsAnAddress() {
        // Only newId is set. Any title or content the screen shows must come from what it loads
        // for that id.
        SysInformation bean = new SysInformation();
        bean.newId = "n002";
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent().putExtra("bean", bean)).setup().get();
        assertTrue(Backend.waitUntil(() -> shadowOf(detail.wv).getLastLoadedUrl() != null));
        // The loaded "URL" equals the content text itself, showing the content is passed to
        // loadUrl unchanged.
        assertEquals("自下周起周六上午增设专家门诊。", shadowOf(detail.wv).getLastLoadedUrl());
        assertEquals(View.GONE, detail.titleLt.getVisibility());
    }
}
