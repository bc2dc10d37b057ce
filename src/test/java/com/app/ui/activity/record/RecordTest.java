/*
 * Robolectric tests that walk through the health record screens by clicking real views, so each
 * test runs as a user would. After each click, the intent the app started is taken from the shadow
 * application and used to build the next activity. Answers arrive asynchronously, so
 * Backend.waitUntil polls until they do. The helpers rows, rowOf and text read the record list:
 * rows waits until the list has loaded past a given count and then lays it out so that its child
 * views exist, and rowOf finds a record below the head. Results are checked through toasts and row
 * text.
 */
package com.app.ui.activity.record;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.health.SysMedicalHistroy;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.event.ImageListevent;
import com.gj.patient.Backend;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /**
     * Runs before each test and puts a logged-in user on the application, so that screens which
     * send requests for the user have one.
     */
    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    /**
     * Removes the next started intent from the shadow application's queue and returns it, so each
     * click that starts a screen must be matched by exactly one call.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The health record's rows (the head first) once there are more than the given number, laid out. */
    private static RecyclerView rows(RecordActivity record, int moreThan) {
        // The lookup is on the given RecordActivity's layout, so the returned list is that
        // activity's own.
        RecyclerView rv = record.findViewById(R.id.recycler_view);
        // Returns only once the adapter holds more than moreThan items; if that never happens, the
        // assertTrue fails the test.
        assertTrue(Backend.waitUntil(() -> rv.getAdapter().getItemCount() > moreThan));
        // A RecyclerView with no window creates no child views until it is measured and laid out,
        // and getChildAt returns only views that have been laid out.
        rv.measure(0, 0);
        // The 3000-pixel height lets many rows be laid out at once, so getChildAt can reach rows
        // far below the head.
        rv.layout(0, 0, 480, 3000);
        return rv;
    }

    /** The row whose record text starts so. */
    private static int rowOf(RecyclerView rv, String start) {
        // Starts at 1 because child 0 is the head. The loop has no bound: if no row matches,
        // getChildAt returns null and text throws.
        int row = 1;
        while (!text(rv.getChildAt(row), R.id.record_item_content_tv).startsWith(start)) row++;
        return row;
    }

    /**
     * The view found by id is cast to TextView, so the id must name a TextView inside root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Writing a record from the mine tab's health record: a description is asked for, then it is added on top. */
    @Test
    public void writeOneAddsItOnTop() {
        // setup() takes the activity through create, start and resume, so its views and pagers
        // exist before clicking.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selects the mine tab, whose page is basePagers index 4; its health record entry starts
        // RecordActivity.
        main.findViewById(R.id.main_mine_tv).performClick();
        ViewPager vp = main.findViewById(R.id.main_vp);
        ((ViewPagerAdapter) vp.getAdapter()).basePagers.get(4).getView().findViewById(R.id.mine_jkda_tv).performClick();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, nextStarted()).setup().get();
        RecyclerView rv = rows(record, 1);
        // The count before writing is kept so that rows(record, count) below waits for exactly one
        // more row.
        int count = rv.getAdapter().getItemCount();
        // the head's medical info comes with its own answer
        assertTrue(Backend.waitUntil(() -> "反复头晕一月".equals(text(rows(record, 1).getChildAt(0), R.id.suffer_sick_tv))));

        // The write button starts RecordWriteActivity, which is built from that intent.
        record.findViewById(R.id.record_write_iv).performClick();
        RecordWriteActivity write = Robolectric.buildActivity(RecordWriteActivity.class, nextStarted()).setup().get();
        // Saving with an empty description is refused with a toast and nothing is sent.
        write.findViewById(R.id.bar_right_tv).performClick();
        assertEquals("请输入描述", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.record_content_et)).setText("复查血脂正常。");
        write.findViewById(R.id.bar_right_tv).performClick();
        // Saving is asynchronous, and the write screen finishes only once the add has been
        // answered.
        assertTrue(Backend.waitUntil(write::isFinishing));
        assertEquals("添加完成", ShadowToast.getTextOfLatestToast());
        // Child 1 is the first row under the head, so a new record must land there, on top of the
        // older ones.
        assertEquals("复查血脂正常。", text(rows(record, count).getChildAt(1), R.id.record_item_content_tv));
    }

    /** One's own record opens editable: saving changes its row, deleting after confirming removes it. */
    @Test
    public void mineUpdatesThenDeletes() {
        // Built without an intent, RecordActivity still loads the logged-in user's record list.
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView rv = rows(record, 1);
        int count = rv.getAdapter().getItemCount();
        // A row the user wrote opens RecordMyActivity, where the text can be edited.
        rv.getChildAt(rowOf(rv, "血常规")).performClick();
        RecordMyActivity mine = Robolectric.buildActivity(RecordMyActivity.class, nextStarted()).setup().get();
        ((EditText) mine.findViewById(R.id.record_content_tv)).setText("血常规复查结果正常。");
        mine.findViewById(R.id.bar_right_tv).performClick();
        assertTrue(Backend.waitUntil(mine::isFinishing));
        assertEquals("修改完成", ShadowToast.getTextOfLatestToast());
        // The list is laid out again so its children show the reloaded text; rv is the same view,
        // so it can be searched afterwards.
        rows(record, 1);
        // The updated row is found again by its new text, because the reload may place it at a
        // different index.
        int row = rowOf(rv, "血常规复查结果正常。");

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-enables on the looper
        // The row is taken from a fresh layout, so the click reaches the updated record.
        rows(record, 1).getChildAt(row).performClick();
        RecordMyActivity again = Robolectric.buildActivity(RecordMyActivity.class, nextStarted()).setup().get();
        again.findViewById(R.id.record_delete_tv).performClick();
        // Runs the posted work so that the confirm dialog is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's right-hand button confirms the delete; until then nothing is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_right_tv).performClick();
        assertTrue(Backend.waitUntil(again::isFinishing));
        // rv was laid out for the first count, and after the delete the adapter holds one item
        // fewer.
        assertEquals(count - 1, rv.getAdapter().getItemCount());
    }

    /** A record someone else added opens read-only. */
    @Test
    public void othersRecordOpensReadOnly() {
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView rv = rows(record, 1);
        // A record someone else added routes to a different screen than one's own.
        rv.getChildAt(rowOf(rv, "门诊复查")).performClick();
        Intent open = nextStarted();
        // The target class is checked on the intent itself before the activity is built, so a
        // wrong route fails here with a clear message.
        assertEquals(RecordYourActivity.class.getName(), open.getComponent().getClassName());
        RecordYourActivity your = Robolectric.buildActivity(RecordYourActivity.class, open).setup().get();
        // The text is read through the decor view, which holds the whole window of the read-only
        // screen.
        assertEquals("门诊复查血压 140/90，调整用药。", text(your.getWindow().getDecorView(), R.id.record_content_tv));
    }

    /** A head field is edited on its own screen (not left empty) and the whole head is sent. */
    @Test
    public void headFieldEditIsSent() {
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // Child 0 of the list is the head holding the medical info fields.
        View head = rows(record, 1).getChildAt(0);
        // Each head field has its own layout, and clicking it opens EditActivity, prefilled with
        // the field's current value.
        head.findViewById(R.id.history_allergic_layout).performClick();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, nextStarted()).setup().get();
        EditText et = edit.findViewById(R.id.edit_et);
        assertEquals("青霉素过敏", et.getText().toString());
        // A single space is rejected just like empty text, as the toast below shows, so the check
        // ignores surrounding whitespace.
        et.setText(" ");
        edit.findViewById(R.id.bar_right_tv).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        et.setText("青霉素、头孢过敏");
        edit.findViewById(R.id.bar_right_tv).performClick();
        // The toast is waited for because the head is sent asynchronously.
        assertTrue(Backend.waitUntil(() -> "修改完成".equals(ShadowToast.getTextOfLatestToast())));
        // After the send the head is laid out again and shows the new value.
        assertEquals("青霉素、头孢过敏", text(rows(record, 1).getChildAt(0), R.id.history_allergic_tv));
    }

    /**
     * EventBus subscriber that keeps the ImageListevent posted when the selection is confirmed;
     * each event overwrites the previous one, so only the latest is kept.
     */
    public static class Chosen {
        ImageListevent event;

        @Subscribe
        public void on(ImageListevent event) {
            this.event = event;
        }
    }

    /** Choosing from the records: the pictures are shown, a tick counts, confirming hands the ticked ones on. */
    @Test
    public void chooseOneHandsTheTickedPictureOn() {
        Chosen chosen = new Chosen();
        // Registered before the activity is built, so that the event posted on confirm is caught.
        EventBus.getDefault().register(chosen);
        SelectRecordActivity select = Robolectric.buildActivity(SelectRecordActivity.class).setup().get();
        RecyclerView rv = select.findViewById(R.id.recycler_view);
        // The first answer holds one picture, so the list has exactly one row.
        assertTrue(Backend.waitUntil(() -> rv.getAdapter().getItemCount() == 1));
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        ((CheckBox) rv.getChildAt(0).findViewById(R.id.pick_cb)).setChecked(true);
        // The button counts ticks against a limit of nine: one tick reads 1/9.
        assertEquals("确定(1/9)", text(select.getWindow().getDecorView(), R.id.bar_right_tv));
        select.findViewById(R.id.bar_right_tv).performClick();
        // Confirming finishes the screen and posts the event at once, so no waiting is needed
        // before the checks.
        assertTrue(select.isFinishing());
        // The event's first image carries the ticked attachment's url.
        assertEquals("files/a0001", chosen.event.imageList.get(0).url);
        EventBus.getDefault().unregister(chosen);
    }

    /** Up to the nine pictures that the counter reads can be ticked: a fourth tick stays and all four are handed on. */
    @Test
    public void aFourthPictureCanBeTicked() {
        Chosen chosen = new Chosen();
        EventBus.getDefault().register(chosen);
        SelectRecordActivity select = Robolectric.buildActivity(SelectRecordActivity.class).setup().get();
        RecyclerView rv = select.findViewById(R.id.recycler_view);
        assertTrue(Backend.waitUntil(() -> rv.getAdapter().getItemCount() == 1));
        // the stand-in holds one picture: three more arrive as a further answer of the record list
        SysMedicalHistroy more = new SysMedicalHistroy();
        more.sysAttachmentList = new ArrayList<>();
        for (int i = 2; i <= 4; i++) {
            SysAttachment atta = new SysAttachment();
            atta.attaId = "a000" + i;
            atta.url = "files/a000" + i;
            more.sysAttachmentList.add(atta);
        }
        // OnBack is called directly with code 300 and the list as if a request had answered. The
        // rows it adds come after the first one, which makes four.
        select.OnBack(300, Collections.singletonList(more), null, "true-false");
        // Laid out again so that the four rows exist as children.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        for (int i = 0; i < 4; i++) {
            ((CheckBox) rv.getChildAt(i).findViewById(R.id.pick_cb)).setChecked(true);
        }
        // Four ticks read 4/9, which shows the fourth tick was kept.
        assertEquals("确定(4/9)", text(select.getWindow().getDecorView(), R.id.bar_right_tv));
        select.findViewById(R.id.bar_right_tv).performClick();
        // Every ticked picture reaches the subscriber.
        assertEquals(4, chosen.event.imageList.size());
        EventBus.getDefault().unregister(chosen);
    }
}
