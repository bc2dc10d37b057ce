// Stand-in for the OpenInstall SDK's channel on Android 4.0+ (not served): counts the app's started
// activities through activity lifecycle callbacks, so it knows when the app is in front.
package com.fm.openinstall.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ChannelApi14 extends Channel implements Application.ActivityLifecycleCallbacks {
    private int started;

    public ChannelApi14(Context context) {
        super(context);
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void start() {
        if (context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void stop() {
        if (context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
