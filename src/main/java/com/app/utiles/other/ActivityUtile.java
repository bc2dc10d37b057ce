/*
 * Starts activities from anywhere by building Intents with a fixed scheme of extra keys. Strings
 * go under arg0, arg1 and so on, and Serializable objects under bean, bean1 and so on; the started
 * pages must read them back by the same keys. Each path takes its context from getContext(),
 * builds the Intent with getIntent() so that a non-Activity context gets FLAG_ACTIVITY_NEW_TASK,
 * fills in the extras and calls start(). Only startActivityNotNewTask and openBrowser use the
 * context they are given.
 */
package com.app.utiles.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.ui.activity.base.BaseApplication;

import java.io.Serializable;

/**
 * 页面跳转：字符串参数放在 arg0、arg1 ...，对象参数放在 bean、bean1 ...
 */
public class ActivityUtile {

    private static Context getContext() {
        // The Activity in front is preferred so the new page joins its task; otherwise the
        // application context is used.
        Activity now = BaseApplication.getInstance().getNowActivity();
        return now != null ? now : BaseApplication.context;
    }

    private static Intent getIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static void putStrings(Intent intent, String... args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            // The index gives the key: {"a", "b"} puts arg0 = "a" and arg1 = "b"; null entries are
            // stored as null extras.
            intent.putExtra("arg" + i, args[i]);
        }
    }

    private static void putObjects(Intent intent, Serializable... objs) {
        if (objs == null) {
            return;
        }
        for (int i = 0; i < objs.length; i++) {
            // The first object is stored under plain "bean", the rest under "bean1", "bean2" and
            // so on.
            intent.putExtra(i == 0 ? "bean" : "bean" + i, objs[i]);
        }
    }

    private static void start(Intent intent) {
        getContext().startActivity(intent);
    }

    public static void startActivityCommon(Class<?> cls) {
        start(getIntent(getContext(), cls));
    }

    public static void startActivity(Class<?> cls) {
        startActivityCommon(cls);
    }

    /**
     * @param args 依次为 arg0、arg1 ...
     */
    public static void startActivityString(Class<?> cls, String... args) {
        Intent intent = getIntent(getContext(), cls);
        putStrings(intent, args);
        start(intent);
    }

    /**
     * 最后一个参数为对象（bean），前面的为字符串（arg0 ...）
     */
    public static void startActivitySerializable(Class<?> cls, Serializable... objs) {
        Intent intent = getIntent(getContext(), cls);
        // Example: ("a", 5, user) gives arg0 = "a", arg1 = "5" and bean = user, and a single
        // object goes only to bean. last is 0 for a null array and -1 for an empty one, so in both
        // cases nothing is put.
        int last = objs == null ? 0 : objs.length - 1;
        for (int i = 0; i < last; i++) {
            intent.putExtra("arg" + i, objs[i] == null ? null : String.valueOf(objs[i]));
        }
        if (objs != null && objs.length > 0) {
            intent.putExtra("bean", objs[last]);
        }
        start(intent);
    }

    public static void startActivity(Class<?> cls, Serializable obj, String... args) {
        Intent intent = getIntent(getContext(), cls);
        intent.putExtra("bean", obj);
        putStrings(intent, args);
        start(intent);
    }

    public static void startActivity(Class<?> cls, Serializable[] objs) {
        // A String[] passed here, which is also a Serializable[], is sent as arg strings; any
        // other array goes out as bean, bean1 and so on.
        if (objs instanceof String[]) {
            startActivityString(cls, (String[]) objs);
            return;
        }
        // The String[] cast selects the overload that puts string args first; here there are none.
        startActivity(cls, (String[]) null, objs);
    }

    public static void startActivity(Class<?> cls, String[] args, Serializable... objs) {
        Intent intent = getIntent(getContext(), cls);
        putStrings(intent, args);
        putObjects(intent, objs);
        start(intent);
    }

    public static void startActivityBundle(Class<?> cls, String arg0, Bundle bundle) {
        startActivityBundle(cls, new String[]{arg0}, bundle);
    }

    public static void startActivityBundle(Class<?> cls, String arg0, String arg1, String arg2, Bundle bundle) {
        startActivityBundle(cls, new String[]{arg0, arg1, arg2}, bundle);
    }

    private static void startActivityBundle(Class<?> cls, String[] args, Bundle bundle) {
        Intent intent = getIntent(getContext(), cls);
        if (bundle != null) {
            // Bundle extras are put first, so arg keys put afterwards override keys of the same
            // name in the bundle.
            intent.putExtras(bundle);
        }
        putStrings(intent, args);
        start(intent);
    }

    /**
     * 不新建任务栈，从给定页面打开
     */
    public static void startActivityNotNewTask(Activity activity, Class<?> cls, String... args) {
        // No NEW_TASK, so the page opens in the given activity's task.
        Intent intent = new Intent(activity, cls);
        putStrings(intent, args);
        activity.startActivity(intent);
    }

    /**
     * 回到已打开的页面（关闭其上的页面），参数同 startActivityString
     */
    public static void closeTopActivity(Class<?> cls, String... args) {
        closeTopActivity(cls, args, (Serializable[]) null);
    }

    public static void closeTopActivity(Class<?> cls, String[] args, Serializable... objs) {
        Intent intent = getIntent(getContext(), cls);
        // CLEAR_TOP closes the pages above an open instance of cls, and SINGLE_TOP hands that
        // instance the Intent through onNewIntent instead of creating it again. Any NEW_TASK set
        // by getIntent stays, because addFlags keeps existing flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        putStrings(intent, args);
        putObjects(intent, objs);
        start(intent);
    }

    /**
     * 打开拨号页
     */
    public static void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only fills in the dialer. The tel: prefix is added unless it is already
        // there, so "123" becomes tel:123.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phone.startsWith("tel:") ? phone : "tel:" + phone));
        Context context = getContext();
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Same flag rule as getIntent, applied to the context given here.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
