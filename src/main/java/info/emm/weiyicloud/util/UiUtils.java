/*
 * Static UI helpers: showing the shared prompt dialog, formatting times, reading the Android ID,
 * making a dialog fullscreen, fading a view, and throttling repeated clicks. Prompts rely on one
 * static listener. showPrompt only builds and shows a PromptDialog, and setListener decides who
 * gets its button taps, so each call replaces the receiver for every prompt. lastClickTime is
 * likewise one value shared by all isThrottled callers.
 */
package info.emm.weiyicloud.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import app.ui.dialog.BaseDialog2;
import info.emm.weiyicloud.meeting.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

public class UiUtils {

    /**
     * Starts at 0, so the first isThrottled call passes for any step smaller than the current time
     * in milliseconds.
     */
    private static long lastClickTime = 0L;
    static PromptActionListener listener;

    /**
     * Returns the shown dialog so the caller can dismiss it; the click listener must be set
     * separately with setListener.
     */
    public static BaseDialog2 showPrompt(Context context, boolean cancelable, String message, String title, String hint) {
        BaseDialog2 dialog =  new PromptDialog(context,R.layout.dialog_simple_prompt,hint,message,title,cancelable);
        dialog.show();
        return  dialog;
    }

    public static String formatTime(long time) {
        // A 24-hour hour and minute pattern, so a local time of 13:05 gives "13:05".
        return formatTimeWithPattern(time, "HH:mm");
    }

    /**
     * Formats with the default locale and time zone; a bad pattern is printed and null is returned
     * instead of an exception.
     */
    public static String formatTimeWithPattern(long time, String pattern) {
        String result = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            result = simpleDateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The result is the Settings.Secure ANDROID_ID string. A SecurityException from the telephony
     * reads is caught and leaves deviceId empty.
     */
    public static String getDeviceUuid(Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simSerialNumber = "";
        String deviceId;
        try {
            deviceId = "" + telephonyManager.getDeviceId();
            simSerialNumber = "" + telephonyManager.getSimSerialNumber();
        } catch (SecurityException e) {
            deviceId = "";
        }
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) deviceId.hashCode() << 32) | simSerialNumber.hashCode());

        return androidId;
    }

    /**
     * Sets the fullscreen flag on the dialog's window; any failure, such as a null window, is
     * printed and ignored.
     */
    public static void hideStatusBar(Dialog dialog, int color) {
        try {
            Window window = dialog.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the alpha animator is played: a hide fades from 1 to 0 and a show from 0 to 1, over
     * duration milliseconds. Visibility changes only when the animation ends, so a show on a GONE
     * view stays unseen until it appears at full alpha.
     */
    public static void animateVisibility(ViewGroup target, int translationY, boolean visible, int duration) {
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        ValueAnimator valueAnimator;
        float[] valueArr;
        if (!visible) {
            valueAnimator = ValueAnimator.ofInt(translationY, 0);
            valueArr = new float[]{1.0F, 0};
        } else {
            valueAnimator = ValueAnimator.ofInt(0, translationY);
            valueArr = new float[]{0, 1.0F};
        }

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "alpha", valueArr);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new VisibilityAnimatorListener(target, visible));
        animatorSet.setDuration(duration);
        animatorSet.playTogether(new Animator[]{objectAnimator});
        animatorSet.start();

    }

    /**
     * Replaces the single listener used by the buttons of every PromptDialog.
     */
    public static void setListener(PromptActionListener listener) {
        UiUtils.listener = listener;
    }

    public static boolean isSupported() {
        return false;
    }

    /**
     * Returns false and records the current time when more than step ms have passed since the last
     * accepted call. Otherwise it returns true without updating, and a gap exactly equal to step
     * counts as throttled. For example, with step 500, calls at 1000, 1300 and 1600 give false,
     * true, false.
     */
    public static boolean isThrottled(long step) {

        long elapsedTime = Calendar.getInstance().getTimeInMillis();
        if (elapsedTime - UiUtils.lastClickTime > step) {
            UiUtils.lastClickTime = elapsedTime;
            return false;
        } else {
            return true;
        }


    }


    /**
     * Receives the prompt's button taps with the tapped view and the dialog's text field, which
     * may be hidden.
     */
    public interface PromptActionListener {
        void onCancel(View sender, EditText input);

        void onConfirm(View sender, EditText input);
    }
}
