/*
 * Tests ConsultDetailActivity1 with Robolectric against Backend. The tests open it from the list,
 * cancel an unpaid consultation, supplement its text and start a video meeting. Each test logs a
 * user in, opens the detail by consultation id through detail, and waits for its content before
 * clicking. Clicks go through Clicks.click so ButterKnife's debounce never drops one.
 */
package com.app.ui.activity.consult;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.net.res.consult.ConsultInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.view.CountNumImportView;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import info.emm.weiyicloud.Meeting;

import static com.app.ui.activity.consult.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsultDetailActivity1Test {

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    /**
     * Next start recorded on the application; Robolectric removes it once read.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opened by its id, as the message centre does; waits for the stand-in's detail. */
    private static ConsultDetailActivity1 detail(String consultId) {
        // The consultation id travels as arg0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultDetailActivity1.class).putExtra("arg0", consultId);
        ConsultDetailActivity1 activity = Robolectric.buildActivity(ConsultDetailActivity1.class, intent).setup().get();
        TextView content = activity.findViewById(R.id.consult_content_tv);
        // The content text fills in after the detail request answers, so a non-empty text marks
        // the screen as loaded.
        assertTrue(Backend.waitUntil(() -> content.getText().length() > 0));
        return activity;
    }

    /** My consultations list the patient's records; a video consultation's row opens its detail with the patient's data. */
    @Test
    public void listOpensTheDetail() {
        ConsultActivity list = Robolectric.buildActivity(ConsultActivity.class).setup().get();
        ListView lv = list.findViewById(R.id.lv);
        // Waiting for at least two rows before searching avoids reading a half-filled list.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 2));
        ListAdapter adapter = lv.getAdapter();
        int row = 0;
        while (!"cs902".equals(((ConsultInfo) adapter.getItem(row)).consultId)) row++;
        // getView inflates a detached row whose item_view carries the click listener that starts
        // the detail.
        click(adapter.getView(row, null, lv).findViewById(R.id.item_view));

        ConsultDetailActivity1 activity = Robolectric.buildActivity(ConsultDetailActivity1.class, next()).setup().get();
        TextView content = activity.findViewById(R.id.consult_content_tv);
        // (another test of this class may have supplemented it)
        assertTrue(Backend.waitUntil(() -> content.getText().toString().startsWith("复查血压，咨询调整用药。")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pat_video_tv).getVisibility());
        assertEquals("就诊人　：张三  男  36岁", ((TextView) activity.findViewById(R.id.pat_name_sex_old_tv)).getText().toString());
        assertEquals("手机号　：138****0001", ((TextView) activity.findViewById(R.id.pat_phone_tv)).getText().toString());
        assertEquals("身份证号：3301**********1234", ((TextView) activity.findViewById(R.id.pat_id_tv)).getText().toString());
    }

    /** An unpaid consultation is cancelled after confirming; the top bar then says so. */
    @Test
    public void cancelsAnUnpaidConsultation() {
        ConsultDetailActivity1 activity = detail("cs901");
        // Cancelling asks first, and select_left_tv in the latest dialog confirms.
        click(activity.findViewById(R.id.pat_cancel_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.select_left_tv));
        TextView top = activity.findViewById(R.id.details_top_tv);
        // The cancel request is asynchronous, so the top bar text is polled.
        assertTrue(Backend.waitUntil(() -> "已取消".contentEquals(top.getText())));
        assertEquals(View.GONE, activity.findViewById(R.id.pat_cancel_tv).getVisibility());
    }

    /** Supplementing the consultation saves the new text, which the detail then shows. */
    @Test
    public void updatesTheConsultation() {
        ConsultDetailActivity1 activity = detail("cs902");
        click(activity.findViewById(R.id.pat_supply_tv));
        ConsultUpdateActivity update = Robolectric.buildActivity(ConsultUpdateActivity.class, next()).setup().get();
        ((CountNumImportView) update.findViewById(R.id.info_tv)).setText("复查血压，咨询调整用药。近三天头痛。");
        click(update.findViewById(R.id.bar_right_tv));
        TextView content = activity.findViewById(R.id.consult_content_tv);
        assertTrue(Backend.waitUntil(() -> "复查血压，咨询调整用药。近三天头痛。".contentEquals(content.getText())));
        // One save both finishes the update screen and refreshes the detail that is still open.
        assertTrue(update.isFinishing());
    }

    /**
     * CrashGuard's main handler is static; removing its callbacks and messages with a null token
     * drops everything it posted.
     */
    private static void dropCrashGuardLoop() {
        try {
            java.lang.reflect.Field f = info.emm.weiyicloud.util.CrashGuard.class.getDeclaredField("mainHandler");
            f.setAccessible(true);
            ((android.os.Handler) f.get(null)).removeCallbacksAndMessages(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The video button asks for the room and hands it to the meeting SDK, which opens the meeting. */
    @Test
    public void videoButtonOpensTheMeeting() {
        // Granting the camera, audio, storage and phone-state permissions up front lets the video
        // click go straight to the room request instead of a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ConsultDetailActivity1 activity = detail("cs902");
        click(activity.findViewById(R.id.pat_video_tv));
        dropCrashGuardLoop(); // the SDK's init posts a main-loop guard that never returns under Robolectric
        Intent[] meeting = new Intent[1];
        // The room request and the SDK start are asynchronous; the array keeps the Meeting intent
        // the poll consumed.
        assertTrue(Backend.waitUntil(() -> (meeting[0] = next()) != null));
        assertEquals(Meeting.class.getName(), meeting[0].getComponent().getClassName());
        // serial carries the room returned for cs902.
        assertEquals("room902", meeting[0].getStringExtra("serial"));
    }
}
