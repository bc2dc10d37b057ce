/*
 * Toolbar callback for the remote video surface. It supplies the surface the fragment finds,
 * returns to the activity named in activityFrom on launch and dismisses the toolbar on request.
 */
package info.emm.weiyicloud;

import android.content.Intent;
import android.text.TextUtils;

import info.emm.weiyicloud.widget.SurfaceToolbar;
import info.emm.weiyicloud.widget.WySurface;

class SurfaceActionCallback implements SurfaceToolbar.Callback {

    final VideoFragment fragment;

    SurfaceActionCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WySurface getSurface() {
        return fragment.findRemoteSurface();
    }

    @Override
    public void onLaunchClick(SurfaceToolbar v) {
        MeetingActivity activity = (MeetingActivity) fragment.getActivity();
        String from = activity.activityFrom;
        boolean ok = false;
        // activityFrom holds a class name that is loaded by reflection and started from the
        // application context, which needs FLAG_ACTIVITY_NEW_TASK. An empty name or unknown class
        // leaves ok false.
        if (!TextUtils.isEmpty(from)) {
            try {
                // 反射获取当前启动Activity
                Class clazz = Class.forName(from);
                Intent intent = new Intent(fragment.getContext(), clazz);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                fragment.getActivity().getApplicationContext().startActivity(intent);
                ok = true;
            } catch (ClassNotFoundException e) {
                ok = false;
            }
        }
        if (!ok) {
            // fall back when the launching activity cannot be started
            v.launchDefault();
        }
    }

    @Override
    public void onDismissClick(SurfaceToolbar v) {
        v.dismiss();
    }

}
