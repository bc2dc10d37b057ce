/*
 * Fetches a remote image in the background and copies it to the launch image path. imageDownload
 * drops empty urls and the url already saved under LAUNCH_DATA, then queues a Download task on the
 * shared network thread pool. The task blocks on Glide, copies the file, and saves the url last.
 */
package com.app.ui.manager;

import android.content.Context;
import android.text.TextUtils;

import com.app.net.common.thread.NetSourceThreadPool;
import com.app.ui.bean.Constant;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.FileUtile;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageDownload {
    private static ImageDownload imageDownload;

    public static ImageDownload getInstance() {
        if (imageDownload == null) {
            imageDownload = new ImageDownload();
        }
        return imageDownload;
    }

    /**
     * 下载图片
     */
    public void imageDownload(Context context, String url, String fileName) {
        if (TextUtils.isEmpty(url)) return;
        // LAUNCH_DATA is written only after a successful copy, so a url that was already copied is
        // not fetched again.
        if (url.equals(DataSave.stringGet(DataSave.LAUNCH_DATA))) return;
        NetSourceThreadPool.getInstance().execute(new Download(context, url, fileName));
    }

    private class Download implements Runnable {
        private String url;
        private String fileName;
        private Context context;

        public Download(Context context, String url, String fileName) {
            this.url = url;
            this.context = context;
            this.fileName = fileName;
        }

        @Override
        public void run() {
            try {
                // Integer.MIN_VALUE is Glide's original-size marker, and get() blocks until the
                // file is in Glide's cache.
                File file = Glide.with(context)
                        .load(url)
                        .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
                String launchPath = Constant.getLaunchPath();
                FileUtile.copyFile(file, new File(launchPath));
                DataSave.stringSave(DataSave.LAUNCH_DATA, url);
            } catch (InterruptedException e) {
                // On either failure the url is not saved, so a later call with the same url
                // retries it.
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
    }
}
