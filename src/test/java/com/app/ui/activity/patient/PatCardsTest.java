/*
 * Tests the family member list PatCardsActivity and provides the static helpers that
 * PatCardJobsTest imports. Each test sets the logged-in user, reopens ClickGuard and builds the
 * list. It waits for rows with loaded, finds rows by name with rowOf, and taps row views through
 * tapRow. Screens started by a tap are captured with awaitNext and built with Robolectric. Dialogs
 * and toasts are read through their shadows, and dialog contents are searched as one string built
 * by allText.
 */
package com.app.ui.activity.patient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.SmsCodes;
import com.app.ui.activity.account.phone.CheckHisMobileActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.ui.activity.account.ClickGuard;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatCardsTest {
    private BaseApplication app;

    @Before
    public void setUp() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.setUser(Backend.login());
        ClickGuard.open();
    }

    /**
     * Polls the activity's own start queue first, then the application's, so a start made through
     * either context is found. The one-element array lets the lambda hand the intent out. Each
     * getNextStartedActivity call consumes the intent, so calling awaitNext again for the same
     * start does not return it.
     */
    static Intent awaitNext(Activity activity) {
        Intent[] next = {null};
        assertTrue(Backend.waitUntil(() -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            if (next[0] == null) next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        }));
        return next[0];
    }

    /** The list once the stand-in's records are in it. */
    static ListAdapter loaded(PatCardsActivity activity, int rows) {
        ListAdapter adapter = ((RefreshMoreList) activity.findViewById(R.id.lv)).getAdapter();
        // Waits for at least rows entries, not exactly, so cards added by other tests do not fail
        // the wait.
        assertTrue(Backend.waitUntil(() -> adapter.getCount() >= rows));
        return adapter;
    }

    /**
     * Returns the first position whose compatName equals name exactly. A missing name raises
     * AssertionError, so callers need no separate check.
     */
    static int rowOf(ListAdapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(((SysCommonPatVo) adapter.getItem(i)).compatName)) return i;
        }
        throw new AssertionError(name + " is not listed");
    }

    /** Taps a view of a row, as the row's own listeners do. */
    static void tapRow(PatCardsActivity activity, int position, int viewId) {
        RefreshMoreList lv = activity.findViewById(R.id.lv);
        ListAdapter adapter = lv.getAdapter();
        // Shifts the position by the list's header view count before building the row view.
        int offset = lv.getHeaderViewsCount();
        // getView builds a fresh row with the adapter's listeners attached, so the click reaches
        // them without any layout pass.
        adapter.getView(position + offset, null, lv).findViewById(viewId).performClick();
    }

    @Test
    public void familyMembersListShowsTheStandInsRecords() {
        PatCardsActivity activity = Robolectric.buildActivity(PatCardsActivity.class).setup().get();
        ListAdapter adapter = loaded(activity, 2);
        assertEquals("张三", ((SysCommonPatVo) adapter.getItem(0)).compatName);
        assertEquals("张小明", ((SysCommonPatVo) adapter.getItem(1)).compatName);
    }

    @Test
    public void familyMemberIsAddedWithAnSmsCode() {
        PatCardsActivity cards = Robolectric.buildActivity(PatCardsActivity.class).setup().get();
        loaded(cards, 2);
        cards.findViewById(R.id.bar_right_tv).performClick();
        CommomPatAddActivity add = Robolectric.buildActivity(CommomPatAddActivity.class, awaitNext(cards)).setup().get();
        ((EditText) add.findViewById(R.id.pat_name_et)).setText("王小红");
        ((EditText) add.findViewById(R.id.pat_idcard_et)).setText("1234");
        add.findViewById(R.id.next_text).performClick();
        // A four-character id number is refused with a toast, and the screen stays on the form.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.pat_idcard_et)).setText("330102198503031222");
        add.findViewById(R.id.next_text).performClick();

        CommomPatAddChangeActivity phone = Robolectric.buildActivity(CommomPatAddChangeActivity.class, awaitNext(add)).setup().get();
        TextView hint = phone.findViewById(R.id.hint_msg_tv);
        assertTrue(Backend.waitUntil(() -> "请完善就诊人手机号！".contentEquals(hint.getText())));
        ((EditText) phone.findViewById(R.id.pat_phone_et)).setText("13900000066");
        // SmsCodes.sent runs the click that requests a code for this number and returns the code,
        // which is typed in below.
        String code = SmsCodes.sent("13900000066", () -> phone.findViewById(R.id.register_code_btn).performClick());
        ((EditText) phone.findViewById(R.id.pat_code_et)).setText(code);
        phone.findViewById(R.id.que_add_text).performClick();
        // Success is judged only by the latest shown dialog's text containing the authentication
        // phrase.
        assertTrue(Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && allText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("认证成功")));

        PatCardsActivity again = Robolectric.buildActivity(PatCardsActivity.class).setup().get();
        // A freshly built list must now hold at least three rows, one of them the new member.
        rowOf(loaded(again, 3), "王小红");
    }

    @Test
    public void familyMemberIsDeletedAfterConfirming() {
        PatCardsActivity activity = Robolectric.buildActivity(PatCardsActivity.class).setup().get();
        ListAdapter adapter = loaded(activity, 2);
        int before = adapter.getCount();
        tapRow(activity, rowOf(adapter, "李四"), R.id.pat_delete_rl);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定删除就诊人吗？", ((TextView) dialog.findViewById(R.id.select_count_tv)).getText().toString());
        // Drains the main looper's pending tasks before the dialog's button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.select_right_tv).performClick();
        // The adapter must shrink by one in place. A rebuilt screen then checks that the deletion
        // persists beyond this activity.
        assertTrue(Backend.waitUntil(() -> adapter.getCount() == before - 1));
        PatCardsActivity again = Robolectric.buildActivity(PatCardsActivity.class).setup().get();
        ListAdapter reloaded = loaded(again, before - 1);
        assertTrue(Backend.waitUntil(() -> reloaded.getCount() == before - 1));
    }

    @Test
    public void cancellingTheDeleteKeepsTheListOpen() {
        PatCardsActivity activity = Robolectric.buildActivity(PatCardsActivity.class).setup().get();
        ListAdapter adapter = loaded(activity, 2);
        int before = adapter.getCount();
        tapRow(activity, rowOf(adapter, "张小明"), R.id.pat_delete_rl);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_left_tv).performClick();
        // Cancelling with the left button must neither finish the list nor change its row count.
        assertFalse(activity.isFinishing());
        assertEquals(before, adapter.getCount());
    }

    @Test
    public void familyMemberIsChosenForTheHospitalMobileScreen() {
        CheckHisMobileActivity check = Robolectric.buildActivity(CheckHisMobileActivity.class).setup().get();
        TextView name = check.findViewById(R.id.mobile_name_tv);
        assertTrue(name.getText().toString().contains(app.getUser_2().sysCommonPatVo.compatName));
        check.findViewById(R.id.mobile_select_tv).performClick();
        Intent pick = awaitNext(check);
        // The hospital mobile screen starts the list with "arg0" "107". In that case tapping row 1
        // finishes the list and updates the name on the check screen.
        assertEquals("107", pick.getStringExtra("arg0"));
        PatCardsActivity cards = Robolectric.buildActivity(PatCardsActivity.class, pick).setup().get();
        loaded(cards, 2);
        tapRow(cards, 1, R.id.pat_content_ll);
        assertTrue(cards.isFinishing());
        assertTrue(name.getText().toString().contains("张小明"));
    }

    @Test
    public void familyMemberBecomesTheDefault() {
        PatCardsActivity activity = Robolectric.buildActivity(PatCardsActivity.class).setup().get();
        ListAdapter adapter = loaded(activity, 2);
        // Tapping the check on row 0 is answered at once with the default-set toast.
        tapRow(activity, 0, R.id.check_iv);
        assertEquals("已设置该就诊人为默认就诊人", ShadowToast.getTextOfLatestToast());
        tapRow(activity, rowOf(adapter, "王五"), R.id.check_iv);
        // The second check must make the card with compatId c0004 the user's current patient,
        // which is polled for.
        assertTrue(Backend.waitUntil(() -> app.getUser_2().sysCommonPatVo != null
                && "c0004".equals(app.getUser_2().sysCommonPatVo.compatId)));
    }

    @Test
    public void familyMembersRelationshipIsChanged() {
        PatCardsActivity cards = Robolectric.buildActivity(PatCardsActivity.class).setup().get();
        loaded(cards, 2);
        tapRow(cards, 1, R.id.pat_content_ll);
        Intent modify = awaitNext(cards);
        assertEquals(PatCardModifyActivity.class.getName(), modify.getComponent().getClassName());
        PatCardModifyActivity activity = Robolectric.buildActivity(PatCardModifyActivity.class, modify).setup().get();
        activity.findViewById(R.id.pat_relationship_tv).performClick();
        // The relationship choice is made from the latest popup window's content rather than a
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.parent_tv).performClick();
        assertTrue(Backend.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("父母", ((TextView) activity.findViewById(R.id.pat_relationship_tv)).getText().toString());
    }

    /**
     * Joins the text of every TextView under view, one child per line, by recursion. A TextView
     * returns its own text, and any other leaf view adds an empty string. Callers search the
     * result for a phrase wherever in the dialog it appears.
     */
    static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(allText(group.getChildAt(i))).append('\n');
            }
        }
        return text.toString();
    }
}
