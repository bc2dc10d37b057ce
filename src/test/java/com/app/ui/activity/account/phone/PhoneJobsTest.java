/*
 * Covers changing the account's phone number, proving first the old number and then the new one by
 * SMS code. It also covers changing the number the hospital holds after an ID card upload. Screens
 * started by a click are built by the test from the recorded Intent, awaitNext polls for Intents
 * that follow an asynchronous answer, and SmsCodes reads each code Backend prints. Both flows end
 * by reading the change back, through a new login or a fresh screen.
 */
package com.app.ui.activity.account.phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.app.net.manager.account.LoginManager;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.account.AccountActivity;
import com.app.ui.activity.account.SmsCodes;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.account.login.RegisterSuccessActivity;
import com.app.ui.activity.base.BaseApplication;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneJobsTest {
    private BaseApplication app;

    @Before
    public void setUp() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Each test begins with the seeded user stored on a fresh application.
        app.setUser(Backend.login());
    }

    /**
     * Checks the activity's recorded starts first, then the application's. It consumes the Intent
     * it returns and gives null if none is left.
     */
    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Polls next() until an Intent appears, failing the test if waitUntil times out.
     */
    static Intent awaitNext(Activity activity) {
        Intent[] next = {null};
        assertTrue(Backend.waitUntil(() -> (next[0] = next(activity)) != null));
        return next[0];
    }

    @Test
    public void phoneChangeChecksTheOldNumberThenTheNewOne() {
        // a patient of its own, so the seeded one keeps the number the other tests log in with
        String mobile = "13800000008";
        Object[] user = new Object[1];
        // The callback's second argument is the patient, and storing it in the array lets the test
        // wait for it.
        LoginManager manager = new LoginManager((what, object, msg, other) -> user[0] = object);
        manager.setData(mobile, "Mob12345", "test-device");
        manager.request();
        assertTrue(Backend.waitUntil(() -> user[0] != null));
        app.setUser((SysPat) user[0]);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.change_phone_layout).performClick();
        UpdatePhoneActivity old = Robolectric.buildActivity(UpdatePhoneActivity.class, next(account)).setup().get();
        // The old-number screen is already filled with the current mobile.
        assertEquals(mobile, old.patPhoneEt.getText().toString());
        String code = SmsCodes.sent(mobile, () -> old.registerCodeBtn.performClick());
        old.patCodeEt.setText(code);
        // Confirming the old number's code opens the new-number screen only after an asynchronous
        // answer, so that screen is awaited.
        old.findViewById(R.id.bar_right_tv).performClick();
        UpdatePhoneNewActivity activity = Robolectric.buildActivity(UpdatePhoneNewActivity.class, awaitNext(old)).setup().get();

        activity.patPhoneEt.setText("13900000088");
        String newCode = SmsCodes.sent("13900000088", () -> activity.registerCodeBtn.performClick());
        activity.patCodeEt.setText(newCode);
        activity.findViewById(R.id.bar_right_tv).performClick();
        Intent done = awaitNext(activity);
        assertEquals(RegisterSuccessActivity.class.getName(), done.getComponent().getClassName());
        // arg0 "modify" is what the success screen is started with after a number change.
        assertEquals("modify", done.getStringExtra("arg0"));
        // The application's user already carries the new number.
        assertEquals("13900000088", app.getUser_2().patMobile);

        // the new number logs in; the old one is no longer registered
        app.setUser(Backend.login());
        login("13900000088", "Mob12345");
        assertTrue(Backend.waitUntil(() -> "13900000088".equals(app.getUser_2().patMobile)));
        // The old number now fails, and the failure dialog's message is polled because the dialog
        // may not exist yet.
        login(mobile, "Mob12345");
        assertTrue(Backend.waitUntil(() -> {
            TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.select_count_tv);
            return message != null && "该手机号没有注册".contentEquals(message.getText());
        }));
    }

    /** Logs in on the login screen, as the patient does. */
    private static void login(String mobile, String password) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-enables on the looper
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone_et)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText(password);
        login.findViewById(R.id.login_tv).performClick();
    }

    @Test
    public void idCardUploadVerifiesIdentityThenTheHospitalMobileIsUpdated() throws IOException {
        CheckHisMobileActivity check = Robolectric.buildActivity(CheckHisMobileActivity.class).setup().get();
        // The check screen shows the seeded patient's name.
        assertTrue(((TextView) check.findViewById(R.id.mobile_name_tv)).getText().toString().contains("张三"));
        check.findViewById(R.id.mobile_next_tv).performClick();
        Intent upload = awaitNext(check);
        assertEquals(UploadIdCardActivity.class.getName(), upload.getComponent().getClassName());

        UploadIdCardActivity activity = Robolectric.buildActivity(UploadIdCardActivity.class, upload).setup().get();
        activity.findViewById(R.id.upload_idcard_submit_tv).performClick();
        // Submitting before both sides are picked is refused with a toast.
        assertEquals("请先上传您的身份证正反面照片", ShadowToast.getTextOfLatestToast());
        // Front, then back of the card, each upload finishing before the next pick.
        pickPicture(activity, R.id.upload_idcard_pros_iv);
        pickPicture(activity, R.id.upload_idcard_cons_iv);
        activity.findViewById(R.id.upload_idcard_submit_tv).performClick();
        Intent update = awaitNext(activity);
        assertEquals(UpdateHisMobileActivity.class.getName(), update.getComponent().getClassName());

        UpdateHisMobileActivity mobile = Robolectric.buildActivity(UpdateHisMobileActivity.class, update).setup().get();
        ((EditText) mobile.findViewById(R.id.mobile_phone_et)).setText("13900000099");
        String code = SmsCodes.sent("13900000099", () -> mobile.findViewById(R.id.mobile_getcode_tv).performClick());
        ((EditText) mobile.findViewById(R.id.mobile_code_et)).setText(code);
        // Lets the debounce re-enable run before the update click.
        shadowOf(Looper.getMainLooper()).idle();
        mobile.findViewById(R.id.mobile_update_tv).performClick();
        String succeed = mobile.getString(R.string.check_idcard_succeed);
        // The success message appears in a dialog's check_msg_tv once the code is accepted.
        assertTrue(Backend.waitUntil(() -> {
            TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.check_msg_tv);
            return msg != null && succeed.contentEquals(msg.getText());
        }));

        // the hospital keeps the new number: the patient's card, read again, shows it
        app.setUser(Backend.login());
        CheckHisMobileActivity again = Robolectric.buildActivity(CheckHisMobileActivity.class).setup().get();
        // The number is shown masked, so only its visible digits are compared.
        assertTrue(((TextView) again.findViewById(R.id.mobile_phone_tv)).getText().toString().contains("139****0099"));
    }

    /** Taps a side of the card, picks a picture from the gallery: the screen uploads it to the stand-in. */
    private static void pickPicture(Activity activity, int side) throws IOException {
        // Runs any pending debounce re-enable before tapping the card side.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(side).performClick();
        // The tap opens a popup window, and its photo_tv entry starts the picker.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.photo_tv).performClick();
        // The for-result record supplies the Intent that receiveResult matches, and the plain
        // record is checked for the picker's action.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());
        // The temporary file holds three arbitrary bytes, and only its file Uri is handed to the
        // screen.
        File picture = File.createTempFile("idcard", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Delivers RESULT_OK with the file Uri as the picker's answer to the pending request.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // the waiting dialog shown for the upload closes on the stand-in's answer
        Dialog waiting = ShadowDialog.getLatestDialog();
        // The dialog is showing right after the result, so the upload has started and the wait
        // below has something to wait for.
        assertTrue(waiting.isShowing());
        assertTrue(Backend.waitUntil(() -> !waiting.isShowing()));
    }
}
