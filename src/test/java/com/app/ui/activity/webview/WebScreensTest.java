/*
 * Robolectric tests that start the three web screens with intents carrying "arg0" (the content)
 * and, for two of them, "arg1", then read back through each WebView's shadow what it was asked to
 * load. A login before every test puts a token in Constraint for the user-agent check to compare
 * against.
 */
package com.app.ui.activity.webview;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.net.common.Constraint;
import com.app.ui.activity.R;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Before
    public void setUp() {
        // The agent assertion reads Constraint.getTOKEN(), so the login must happen before any
        // screen is built.
        Backend.login();
    }

    /** The web screen loads the address it is given (escaped ampersands undone), the patient's token in its agent. */
    @Test
    public void webScreenLoadsTheGivenAddress() {
        // The "&amp;" in the query must come back as "&": for this address the loaded URL is the
        // prefix plus "/notice?os=android&page=1".
        String url = Constraint.getServePreUrl() + "/notice?os=android&amp;page=1";
        // setup() runs create, start and resume, so the load has already been requested when get()
        // returns.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent()
                .putExtra("arg0", url).putExtra("arg1", "Android打开通知指南")).setup().get();
        assertEquals(Constraint.getServePreUrl() + "/notice?os=android&page=1", shadowOf(web.webview).getLastLoadedUrl());
        // Only the end of the agent string is checked, so whatever the WebView puts in front of
        // "token=..." can change freely.
        assertTrue(web.webview.getSettings().getUserAgentString().endsWith("token=" + Constraint.getTOKEN()));
    }

    /** Without an address the web screen shows that loading failed. */
    @Test
    public void webScreenWithoutAddressFails() {
        // The intent carries no extras at all. The loading_tv text is compared to the string
        // resource, not a literal, so a reworded resource still passes.
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(web.getString(R.string.loading_failed), ((TextView) web.findViewById(R.id.loading_tv)).getText().toString());
    }

    /** The common web screen completes a www address; the page's back link closes it. */
    @Test
    public void commonWebCompletesAddressAndClosesOnBackLink() {
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, new Intent()
                .putExtra("arg0", "www.example.org/h5").putExtra("arg1", "服务")).setup().get();
        assertEquals("http://www.example.org/h5", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The view argument is null, so this branch of shouldOverrideUrlLoading must not touch it.
        // A true return means the WebView does not load the link itself.
        assertTrue(web.shouldOverrideUrlLoading(null, "tynet://smarthos.native.back"));
        assertTrue(web.isFinishing());
    }

    /** The HTML screen shows the HTML it is given. */
    @Test
    public void htmlScreenShowsTheGivenHtml() {
        WebHtmlActivity web = Robolectric.buildActivity(WebHtmlActivity.class,
                new Intent().putExtra("arg0", "<p>缴费成功</p>")).setup().get();
        // getLastLoadDataWithBaseURL records the last loadDataWithBaseURL call. Only its data is
        // compared, not its base URL or MIME type.
        assertEquals("<p>缴费成功</p>", shadowOf(web.webView).getLastLoadDataWithBaseURL().data);
    }
}
