/*
 * Tests the join screen of a group, which open() builds with the group id as arg0 and returns only
 * after the name with its member count appears. Joining needs the consent checkbox: without it, a
 * toast is shown. With consent, a member is sent to GroupChatCheckActivity and the join screen
 * finishes. For g001, a non-member is sent to CommonWebActivity and the join screen stays open.
 * started() waits for a started screen and hands back its intent.
 */
package com.app.ui.activity.groupchat;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.webview.CommonWebActivity;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.app.ui.activity.consult.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupChatJoinActivityTest {

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    /** Opened with the group's id (as the message centre does); waits for the group's card. */
    private static GroupChatJoinActivity open(String groupId, String shown) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatJoinActivity.class).putExtra("arg0", groupId);
        GroupChatJoinActivity activity = Robolectric.buildActivity(GroupChatJoinActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.group_name_iv);
        // contentEquals compares the CharSequence from getText with the expected text directly;
        // the expected text includes the member count in brackets.
        assertTrue(Backend.waitUntil(() -> shown.contentEquals(name.getText())));
        return activity;
    }

    private static Intent started() {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait; because
        // getNextStartedActivity removes it, calling it again afterwards would not return the same
        // intent.
        assertTrue(Backend.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }

    /** A member joins a group after consenting; the application waits for review, which the check screen says. */
    @Test
    public void joinsAGroupAndWaitsForReview() {
        GroupChatJoinActivity activity = open("g002", "糖尿病管理群 (8)");
        ((CheckBox) activity.findViewById(R.id.chat_check_cb)).setChecked(true);
        click(activity.findViewById(R.id.chat_join_tv));
        Intent next = started();
        assertEquals(GroupChatCheckActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing is checked right after the start, so the join screen must finish itself as
        // part of a member's join.
        assertTrue(activity.isFinishing());

        GroupChatCheckActivity check = Robolectric.buildActivity(GroupChatCheckActivity.class, next).setup().get();
        assertEquals("前往首页", ((TextView) check.findViewById(R.id.check_btn_1_tv)).getText().toString());
        assertEquals("待审核", ((TextView) check.findViewById(R.id.bar_title_tv)).getText().toString());
    }

    @Test
    public void joiningNeedsTheConsent() {
        GroupChatJoinActivity activity = open("g002", "糖尿病管理群 (8)");
        // The checkbox is left unticked, so the join click is refused with a toast.
        click(activity.findViewById(R.id.chat_join_tv));
        assertEquals("请先同意知情同意书", ShadowToast.getTextOfLatestToast());
    }

    /** Someone who is no member yet is sent to the questionnaire first. */
    @Test
    public void aNonMemberFillsTheQuestionnaireFirst() {
        GroupChatJoinActivity activity = open("g001", "高血压随访群 (12)");
        ((CheckBox) activity.findViewById(R.id.chat_check_cb)).setChecked(true);
        click(activity.findViewById(R.id.chat_join_tv));
        assertEquals(CommonWebActivity.class.getName(), started().getComponent().getClassName());
        // Unlike the member case, the join screen is not finishing after it sends a non-member to
        // the questionnaire.
        assertTrue(!activity.isFinishing());
    }
}
