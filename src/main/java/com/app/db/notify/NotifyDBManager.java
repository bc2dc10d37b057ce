/*
 * Static helpers over NotifyBean rows, through a DAO opened lazily from a new session of getDM().
 * Each record is keyed by consult id and carries a numeric notify id. getMaxNotifyId finds the
 * largest stored notify id, and deleteNotify removes a row and then clears its notify id through
 * InformManager. Each public method calls initInstance before using the dao.
 */
package com.app.db.notify;

import android.content.Context;
import android.text.TextUtils;

import com.app.db.BaseDBManager;
import com.app.db.dao.NotifyBeanDao;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.notification.InformManager;
import com.app.utiles.other.DLog;

import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

public class NotifyDBManager extends BaseDBManager {

    private static NotifyBeanDao dao;

    private static void initInstance() {
        if (dao != null) {
            return;
        }
        dao = getDM().newSession().getNotifyBeanDao();
    }


    public static void insertInTx(NotifyBean NotifyBean) {
        initInstance();
        dao.insert(NotifyBean);
    }

    public static NotifyBean getNotify(String consultId) {
        if (TextUtils.isEmpty(consultId)) return null;

        initInstance();
        QueryBuilder<NotifyBean> qb = dao.queryBuilder();
        qb.where(NotifyBeanDao.Properties.ConsultId.eq(consultId));

        List<NotifyBean> list = qb.list();
        // Only the first row is returned when several share a consult id; an empty or null id
        // gives null.
        return (list != null && list.size() > 0) ? list.get(0) : null;
    }

    public static int getMaxNotifyId() {
        initInstance();
        QueryBuilder<NotifyBean> qb = dao.queryBuilder();
        Property[] properties = new Property[]{NotifyBeanDao.Properties.NotifyId};
        // Sorting descending by notify id puts the largest first; with no rows the result stays 0.
        List<NotifyBean> list = qb.orderDesc(properties).list();
        int notifyId = 0;
        if(list!=null&&list.size()>0){
            NotifyBean notifyBean = list.get(0);
            notifyId = notifyBean.getNotifyId();
        }
        DLog.e("NotifyDBManager","最大的通知id："+notifyId);
        return notifyId;
    }

    public static void deleteNotify(Context context, String consultId) {
        if (TextUtils.isEmpty(consultId)) {
            return;
        }
        // While the app is in the background nothing is deleted, so the record and its
        // notification both remain.
        if (BaseApplication.isBackground()) {
            return;
        }
        initInstance();
        NotifyBean unique = dao.queryBuilder()
                .where(NotifyBeanDao.Properties.ConsultId.eq(consultId)).build().unique();
        if (unique == null) {
            return;
        }
        dao.delete(unique);

        // The entity still holds its notify id in memory after the row is deleted, so it can be
        // cleared here.
        InformManager.getInstance(context).clearNotifyId(unique.notifyId);
    }


    public static void deleteAll() {
        initInstance();
        dao.deleteAll();
    }

}
