/*
 * Tracks activity lifecycles for BaseApplication: it pushes each created activity onto the
 * application's activity stack, drops it on destroy, and keeps the shared started-activity
 * counter. When that counter goes from 0 to 1 the app has come to the foreground and an app-open
 * report is sent, type 1 if the launch recommendation screen is the one starting and 2 otherwise.
 */
package com.app.ui.activity.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.ui.activity.launch.LaunchRecommendActivity;

import java.lang.ref.SoftReference;

public class MyActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    private BaseApplication mbaseApplication;

    public MyActivityLifecycleCallback(BaseApplication mbaseApplication) {
        this.mbaseApplication = mbaseApplication;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mbaseApplication.activitys.add(new SoftReference<Activity>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        BaseApplication.mFinalCount++;
        // Example: a cold start with LaunchRecommendActivity takes the count from 0 to 1 and sends
        // 1; opening a second activity starts it (2) before the first stops (back to 1), so no new
        // report.
        if (BaseApplication.mFinalCount == 1) {
            if (activity instanceof LaunchRecommendActivity) {
                ((BaseApplication) activity.getApplication()).sendAppOpen("1");  //从启动推荐页打开软件
            } else {
                ((BaseApplication) activity.getApplication()).sendAppOpen("2");
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        BaseApplication.mFinalCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }

    /**
     * 清除退出的activity
     */
    private void removeActivity(Activity activity) {
        int num = mbaseApplication.activitys.size();
        if (num == 0) {
            return;
        }
        // Scans from newest, pruning cleared references, and removes the newest entry whose class
        // name matches, then stops; an older instance of the same class further down stays.
        for (int i = num - 1; i >= 0; i--) {
            Activity temp = mbaseApplication.activitys.get(i).get();
            if (temp == null) {
                mbaseApplication.activitys.remove(i);
                continue;
            }
            if (temp.getClass().getName().equals(activity.getClass().getName())) {
                mbaseApplication.activitys.remove(i);
                return;
            }
        }
    }
}
