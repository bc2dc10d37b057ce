/*
 * Checks that QueryFeeActivity depends on the user's chosen patient. With sysCommonPatVo set to
 * null, tapping the outpatient button only raises a prompt toast. After a patient is attached to
 * the same user object and stored again, a newly built screen shows that patient's name.
 */
package com.app.ui.activity.fee;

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

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class QueryFeeActivityTest {

    /** Fee queries are for a patient: without one the screen asks for one, with one it shows them. */
    @Test
    public void feeQueryNeedsAPatient() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        SysPat user = Backend.login();
        user.sysCommonPatVo = null;
        app.setUser(user);
        // With no patient, the click is answered by a toast, which ShadowToast reports as the
        // latest one.
        QueryFeeActivity none = Robolectric.buildActivity(QueryFeeActivity.class).setup().get();
        none.findViewById(R.id.outpat_fee_btn).performClick();
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast());

        SysCommonPatVo pat = new SysCommonPatVo();
        pat.compatId = "c0001";
        pat.compatName = "张三";
        pat.compatIdcard = "330102199001011234";
        pat.compatMobile = "13800000001";
        user.sysCommonPatVo = pat;
        app.setUser(user);
        // A second activity is built after the patient is set, rather than reusing the first one,
        // so the name is checked on a screen created with the patient in place.
        QueryFeeActivity activity = Robolectric.buildActivity(QueryFeeActivity.class).setup().get();
        assertEquals("张三", ((TextView) activity.findViewById(R.id.pat_name_tv)).getText().toString());
    }
}
