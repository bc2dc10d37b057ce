/*
 * Drives the education room end to end against the test backend started before each test. It
 * covers entry by deep link and by the join screen, refusal of a wrong key, the member list as a
 * peer joins and leaves, and the room keeping its socket when another screen unbinds. A join
 * screen must start RoomActivityTwo and finish; waitForRoomIntent collects that intent and the
 * room is built from it. Leaving must take the local user out of the RTC channel and out of the
 * backend's member set.
 */
package com.ralritia.medical.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.bribetix.wstechapi.TTTRtcEngine;
import com.ralritia.medical.R;
import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.data.bean.RoomStore;
import com.ralritia.medical.education.socket.WebSocketCopy;
import com.ralritia.medical.education.ui.Interface.WebSocketInterface;
import com.ralritia.medical.education.ui.external.JoinRoomActivity;
import com.ralritia.medical.education.ui.external.JoinWebRoomActivity;
import com.ralritia.medical.education.ui.room.RoomActivityTwo;
import com.ralritia.medical.education.util.VideoViewMax;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import com.ralritia.medical.education.socket.WebSocketService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.RoomSocket;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomEntryTest {

    /**
     * Seconds since the epoch, taken once and used as the timestamp sent with every key, beside
     * expires_in 7200.
     */
    private static final long NOW = System.currentTimeMillis() / 1000;

    @Before
    public void setUp() throws Exception {
        RoomTestSupport.startBackend();
    }

    @Test
    public void linkEntersRoomAndBackLeavesIt() {
        // The link carries the join data as query parameters: uid, safekey, time, expiresIn and
        // classId.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "medicalroom://join?uid=10002&safekey=k10002&time=" + NOW + "&expiresIn=7200&classId=20001"));
        Activity join = Robolectric.buildActivity(JoinWebRoomActivity.class, link).setup().get();
        Intent roomIntent = waitForRoomIntent(join);

        // The socket service is bound before the room is set up and started only after setup.
        ServiceController<WebSocketService> socket = RoomTestSupport.bindSocketService();
        ActivityController<RoomActivityTwo> controller = Robolectric.buildActivity(RoomActivityTwo.class, roomIntent).setup();
        RoomTestSupport.startSocketService(socket);
        RoomActivityTwo room = controller.get();
        RelativeLayout maxArea = room.findViewById(R.id.rl_video_view_max);
        // The large video area fills asynchronously; waiting for exactly one child and then
        // reading its user id checks that the local user 10002 is shown there.
        RoomTestSupport.waitFor(() -> maxArea.getChildCount() == 1);
        assertEquals("10002", ((VideoViewMax) maxArea.getChildAt(0)).getUserId());
        assertTrue(TTTRtcEngine.getInstance().isInChannel());
        // The nickname comes from the backend's record for user 10002, so finding it shows that
        // the room store was filled from the server.
        assertEquals("李医生", RoomStore.getInstance().findUserById("10002").getNickName());

        room.findViewById(R.id.ll_view_back).performClick();
        // Back opens an exit dialog; the ll_exit_cancle button is the one expected to finish the
        // room, as the isFinishing check shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_exit_cancle).performClick();
        assertTrue(room.isFinishing());
        // The channel is checked only after the lifecycle runs down to destroy; backend membership
        // changes arrive asynchronously, so removal is waited for rather than asserted at once.
        controller.pause().stop().destroy();
        assertFalse(TTTRtcEngine.getInstance().isInChannel());
        RoomTestSupport.waitFor(() -> !RoomSocket.members("20001").contains("10002"));
    }

    @Test
    public void joinScreenEntersRoom() {
        Intent intent = JoinRoomActivity.createIntent(RuntimeEnvironment.getApplication(),
                "{\"UID\":\"10001\",\"safeKey\":\"k10001\",\"timeStamp\":\"" + NOW + "\",\"expires_in\":7200,\"classId\":\"20001\"}");
        grantRoomPermissions();
        Activity join = Robolectric.buildActivity(JoinRoomActivity.class, intent).setup().get();
        Intent roomIntent = waitForRoomIntent(join);
        assertEquals(RoomActivityTwo.class.getName(), roomIntent.getComponent().getClassName());
    }

    @Test
    public void joinScreenWithWrongKeyClosesWithoutRoom() {
        Intent intent = JoinRoomActivity.createIntent(RuntimeEnvironment.getApplication(),
                "{\"UID\":\"10001\",\"safeKey\":\"stolen\",\"timeStamp\":\"" + NOW + "\",\"expires_in\":7200,\"classId\":\"20001\"}");
        grantRoomPermissions();
        Activity join = Robolectric.buildActivity(JoinRoomActivity.class, intent).setup().get();
        RoomTestSupport.waitFor(join::isFinishing);
        assertNull(shadowOf(join).getNextStartedActivity());
    }

    @Test
    public void memberRowKeepsItsControlsAfterTheTeacherLeaves() throws Exception {
        ActivityController<RoomActivityTwo> controller = RoomTestSupport.enterRoom("10002", "k10002");
        RoomActivityTwo room = controller.get();
        // Clicking ll_video_voice brings up the member list, which is waited on until the local
        // user's name appears.
        room.findViewById(R.id.ll_video_voice).performClick();
        RecyclerView list = room.findViewById(R.id.rv_person);
        RoomTestSupport.waitFor(() -> RoomTestSupport.texts(list).contains("李医生"));
        // The peer joins class 20001 over the socket as teacher 10001; once it leaves, the list
        // must drop it while the local user's row at position 0 keeps its authorization and banned
        // controls visible.
        RoomPeer teacher = new RoomPeer(Constant.SOCKET_URL, "10001");
        teacher.join("20001", "王医生");
        RoomTestSupport.waitFor(() -> RoomTestSupport.texts(list).contains("王医生"));
        teacher.leave();
        RoomTestSupport.waitFor(() -> !RoomTestSupport.texts(list).contains("王医生"));
        teacher.close();
        View row = list.getChildAt(0);
        assertEquals("李医生", ((TextView) row.findViewById(R.id.tv_person_item_tv_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.authorization_select).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_banned).getVisibility());
        controller.pause().stop().destroy();
    }

    /** Another screen binds the room's socket through its own WebSocketCopy and is closed again. */
    @Test
    public void roomKeepsItsSocketWhenAnotherBoundScreenCloses() throws Exception {
        ActivityController<RoomActivityTwo> controller = RoomTestSupport.enterRoom("10002", "k10002");
        RoomActivityTwo room = controller.get();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // A second activity creates its own WebSocketCopy with no-op callbacks, which binds the
        // same socket service as the room.
        WebSocketCopy otherCopy = new WebSocketCopy(other, new WebSocketInterface() {
            @Override public void webSocketDiSuccessful() { }
            @Override public void webServiceConnected() { }
            @Override public void webServiceDisconnected() { }
            @Override public void webSocketDisIng() { }
            @Override public void handleData(String data, String isReconAgain) { }
            @Override public void onSocketConnected() { }
        });
        // Idling lets the bind complete before unbindSerivce, so the unbind really undoes a live
        // binding.
        shadowOf(Looper.getMainLooper()).idle();
        otherCopy.unbindSerivce();

        room.findViewById(R.id.ll_video_voice).performClick();
        RecyclerView list = room.findViewById(R.id.rv_person);
        RoomPeer teacher = new RoomPeer(Constant.SOCKET_URL, "10001");
        teacher.join("20001", "王医生");
        // The room still seeing the teacher join after the other screen unbinds shows that its own
        // binding survived.
        RoomTestSupport.waitFor(() -> RoomTestSupport.texts(list).contains("王医生"));
        teacher.leave();
        teacher.close();
        controller.pause().stop().destroy();
    }

    private static void grantRoomPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the lambda stores it in a
     * one-element array while polling; the join screen must also be finishing once it has started
     * the room.
     */
    static Intent waitForRoomIntent(Activity join) {
        Intent[] started = new Intent[1];
        RoomTestSupport.waitFor(() -> (started[0] = shadowOf(join).getNextStartedActivity()) != null);
        assertTrue(join.isFinishing());
        return started[0];
    }
}
