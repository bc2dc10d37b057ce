/*
 * Covers the complaint screens: submitting a complaint after a type is chosen, listing the
 * submitted complaints, opening a complaint's detail, and a hospital choice that arrives after the
 * place field was first tapped. Each test logs in first, and the helper next finds whichever
 * screen a tap started.
 */
package com.app.ui.activity.complain;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.complain.SysFeedback;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.app.ui.activity.account.ClickGuard;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComplainTest {

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // Runs before every test, after the login, so each test starts from the same state.
        ClickGuard.open();
    }

    /**
     * Looks for the started screen on the activity first and then on the application, so screens
     * started from either context are found; returns null if neither started one.
     */
    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void complaintIsSubmittedAfterChoosingItsType() {
        ComplainSubmitActivity activity = Robolectric.buildActivity(ComplainSubmitActivity.class).setup().get();
        assertEquals("张三", ((TextView) activity.findViewById(R.id.complain_submit_name_tv)).getText().toString());
        BaseQuickAdapter types = (BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.complain_submit_recy)).getAdapter();
        // The type list loads asynchronously; two types must arrive before one can be chosen.
        assertTrue(Backend.waitUntil(() -> types.getData().size() == 2));
        ((EditText) activity.findViewById(R.id.complain_submit_content_tv)).setText("候诊区空调太冷。");
        // Submitting with content but no type is refused with a toast, and the screen stays open.
        activity.findViewById(R.id.complain_submit_btn_tv).performClick();
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        // Picks the first type by calling the adapter's listener directly, which needs no row
        // view.
        types.getOnItemClickListener().onItemClick(types, null, 0);
        activity.findViewById(R.id.complain_submit_btn_tv).performClick();
        assertTrue(Backend.waitUntil(activity::isFinishing));
        assertEquals("填写成功", ShadowToast.getTextOfLatestToast());

        // A fresh list screen loads the complaints again; the one just submitted is expected
        // second of two rows.
        ComplainListActivity list = Robolectric.buildActivity(ComplainListActivity.class).setup().get();
        BaseQuickAdapter rows = (BaseQuickAdapter) ((RecyclerView) list.findViewById(R.id.complain_list_recy)).getAdapter();
        assertTrue(Backend.waitUntil(() -> rows.getData().size() == 2));
        assertEquals("候诊区空调太冷。", ((SysFeedback) rows.getData().get(1)).content);
        rows.getOnItemClickListener().onItemClick(rows, null, 1);
        // The detail screen is built from the intent that the row tap started.
        ComplainDetailActivity detail = Robolectric.buildActivity(ComplainDetailActivity.class, next(list)).setup().get();
        TextView type = detail.findViewById(R.id.complain_detail_type_tv);
        assertTrue(Backend.waitUntil(() -> "服务态度".contentEquals(type.getText())));
    }

    /** The place field tapped before the hospitals came: once they come, a later tap offers them and one is chosen. */
    @Test
    public void placeOffersTheHospitalsThatCameAfterAnEarlierTap() {
        // Only create runs here, so the views exist but start and resume have not yet run.
        org.robolectric.android.controller.ActivityController<ComplainSubmitActivity> screen =
                Robolectric.buildActivity(ComplainSubmitActivity.class).create();
        ComplainSubmitActivity activity = screen.get();
        TextView place = activity.findViewById(R.id.complain_submit_address_tv);
        place.performClick(); // before the hospitals' answer is handed over
        screen.start().resume().visible();
        // The hospital list is filled once the screen has been resumed.
        assertTrue(Backend.waitUntil(() -> activity.hosList != null));
        place.performClick();
        android.widget.ListView hospitals = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv);
        // The popup opened by the second tap lists the single hospital, and tapping it writes the
        // name into the place field.
        assertEquals(1, hospitals.getAdapter().getCount());
        hospitals.performItemClick(null, 0, 0);
        assertEquals("市一院", place.getText().toString());
    }

    @Test
    public void complaintsListOpensTheDetailWithTheReply() {
        // The title bar's right button opens the complaints list.
        ComplainSubmitActivity submit = Robolectric.buildActivity(ComplainSubmitActivity.class).setup().get();
        submit.findViewById(R.id.bar_right_tv).performClick();
        ComplainListActivity list = Robolectric.buildActivity(ComplainListActivity.class, next(submit)).setup().get();
        BaseQuickAdapter rows = (BaseQuickAdapter) ((RecyclerView) list.findViewById(R.id.complain_list_recy)).getAdapter();
        // Waits for at least one row, then opens the first, whose detail is expected to show its
        // reply.
        assertTrue(Backend.waitUntil(() -> !rows.getData().isEmpty()));
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        ComplainDetailActivity detail = Robolectric.buildActivity(ComplainDetailActivity.class, next(list)).setup().get();
        TextView status = detail.findViewById(R.id.complain_detail_status_tv);
        assertTrue(Backend.waitUntil(() -> "已回复".contentEquals(status.getText())));
        assertEquals("挂号窗口排队久", ((TextView) detail.findViewById(R.id.complain_detail_title_tv)).getText().toString());
        assertEquals("已增开两个挂号窗口。", ((TextView) detail.findViewById(R.id.complain_feedback_content_tv)).getText().toString());
    }
}
