/*
 * Robolectric tests of digital image viewing for a logged-in patient. One test goes from the check
 * report types screen through the image list and the fee screen to the payment screen, building
 * each screen from the intent the previous one started. The other opens the image list directly
 * for a patient whose image is already open and follows the tap to the report page. Both poll for
 * the image rows by laying the list out again on each try.
 */
package com.app.ui.activity.endoscopecenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.illpat.CheckReportTypeActivity;
import com.app.ui.activity.webview.WebActivity;
import com.app.ui.view.web.WebViewFly;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Image payment: the digital images list shows an image not yet opened; paying for it asks the pay
 * service, which (a stand-in) answers unpaid, so no payment page is loaded and its message shows.
 */
@RunWith(RobolectricTestRunner.class)
public class DataImageActivityTest {

    @Test
    public void payingForAnUnopenedImageShowsTheUnpaidAnswer() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysCommonPatVo pat = new SysCommonPatVo();
        // The patient's ids travel in the bean extra; compatId is checked again later on the
        // booking bean the fee screen passes on.
        pat.patId = "p0001";
        pat.compatId = "c0001";
        pat.compatMedicalRecord = "MR0001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckReportTypeActivity.class).putExtra("bean", pat);
        CheckReportTypeActivity types = Robolectric.buildActivity(CheckReportTypeActivity.class, intent).setup().get();
        types.findViewById(R.id.diltal_movies_tv).performClick();
        // getNextStartedActivity returns the intent the tap started, and building from it runs the
        // image list exactly as that tap would.
        DataImageActivity images = Robolectric.buildActivity(DataImageActivity.class,
                shadowOf(types).getNextStartedActivity()).setup().get();
        RecyclerView rv = images.findViewById(R.id.rv);
        // The layout is redone inside the wait because rows appear only after the data binds.
        // Finding data_statue_tv tells an image row apart from the list's empty view.
        assertTrue(Backend.waitUntil(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 1600);
            return rv.getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.data_statue_tv) != null;
        }));
        View row = rv.getChildAt(0);
        assertEquals("未开通", ((TextView) row.findViewById(R.id.data_statue_tv)).getText().toString());
        row.performClick();

        DataImagePayActivity fee = Robolectric.buildActivity(DataImagePayActivity.class,
                shadowOf(images).getNextStartedActivity()).setup().get();
        TextView pay = fee.findViewById(R.id.pay_image_tv);
        // The fee label shows the price with two decimal places after the currency sign.
        assertEquals("立即支付¥15.00", pay.getText().toString());
        pay.performClick();
        Intent next = shadowOf(fee).getNextStartedActivity();
        // The payment intent carries a BookImageBean under bean, whose compatId must match the
        // patient's c0001.
        assertEquals("c0001", ((com.app.net.res.endoscopecenter.BookImageBean) next.getSerializableExtra("bean")).compatId);

        DigitalImagePayActivity payment = Robolectric.buildActivity(DigitalImagePayActivity.class, next).setup().get();
        // The unpaid reply arrives asynchronously, so the latest toast text is polled until it
        // equals 订单未支付.
        assertTrue(Backend.waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast())));
        // No URL has been loaded into the web view, because the reply said the order was unpaid.
        assertNull(shadowOf((WebViewFly) payment.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void anOpenedImageOpensItsReportWithoutPaying() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.compatId = "c0009";
        pat.compatMedicalRecord = "MR0009";
        // The patient here has a different compatId from the first test, and that is what makes
        // the image already open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataImageActivity.class).putExtra("bean", pat);
        DataImageActivity images = Robolectric.buildActivity(DataImageActivity.class, intent).setup().get();
        RecyclerView rv = images.findViewById(R.id.rv);
        assertTrue(Backend.waitUntil(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 1600);
            // the list's empty view is one child too, before the images come
            return rv.getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.data_statue_tv) != null;
        }));
        assertEquals("已开通", ((TextView) rv.getChildAt(0).findViewById(R.id.data_statue_tv)).getText().toString());
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(images).getNextStartedActivity();
        // An opened image starts WebActivity directly and skips the fee screen.
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // arg0 carries the report address, which must include the image's accessNumber query
        // parameter.
        assertTrue(next.getStringExtra("arg0").contains("accessNumber=A20261203"));
    }
}
