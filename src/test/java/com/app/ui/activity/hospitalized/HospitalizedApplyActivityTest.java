/*
 * Drives the hospitalisation request screen under Robolectric. Submitting checks the complaint
 * field first, and only a valid complaint is sent. The success path starts the detail screen, and
 * the test builds that screen from the captured intent and checks its patient line and hospital. A
 * logged-in user with a default patient card must be set on the application before any screen is
 * built. Every wait polls until data loaded through Backend reaches the views.
 */
package com.app.ui.activity.hospitalized;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HospitalizedApplyActivityTest {

    /** A hospitalisation request needs a complaint of ten characters or more; then it is sent. */
    @Test
    public void applyChecksTheComplaintThenSubmits() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        SysPat user = Backend.login();
        // Login may already return a default card, and then it is kept. A card is filled in here
        // only when login returns none, so the detail screen always has a card for its name, sex
        // and age line.
        if (user.sysCommonPatVo == null) {
            user.sysCommonPatVo = new SysCommonPatVo();
            user.sysCommonPatVo.compatId = "c0001";
            user.sysCommonPatVo.compatName = "张三";
            user.sysCommonPatVo.compatIdcard = "330102199001011234";
            user.sysCommonPatVo.compatMobile = "13800000001";
        }
        app.setUser(user);
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners are in place before the first click.
        HospitalizedApplyActivity activity = Robolectric.buildActivity(HospitalizedApplyActivity.class).setup().get();
        EditText remark = activity.findViewById(R.id.plus_remark_editview);

        // The field is still empty, so the first rule fires. The two-character complaint that
        // follows then fails the length rule, which asks for ten or more.
        activity.findViewById(R.id.complain_submit_btn_tv).performClick();
        assertEquals("请填写主诉", ShadowToast.getTextOfLatestToast());
        remark.setText("胸闷");
        activity.findViewById(R.id.complain_submit_btn_tv).performClick();
        assertEquals("请输入10字以上", ShadowToast.getTextOfLatestToast());

        // Waits for the hospital name to load before the valid submit, so that the submit does not
        // run ahead of the screen's data.
        assertTrue(Backend.waitUntil(() -> "市一院".contentEquals(
                ((android.widget.TextView) activity.findViewById(R.id.hospital_name_tv)).getText())));
        remark.setText("胸闷气短两周，活动后加重，夜间不能平卧");
        activity.findViewById(R.id.complain_submit_btn_tv).performClick();
        assertTrue(Backend.waitUntil(() -> ShadowToast.showedToast("提交成功")));
        // getNextStartedActivity takes the most recent intent off the application's queue, so it
        // returns the detail screen started by the successful submit.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HospitalizedApplyDetailActivity.class.getName(), next.getComponent().getClassName());
        // the detail shows the card's sex and its age from the card's ID number
        HospitalizedApplyDetailActivity detail = Robolectric.buildActivity(HospitalizedApplyDetailActivity.class, next).setup().get();
        // Period.getYears counts only completed years from 1 January 1990, so the expected age
        // goes up by one each 1 January, just as an age taken from a birth date would.
        String age = String.valueOf(Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).getYears());
        assertTrue(Backend.waitUntil(() -> ("张三  男  " + age).contentEquals(((TextView) detail.findViewById(R.id.hospital_pat_tv)).getText())));
        // This is checked only after the wait above, so it runs once the detail screen has
        // finished loading.
        assertEquals("市第一人民医院", ((TextView) detail.findViewById(R.id.hospital_ward_tv)).getText().toString());
    }
}
