/*
 * Shows short messages through one shared static Toast built from BaseApplication.context. Every
 * show cancels the current toast, clears the field and calls itself once to build a new one, so a
 * new message replaces the old one at once instead of queueing. The int overloads resolve a string
 * resource first, and the single-argument ones default to bottom placement.
 */
package com.app.utiles.other;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.app.ui.activity.base.BaseApplication;

public class ToastUtile {
    /**
     * Null only before the first show or briefly between cancel and rebuild; a toast that has
     * timed out stays here and is cancelled on the next call.
     */
    private static Toast toast;

    /**
     * 显示Toast
     *
     * @param resId
     */
    public static void showToast(int resId) {
        showToast(resId, Gravity.BOTTOM);
    }

    /**
     * 显示Toast
     *
     * @param strMessage
     */
    public static void showToast(String strMessage) {
        showToast(strMessage, Gravity.BOTTOM);
    }

    /**
     * 因为在子线程里面弹出toast会报错,所以用这个方法主要用在异步里面
     * 在 runOnUiThread()里面 回调toast
     *
     * @param strMessage
     */
    public static void showThreadToast(Context context, final String strMessage) {
        // Any Context that is not an Activity is ignored, so nothing shows for it.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(strMessage);
                }
            });
        }
    }

    /**
     * @param resId
     * @param gravity 位置
     */
    public static void showToast(int resId, int gravity) {
        String strMessage = BaseApplication.context.getString(resId);
        showToast(strMessage, gravity);
    }

    /**
     * @param strMessage
     * @param gravity    0 - 居中<br>
     *                   Gravity.TOP 上面<br>
     *                   Gravity.BOTTOM 下面<br>
     *                   Gravity.LEFT 左面<br>
     *                   Gravity.RIGHT 右面<br>
     */
    public static void showToast(String strMessage, int gravity) {
        if (toast == null) {
            // Exceptions from building or showing are swallowed, so a failed toast is silently
            // dropped.
            try {
                toast = Toast.makeText(BaseApplication.context, strMessage, Toast.LENGTH_SHORT);
                // Bottom toasts sit 100 pixels up; every other gravity, including 0, gets no
                // offset.
                if (gravity == Gravity.BOTTOM) {
                    toast.setGravity(gravity, 0,
                            100);//第二个参数代表x轴偏移量(左右偏移)，第三个参数代表Y轴偏移量(上下偏移)
                } else {
                    toast.setGravity(gravity, 0, 0);
                }
                toast.show();
            } catch (Exception e) {
            }
        } else {
            toast.cancel();
            toast = null;
            showToast(strMessage, gravity);
        }

    }

    /**
     * @param strMessage
     * @param gravity    0 - 居中<br>
     *                   Gravity.TOP 上面<br>
     *                   Gravity.BOTTOM 下面<br>
     *                   Gravity.LEFT 左面<br>
     *                   Gravity.RIGHT 右面<br>
     */
    public static void showToast(String strMessage, int gravity, int time) {
        if (toast == null) {
            try {
                // time goes straight to makeText as the duration, so it should be
                // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
                toast = Toast.makeText(BaseApplication.context, strMessage, time);
                if (gravity == Gravity.BOTTOM) {
                    toast.setGravity(gravity, 0,
                            100);//第二个参数代表x轴偏移量(左右偏移)，第三个参数代表Y轴偏移量(上下偏移)
                } else {
                    toast.setGravity(gravity, 0, 0);
                }
                toast.show();
            } catch (Exception e) {
            }
        } else {
            toast.cancel();
            toast = null;
            showToast(strMessage, gravity, time);
        }

    }
}
