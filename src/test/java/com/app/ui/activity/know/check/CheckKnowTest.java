/*
 * Checks the examination notes screens. The featured home entry opens the notes main screen, which
 * builds one tab and one pager page per module after loading. An article row in a page opens the
 * detail screen, and that screen renders the article's HTML into a web view with
 * loadDataWithBaseURL. The search screen queries as the user types, and its clear icon empties the
 * results and hides itself. Screens are passed along by popping started intents off the
 * application's queue with nextStarted(), so the calls must follow the order in which screens are
 * started.
 */
package com.app.ui.activity.know.check;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.FeaturedHomeActivity;
import com.app.ui.activity.R;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
public class CheckKnowTest {

    @Before
    public void setUp() {
        // Called only for its effect; the returned user is not set on the application here.
        Backend.login();
    }

    private static Intent nextStarted() {
        // Each call removes one intent from the queue, so a second call returns the one before it,
        // or null when the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The examination notes show a tab per module with its articles; an article opens as HTML. */
    @Test
    public void notesListTheModulesArticlesAndOpenOne() {
        FeaturedHomeActivity home = Robolectric.buildActivity(FeaturedHomeActivity.class).setup().get();
        home.findViewById(R.id.tsfw_jcxz_ll).performClick();
        CheckKnowMainActivity main = Robolectric.buildActivity(CheckKnowMainActivity.class, nextStarted()).setup().get();
        TabLayout tabs = main.findViewById(R.id.check_main_tab);
        // The tabs appear only after the modules load, and one module is expected.
        assertTrue(Backend.waitUntil(() -> tabs.getTabCount() == 1));
        assertEquals("胃镜检查", tabs.getTabAt(0).getText().toString());

        ViewPager vp = main.findViewById(R.id.check_main_vp);
        // The first pager page's view holds the article list, so the list is reached through the
        // adapter's pages rather than from the activity.
        RecyclerView rv = ((ViewPagerStringIconAdapter) vp.getAdapter()).getListPager().get(0).getView()
                .findViewById(R.id.check_examination_recy);
        rv.measure(0, 0);
        // The measure and layout pass makes the RecyclerView create its first row, so the click
        // below has a child to act on.
        rv.layout(0, 0, 480, 800);
        rv.getChildAt(0).performClick();
        CheckKnowDetailActivity detail = Robolectric.buildActivity(CheckKnowDetailActivity.class, nextStarted()).setup().get();
        WebView web = detail.findViewById(R.id.health_news_web);
        // The load happens asynchronously, so the test waits until loadDataWithBaseURL has been
        // called before reading the HTML it was given.
        assertTrue(Backend.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("检查前禁食八小时"));
    }

    /** Typing searches the notes' articles; clearing the text empties the list and hides the clear icon. */
    @Test
    public void searchListsArticlesAndClearingEmptiesIt() {
        // Built without an intent, which shows that the search entry works on a main screen opened
        // directly.
        CheckKnowMainActivity main = Robolectric.buildActivity(CheckKnowMainActivity.class).setup().get();
        main.findViewById(R.id.check_main_search_tv).performClick();
        CheckKnowSearchActivity search = Robolectric.buildActivity(CheckKnowSearchActivity.class, nextStarted()).setup().get();
        RecyclerView rv = search.findViewById(R.id.mission_search_recy);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        View clear = search.findViewById(R.id.search_clear_iv);

        ((EditText) search.findViewById(R.id.search_et)).setText("胃镜");
        assertTrue(Backend.waitUntil(() -> adapter.getData().size() == 1));
        assertEquals("胃镜检查须知", ((SysInformation) adapter.getItem(0)).title);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        // Checked without a wait, so clearing empties the list at once rather than through a
        // request.
        assertEquals(0, adapter.getData().size());
        assertEquals(View.GONE, clear.getVisibility());
    }
}
