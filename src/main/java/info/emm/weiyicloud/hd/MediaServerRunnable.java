/*
 * On the UI thread, passes the media server from the callback's captured meeting response to the
 * activity's initSurfaceView.
 */
package info.emm.weiyicloud.hd;

class MediaServerRunnable implements Runnable {
    final MediaServerCallback callback;

    MediaServerRunnable(MediaServerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.initSurfaceView(callback.response.getMediaServer());
    }
}
