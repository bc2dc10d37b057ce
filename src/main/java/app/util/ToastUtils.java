/*
 * Shows toasts through one shared Toast object, so a new message replaces the text and duration of
 * the previous one instead of queuing behind it. The keyboard variant first hides the soft
 * keyboard on Huawei devices when the field is a text password input.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import app.base.AppContext;

/**
 * toast 显示工具类
 */
public class ToastUtils {

    /**
     * Created on first use with the application context and reused by every later call.
     */
    private static Toast toast;

    public static void showToast(int resId) {
        CharSequence text = AppContext.getContext().getResources().getText(resId);
        Toast toast = makeToast(text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(CharSequence text) {
        Toast toast = makeToast(text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(CharSequence text, int duration) {
        Toast toast = makeToast(text, duration);
        toast.show();
    }

    public static void showToastHideKeyboard(String text, EditText editText) {
        // The input type must equal the text-password combination exactly; any extra flag makes
        // the check fail.
        if (isHuaweiDevice() && editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 2);
        }
        Toast toast = makeToast(text, Toast.LENGTH_SHORT);
        toast.show();
    }

    private static boolean isHuaweiDevice() {
        boolean result = false;
        String manufacturer = Build.MANUFACTURER;
        // The comparison ignores case, so HUAWEI and Huawei both match.
        if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
            result = true;
        }
        return result;
    }

    private static Toast makeToast(CharSequence text, int duration) {
        if (toast == null) {
            toast = Toast.makeText(AppContext.getContext(), text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }

        return toast;
    }
}
