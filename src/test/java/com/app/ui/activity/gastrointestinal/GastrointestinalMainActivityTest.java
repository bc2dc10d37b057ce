/*
 * Drives the gastrointestinal home screen: its article list is filled, the first article row opens
 * the article detail by id, and that detail renders the article body through loadDataWithBaseURL.
 * Two header shortcuts are also tapped, one opening the check-report screen and one showing a
 * not-yet-available toast. A second test reads the detail screen's request object by reflection
 * and serializes it to check which fields would go out.
 */
package com.app.ui.activity.gastrointestinal;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.NetSource;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.doc.ArtDetailActivity;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gastrointestinal home lists the centre's articles under its shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class GastrointestinalMainActivityTest {

    @Test
    public void homeListsArticlesAndItsShortcutsOpenScreens() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        GastrointestinalMainActivity activity = Robolectric.buildActivity(GastrointestinalMainActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.health_news_recy);
        // The RecyclerView gets no layout pass on its own here, so each poll measures and lays it
        // out again until the article rows exist.
        assertTrue(Backend.waitUntil(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 1600);
            return rv.getChildCount() > 1 && rv.getChildAt(1).findViewById(R.id.health_news_title_tv) != null;
        }));
        View row = rv.getChildAt(1); // the first child is the shortcuts header
        assertEquals("胃炎患者的饮食建议", ((TextView) row.findViewById(R.id.health_news_title_tv)).getText().toString());
        assertEquals("王芳  副主任医师  消化内科", ((TextView) row.findViewById(R.id.health_news_info_tv)).getText().toString());
        row.performClick();
        // The click's launch is taken from the home activity's own record of started activities,
        // and arg0 carries the article id.
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArtDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("a102", article.getStringExtra("arg0"));
        ArtDetailActivity detail = Robolectric.buildActivity(ArtDetailActivity.class, article).setup().get();
        WebView page = detail.findViewById(R.id.webView);
        // The detail page shows the article as HTML data, so the test waits until
        // loadDataWithBaseURL has been called and then searches its data for a phrase from the
        // body.
        assertTrue(Backend.waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("少食多餐"));

        activity.findViewById(R.id.gastrointestinal_wdbg_tv).performClick();
        assertEquals(CheckReportPatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // This shortcut opens no screen; only the toast shows that it was handled.
        activity.findViewById(R.id.gastrointestinal_wcwj_tv).performClick();
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
    }

    /** An article's detail, opened as a list row opens it, asks without a read flag (the server takes no false there). */
    @Test
    public void articleDetailSendsNoReadFlagItWasNotGiven() throws Exception {
        Backend.start();
        ArtDetailActivity detail = Robolectric.buildActivity(ArtDetailActivity.class, new Intent().putExtra("arg0", "a102")).setup().get();
        // The request that detailManager keeps in its req field is read by reflection and turned
        // into JSON with NetSource's shared mapper, so the check sees the fields as that mapper
        // would write them.
        Object manager = field(detail, "detailManager");
        String sent = NetSource.getMapper().writeValueAsString(field(manager, "req"));
        // The JSON itself is the failure message, so a failing run shows the whole request.
        assertFalse(sent, sent.contains("isRead"));
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses, and
     * setAccessible is what lets it read private fields.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
