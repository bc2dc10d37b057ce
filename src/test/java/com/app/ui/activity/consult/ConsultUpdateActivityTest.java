/*
 * Robolectric tests for the consultation form ConsultUpdateActivity, each run as the user that
 * setUp logs in. openForm reaches the form the way a user does: it builds PatCardShowActivity in
 * video mode for a doctor id, clicks its submit view and builds the form from the intent that
 * click started. A submission is checked through submittedTo, which returns the first started
 * intent aimed at TeamPayActivity, and through the ConsultInfo that intent carries as its "bean"
 * extra. The blank-text and unchanged-supplement cases are checked only by the latest toast.
 */
package com.app.ui.activity.consult;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.doc.SysDoc;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.patient.PatCardShowActivity;
import com.app.ui.activity.team.TeamPayActivity;
import com.app.ui.view.CountNumImportView;
import com.gj.patient.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static com.app.ui.activity.consult.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsultUpdateActivityTest {

    /**
     * Runs before every test so that each activity built afterwards finds a logged-in user on the
     * application.
     */
    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    /** The patient card of a video consultation opens the form the way the app does. */
    private ConsultUpdateActivity openForm() {
        // Only the doctor id is set; the name and price asserted later are not set here, so they
        // come from what the screens obtain for this id.
        SysDoc doc = new SysDoc();
        doc.docId = "doc101";
        // The "arg0" extra picks the card's mode and "bean" carries the doctor; both keys must
        // match what PatCardShowActivity reads.
        Intent card = new Intent(RuntimeEnvironment.getApplication(), PatCardShowActivity.class)
                .putExtra("arg0", "video_doc").putExtra("bean", doc);
        PatCardShowActivity show = Robolectric.buildActivity(PatCardShowActivity.class, card).setup().get();
        click(show.findViewById(R.id.card_submit_tv));
        // getNextStartedActivity removes the oldest recorded start, so this is the intent the
        // submit click produced, provided nothing else was started first.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building the form from the started intent keeps every extra the card put on it.
        return Robolectric.buildActivity(ConsultUpdateActivity.class, next).setup().get();
    }

    private static Intent submittedTo(Class<?> cls) {
        // A one-element array lets the lambda hand back the intent it found, since a lambda may
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll removes one started intent and drops it unless its component is cls. An intent
        // with no component is skipped too, so an implicit start never matches. If no match
        // appears, waitUntil returns false and the assertion fails.
        assertTrue(Backend.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(cls.getName())));
        return next[0];
    }

    /** A written video consultation is submitted: it takes the doctor's video price and goes on to its payment. */
    @Test
    public void writesAndSubmitsAConsultation() {
        // Each test builds its own form, so no state is carried over between tests.
        ConsultUpdateActivity activity = openForm();
        ((CountNumImportView) activity.findViewById(R.id.info_tv)).setText("咳嗽两周，夜间加重。");
        // bar_right_tv is the form's submit button in every test below.
        click(activity.findViewById(R.id.bar_right_tv));
        Intent payment = submittedTo(TeamPayActivity.class);
        // The consultation travels to the payment screen as a serializable extra, so these checks
        // read the form's output and not its views.
        ConsultInfo bean = (ConsultInfo) payment.getSerializableExtra("bean");
        assertEquals("咳嗽两周，夜间加重。", bean.consultContent);
        assertEquals("李明", bean.docName);
        assertEquals("DOCVIDEO", bean.consultType);
        assertEquals(0, bean.getStateNumber()); // 待支付
        TeamPayActivity pay = Robolectric.buildActivity(TeamPayActivity.class, payment).setup().get();
        // The price is read from the payment screen built from the very same intent, so it must be
        // formatted with the currency sign and two decimals, here 50 shown as ￥50.00.
        assertEquals("￥50.00", ((TextView) pay.findViewById(R.id.pay_num_tv)).getText().toString());
    }

    /** A picture picked from the album is uploaded before the consultation goes out. */
    @Test
    public void uploadsAPictureWithTheConsultation() throws Exception {
        ConsultUpdateActivity activity = openForm();
        // An empty picture slot opens a popup, and its photo entry starts the album picker for a
        // result.
        click(activity.findViewById(R.id.image_1_iv));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.photo_tv));
        // The recorded intent is needed because receiveResult matches the answer to that exact
        // request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picked picture is a real temporary file, so the form can open what the returned file
        // Uri points to.
        File picture = File.createTempFile("ill", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // RESULT_OK with a data Uri is the shape of a successful pick; the form reacts by filling
        // the slot and showing the next one.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_2_iv).getVisibility()); // the next add slot

        ((CountNumImportView) activity.findViewById(R.id.info_tv)).setText("皮疹三天，附照片。");
        click(activity.findViewById(R.id.bar_right_tv));
        ConsultInfo bean = (ConsultInfo) submittedTo(TeamPayActivity.class).getSerializableExtra("bean");
        // the consultation goes out only after the upload's answer (a failed upload stops it)
        assertEquals("皮疹三天，附照片。", bean.consultContent);
    }

    /**
     * Three spaces are refused with the empty-content toast, so text that is only whitespace
     * counts as no text.
     */
    @Test
    public void emptyTextGetsTheMessage() {
        ConsultUpdateActivity activity = openForm();
        ((CountNumImportView) activity.findViewById(R.id.info_tv)).setText("   ");
        click(activity.findViewById(R.id.bar_right_tv));
        assertEquals("请添加病情内容", ShadowToast.getTextOfLatestToast());
    }

    /** Saving a supplement without any change is refused. */
    @Test
    public void unchangedSupplementIsRefused() {
        // The consultation is built by hand, with only an id and its current content, and passed
        // in "updateConsult" mode under the "consultInfo" key.
        ConsultInfo info = new ConsultInfo();
        info.consultId = "cs902";
        info.consultContent = "复查血压，咨询调整用药。";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultUpdateActivity.class)
                .putExtra("arg0", "updateConsult").putExtra("consultInfo", info);
        ConsultUpdateActivity activity = Robolectric.buildActivity(ConsultUpdateActivity.class, intent).setup().get();
        // Nothing is typed before saving, so the content still equals the one passed in and the
        // save is refused.
        click(activity.findViewById(R.id.bar_right_tv));
        assertEquals("资料未修改", ShadowToast.getTextOfLatestToast());
    }
}
