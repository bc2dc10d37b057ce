/*
 * Hands PushVo objects built by push() to InformManager as if they had arrived while the app was
 * running. The first test checks that two "A2" pushes post two notifications whose content intents
 * each carry their own consultId as "arg0". The second asks an "A5" push for its PushRefresh and
 * looks for an event that refreshes ConsultActivity's list.
 */
package com.app.ui.notification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.event.BaseEvent;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.getui.PushRefresh;
import com.app.ui.getui.PushVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes that come while the app runs: the notification and the screens' refresh events. */
@RunWith(RobolectricTestRunner.class)
public class InformManagerTest {

    /** Two consults' pushes: each notification opens its own consult, the older one too. */
    @Test
    public void eachConsultsNotificationOpensThatConsult() {
        Application app = RuntimeEnvironment.getApplication();
        // Same type, different consult ids. Two notifications posted under one id would replace
        // each other, and the size check would see 1.
        InformManager.getInstance(app).setOfflineData(push("A2", "c101"));
        InformManager.getInstance(app).setOfflineData(push("A2", "c102"));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(2, shown.size());
        Set<String> opened = new HashSet<>();
        for (Notification notification : shown) {
            // getSavedIntent returns the Intent wrapped in the PendingIntent; only its "arg0" is
            // read.
            opened.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("arg0"));
        }
        // Compared as sets, so notification order doesn't matter. Both ids must appear, which
        // fails if both intents end up carrying "c102".
        assertEquals(new HashSet<>(java.util.Arrays.asList("c101", "c102")), opened);
    }

    /** A consult-complete push of a consult type with no screen of its own still refreshes the consult list. */
    @Test
    public void consultCompletePushWithoutItsTypeRefreshesTheList() {
        PushRefresh refresh = push("A5", "c103").getRefreshClass("A5");
        boolean listRefreshed = false;
        for (BaseEvent event : refresh.eventList) {
            // |= keeps the flag once any event matches. The cls check requires the event to target
            // ConsultActivity, not some other consult screen.
            listRefreshed |= event instanceof ConsultPagerBaen && ((ConsultPagerBaen) event).cls == ConsultActivity.class;
        }
        assertTrue(listRefreshed);
    }

    /**
     * Title and body are fixed; only type and consultId vary between tests.
     */
    private static PushVo push(String type, String consultId) {
        PushVo push = new PushVo();
        push.type = type;
        push.consultId = consultId;
        push.alertTitle = "问诊消息";
        push.alertBody = "医生已回复";
        return push;
    }
}
