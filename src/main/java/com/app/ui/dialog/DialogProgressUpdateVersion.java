/*
 * Downloads an update APK with the system DownloadManager as soon as the dialog is shown, reports
 * progress, and starts the package installer when the download completes. setData, and setForce
 * when needed, must be called before show, because downloadApk reads appRes.appUrl and setShowType
 * reads isForce. A Runnable posted on mHandler polls the download every 100 ms and passes byte
 * counts back to the same Handler to update the bar. A registered broadcast receiver catches
 * completion, records the file path and calls installApk. If the download fails, or has no bytes
 * by the 150th poll, the dialog cancels it and opens the URL in a browser instead.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.app.net.res.app.AppRes;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.NumberUtile;
import com.gj.patient.R;

import java.io.File;

public class DialogProgressUpdateVersion extends Dialog implements View.OnClickListener {
    private static final int MSG_CODE = 0x2329;
    private ProgressBar versionProgressBar;
    private TextView versionHintTv;
    private LinearLayout versionLl;
    private LinearLayout versionDownLl;
    private TextView versionCanceldownTv;
    private TextView versionBackdownTv;
    private LinearLayout versionInstallLl;
    private TextView versionCancelinstallTv;
    private View versionInstallLine;
    private TextView versionInstallTv;

    private AppRes appRes;
    private Context context;

    public DialogProgressUpdateVersion(Context context) {
        super(context, R.style.WaitingDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_version_progress);
        // Back and outside taps cannot cancel the dialog; only its buttons or the download flow
        // close it.
        setCancelable(false);
        versionProgressBar = (ProgressBar) findViewById(R.id.version_progress_bar);
        versionHintTv = (TextView) findViewById(R.id.version_hint_tv);
        versionLl = (LinearLayout) findViewById(R.id.version_ll);
        versionDownLl = (LinearLayout) findViewById(R.id.version_down_ll);
        versionCanceldownTv = (TextView) findViewById(R.id.version_canceldown_tv);
        versionBackdownTv = (TextView) findViewById(R.id.version_backdown_tv);
        versionInstallLl = (LinearLayout) findViewById(R.id.version_install_ll);
        versionCancelinstallTv = (TextView) findViewById(R.id.version_cancelinstall_tv);
        versionInstallLine = (View) findViewById(R.id.version_install_line);
        versionInstallTv = (TextView) findViewById(R.id.version_install_tv);


        versionCanceldownTv.setOnClickListener(this);
        versionCancelinstallTv.setOnClickListener(this);
        versionBackdownTv.setOnClickListener(this);
        versionInstallTv.setOnClickListener(this);

        versionProgressBar.setMax(100);
        versionProgressBar.setProgress(0);
        versionHintTv.setText("正在下载更新包,请稍等");
    }

    public void setData(AppRes appRes) {
        this.appRes = appRes;
    }

    @Override
    public void show() {
        super.show();
        // super.show runs onCreate on the first show, so the views exist before downloadApk
        // switches the layout through setShowType.
        downloadApk();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.version_backdown_tv:
                // Hides the dialog without stopDown, so the enqueued download, the polling and the
                // completion receiver keep running.
                dismiss();
                break;
            case R.id.version_canceldown_tv:
                stopDown();
                dismiss();
                break;
            case R.id.version_cancelinstall_tv:
                stopDown();
                dismiss();
                break;
            case R.id.version_install_tv:
                // Does nothing until the completion receiver has set localFilePath.
                installApk();
                break;
        }
    }


    /**
     * Zero means nothing has been enqueued yet; startQuery relies on this.
     */
    private long downloadId = 0;
    private DownloadManager.Request request;
    /**
     * Set only by the completion receiver, from the download's local URI.
     */
    private String localFilePath;
    private boolean isForce;


    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_CODE:
                    int curr = msg.arg1;
                    int all = msg.arg2;
                    // The ratio from NumberUtile.div is scaled by 100 and truncated, so a ratio of
                    // 0.25 shows as 25.
                    double dd = NumberUtile.div(curr, all, 2);
                    int size = (int) (dd * 100);
                    versionProgressBar.setProgress(size);
                    versionHintTv.setText("当前下载进度: " + size + "%\n正在下载更新包,请稍等");
                    break;
            }
        }
    };

    private int waitTime = 0;

    /**
     * Reads the bytes so far, the total size and the status of downloadId into the shared fields
     * that mQueryProgressRunnable checks. A missing cursor or an empty result shows a failure hint
     * and leaves those fields unchanged.
     */
    private void queryState() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor == null) {
                versionHintTv.setText("下载失败");
                return;
            }
            if (!cursor.moveToFirst()) {
                versionHintTv.setText("下载失败");
                return;
            }
            mDownload_so_far = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            mDownload_all = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            mDownloadFailed = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED;
            DLog.e("queryState", "curr: " + mDownload_so_far + ", all: " + mDownload_all);
            Message msg = Message.obtain();
            // No progress is posted until the total size is positive, which keeps the total passed
            // to div above zero.
            if (mDownload_all > 0) {
                msg.what = MSG_CODE;
                msg.arg1 = mDownload_so_far;
                msg.arg2 = mDownload_all;
                mHandler.sendMessage(msg);
            }
        } finally {
            // The finally block closes the cursor on every path, including both early returns.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private final Runnable mQueryProgressRunnable = new Runnable() {
        @Override
        public void run() {
            queryState();
            waitTime++;
            DLog.e("queryState", "waitTime: " + waitTime);
            // waitTime counts polls, so with the 100 ms delay the stall check fires after about 15
            // seconds plus query time. A failed status triggers the fallback on any poll.
            if ((waitTime == 150 && mDownload_so_far == 0) || mDownloadFailed) {
                openWebDown(appRes.appUrl);
                return;
            }
            // Reposting itself keeps the loop alive until stopQuery removes it or the fallback
            // returns early.
            mHandler.postDelayed(mQueryProgressRunnable, 100);
        }
    };

    private int mDownload_so_far = 0;
    private int mDownload_all = 0;
    private boolean mDownloadFailed = false;

    private String appName;


    private DownloadManager downloadManager;

    private void downloadApk() {
        setShowType(false);
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        initReceiver();
        String downloadIdStr = DataSave.stringGet(DataSave.DOWNLOAD_ID);
        // A download id saved by an earlier run is removed first, so no earlier job stays in
        // DownloadManager.
        if(!TextUtils.isEmpty(downloadIdStr)){
            downloadManager.remove(Long.valueOf(downloadIdStr));
        }
        request = new DownloadManager.Request(Uri.parse(appRes.appUrl));
        request.setAllowedOverRoaming(true);
        // 设置允许使用的网络类型，这里是移动网络和wifi都可以
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                DownloadManager.Request.NETWORK_MOBILE);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//显示通知栏
        //设置通知的标题和描述
        request.setTitle(APKInfo.getInstance().getAppName());
        request.setDescription(appRes.getReleaseNotesString());
        request.setVisibleInDownloadsUi(true);

        request.allowScanningByMediaScanner();
        request.setAllowedOverRoaming(true);
        request.setAllowedOverMetered(true);
        //设置下载文件保存的路径和文件名

        appName = "app_update.apk";
        // The file name is fixed, so each update writes to the same name in the public Downloads
        // directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, appName);
        downloadId = downloadManager.enqueue(request);
        // Saving the id lets the next downloadApk call remove this job.
        DataSave.stringSave(DataSave.DOWNLOAD_ID, downloadId);
        startQuery();
    }

    private void startQuery() {
        if (downloadId == 0) {
            return;
        }
        mHandler.post(mQueryProgressRunnable);
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        context.registerReceiver(mDownloadCompleteReceiver, intentFilter);
    }

    private BroadcastReceiver mDownloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // Looks up the finished download by the id carried in the broadcast; only a
                // successful status leads to installation.
                long completeDownloadId =
                        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(completeDownloadId);
                Cursor c = downloadManager.query(query);
                if (c != null && c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        String fileUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        localFilePath = Uri.parse(fileUri).getPath();
                        installApk();
                        // After the install is launched, the receiver unregisters itself through
                        // onDestroy.
                        onDestroy();
                    }
                }

                if (c != null && !c.isClosed()) {
                    c.close();
                }
            }
        }
    };

    private void installApk() {
        if (TextUtils.isEmpty(localFilePath) || appRes == null) {
            return;
        }
        // Stops polling so that no further queries run once installation starts.
        stopQuery();
        setShowType(true);
        versionHintTv.setText("下载完成,开始安装");
        versionProgressBar.setProgress(100);
        Intent installIntent = new Intent();
        installIntent.setAction("android.intent.action.VIEW");
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            path = FileProvider.getUriForFile(context, context.getPackageName(), new File(localFilePath));
        } else {
            path = Uri.parse("file://"+localFilePath);
        }
        installIntent.setDataAndType(path, "application/vnd.android.package-archive");
        DLog.e("Linfo", "开始安装");
        context.startActivity(installIntent);
    }

    private void stopQuery() {
        mHandler.removeCallbacks(mQueryProgressRunnable);
    }

    private void removeDownload() {
        if (downloadManager != null) {
            downloadManager.remove(downloadId);
        }
    }

    public void onDestroy() {
        // Nulling the receiver after unregistering makes repeat calls, such as stopDown after
        // completion, do nothing instead of unregistering twice.
        if (context != null && mDownloadCompleteReceiver != null) {
            context.unregisterReceiver(mDownloadCompleteReceiver);
            mDownloadCompleteReceiver = null;
        }
    }

    public void setShowType(boolean isInstall) {
        // In forced mode the download phase hides the whole button area so the download cannot be
        // cancelled, and the install phase shows only the install button. Otherwise the download
        // and install button rows simply swap.
        if (isForce) {
            if (isInstall) {
                versionLl.setVisibility(View.VISIBLE);
                versionDownLl.setVisibility(View.GONE);
                versionInstallLl.setVisibility(View.VISIBLE);
                versionCancelinstallTv.setVisibility(View.GONE);
                versionInstallLine.setVisibility(View.GONE);
                versionInstallTv.setVisibility(View.VISIBLE);
            } else {
                versionLl.setVisibility(View.GONE);
            }
        } else {
            if (isInstall) {
                versionInstallLl.setVisibility(View.VISIBLE);
                versionDownLl.setVisibility(View.GONE);
            } else {
                versionDownLl.setVisibility(View.VISIBLE);
                versionInstallLl.setVisibility(View.GONE);
            }
        }
    }

    public void setForce(boolean isForce) {
        this.isForce = isForce;
    }

    public void stopDown() {
        stopQuery();
        onDestroy();
        // The order is: stop polling, drop the receiver, then remove the job from DownloadManager,
        // which also deletes its partial file.
        removeDownload();
    }

    public void openWebDown(String url) {
        // Cancels the in-app download before handing the same URL to the browser, so the two
        // downloads do not run side by side.
        stopDown();
        Toast.makeText(context, "下载遇到问题,尝试用浏览器下载更新", Toast.LENGTH_LONG).show();
        ActivityUtile.openBrowser(context, url);
    }

}
