/*
 * Drives the forgotten-password flow through the real screens with Robolectric against Backend.
 * The login screen hands the phone number to PasswordActivity, and the SMS code from SmsCodes
 * unlocks NewPswActivity. A direct login request then proves the new password works. The second
 * test checks the validation toasts of both screens. Each screen is built from the intent the
 * previous one started, so the order of clicks and waits matters.
 */
package com.app.ui.activity.account.psw;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.LoginManager;
import com.app.ui.activity.R;
import com.app.ui.activity.account.SmsCodes;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.account.login.RegisterSuccessActivity;
import com.app.utiles.other.Md5Utile;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    private static final String MOBILE = "13800000007";

    /**
     * Backend is started before each test so that the requests these screens send get an answer.
     */
    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Returns the intent of the next started activity, looking first at the activity and then at
     * the application context, where starts made through the application are recorded. It returns
     * null if neither has one, which the polls below read as not yet. Robolectric removes the
     * intent it returns, so each start can be read only once.
     */
    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_et)).setText(MOBILE);
        login.findViewById(R.id.login_forget_pwd_tv).performClick();
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class, next(login)).setup().get();
        assertEquals(MOBILE, activity.patPhoneEt.getText().toString());
        String code = SmsCodes.sent(MOBILE, () -> activity.registerCodeBtn.performClick());
        activity.patCodeEt.setText(code);
        activity.findViewById(R.id.bar_right_tv).performClick();
        // The one-element array keeps the intent the lambda consumed. Locals captured by a lambda
        // must be effectively final, and a second next call would not return the same intent.
        Intent[] newPsw = {null};
        assertTrue(Backend.waitUntil(() -> (newPsw[0] = next(activity)) != null));
        assertEquals(NewPswActivity.class.getName(), newPsw[0].getComponent().getClassName());

        NewPswActivity reset = Robolectric.buildActivity(NewPswActivity.class, newPsw[0]).setup().get();
        reset.passwordEt.setText("New12345");
        reset.confirmPasswordEt.setText("New12345");
        reset.findViewById(R.id.submit_in_button).performClick();
        assertTrue(Backend.waitUntil(reset::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Intent done = next(reset);
        assertEquals(RegisterSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("forget", done.getStringExtra("arg0"));

        // Logging in with the new password, passed through Md5Utile.md5Password, shows the reset
        // reached the backend. The listener keeps only the what code, which must be
        // WHAT_DEAL_SUCCEED.
        Object[] answer = new Object[1];
        LoginManager manager = new LoginManager((what, object, msg, other) -> answer[0] = what);
        manager.setData(MOBILE, Md5Utile.md5Password("New12345"), "test-device");
        manager.request();
        assertTrue(Backend.waitUntil(() -> answer[0] != null));
        assertEquals(BaseManager.WHAT_DEAL_SUCCEED, answer[0]);
    }

    @Test
    public void resetAsksForTheCodeAndAStrongPassword() {
        // The seven-digit number in arg1 is too short, so the next-step click stops at the
        // phone-number toast.
        Intent intent = new Intent().putExtra("arg0", "1").putExtra("arg1", "1380000");
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
        activity.findViewById(R.id.bar_right_tv).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        NewPswActivity reset = Robolectric.buildActivity(NewPswActivity.class,
                new Intent().putExtra("arg0", "1")).setup().get();
        // Eight lower-case letters fail the letters-and-digits rule.
        reset.passwordEt.setText("abcdefgh");
        reset.confirmPasswordEt.setText("abcdefgh");
        reset.findViewById(R.id.submit_in_button).performClick();
        assertEquals("密码由大小写字母和数字组成", ShadowToast.getTextOfLatestToast());
        // Idling the main looper lets ButterKnife re-enable clicks; otherwise the second submit
        // would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        // Abc123 passes the composition rule but has six characters, so the length toast shows.
        // The confirmation still holds abcdefgh, so the length is reported before any mismatch.
        reset.passwordEt.setText("Abc123");
        reset.findViewById(R.id.submit_in_button).performClick();
        assertEquals(reset.getString(R.string.toast_password_length_error), ShadowToast.getTextOfLatestToast());
    }
}
