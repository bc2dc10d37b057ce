/*
 * Tests the jobs reached from a family member's card: renaming, police-check authentication,
 * hospital binding and unbinding, and picking another card for the card display screen. setUp sets
 * the logged-in user on the application and reopens ClickGuard before each test. The helpers
 * imported from PatCardsTest find a card's row and tap it, capture the started intent and read
 * dialog text. Some tests change data that others read, such as a card's name. Where a name may
 * differ, rows are found by compatId instead.
 */
package com.app.ui.activity.patient;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.pat.SysCommonPatRecord;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.ClickGuard;
import com.app.ui.activity.base.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.app.ui.activity.patient.PatCardsTest.allText;
import static com.app.ui.activity.patient.PatCardsTest.awaitNext;
import static com.app.ui.activity.patient.PatCardsTest.loaded;
import static com.app.ui.activity.patient.PatCardsTest.rowOf;
import static com.app.ui.activity.patient.PatCardsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PatCardJobsTest {
    /**
     * Kept so the card display test can read the current patient through getUser_2.
     */
    private BaseApplication app;

    @Before
    public void setUp() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.setUser(Backend.login());
        // Reopens the click guard so the first tap of a test is not swallowed by a tap left over
        // from an earlier test.
        ClickGuard.open();
    }

    /** The card's edit screen, opened from its row in the list. */
    private PatCardModifyActivity modifyScreen(String name) {
        // Opens the card list and waits for at least two rows. It taps the named card's content
        // area and builds PatCardModifyActivity from the intent that tap starts. rowOf fails if
        // the name is not listed.
        PatCardsActivity cards = Robolectric.buildActivity(PatCardsActivity.class).setup().get();
        ListAdapter adapter = loaded(cards, 2);
        tapRow(cards, rowOf(adapter, name), R.id.pat_content_ll);
        return Robolectric.buildActivity(PatCardModifyActivity.class, awaitNext(cards)).setup().get();
    }

    @Test
    public void cardsNameIsModified() {
        PatCardModifyActivity modify = modifyScreen("王五");
        modify.findViewById(R.id.pat_name_tv).performClick();
        PatUpInfoActivity edit = Robolectric.buildActivity(PatUpInfoActivity.class, awaitNext(modify)).setup().get();
        EditText field = edit.findViewById(R.id.pat_info_et);
        assertEquals("王五", field.getText().toString());
        // The first save is pressed with the name unchanged. It must be refused with a toast
        // asking for a new name.
        edit.findViewById(R.id.bar_right_tv).performClick();
        assertEquals("请输入新的名字", ShadowToast.getTextOfLatestToast());
        field.setText("王小五");
        edit.findViewById(R.id.bar_right_tv).performClick();
        // Once the new name is accepted, the edit screen finishes. The modify screen's name field
        // is then read without further waiting.
        assertTrue(Backend.waitUntil(edit::isFinishing));
        assertEquals("王小五", ((TextView) modify.findViewById(R.id.pat_name_tv)).getText().toString());
        PatCardsActivity again = Robolectric.buildActivity(PatCardsActivity.class).setup().get();
        // rowOf throws AssertionError if the renamed card is missing from a freshly built list, so
        // this line is the check.
        rowOf(loaded(again, 2), "王小五");
    }

    @Test
    public void cardIsAuthenticatedByThePoliceCheck() {
        PatCardModifyActivity modify = modifyScreen("张小明");
        modify.findViewById(R.id.pat_name_check_tv).performClick();
        PatCardAuthenticationActivity auth = Robolectric.buildActivity(PatCardAuthenticationActivity.class, awaitNext(modify)).setup().get();
        TextView police = auth.findViewById(R.id.police_check_state_tv);
        // Waits for the unauthenticated state text, so the click acts on the loaded state.
        assertTrue(Backend.waitUntil(() -> "点击认证".contentEquals(police.getText())));
        police.performClick();
        assertTrue(Backend.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && allText(dialog.getWindow().getDecorView()).contains("认证成功");
        }));
        // The guard is reopened because the tap on the state text may have shut it before the
        // dialog's button.
        ClickGuard.open();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_tv).performClick();
        assertTrue(Backend.waitUntil(() -> "已认证".contentEquals(police.getText())));
    }

    /** 绑定医院 on a card without a record number offers to bind one, which opens the hospitals. */
    @Test
    public void bindingAHospitalWithoutRecordNumberOpensTheHospitals() {
        PatCardModifyActivity modify = modifyScreen("李四");
        modify.findViewById(R.id.pat_hos_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is read at once without waiting, so it must be shown synchronously by the
        // click.
        assertTrue(dialog.isShowing() && allText(dialog.getWindow().getDecorView()).contains("建档消息"));
        ClickGuard.open();
        dialog.findViewById(R.id.submit_tv).performClick();
        assertEquals(AddHosActivity.class.getName(), awaitNext(modify).getComponent().getClassName());
    }

    @Test
    public void cardIsBoundAtTheHospitalAndGetsItsRecordNumber() {
        PatCardModifyActivity modify = modifyScreen("张小明");
        modify.findViewById(R.id.add_hos_tv).performClick();
        Intent intent = awaitNext(modify);
        assertEquals(AddHosActivity.class.getName(), intent.getComponent().getClassName());
        AddHosActivity hos = Robolectric.buildActivity(AddHosActivity.class, intent).setup().get();
        RecyclerView rv = hos.findViewById(R.id.hos_rv);
        BaseQuickAdapter rows = (BaseQuickAdapter) rv.getAdapter();
        assertTrue(Backend.waitUntil(() -> !rows.getData().isEmpty()));
        assertEquals("市第一人民医院", ((SysCommonPatRecord) rows.getData().get(0)).hosName);
        assertFalse(((SysCommonPatRecord) rows.getData().get(0)).isBinding());
        // Measures the list exactly 480 wide and at most 2000 high, then lays it out. Without this
        // pass findViewHolderForAdapterPosition(0) returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hos_state_tv).performClick();
        // The confirm dialog must show the record number before its submit button is pressed.
        assertTrue(Backend.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && allText(dialog.getWindow().getDecorView()).contains("MRC0002");
        }));
        ClickGuard.open();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_tv).performClick();
        // Reads the adapter's data, so the first record must be switched to binding in place.
        assertTrue(Backend.waitUntil(() -> ((SysCommonPatRecord) rows.getData().get(0)).isBinding()));
    }

    /** 删除 on a card's bound hospital record unbinds it: the hospital is listed to bind again. */
    @Test
    public void hospitalRecordIsUnbound() {
        PatCardsActivity cards = Robolectric.buildActivity(PatCardsActivity.class).setup().get();
        ListAdapter adapter = loaded(cards, 2);
        int row = 0;
        while (!"c0004".equals(((SysCommonPatVo) adapter.getItem(row)).compatId)) row++; // 王五, whatever his name now
        // The position found by compatId goes through tapRow, which adds the list's header count.
        tapRow(cards, row, R.id.pat_content_ll);
        PatCardModifyActivity modify = Robolectric.buildActivity(PatCardModifyActivity.class, awaitNext(cards)).setup().get();
        modify.findViewById(R.id.add_hos_tv).performClick();
        AddHosActivity hos = Robolectric.buildActivity(AddHosActivity.class, awaitNext(modify)).setup().get();
        RecyclerView rv = hos.findViewById(R.id.hos_rv);
        BaseQuickAdapter rows = (BaseQuickAdapter) rv.getAdapter();
        assertTrue(Backend.waitUntil(() -> !rows.getData().isEmpty()));
        assertEquals("MR0004", ((SysCommonPatRecord) rows.getData().get(0)).compatMedicalRecord);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hos_state_tv).performClick();
        // The unbind button of the latest dialog is pressed. The wait below expects the first
        // record to stop binding in the same adapter.
        ShadowDialog.getLatestDialog().findViewById(R.id.unbind_delete_tv).performClick();
        assertTrue(Backend.waitUntil(() -> !((SysCommonPatRecord) rows.getData().get(0)).isBinding()));
    }

    @Test
    public void cardShowTakesAnotherCardFromTheList() {
        // Passes "arg0" as "2" to the card display screen, which first shows the current patient's
        // name.
        Intent intent = new Intent().putExtra("arg0", "2");
        PatCardShowActivity show = Robolectric.buildActivity(PatCardShowActivity.class, intent).setup().get();
        TextView name = show.findViewById(R.id.card_pat_name_tv);
        assertEquals(app.getUser_2().sysCommonPatVo.compatName, name.getText().toString());
        show.findViewById(R.id.card_rest_tv).performClick();
        Intent pick = awaitNext(show);
        // The rest-card button starts the card list with "arg0" "101". Tapping a row there updates
        // the display screen's name and sex fields.
        assertEquals("101", pick.getStringExtra("arg0"));
        PatCardsActivity cards = Robolectric.buildActivity(PatCardsActivity.class, pick).setup().get();
        tapRow(cards, rowOf(loaded(cards, 2), "张小明"), R.id.pat_content_ll);
        assertEquals("张小明", name.getText().toString());
        assertEquals("男", ((TextView) show.findViewById(R.id.card_pat_sex_tv)).getText().toString());
    }
}
