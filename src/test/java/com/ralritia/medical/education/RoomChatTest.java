/*
 * Tests the room's member list and chat. The activity joins as member 10001, and a RoomPeer joins
 * as 10002 through the socket URL. setUp starts the backend, enters the room, joins the peer with
 * id 20001 and a nickname, then waits until RoomStore knows the peer, so every test begins with
 * both members present. tearDown closes the peer before destroying the activity.
 */
package com.ralritia.medical.education;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ralritia.medical.R;
import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.data.bean.RoomStore;
import com.ralritia.medical.education.ui.room.RoomActivityTwo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomChatTest {

    private ActivityController<RoomActivityTwo> controller;
    private RoomActivityTwo room;
    private RoomPeer peer;

    @Before
    public void setUp() throws Exception {
        RoomTestSupport.startBackend();
        controller = RoomTestSupport.enterRoom("10001", "k10001");
        room = controller.get();
        peer = new RoomPeer(Constant.SOCKET_URL, "10002");
        peer.join("20001", "李医生");
        // Without this wait, a test could act before the room has seen the second member arrive.
        RoomTestSupport.waitFor(() -> RoomStore.getInstance().findUserById("10002") != null);
    }

    @After
    public void tearDown() {
        peer.close();
        controller.pause().stop().destroy();
    }

    @Test
    public void memberListShowsEveryoneInTheRoom() {
        // Opening the voice/video panel fills rv_person, which must come to list both the room's
        // own member's name and the peer's.
        room.findViewById(R.id.ll_video_voice).performClick();
        RecyclerView list = room.findViewById(R.id.rv_person);
        RoomTestSupport.waitFor(() -> RoomTestSupport.texts(list).containsAll(java.util.Arrays.asList("王医生", "李医生")));
    }

    @Test
    public void chatReachesTheOtherMemberAndBack() {
        // The badge on the chat button becomes visible and shows 1 for the single incoming
        // message.
        peer.sendChat("1", "请看第三张片子");
        View badge = room.findViewById(R.id.mbt_personnel_chat);
        RoomTestSupport.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", RoomTestSupport.texts(badge).get(0));

        room.findViewById(R.id.ll_view_chat).performClick();
        // The chat opens as a popup, found as the latest popup that the application shadow
        // recorded.
        PopupWindow chat = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText input = chat.getContentView().findViewById(R.id.room_edt_chat);
        input.setText("收到");
        chat.getContentView().findViewById(R.id.bt_send).performClick();
        // The typed reply must reach the peer as a chat_req carrying that text before both
        // messages are looked for in the list.
        RoomTestSupport.waitFor(() -> peer.hasReceived("chat_req", "收到"));
        RecyclerView messages = chat.getContentView().findViewById(R.id.chat_recycler);
        RoomTestSupport.waitFor(() -> RoomTestSupport.texts(messages).containsAll(java.util.Arrays.asList("请看第三张片子", "收到")));
    }
}
