/*
 * Runs account screens under Robolectric against the local backend, logged in before each test by
 * installing Backend.login()'s user on the application. The password test checks length and
 * matching before the save goes through. The message tests wait for the list, open a message's
 * details, and check that reading one lowers the unread count in the title and stays read when the
 * centre reopens. The promotion test waits for the code, the recommender and the total. All waits
 * poll with Backend.waitUntil because answers arrive asynchronously.
 */
package com.app.ui.activity.account;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.app.net.manager.account.LoginManager;
import com.app.net.res.pat.SysMessagebox;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.account.psw.ChangePswActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.promotion.MinePromotionActivity;
import com.app.ui.view.refresh.RefreshMoreList;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    @Test
    public void changePasswordChecksTheRulesThenSaves() {
        // a patient of its own, so the seeded one keeps the password the other tests log in with
        Object[] answer = new Object[1];
        // The lambda keeps only the answer's object, and the poll below waits for it to become
        // non-null.
        LoginManager login = new LoginManager((what, object, msg, other) -> answer[0] = object);
        login.setData("13800000005", "Pass1234", "test-device");
        login.request();
        assertTrue(Backend.waitUntil(() -> answer[0] != null));
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser((SysPat) answer[0]);
        ChangePswActivity activity = Robolectric.buildActivity(ChangePswActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.password_et);
        EditText confirm = activity.findViewById(R.id.confirm_password_et);
        // "Abc123" has six characters and gets the length message. "Abc12345" has eight and
        // passes, so the mismatch with "Abc12346" is the next thing reported.
        password.setText("Abc123");
        activity.findViewById(R.id.submit_in_button).performClick();
        assertEquals(activity.getString(R.string.toast_password_length_error), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-enables on the looper
        password.setText("Abc12345");
        confirm.setText("Abc12346");
        activity.findViewById(R.id.submit_in_button).performClick();
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        confirm.setText("Abc12345");
        activity.findViewById(R.id.submit_in_button).performClick();
        // The activity finishes only after the backend answers, so the test waits on isFinishing
        // before reading the toast.
        assertTrue(Backend.waitUntil(activity::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messageCentreListsTheMessages() {
        MsgCenterActivity activity = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        ListAdapter adapter = ((RefreshMoreList) activity.findViewById(R.id.lv)).getAdapter();
        // the first row is the hospital helper's header
        assertTrue(Backend.waitUntil(() -> adapter.getCount() > 1));
        // Row 0 is a header, so the first message sits at index 1.
        assertEquals("就诊提醒", ((SysMessagebox) adapter.getItem(1)).messageTitle);
    }

    @Test
    public void aMessageOpensItsDetails() {
        MsgCenterActivity activity = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        RefreshMoreList lv = activity.findViewById(R.id.lv);
        ListAdapter adapter = lv.getAdapter();
        assertTrue(Backend.waitUntil(() -> adapter.getCount() > 2));
        assertEquals("医院新闻", ((SysMessagebox) adapter.getItem(2)).messageTitle);
        // The click goes through the list's item listener at position 2, with a freshly built row
        // view for that position.
        lv.performItemClick(adapter.getView(2, null, lv), 2, 2);
        // The started intent carries the message id in "id", and building MessageDetailsActivity
        // from that same intent makes it load that message.
        android.content.Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("m0002", details.getStringExtra("id"));
        com.app.ui.activity.message.MessageDetailsActivity detail =
                Robolectric.buildActivity(com.app.ui.activity.message.MessageDetailsActivity.class, details).setup().get();
        TextView content = detail.findViewById(R.id.msg_detail_content_tv);
        assertTrue(Backend.waitUntil(() -> "门诊楼一楼新增十台自助机。".contentEquals(content.getText())));
        assertEquals("医院新闻", ((TextView) detail.findViewById(R.id.msg_detail_title_tv)).getText().toString());
    }

    /** Tapping an unread message marks it read: the unread count goes down, and stays down when the centre reopens. */
    @Test
    public void anUnreadMessageIsMarkedRead() {
        MsgCenterActivity activity = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        RefreshMoreList lv = activity.findViewById(R.id.lv);
        ListAdapter adapter = lv.getAdapter();
        TextView title = activity.findViewById(R.id.bar_title_tv);
        assertTrue(Backend.waitUntil(() -> adapter.getCount() > 1 && adapter.getItem(1) instanceof SysMessagebox
                && "消息中心(1)".contentEquals(title.getText())));
        assertFalse(((SysMessagebox) adapter.getItem(1)).isread);
        lv.performItemClick(adapter.getView(1, null, lv), 1, 1);
        // After the tap the count suffix is gone, which means the single unread message was
        // counted down to zero.
        assertTrue(Backend.waitUntil(() -> "消息中心".contentEquals(title.getText())));

        // A second activity loads the list afresh, so an isread of true there shows the read state
        // was stored by the backend, not only in the first adapter.
        MsgCenterActivity again = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        ListAdapter rows = ((RefreshMoreList) again.findViewById(R.id.lv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> rows.getCount() > 1 && rows.getItem(1) instanceof SysMessagebox));
        assertTrue(((SysMessagebox) rows.getItem(1)).isread);
        assertEquals("消息中心", ((TextView) again.findViewById(R.id.bar_title_tv)).getText().toString());
    }

    @Test
    public void promotionShowsTheCodeAndTheRecords() {
        MinePromotionActivity activity = Robolectric.buildActivity(MinePromotionActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.promotion_code_tv);
        assertTrue(Backend.waitUntil(() -> "PM0001".contentEquals(code.getText())));
        // The recommender is read without waiting once the code has arrived, so this test expects
        // both to be filled by then.
        assertEquals("推荐人：李明", ((TextView) activity.findViewById(R.id.recommender_tv)).getText().toString());
        TextView total = activity.findViewById(R.id.promotion_total_tv);
        // The total is polled on its own, so it may arrive after the code.
        assertTrue(Backend.waitUntil(() -> "累计推广1人".contentEquals(total.getText())));
    }
}
