/*
 * Covers the queue screen's own queue tab and the waiting-for-admission web page. For the queue
 * tab, a card with a queue number gets one row showing the current number and how many are ahead,
 * and a card without one gets the empty image. For the admission page, the hospitalisation home
 * entry starts the waiting screen, its web view loads the configured URL, and links in the app's
 * own scheme are handled by the web view client instead of being loaded. RecyclerView rows exist
 * only after measure and layout, so the first test lays out inside its poll.
 */
package com.app.ui.activity.illpat;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.Constraint;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.HospitalizationHomeActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.utiles.other.DataSave;
import com.gj.patient.Backend;
import com.app.ui.view.web.WebViewFly;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Queues: the patient's own queue number, and the waiting-for-admission page. */
@RunWith(RobolectricTestRunner.class)
public class QueuesTest {

    @Test
    public void myQueueTabShowsTheNumberAndThoseBefore() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.patId = "p0001";
        pat.compatId = "c0001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HosQueuesActivity.class).putExtra("bean", pat);
        HosQueuesActivity activity = Robolectric.buildActivity(HosQueuesActivity.class, intent).setup().get();
        // station_rv is the row list in the queue screen's first tab, which is the tab shown when
        // the screen opens.
        RecyclerView rv = activity.findViewById(R.id.station_rv);
        assertTrue(Backend.waitUntil(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 1600);
            // The poll ends once layout has produced exactly one row, which means the queue data
            // has arrived and been bound.
            return rv.getChildCount() == 1;
        }));
        assertEquals("12", ((TextView) rv.getChildAt(0).findViewById(R.id.now_num_tv)).getText().toString());
        // pre_num_tv shows how many patients are ahead of this one, and now_num_tv shows the
        // number being served.
        assertEquals("3", ((TextView) rv.getChildAt(0).findViewById(R.id.pre_num_tv)).getText().toString());
        assertEquals("李明", ((TextView) rv.getChildAt(0).findViewById(R.id.doc_name_tv)).getText().toString());
    }

    @Test
    public void patientWithoutQueueNumberSeesTheEmptyImage() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysCommonPatVo pat = new SysCommonPatVo();
        // A card id with no queue number and no patient id, so the first page shows its empty
        // image instead of rows.
        pat.compatId = "c0009";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HosQueuesActivity.class).putExtra("bean", pat);
        HosQueuesActivity activity = Robolectric.buildActivity(HosQueuesActivity.class, intent).setup().get();
        View empty = ((ViewPager) activity.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.empty_iv);
        assertTrue(Backend.waitUntil(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.station_rv)).getAdapter().getItemCount());
    }

    @Test
    public void waitingEntryLoadsTheAdmissionPageWhoseLinksOpenScreens() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // The flag is saved before the home screen is built, so the click handled below can see
        // it.
        DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, "true");
        HospitalizationHomeActivity home = Robolectric.buildActivity(HospitalizationHomeActivity.class).setup().get();
        home.findViewById(R.id.zyfw_ryfw_ll).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WaitForHosActivity.class.getName(), next.getComponent().getClassName());
        WaitForHosActivity activity = Robolectric.buildActivity(WaitForHosActivity.class, next).setup().get();
        WebViewFly web = activity.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        // The page loaded must be exactly the one that Constraint.getDhryUrl() returns.
        assertEquals(Constraint.getDhryUrl(), shadow.getLastLoadedUrl());

        // Calls the client directly with a link in the app's own scheme, the same as the page
        // following that link. A doctor card link with an id starts DocCardActivity.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "tynet://nethos.doc.card?id=doc101");
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocCardActivity.class.getName(), card.getComponent().getClassName());
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "tynet://smarthos.native.back");
        // The back link finishes the waiting screen instead of loading anything.
        assertTrue(activity.isFinishing());
    }
}
