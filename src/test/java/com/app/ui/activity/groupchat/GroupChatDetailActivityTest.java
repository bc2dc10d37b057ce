/*
 * Covers the group-chat screens for a logged-in user: the group list inside DocServiceActivity,
 * the chat, its settings with the doctor list and QR code, and leaving a group. setUp stores a
 * fresh login before each test, and tearDown calls Backend.settle after it. Started screens are
 * read from the application's queue by next() and built by hand from those intents. detail() waits
 * for the chat title before returning, so callers always act on a loaded chat. Group ids such as
 * g002 and g003 are passed as arg0.
 */
package com.app.ui.activity.groupchat;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.consult.ConsultMessageVo;
import com.app.net.res.groupchat.GroupInfoVo;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocServiceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.app.utiles.time.DateUtile;
import com.gj.patient.AppStart;
import com.gj.patient.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.app.ui.activity.consult.Clicks.click;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupChatDetailActivityTest {

    @After
    public void tearDown() {
        Backend.settle();
    }

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    /**
     * Reads and removes the next intent started anywhere in the application; returns null when
     * nothing was started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Builds the chat from the given intent and waits until the title bar has any text, which the
     * tests take as the group being loaded; the title's value is not compared here.
     */
    private static GroupChatDetailActivity detail(Intent intent) {
        GroupChatDetailActivity activity = Robolectric.buildActivity(GroupChatDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.bar_title_tv);
        assertTrue(Backend.waitUntil(() -> title.getText().length() > 0));
        return activity;
    }

    /** My groups (a tab of my doctors), listed by name. */
    private static List<String> myGroups(BaseQuickAdapter groups) {
        // Each data item is cast to GroupInfoVo, so the adapter must hold only that type.
        List<String> names = new ArrayList<>();
        for (Object group : groups.getData()) names.add(((GroupInfoVo) group).groupName);
        return names;
    }

    /** My groups list those the patient is a member of; a row opens the group's chat, whose messages show their text and time; a message is sent once. */
    @Test
    public void listOpensTheGroupChat() {
        DocServiceActivity service = Robolectric.buildActivity(DocServiceActivity.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) service.findViewById(R.id.chat_msg_recy)).getAdapter();
        // Waits for the group the patient belongs to, then checks that a group without them is
        // absent; the row index is looked up by name, so the click does not depend on list order.
        assertTrue(Backend.waitUntil(() -> myGroups(adapter).contains("糖尿病管理群")));
        assertFalse(myGroups(adapter).contains("高血压随访群"));
        adapter.getOnItemClickListener().onItemClick(adapter, null, myGroups(adapter).indexOf("糖尿病管理群"));

        GroupChatDetailActivity activity = detail(next());
        BaseQuickAdapter messages = (BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.chat_rv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> AppStart.texts(activity).contains("控制饮食，坚持运动")));
        // The expected time is formatted from the first message's replyTime with the same
        // DateUtile pattern, so the check does not hard-code a date.
        String time = DateUtile.getDateFormat(((ConsultMessageVo) messages.getItem(0)).replyTime, DateUtile.DATA_FORMAT_YMD_HMS);
        assertTrue(AppStart.texts(activity).contains(time));

        EditText input = activity.findViewById(R.id.chat_et);
        input.setText("今天血压125/80");
        // The first send clears the input; the second click finds it empty, and the wait below
        // still expects two messages, the existing one and the sent one, so an empty input must
        // not add a message.
        click(activity.findViewById(R.id.chat_send_tv));
        assertEquals("", input.getText().toString());
        click(activity.findViewById(R.id.chat_send_tv));
        // read back from the server (no local send id), drawn with its text
        assertTrue(Backend.waitUntil(() -> messages.getData().size() == 2 && ((ConsultMessageVo) messages.getItem(1)).sendId == null
                && AppStart.texts(activity).contains("今天血压125/80")));
    }

    /** The chat's settings list the group's doctors and open its QR code. */
    @Test
    public void settingsShowTheDoctorsAndTheQrCode() {
        // Opens the chat directly for g002 instead of going through the list.
        GroupChatDetailActivity activity = detail(new Intent(RuntimeEnvironment.getApplication(), GroupChatDetailActivity.class).putExtra("arg0", "g002"));
        click(activity.findViewById(R.id.bar_right_tv));
        // bar_right_tv opens the settings; the intent it started is taken with next() and used to
        // build GroupChatSettingActivity.
        GroupChatSettingActivity setting = Robolectric.buildActivity(GroupChatSettingActivity.class, next()).setup().get();
        BaseQuickAdapter doctors = (BaseQuickAdapter) ((RecyclerView) setting.findViewById(R.id.chat_setting_recy)).getAdapter();
        assertTrue(Backend.waitUntil(() -> doctors.getData().size() == 1));
        assertEquals("糖尿病管理群", ((TextView) setting.findViewById(R.id.chat_set_name_tv)).getText().toString());

        click(setting.findViewById(R.id.chat_set_qrcode_ll));
        Intent qr = next();
        // The QR screen receives the group as a serialized GroupInfoVo under "bean", and its id
        // must match the chat that was opened.
        assertEquals("g002", ((GroupInfoVo) qr.getSerializableExtra("bean")).id);
        GroupChatQrCodeActivity code = Robolectric.buildActivity(GroupChatQrCodeActivity.class, qr).setup().get();
        assertEquals("糖尿病管理群", ((TextView) code.findViewById(R.id.bar_title_tv)).getText().toString());
    }

    /** Leaving a group from its settings, after confirming, goes back to the home screen; my groups no longer list it. */
    @Test
    public void leavesTheGroup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatDetailActivity.class).putExtra("arg0", "g003");
        click(detail(intent).findViewById(R.id.bar_right_tv));
        GroupChatSettingActivity setting = Robolectric.buildActivity(GroupChatSettingActivity.class, next()).setup().get();
        BaseQuickAdapter doctors = (BaseQuickAdapter) ((RecyclerView) setting.findViewById(R.id.chat_setting_recy)).getAdapter();
        assertTrue(Backend.waitUntil(() -> doctors.getData().size() == 1));
        // Leaving asks for confirmation first; select_right_tv on the latest dialog is its confirm
        // button.
        click(setting.findViewById(R.id.chat_set_dissolve_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.select_right_tv));
        // A one-element array lets the lambda store the started intent, because a lambda can only
        // capture effectively final locals.
        Intent[] home = new Intent[1];
        assertTrue(Backend.waitUntil(() -> (home[0] = next()) != null));
        assertEquals(MainActivity.class.getName(), home[0].getComponent().getClassName());

        // A fresh DocServiceActivity loads the groups again; waiting for a group that is still
        // joined ensures the list has loaded before the absent one is checked.
        DocServiceActivity service = Robolectric.buildActivity(DocServiceActivity.class).setup().get();
        BaseQuickAdapter groups = (BaseQuickAdapter) ((RecyclerView) service.findViewById(R.id.chat_msg_recy)).getAdapter();
        assertTrue(Backend.waitUntil(() -> myGroups(groups).contains("糖尿病管理群")));
        assertFalse(myGroups(groups).contains("冠心病康复群"));
    }
}
