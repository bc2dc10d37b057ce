/*
 * Downloads one url into a file under the app's folder for the given name and reports progress,
 * success and failure through a listener. download resolves the target with FileUtile.getCacheDir,
 * which creates the folder. It then queues the request on the shared OkHttpClient, and the body is
 * streamed to the file on OkHttp's background thread. Every report after the request is queued
 * goes through a main-looper Handler, so listener methods run on the UI thread. A url that cannot
 * be parsed is the exception: it fails at once on the caller's thread.
 */
package com.app.utiles.other;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：结果在主线程回调
 */
public class DownloadUtil {

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /**
         * @param progress 0 to 100
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    /**
     * Lazily created on the first get(); every later caller shares this instance, its client and
     * its handler.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper so the posted Runnables run on the UI thread, not on OkHttp's
     * callback thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param dir folder under the app's files (FileUtile.PROJECT_PDF and the like)
     */
    public void download(String url, String dir, final String fileName, final OnDownloadListener listener) {
        // An existing file of the same name is overwritten when the stream opens.
        final File file = new File(FileUtile.getCacheDir(dir), fileName);
        Request request;
        // Request.Builder.url throws IllegalArgumentException for a malformed url.
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // Called directly rather than posted, so this failure reaches the listener on whatever
            // thread called download, before the method returns.
            listener.onDownloadFailed(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                failed(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status such as 404 is reported as an IOException that carries the
                // code, for example "HTTP 404".
                if (!response.isSuccessful() || body == null) {
                    failed(listener, new IOException("HTTP " + response.code()));
                    return;
                }
                // contentLength is -1 when the server sends no length; the check below then skips
                // all progress reports.
                long total = body.contentLength();
                long sum = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        sum += n;
                        if (total > 0) {
                            // Percent of the bytes written so far: with total 200000 and sum 8192,
                            // 819200 / 200000 gives 4. The product is done in long to avoid
                            // overflow. One Runnable is posted per buffer read, so the same
                            // percent can be reported several times.
                            final int progress = (int) (sum * 100 / total);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloading(progress);
                                }
                            });
                        }
                    }
                } catch (IOException e) {
                    // Read or write errors end the download here. try-with-resources has already
                    // closed both streams.
                    failed(listener, e);
                    return;
                }
                // Posted only after the loop has written the last buffer and both streams are
                // closed.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(file);
                    }
                });
            }
        });
    }

    /**
     * Every asynchronous failure goes through here, so onDownloadFailed always runs on the main
     * thread.
     */
    private void failed(final OnDownloadListener listener, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed(e);
            }
        });
    }
}
