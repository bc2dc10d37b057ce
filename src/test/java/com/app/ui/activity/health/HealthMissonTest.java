/*
 * Covers the health-education screens for a logged-in user. The path runs from the featured home
 * to the topic list, then to a topic's articles, then to an article with its recommendations and
 * consult button. The search screen is tested separately. Each screen is built from the intent the
 * previous one started, as read by nextStarted(). Lists fill only after their data arrives, so
 * each test waits on an adapter count before clicking a row through the click helper.
 */
package com.app.ui.activity.health;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.FeaturedHomeActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthMissonTest {

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    /**
     * Returns and removes the next started intent, or null when none was started; the assertNull
     * checks below depend on that null.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Lays the list out at 480×1600 so its rows exist as children, then clicks the child at that
     * index; child indexes match adapter positions only while the list is unscrolled.
     */
    private static void click(RecyclerView rv, int row) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 1600);
        rv.getChildAt(row).performClick();
    }

    /**
     * A topic lists its articles; an article shows with the topic's others as recommendations,
     * and consulting opens the doctors of the topic's department.
     */
    @Test
    public void topicArticleShowsWithRecommendationsAndConsult() {
        FeaturedHomeActivity home = Robolectric.buildActivity(FeaturedHomeActivity.class).setup().get();
        home.findViewById(R.id.tsfw_jkxj_ll).performClick();
        HealthMissonMainActivity main = Robolectric.buildActivity(HealthMissonMainActivity.class, nextStarted()).setup().get();
        RecyclerView topics = main.findViewById(R.id.mission_main_recy);
        // Waits for the single topic before reading the header text and clicking row 0.
        assertTrue(Backend.waitUntil(() -> topics.getAdapter().getItemCount() == 1));
        assertEquals("健康宣教：常见慢病的日常管理与用药知识。",
                ((TextView) main.findViewById(R.id.mission_main_content_iv)).getText().toString());
        click(topics, 0);

        HealthMissonListActivity list = Robolectric.buildActivity(HealthMissonListActivity.class, nextStarted()).setup().get();
        RecyclerView articles = list.findViewById(R.id.mission_recy);
        assertTrue(Backend.waitUntil(() -> articles.getAdapter().getItemCount() == 2));
        // Clicks the second of the two articles; the intent carries the topic name as arg0.
        click(articles, 1);
        Intent open = nextStarted();
        assertEquals("高血压", open.getStringExtra("arg0"));
        HealthNewsDetailActivity detail = Robolectric.buildActivity(HealthNewsDetailActivity.class, open).setup().get();
        WebView web = detail.findViewById(R.id.health_news_web);
        RecyclerView others = detail.findViewById(R.id.health_news_recommend_recy);
        // The HTML and the recommendations load separately, so one wait covers both: of the
        // topic's two articles, one is shown, which leaves one recommendation.
        assertTrue(Backend.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && others.getAdapter().getItemCount() == 1));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("降压药不可自行停用"));
        assertEquals("高血压日常管理", ((SysInformation) ((BaseQuickAdapter<?, ?>) others.getAdapter()).getItem(0)).title);

        detail.findViewById(R.id.health_news_consult_tv).performClick();
        Intent doctors = nextStarted();
        assertEquals(DocOnlineActivity.class.getName(), doctors.getComponent().getClassName());
        // The doctor list is opened with the department code in arg1.
        assertEquals("NK", doctors.getStringExtra("arg1"));
    }

    /** Without a department, consulting does nothing. */
    @Test
    public void consultWithoutDepartmentDoesNothing() {
        // The bean has only newId set and no department, so tapping consult starts nothing and
        // nextStarted returns null.
        SysInformation bean = new SysInformation();
        bean.newId = "n005";
        HealthNewsDetailActivity detail = Robolectric.buildActivity(HealthNewsDetailActivity.class,
                new Intent().putExtra("arg0", "高血压").putExtra("bean", bean)).setup().get();
        detail.findViewById(R.id.health_news_consult_tv).performClick();
        assertNull(nextStarted());
    }

    /** Search results stand under their topic's header row; only an article row opens. */
    @Test
    public void searchGroupsArticlesUnderTheirTopic() {
        HealthMissonMainActivity main = Robolectric.buildActivity(HealthMissonMainActivity.class).setup().get();
        main.findViewById(R.id.mission_main_search_tv).performClick();
        HealthMissonSearchActivity search = Robolectric.buildActivity(HealthMissonSearchActivity.class, nextStarted()).setup().get();
        RecyclerView rv = search.findViewById(R.id.mission_search_recy);
        ((EditText) search.findViewById(R.id.search_et)).setText("高血压");
        assertTrue(Backend.waitUntil(() -> rv.getAdapter().getItemCount() == 2));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Row 0 is a header that holds the topic in inspectionItem, so clicking it starts nothing;
        // row 1 is the article and opens with both the topic and the bean.
        assertEquals("高血压", ((SysInformation) adapter.getItem(0)).inspectionItem);
        click(rv, 0);
        assertNull(nextStarted());
        click(rv, 1);
        Intent open = nextStarted();
        assertEquals("高血压", open.getStringExtra("arg0"));
        assertEquals("n005", ((SysInformation) open.getSerializableExtra("bean")).newId);
    }
}
