/*
 * Static helpers that run greenDAO queries and writes over MediaData rows through a DAO opened
 * lazily from a new session of the manager returned by getDM(). Rows are found by login number, by
 * the path, length and size triple, or by media path alone. Inserts and updates stamp createTime
 * and updateTime, which getRecords uses to sort newest first. Every public method calls
 * initInstance before touching the static dao.
 */
package com.app.db.media;

import android.text.TextUtils;

import com.app.db.BaseDBManager;
import com.app.db.dao.MediaDataDao;
import com.app.utiles.other.DLog;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MediaDBManager extends BaseDBManager {

    /**
     * Cached DAO shared by all static methods; it stays null until the first initInstance call.
     */
    private static MediaDataDao dao;

    private static void initInstance() {
        if (dao != null) {
            return;
        }
        dao = getDM().newSession().getMediaDataDao();
    }

    public static List<MediaData> getRecords(String loginNumber) {
        // An empty or null login number returns null rather than an empty list, so callers must
        // check for null.
        if (TextUtils.isEmpty(loginNumber)) return null;

        initInstance();
        QueryBuilder<MediaData> qb = dao.queryBuilder()
                .where(MediaDataDao.Properties.LoginNumber.eq(loginNumber))
                .orderDesc(MediaDataDao.Properties.UpdateTime);
        qb.where(MediaDataDao.Properties.LoginNumber.eq(loginNumber));

        return qb.list();
    }

    public static MediaData getVideo(String videoPath, String videoLeght, String videoSize) {

        DLog.e("查", "videoPath:" + videoPath + " " + videoLeght + " videoSize:" + videoSize);
        initInstance();
        QueryBuilder<MediaData> qb = dao.queryBuilder()
                .where(MediaDataDao.Properties.MediaPath.eq(videoPath), MediaDataDao.Properties.MediaLength.eq(videoLeght)
                        , MediaDataDao.Properties.MediaSize.eq(videoSize));
        List<MediaData> list = qb.list();
        // Path, length and size must all match; the first matching row is returned, and no match
        // gives null.
        return list.size() > 0 ? list.get(0) : null;
    }


    public static void insertInTx(MediaData MediaData) {
        // updateTime gets the same Date object as createTime, so a new row sorts by its creation
        // moment in getRecords.
        MediaData.createTime = new Date();
        MediaData.updateTime = MediaData.createTime;
        initInstance();
        dao.insert(MediaData);
    }

    public static void deleteRecord(String consultId) {
        initInstance();
        // The argument is matched against the media path column; unique() throws if more than one
        // row has that path.
        MediaData unique = dao.queryBuilder()
                .where(MediaDataDao.Properties.MediaPath.eq(consultId)).build().unique();
        if (unique == null) {
            return;
        }
        dao.delete(unique);
    }

    public static void updateRecordTitlte(String path, String title) {
        initInstance();
        MediaData unique = dao.queryBuilder()
                .where(MediaDataDao.Properties.MediaPath.eq(path)).build().unique();
        if (unique == null) {
            return;
        }
        unique.mediaTitle = title;
        // Refreshing updateTime moves this row to the top of the getRecords ordering.
        unique.updateTime = new Date();
        dao.update(unique);
    }

    public static MediaData updateRecordUrl(String path, String url) {
        initInstance();
        MediaData unique = dao.queryBuilder()
                .where(MediaDataDao.Properties.MediaPath.eq(path)).build().unique();
        if (unique == null) {
            return null;
        }
        unique.mediaUrl = url;
        unique.updateTime = new Date();
        dao.update(unique);
        return unique;
    }



    public static void deleteAll() {
        initInstance();
        dao.deleteAll();
    }

}
