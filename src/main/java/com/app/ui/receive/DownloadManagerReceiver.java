/*
 * Handles DownloadManager broadcasts: a notification click is only logged. A completed download is
 * looked up by its id and, if it finished successfully, handed to an ACTION_VIEW intent typed as
 * an Android package. The byte counts from the same query are logged, and a failed download leads
 * to nothing further.
 */
package com.app.ui.receive;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.app.utiles.other.DLog;

import java.util.Arrays;

/**
 * @Description: 广播接收器
 */
public class DownloadManagerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {//通知点击
            long ids[] = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
            DLog.e("下载", "用户点击了通知 ids=" + Arrays.toString(ids));
        }
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {//下载完成
            // -1 is the fallback when the extra is missing, and it is passed unchanged to
            // examineDownload.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DLog.e("下载", "下载完成 id=" + downloadId);
            examineDownload(context, downloadId);
        }
    }

    /**
     * 检测下载情况
     */
    public void examineDownload(Context context, long downloadId) {
        // 下载管理器
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // 设置过滤条件
        DownloadManager.Query query = new DownloadManager.Query();
        // The query is limited to this one id, so only the first row is read.
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            // 下载状态
            cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            long byteRead = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            long byteTotal = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            // The cursor is closed once its values are copied out, and the else branch closes it
            // too, so both paths release it.
            cursor.close();
            DLog.e("下载进度", byteRead + "/" + byteTotal);

            switch (status) {
                case DownloadManager.STATUS_FAILED:// 下载失败
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:// 下载成功
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    // getUriForDownloadedFile supplies the URI of the finished file, and the
                    // read-grant flag below lets the handling activity open it.
                    install.setDataAndType(downloadManager.getUriForDownloadedFile(downloadId), "application/vnd.android.package-archive");
                    // FLAG_ACTIVITY_NEW_TASK is set because the activity is started from the
                    // receiver's context rather than from an activity.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(install);
                    break;
            }
        } else {
            cursor.close();
        }
    }


}
