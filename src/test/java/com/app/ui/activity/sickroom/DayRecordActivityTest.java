/*
 * Robolectric tests of the ward day records. The first follows the ward centre's "more" link into
 * the record list and from a record into the detail page, whose web view must load the record's
 * link. The second builds a DayRecordAdapter by hand with one SysMessagebox and checks how a
 * message with no payload is bound. Lists are measured and laid out by hand so their rows exist
 * before they are read.
 */
package com.app.ui.activity.sickroom;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.pat.SysMessagebox;
import com.app.ui.adapter.sickroom.DayRecordAdapter;

import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.view.web.WebViewFly;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sick room day records: the ward centre's "more" opens the reminders; a reminder's link opens its details page. */
@RunWith(RobolectricTestRunner.class)
public class DayRecordActivityTest {

    @Test
    public void wardCentreOpensTheDayRecordsWhoseLinkOpensTheDetails() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // arg0 is the same compatId, "c0001", that the report tests use for the patient.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SickRoomCenterActivity.class).putExtra("arg0", "c0001");
        SickRoomCenterActivity centre = Robolectric.buildActivity(SickRoomCenterActivity.class, intent).setup().get();
        centre.findViewById(R.id.more_dayrecord_tv).performClick();
        // This is read from the centre's own shadow, so only activities started by this activity
        // count.
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(DayRecordActivity.class.getName(), next.getComponent().getClassName());

        DayRecordActivity records = Robolectric.buildActivity(DayRecordActivity.class, next).setup().get();
        RecyclerView rv = records.findViewById(R.id.rv);
        // Measuring and laying out inside the condition repeats both on every poll, so rows that
        // arrive later are picked up.
        assertTrue(Backend.waitUntil(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 480, 1600);
            // One child holding message_content_tv means the record row is shown, not an empty
            // view.
            return rv.getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.message_content_tv) != null;
        }));
        View row = rv.getChildAt(0);
        assertEquals("明日手术，今晚十点后禁食。", ((TextView) row.findViewById(R.id.message_content_tv)).getText().toString());
        assertEquals("查看术前须知", ((TextView) row.findViewById(R.id.link_btn_tv)).getText().toString());
        // The click is on the whole row, not on link_btn_tv, and it is enough to start the detail
        // page.
        row.performClick();

        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(DayRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        DayRecordDetailActivity page = Robolectric.buildActivity(DayRecordDetailActivity.class, detail).setup().get();
        // The web view's shadow records the last URL it loaded, which must be the link carried by
        // the record.
        assertEquals("http://127.0.0.1/notice/preop", shadowOf((WebViewFly) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** A surgery reminder whose message carries no payload still shows its title and text. */
    @Test
    public void surgeryReminderWithoutPayloadShowsItsText() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // The same arg0 "1" is given to the activity and the adapter; the activity serves only as
        // the Context for the hand-made RecyclerView.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayRecordActivity.class).putExtra("arg0", "1");
        DayRecordActivity records = Robolectric.buildActivity(DayRecordActivity.class, intent).setup().get();
        RecyclerView rv = new RecyclerView(records);
        rv.setLayoutManager(new LinearLayoutManager(records));
        // The adapter is made here instead of taken from the activity, so the test sets its only
        // data: one message with just a title and body.
        DayRecordAdapter adapter = new DayRecordAdapter("1");
        rv.setAdapter(adapter);
        SysMessagebox message = new SysMessagebox();
        message.messageTitle = "术前提醒";
        message.messageBody = "明早八点前到达病房。";
        ArrayList<SysMessagebox> list = new ArrayList<>();
        list.add(message);
        adapter.setNewData(list);
        rv.measure(0, 0);
        // The data is set directly, so the layout right after it already yields row 0 and no wait
        // is needed.
        rv.layout(0, 0, 480, 1600);

        View row = rv.getChildAt(0);
        assertEquals("术前提醒", ((TextView) row.findViewById(R.id.message_title_tv)).getText().toString());
        assertEquals("明早八点前到达病房。", ((TextView) row.findViewById(R.id.message_content_tv)).getText().toString());
    }
}
