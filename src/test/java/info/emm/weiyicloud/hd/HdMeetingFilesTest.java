/*
 * Enters the HD meeting screen as a speaker on meeting 1002, which has one file, opens the file
 * dialog, deletes the file through its confirm prompt, and checks that the list empties and the
 * prompt closes. enterHdMeeting starts the backend, gives the device an id and a camera, sets the
 * SDK up against the video URL, and removes the crash guard's loop before building the screen from
 * an intent carrying user, nickname, serial and role.
 */
package info.emm.weiyicloud.hd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.Constraint;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import backend.MeetingRoutes;
import info.emm.weiyicloud.MeetingJoinTest;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;

/**
 * The HD meeting screen's file list, entered as a speaker (who may change the meeting's files).
 */
@RunWith(RobolectricTestRunner.class)
public class HdMeetingFilesTest {

    /**
     * Sets the SDK up as the video screen does and starts the HD meeting screen for the given
     * meeting.
     */
    private static ActivityController<HDMeetig> enterHdMeeting(String serial, String role) {
        Backend.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        WySdk.getInstance().init(RuntimeEnvironment.getApplication(), Constraint.getVideoUrl());
        // Dropped after init and before setup, so the looper idling during setup never runs the
        // crash guard's nested loop.
        MeetingJoinTest.dropCrashGuardLoop();
        Bundle b = new Bundle();
        b.putString("USERID", "p0001");
        b.putString("NICKNAME", "张三");
        b.putString("serial", serial);
        // The role passed here is what the canModify check below relies on; "speaker" is expected
        // to allow file changes.
        b.putString("role", role);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HDMeetig.class);
        intent.putExtras(b);
        return Robolectric.buildActivity(HDMeetig.class, intent).setup();
    }

    @Test
    public void confirmedDeleteRemovesTheFile() {
        MeetingRoutes.addMeeting("1002", "会诊");
        MeetingRoutes.addFile("1002", "检查报告.pdf", "pdf");
        HDMeetig activity = enterHdMeeting("1002", "speaker").get();
        MeetingDialogs dialogs = MeetingDialogs.getInstance();
        // Confirms that the speaker role grants file changes before a delete is attempted.
        assertTrue(WySdk.getInstance().canModify());

        // The file button opens the file dialog; its row's delete button asks to confirm.
        activity.findViewById(R.id.hd_file_tv).performClick();
        // The file list loads from the backend asynchronously; waiting for exactly one item
        // matches the single file added above.
        assertTrue(Backend.waitUntil(() -> dialogs.fileAdapter != null && dialogs.fileAdapter.getItemCount() == 1));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.hd_dialog_file_list);
        // The list creates no rows until it is measured and laid out; 720 wide exactly and at most
        // 1280 tall lets it size to its content, so getChildAt(0) is the file's row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        list.getChildAt(0).findViewById(R.id.file_delete).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The delete is sent only on confirmation; the count reaching 0 shows that the backend's
        // answer refreshed the adapter, and the prompt must have dismissed itself.
        prompt.findViewById(R.id.hd_dialog_edit_confirm).performClick();

        assertTrue(Backend.waitUntil(() -> dialogs.fileAdapter.getItemCount() == 0));
        assertFalse(prompt.isShowing());
    }
}
