/*
 * Runs the account settings screens under Robolectric against Backend, with the seeded user logged
 * in. A click that starts a screen only records its Intent, so next() reads that Intent and the
 * test builds the activity itself. Answers from Backend arrive asynchronously, so results are
 * polled with Backend.waitUntil. ClickGuard.open() is called before a click that follows another
 * click without the main looper being idled in between, because ButterKnife's debounce flag is
 * static and shared by every view. allText flattens a dialog's views so that its message can be
 * searched.
 */
package com.app.ui.activity.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.app.net.manager.account.LoginManager;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.account.protocol.PrivacyProtocolActivity;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.patient.PatUpInfoActivity1;
import com.gj.patient.Backend;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private BaseApplication app;

    @Before
    public void setUp() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application, so the user has to be set again every
        // time.
        app.setUser(Backend.login());
        ClickGuard.open();
    }

    /**
     * Checks the activity's recorded starts first, then the application's, since a screen started
     * from a non-activity context is recorded only there. getNextStartedActivity consumes the
     * Intent it returns, and null means neither list holds one.
     */
    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void profileNameIsEditedAndReloaded() {
        // a patient of its own, so the seeded one keeps its name
        Object[] answer = new Object[1];
        // The callback's second argument is the logged-in patient, and the one-element array lets
        // the lambda hand it out.
        LoginManager login = new LoginManager((what, object, msg, other) -> answer[0] = object);
        login.setData("13800000005", "Pass1234", "test-device");
        login.request();
        assertTrue(Backend.waitUntil(() -> answer[0] != null));
        app.setUser((SysPat) answer[0]);
        org.robolectric.android.controller.ActivityController<SettingInfoEditActivity> controller =
                Robolectric.buildActivity(SettingInfoEditActivity.class).setup();
        SettingInfoEditActivity profile = controller.get();
        TextView name = profile.findViewById(R.id.pat_name_tv);
        // The profile fills in the name from Backend after setup, so the name is polled.
        assertTrue(Backend.waitUntil(() -> "赵六".contentEquals(name.getText())));
        name.performClick();
        PatUpInfoActivity1 edit = Robolectric.buildActivity(PatUpInfoActivity1.class, next(profile)).setup().get();
        EditText field = edit.findViewById(R.id.pat_info_et);
        assertEquals("赵六", field.getText().toString());
        // Saving while the field still holds the current name is refused with a toast.
        edit.findViewById(R.id.bar_right_tv).performClick();
        assertEquals("请输入新的名字", ShadowToast.getTextOfLatestToast());
        field.setText("赵小六");
        edit.findViewById(R.id.bar_right_tv).performClick();
        // The editor closes once the save has been accepted.
        assertTrue(Backend.waitUntil(edit::isFinishing));
        // the editor tells the open profile to reload, before the profile is resumed
        assertTrue(Backend.waitUntil(() -> "赵小六".contentEquals(name.getText())));
    }

    @Test
    public void identityIsCompletedWithAnIdNumberNoOtherHolds() {
        IdentityCardActivity activity = Robolectric.buildActivity(IdentityCardActivity.class).setup().get();
        EditText id = activity.findViewById(R.id.identity_et);
        // This number is one digit shorter than the accepted one below, so it is refused with a
        // toast on the spot.
        id.setText("33010219900101123");
        activity.findViewById(R.id.identity_btn).performClick();
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        // The previous click shut the debounce and nothing has idled the looper since, so the
        // guard is reopened by hand.
        ClickGuard.open();
        id.setText("330102199006061230"); // another seeded patient's
        activity.findViewById(R.id.identity_btn).performClick();
        String taken = activity.getString(R.string.id_card_registered);
        // The refusal dialog's message view is not looked up by id, so allText searches every
        // TextView in the dialog.
        assertTrue(Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && allText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(taken)));
        ClickGuard.open();
        id.setText("330102199001011234");
        activity.findViewById(R.id.identity_btn).performClick();
        assertTrue(Backend.waitUntil(activity::isFinishing));
        // The accepted number ends up on the application's current user.
        assertEquals("330102199001011234", app.getUser_2().patIdcard);
    }

    @Test
    public void settingsShowTheVersionAndOpenAboutAndNotices() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The last line of the info label is the version name.
        assertTrue(((TextView) settings.findViewById(R.id.setting_app_info_tv)).getText().toString().endsWith("\nV1.0"));
        settings.findViewById(R.id.setting_about_me_tv).performClick();
        Intent about = next(settings);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("让医疗行云流水  让健康如影随形", ((TextView) aboutActivity.findViewById(R.id.title_tv)).getText().toString());
        // Runs ButterKnife's posted re-enable so that the next click on settings is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.setting_msg_notice_tv).performClick();
        assertEquals(NoticeSettingActivity.class.getName(), next(settings).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();

        settings.findViewById(R.id.setting_version_update_tv).performClick();
        // The update check answers asynchronously with a dialog, which counts only once it is
        // showing the up-to-date message.
        assertTrue(Backend.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && allText(dialog.getWindow().getDecorView()).contains("已是最新版本");
        }));
    }

    @Test
    public void turningOnlineNoticesOffAsksFirst() {
        NoticeSettingActivity activity = Robolectric.buildActivity(NoticeSettingActivity.class).setup().get();
        SwitchButton court = activity.findViewById(R.id.pic_court_sb);
        SwitchButton online = activity.findViewById(R.id.pic_online_sb);
        // with no stored setting the stand-in's empty answer means on
        assertTrue(Backend.waitUntil(() -> court.isChecked() && online.isChecked()));
        // Turning this switch off asks nothing: a dialog appears and closes again while the screen
        // stays open, and the switch stays off.
        court.setChecked(false);
        assertTrue(Backend.waitUntil(() -> !activity.isFinishing() && ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(court.isChecked());

        online.setChecked(false);
        // The confirmation is already showing right after the change, so it is read without
        // waiting.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("关闭后将无法收到\"互联网医院线上业务\"的消息推送",
                ((TextView) ask.findViewById(R.id.select_count_tv)).getText().toString());
        // The left button declines, which puts the switch back on.
        ask.findViewById(R.id.select_left_tv).performClick();
        assertTrue(online.isChecked());
    }

    @Test
    public void privacyProtocolShowsTheStandInsText() {
        PrivacyProtocolActivity activity = Robolectric.buildActivity(PrivacyProtocolActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        // The protocol text arrives asynchronously and is loaded with loadDataWithBaseURL, and the
        // WebView shadow keeps the data of the last such call.
        assertTrue(Backend.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("我们仅为提供预约挂号"));
        assertEquals(View.GONE, activity.findViewById(R.id.protocol_ableconsent_root).getVisibility());
    }

    @Test
    public void helpShowsAnAnswerWithItsLink() {
        UesHelpActivity activity = Robolectric.buildActivity(UesHelpActivity.class).setup().get();
        TextView answer = activity.findViewById(R.id.modify_phone_tv_s);
        // The answer stays hidden until its question is tapped.
        assertEquals(View.GONE, answer.getVisibility());
        ClickGuard.open();
        activity.findViewById(R.id.modify_phone_tv).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        // The answer's text carries exactly one ClickableSpan, and calling its onClick runs the
        // link without a touch event.
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) answer.getText())
                .getSpans(0, answer.getText().length(), android.text.style.ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(answer);
        assertEquals(AccountActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    /**
     * Collects text depth-first. A TextView, EditText included, gives its own text; a ViewGroup
     * joins its children's results, each followed by a newline; any other view gives an empty
     * string. For example, a decor view holding TextView "A" and a layout with TextView "B" yields
     * "A\nB\n\n".
     */
    private static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(allText(group.getChildAt(i))).append('\n');
            }
        }
        return text.toString();
    }
}
