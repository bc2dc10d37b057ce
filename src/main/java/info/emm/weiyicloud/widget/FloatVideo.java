/*
 * Keeps a list of WySurface views for the floating video window and owns one SurfaceToolbar, built
 * on the application context. The toolbar's callback is passed in through setiWyRemoteFloatVideo.
 * release dismisses the toolbar and empties the list.
 */
package info.emm.weiyicloud.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议视频的悬浮窗：记录可悬浮显示的画面，带一个工具条
 */
public class FloatVideo {
    private final SurfaceToolbar toolbar;
    private final List<WySurface> surfaces = new ArrayList<>();

    public FloatVideo(Context context) {
        toolbar = new SurfaceToolbar(context.getApplicationContext());
    }

    public void setiWyRemoteFloatVideo(SurfaceToolbar.Callback callback) {
        toolbar.setCallback(callback);
    }

    public void addSurface(WySurface surface) {
        // The contains check keeps a surface from being listed twice, so one removeSurface call
        // always removes it.
        if (!surfaces.contains(surface)) {
            surfaces.add(surface);
        }
    }

    public void removeSurface(WySurface surface) {
        surfaces.remove(surface);
    }

    public void hide() {
        toolbar.dismiss();
    }

    public void release() {
        hide();
        surfaces.clear();
    }
}
