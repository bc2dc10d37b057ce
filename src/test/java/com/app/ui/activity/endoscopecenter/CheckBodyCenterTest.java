package com.app.ui.activity.endoscopecenter;

import android.content.Intent;
import android.webkit.WebView;

import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.pager.main.CheckBodyCenterPager;
import com.app.utiles.zfb.AlipayManager;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The body-check centre's page asks to pay for a check by a link; the pay service (a stand-in)
 * answers unpaid, so the test reports the payment as made itself, and the consent screen opens
 * for the order paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckBodyCenterTest {

    private static final String PAY_LINK = "tynet://smarthos.healthcheck.pay?id=hc0001";

    private BaseApplication app;

    @Before
    public void setUp() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.setUser(Backend.login());
    }

    /** Asks to pay through the page's link and, once the stand-in has answered, reports it paid. */
    private void payThroughPage(Object screen, WebView web) throws Exception {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PAY_LINK);
        assertTrue(Backend.waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast())));
        Field manager = screen.getClass().getDeclaredField("alipayManager");
        manager.setAccessible(true);
        Field listener = AlipayManager.class.getDeclaredField("onPayListener");
        listener.setAccessible(true);
        ((AlipayManager.PayListener) listener.get(manager.get(screen))).onPaySucceed(0);
    }

    private void assertConsentOfTheOrderPaid() {
        Intent consent = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckKnowActivity.class.getName(), consent.getComponent().getClassName());
        assertEquals("hc0001", consent.getStringExtra("arg0"));
    }

    @Test
    public void screenOpensTheConsentOfTheOrderPaid() throws Exception {
        CheckBodyCenterActivity center = Robolectric.buildActivity(CheckBodyCenterActivity.class).setup().get();
        payThroughPage(center, center.findViewById(R.id.web_view));
        assertConsentOfTheOrderPaid();
    }

    @Test
    public void tabOpensTheConsentOfTheOrderPaid() throws Exception {
        CheckGroupActivity host = Robolectric.buildActivity(CheckGroupActivity.class).setup().get();
        CheckBodyCenterPager tab = new CheckBodyCenterPager(host);
        payThroughPage(tab, tab.getView().findViewById(R.id.web_view));
        assertConsentOfTheOrderPaid();
    }
}
