/*
 * Turns a push into app events and a notification. A single instance holds the application context
 * and the notification manager, and on Android 8 and later it first registers the channel that
 * every notification uses. setOfflineData posts the push's refresh events on EventBus, then shows
 * a notification whose id comes from notifyId, so each consult keeps one notification slot.
 * Tapping the notification opens the refresh's activity when one exists.
 */
package com.app.ui.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.app.db.notify.NotifyBean;
import com.app.db.notify.NotifyDBManager;
import com.app.ui.event.BaseEvent;
import com.app.ui.getui.PushRefresh;
import com.app.ui.getui.PushVo;
import com.gj.patient.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the pushes that come while the app runs: the screens are told (the push's events) and a
 * notification opens the push's page; one notification a consult, its id kept in the notify table.
 */
public class InformManager {

    private static final String CHANNEL_ID = "push";
    private static InformManager instance;
    private final Context context;
    private final NotificationManager manager;

    private InformManager(Context context) {
        // The application context is kept, so the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public static synchronized InformManager getInstance(Context context) {
        if (instance == null) {
            instance = new InformManager(context);
        }
        return instance;
    }

    public void setOfflineData(PushVo pushVo) {
        // A push without a type gets no events and no tap target, but still shows a notification.
        PushRefresh refresh = pushVo.type == null ? null : pushVo.getRefreshClass(pushVo.type);
        if (refresh != null) {
            for (BaseEvent event : refresh.eventList) {
                EventBus.getDefault().post(event);
            }
        }
        String body = TextUtils.isEmpty(pushVo.alertBody) ? pushVo.getMessageBody() : pushVo.alertBody;
        // A later push for the same consult reuses this id, so its notification replaces the
        // earlier one.
        int id = notifyId(pushVo.consultId);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(pushVo.alertTitle)
                .setContentText(body)
                .setAutoCancel(true);
        if (refresh != null && refresh.cls != null) {
            Intent intent = new Intent(context, refresh.cls);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("arg0", refresh.consultId);
            intent.putExtra("arg1", refresh.consultType);
            // The notification id doubles as the request code, so each consult has its own
            // PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras.
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(id, builder.build());
    }

    /**
     * The consult's notification id (a new one for a new consult; pushes without one share 0).
     */
    private int notifyId(String consultId) {
        if (TextUtils.isEmpty(consultId)) {
            return 0;
        }
        NotifyBean bean = NotifyDBManager.getNotify(consultId);
        if (bean == null) {
            // A new consult gets the largest stored id plus one; with a largest id of 5 it gets 6,
            // which is saved so later pushes reuse it.
            bean = new NotifyBean(null, consultId, NotifyDBManager.getMaxNotifyId() + 1);
            NotifyDBManager.insertInTx(bean);
        }
        return bean.notifyId;
    }

    public void clearNotifyId(int notifyId) {
        manager.cancel(notifyId);
    }
}
