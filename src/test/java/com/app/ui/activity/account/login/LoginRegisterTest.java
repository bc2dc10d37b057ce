/*
 * Covers logging in by password, by SMS code and from a new device, registering, the register
 * form's layout on a narrow screen, logging out, and the failed-login dialog. Each test starts
 * from a fresh application with no user, and a click only records the next screen's Intent, which
 * next() reads so the test can build that screen itself. Backend answers asynchronously, so
 * results are polled with waitUntil, and SMS codes are read from what Backend prints to
 * System.out. Between clicks the main looper is idled or ClickGuard.open() is called, so
 * ButterKnife's shared debounce lets the next click through.
 */
package com.app.ui.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.net.common.Constraint;
import com.app.net.req.register.RegisterReq;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.account.SmsCodes;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.view.edit.CodeEditLayout;
import com.app.ui.activity.base.BaseApplication;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    @Before
    public void setUp() {
        // Only starts Backend and sets no user, so the screens open logged out.
        Backend.start();
        com.app.ui.activity.account.ClickGuard.open();
    }

    /**
     * Checks the activity's recorded starts first, then the application's. Each call consumes the
     * Intent it returns and gives null when none is left.
     */
    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void passwordLoginOpensMain() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_phone_et)).setText(Backend.MOBILE);
        ((EditText) activity.findViewById(R.id.login_pwd_et)).setText(Backend.PASSWORD);
        activity.findViewById(R.id.login_tv).performClick();
        BaseApplication app = (BaseApplication) activity.getApplication();
        // The login answer arrives asynchronously and stores the patient on the application.
        assertTrue(Backend.waitUntil(() -> app.getUser_2() != null));
        assertEquals(Backend.MOBILE, app.getUser_2().patMobile);
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    /** The register screen's agreement link shows the user agreement's text. */
    @Test
    public void registerShowsTheUserAgreement() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.findViewById(R.id.protocol_tv).performClick();
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, next(activity)).setup().get();
        TextView content = protocol.findViewById(R.id.content_tv);
        // The agreement text is filled in after setup, so the content view is polled.
        assertTrue(Backend.waitUntil(() -> content.getText().toString().contains("注册即表示您同意遵守本协议")));
        assertEquals("用户协议", ((TextView) protocol.findViewById(R.id.content_title_tv)).getText().toString());
    }

    /** On a 320 px wide screen the code boxes and their button stay on it, and 下一步 comes after the phone field. */
    @Test
    @Config(qualifiers = "w320dp-h640dp-mdpi")
    public void registerFormFitsANarrowScreenTopToBottom() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Idling runs the pending layout pass, so the views get sizes and screen positions.
        shadowOf(Looper.getMainLooper()).idle();
        // At mdpi one dp is one pixel, so the 320dp qualifier gives a decor view 320 px wide.
        int width = activity.getWindow().getDecorView().getWidth();
        // Child 5 of the box row is the box whose right edge is checked.
        View lastBox = ((ViewGroup) activity.codeLl.getChildAt(0)).getChildAt(5);
        View next = activity.findViewById(R.id.register_in_button);
        // getLocationOnScreen fills x at index 0 and y at index 1.
        int[] box = new int[2], send = new int[2], phone = new int[2], button = new int[2];
        lastBox.getLocationOnScreen(box);
        activity.codeVc.getLocationOnScreen(send);
        activity.phoneEt.getLocationOnScreen(phone);
        next.getLocationOnScreen(button);
        assertEquals(320, width);
        assertTrue(box[0] + lastBox.getWidth() <= width && send[0] + activity.codeVc.getWidth() <= width);
        assertTrue(button[1] >= phone[1] + activity.phoneEt.getHeight());
    }

    @Test
    public void registerChecksTheSmsCodeThenAsksForData() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // With no phone number, the form is refused with the phone toast.
        activity.findViewById(R.id.register_in_button).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-enables on the looper

        // Captures output the way SmsCodes does, but waits for the stored cid instead of a fixed
        // second.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            activity.phoneEt.setText("13900000077");
            activity.codeVc.performClick();
            // the sent code's cid is kept; the toast shows the server's message over "验证码已下发"
            assertTrue(Backend.waitUntil(() -> !TextUtils.isEmpty(activity.codeVc.getCodeCid())));
        } finally {
            System.setOut(out);
        }
        // The printed line gives the code Backend sent.
        Matcher code = Pattern.compile("code (\\d+) for 13900000077").matcher(printed.toString());
        assertTrue(code.find());
        ((EditText) ((ViewGroup) activity.codeLl).getChildAt(1)).setText(code.group(1));
        activity.findViewById(R.id.register_in_button).performClick();
        // A correct code still needs the agreement box ticked.
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        activity.checkBox.setChecked(true);
        activity.findViewById(R.id.register_in_button).performClick();
        assertTrue(Backend.waitUntil(activity::isFinishing)); // the check passed: the screen hands over and closes
        Intent[] submit = {next(activity)};
        assertNotNull(submit[0]);
        assertEquals(SubmitDataActivity.class.getName(), submit[0].getComponent().getClassName());
        // The register screen passes the phone and the code on as a Serializable RegisterReq under
        // the key "bean".
        RegisterReq req = (RegisterReq) submit[0].getSerializableExtra("bean");
        assertNotNull(req);
        assertEquals("13900000077", req.phone);
        assertEquals(code.group(1), req.captcha);

        // the data screen opens as the register screen starts it and makes the account
        SubmitDataActivity data = Robolectric.buildActivity(SubmitDataActivity.class, submit[0]).setup().get();
        assertTrue(data.jumpContentTv.getText().toString().startsWith("*除身份证以外"));
        data.usernameEt.setText("钱九");
        data.passwordEt.setText("Abc12345");
        // Submitting the name and password creates the account, and the test waits for the user to
        // be stored and the screen to close together.
        data.findViewById(R.id.submit_in_button).performClick();
        BaseApplication app = (BaseApplication) data.getApplication();
        assertTrue(Backend.waitUntil(() -> app.getUser_2() != null && data.isFinishing()));
        assertEquals("13900000077", app.getUser_2().patMobile);
        assertEquals(RegisterSuccessActivity.class.getName(), next(data).getComponent().getClassName());
    }

    @Test
    public void smsCodeLoginChecksTheCodeThenOpensMain() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the login pager to its code page, the second entry of basePagers.
        activity.findViewById(R.id.login_code_tv).performClick();
        ViewGroup page = (ViewGroup) ((ViewPagerAdapter) activity.page.getAdapter()).basePagers.get(1).getView();
        ((EditText) page.findViewById(R.id.login_phone_et)).setText(Backend.MOBILE);
        String code = SmsCodes.sent(Backend.MOBILE, () -> page.findViewById(R.id.login_code_vc).performClick());
        CodeEditLayout codeLl = page.findViewById(R.id.code_ll);
        ((EditText) codeLl.getChildAt(1)).setText("000000");
        assertTrue(activity.loginTv.isEnabled());
        activity.loginTv.performClick();
        assertTrue(Backend.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A refused code stores no user.
        assertNull(((BaseApplication) activity.getApplication()).getUser_2());
        // Idles so the second login click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) codeLl.getChildAt(1)).setText(code);
        activity.loginTv.performClick();
        BaseApplication app = (BaseApplication) activity.getApplication();
        assertTrue(Backend.waitUntil(() -> app.getUser_2() != null));
        assertEquals(Backend.MOBILE, app.getUser_2().patMobile);
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void newDeviceLoginAsksForACodeThenLogsIn() {
        // This account's password login goes to the new-device hint instead of main.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_et)).setText("13800000006");
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText("Dev12345");
        login.findViewById(R.id.login_tv).performClick();
        Intent[] hint = {null};
        // Assigning inside the condition keeps the Intent the poll found.
        assertTrue(Backend.waitUntil(() -> (hint[0] = next(login)) != null));
        assertEquals(NewQuipmentLoginHintActivity.class.getName(), hint[0].getComponent().getClassName());
        NewQuipmentLoginHintActivity hintActivity = Robolectric.buildActivity(NewQuipmentLoginHintActivity.class, hint[0]).setup().get();
        android.widget.TextView continueTv = hintActivity.findViewById(R.id.continue_tv);
        assertEquals("继续登录", continueTv.getText().toString()); // the screen's only button shows its word
        continueTv.performClick();
        Intent confirm = next(hintActivity);
        assertEquals(NewQuipmentLoginActivity.class.getName(), confirm.getComponent().getClassName());

        NewQuipmentLoginActivity activity = Robolectric.buildActivity(NewQuipmentLoginActivity.class, confirm).setup().get();
        // The confirm screen shows the number carried over from the login.
        assertEquals("13800000006", ((android.widget.TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        String code = SmsCodes.sent("13800000006", () -> activity.findViewById(R.id.login_code_vc).performClick());
        ((EditText) activity.findViewById(R.id.et_yzm)).setText(code);
        activity.findViewById(R.id.tv_common).performClick();
        BaseApplication app = (BaseApplication) activity.getApplication();
        assertTrue(Backend.waitUntil(() -> app.getUser_2() != null));
        // The stored user is the one this account belongs to, and the confirm screen closes.
        assertEquals("p0006", app.getUser_2().patId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutFromTheMinePageDropsUserAndToken() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // setUp sets no user here, so the seeded one is logged in first.
        app.setUser(Backend.login());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_mine_tv).performClick();
        // Page 4 of the main pager is the page the mine click switched to.
        android.view.View mine = ((ViewPagerAdapter) ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.main_vp))
                .getAdapter()).basePagers.get(4).getView();
        assertEquals("张三", ((android.widget.TextView) mine.findViewById(R.id.my_nick_name_tv)).getText().toString());
        // Lets the debounce re-enable run before the logout click.
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(R.id.mine_logout_tv).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("您确定退出登录吗？", ((android.widget.TextView) dialog.findViewById(R.id.select_count_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The right button confirms. The user and the nickname clear at once, but the token is
        // cleared later, so it is polled.
        dialog.findViewById(R.id.select_right_tv).performClick();
        assertNull(app.getUser_2());
        assertEquals("", ((android.widget.TextView) mine.findViewById(R.id.my_nick_name_tv)).getText().toString());
        assertTrue(Backend.waitUntil(() -> Constraint.getTOKEN() == null));
    }

    @Test
    public void wrongPasswordOrUnknownPhoneAsksWhatNext() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText pwd = activity.findViewById(R.id.login_pwd_et);
        ((EditText) activity.findViewById(R.id.login_phone_et)).setText(Backend.MOBILE);
        pwd.setText("Wrong1234");
        activity.findViewById(R.id.login_tv).performClick();
        // the waiting dialog shows first, then the one that asks
        assertTrue(Backend.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.select_count_tv) != null));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("密码错误", ((android.widget.TextView) dialog.findViewById(R.id.select_count_tv)).getText().toString());
        assertEquals("重新输入", ((android.widget.TextView) dialog.findViewById(R.id.select_right_tv)).getText().toString());
        // A wrong password empties the password field.
        assertEquals("", pwd.getText().toString());
        dialog.dismiss();

        // The wrong-password click shut the debounce, and the looper has not been idled since.
        com.app.ui.activity.account.ClickGuard.open();
        ((EditText) activity.findViewById(R.id.login_phone_et)).setText("13900000055");
        pwd.setText("Abc12345");
        activity.findViewById(R.id.login_tv).performClick();
        // the same dialog asks again, now offering to register
        android.app.Dialog unregistered = dialog;
        android.widget.TextView count = unregistered.findViewById(R.id.select_count_tv);
        // The message view kept from the first failure is polled until it shows the new text.
        assertTrue(Backend.waitUntil(() -> unregistered.isShowing() && "该手机号没有注册".contentEquals(count.getText())));
        // Reopened again before the dialog button, whose click would otherwise be swallowed after
        // the login click.
        com.app.ui.activity.account.ClickGuard.open();
        unregistered.findViewById(R.id.select_right_tv).performClick();
        Intent register = next(activity);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // The typed phone number is handed to registration as extra arg0.
        assertEquals("13900000055", register.getStringExtra("arg0"));
    }
}
