/*
 * A Robolectric test of RecordConWriteActivity, which shows a consultation's treatment record. The
 * consultation it gets carries only an id, the patient's name and mobile number; the diagnosis and
 * opinion it then shows are loaded for that id, and an empty allergy field is shown as 无.
 */
package com.app.ui.activity.consult;

import android.content.Intent;
import android.widget.TextView;

import com.app.net.res.consult.ConsultInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecordConWriteActivityTest {

    /** A consultation's treatment record shows the doctor's diagnosis and opinion; no allergy reads "无". */
    @Test
    public void showsTheTreatmentRecord() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // The diagnosis and opinion are not set here, so they must come from what the screen loads
        // for cs903.
        ConsultInfo consult = new ConsultInfo();
        consult.consultId = "cs903";
        consult.consulterName = "张三";
        consult.consulterMobile = "13800000001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordConWriteActivity.class).putExtra("bean", consult);
        RecordConWriteActivity activity = Robolectric.buildActivity(RecordConWriteActivity.class, intent).setup().get();
        TextView diagnosis = activity.findViewById(R.id.record_zd_et);
        // The wait covers the load; once the diagnosis shows, the other fields are read once
        // without waiting.
        assertTrue(Backend.waitUntil(() -> "冠心病待排".contentEquals(diagnosis.getText())));
        assertEquals("完善心电图及心脏彩超检查", ((TextView) activity.findViewById(R.id.record_yj_et)).getText().toString());
        assertEquals("无", ((TextView) activity.findViewById(R.id.record_guoming_et)).getText().toString());
        // The mobile number is shown after its label, taken from the extra and not from the load.
        assertEquals("手机号　：13800000001", ((TextView) activity.findViewById(R.id.record_pat_mobile_tv)).getText().toString());
    }
}
