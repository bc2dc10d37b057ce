/*
 * Tests the room's document features against the local backend: the host opening a file, a member
 * previewing a file's pages, a chat picture opening in a preview popup, and the file list's paging
 * after it is closed and reopened. Each test enters through enter, which keeps the controller so
 * that tearDown can destroy it. Files are reached through the doc panel's list popup, and popups
 * are found as the latest one the application shadow recorded.
 */
package com.ralritia.medical.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralritia.medical.R;
import com.ralritia.medical.education.constant.Constant;
import com.ralritia.medical.education.data.bean.RoomStore;
import com.ralritia.medical.education.data.popupWindow.DocListPopupWindow;
import com.ralritia.medical.education.ui.room.DocFragment;
import com.ralritia.medical.education.ui.room.PreFileActivity;
import com.ralritia.medical.education.ui.room.RoomActivityTwo;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomDocTest {

    /**
     * Set by enter; tearDown relies on every test having called it.
     */
    private ActivityController<RoomActivityTwo> controller;

    @Before
    public void setUp() throws Exception {
        RoomTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void hostOpensDocumentForTheRoom() {
        RoomActivityTwo room = enter("10001", "k10001");
        clickFile(room, "病例资料.pdf");
        TextView docName = room.findViewById(R.id.tv_pop_doc_name);
        // For the host (10001), clicking a file shows its name in the room's doc title view
        // instead of starting another screen.
        RoomTestSupport.waitFor(() -> "病例资料.pdf".contentEquals(docName.getText()));
    }

    @Test
    public void memberPreviewsDocumentPages() throws Exception {
        RoomActivityTwo room = enter("10002", "k10002");
        clickFile(room, "病例资料.pdf");
        // For a member (10002), the same click starts PreFileActivity, which is then built from
        // that intent.
        Intent preview = shadowOf(room).getNextStartedActivity();
        assertEquals(PreFileActivity.class.getName(), preview.getComponent().getClassName());
        PreFileActivity pages = Robolectric.buildActivity(PreFileActivity.class, preview).setup().get();
        // The pager holds one page per image, and this file has two.
        assertEquals(2, ((ViewPager) pages.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals("病例资料.pdf", ((TextView) pages.findViewById(R.id.tv_doc_name)).getText().toString());
        // each page is an image at the room server's own address
        for (String page : preview.getStringArrayListExtra("list_images")) {
            // Each page URL must start with the app.base.url system property followed by
            // edu/files/. The URL is fetched directly, outside the app, and must answer 200 with
            // the image/png content type.
            assertTrue(page, page.startsWith(System.getProperty("app.base.url") + "edu/files/"));
            HttpURLConnection get = (HttpURLConnection) new URL(page).openConnection();
            assertEquals(200, get.getResponseCode());
            assertEquals("image/png", get.getContentType());
            get.disconnect();
        }
    }

    @Test
    public void chatPictureOpensFullScreen() throws Exception {
        RoomActivityTwo room = enter("10001", "k10001");
        // A second member joins to send the picture. The wait makes sure the room knows that
        // member before the message goes out.
        RoomPeer peer = new RoomPeer(Constant.SOCKET_URL, "10002");
        peer.join("20001", "李医生");
        RoomTestSupport.waitFor(() -> RoomStore.getInstance().findUserById("10002") != null);
        // The chat content is an image URL on the same server.
        peer.sendChat("2", System.getProperty("app.base.url") + "edu/files/ct.png");
        RoomTestSupport.waitFor(() -> room.findViewById(R.id.mbt_personnel_chat).getVisibility() == View.VISIBLE);
        // Once the badge shows that the message arrived, the peer is closed, since the rest of the
        // test needs only the room.
        peer.close();

        room.findViewById(R.id.ll_view_chat).performClick();
        RecyclerView messages = latestPopup().getContentView().findViewById(R.id.chat_recycler);
        // Exactly one row is expected, the picture message.
        RoomTestSupport.waitFor(() -> messages.getChildCount() == 1);
        messages.getChildAt(0).performClick();
        // Clicking the row opens a newer popup, the preview, which must be showing and must hold
        // the picture view.
        PopupWindow preview = latestPopup();
        assertTrue(preview.isShowing());
        assertTrue(preview.getContentView().findViewById(R.id.iv_picture_preview) != null);
    }

    @Test
    public void reopenedDocListShowsEachFileOnce() throws Exception {
        RoomActivityTwo room = enter("10001", "k10001");
        room.findViewById(R.id.ll_view_doc).performClick();
        // The doc panel and then its upload button open the file-list popup, whose first page
        // holds two files.
        room.findViewById(R.id.iv_pop_doc_upload).performClick();
        View list = latestPopup().getContentView();
        RecyclerView files = list.findViewById(R.id.rv_pop_doc_list);
        RoomTestSupport.waitFor(() -> files.getAdapter().getItemCount() == 2);
        // scrolled to the end: the next page is appended
        Field pop = DocFragment.class.getDeclaredField("docListPop");
        pop.setAccessible(true);
        // Every DocFragment among the activity's fragments receives the call.
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof DocFragment) {
                ((DocListPopupWindow) pop.get(f)).onLoadmore(list.findViewById(R.id.refreshLayout));
            }
        }
        RoomTestSupport.waitFor(() -> files.getAdapter().getItemCount() > 2);
        // Back closes the list. On reopening, it must show only the first page's two files, with
        // nothing from before appended again.
        list.findViewById(R.id.iv_pop_doc_list_back).performClick();
        room.findViewById(R.id.iv_pop_doc_upload).performClick();
        RoomTestSupport.waitFor(() -> files.getAdapter().getItemCount() == 2);
    }

    /**
     * Keeps the controller in the field for tearDown and answers the room activity it set up.
     */
    private RoomActivityTwo enter(String uid, String key) {
        controller = RoomTestSupport.enterRoom(uid, key);
        return controller.get();
    }

    /**
     * Opens the file list and waits until a bound row shows the name, then clicks every bound row
     * whose texts contain it.
     */
    private static void clickFile(RoomActivityTwo room, String name) {
        room.findViewById(R.id.ll_view_doc).performClick();
        room.findViewById(R.id.iv_pop_doc_upload).performClick();
        RecyclerView files = latestPopup().getContentView().findViewById(R.id.rv_pop_doc_list);
        RoomTestSupport.waitFor(() -> RoomTestSupport.texts(files).contains(name));
        for (int i = 0; i < files.getChildCount(); i++) {
            if (RoomTestSupport.texts(files.getChildAt(i)).contains(name)) {
                files.getChildAt(i).performClick();
            }
        }
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
