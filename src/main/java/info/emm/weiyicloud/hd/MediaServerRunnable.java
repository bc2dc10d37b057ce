package info.emm.weiyicloud.hd;

class MediaServerRunnable implements Runnable {
    final MediaServerCallback callback;

    MediaServerRunnable(MediaServerCallback callback0) {
        callback = callback0;
    }

    @Override
    public void run() {
        callback.activity.initSurfaceView(callback.response.getMediaServer());
    }
}
