/*
 * Covers chatting with a doctor: a consultation's chat, the picture-consultation screen, ending
 * and evaluating a consultation, voice recording, supplementary information, the reuse of record
 * and prescription rows, and the VIP follow-up chat. Each test logs in first, opens screens by
 * building them from the intents that taps start, and waits on asynchronous loads with
 * Backend.waitUntil. Shared helpers open a consultation from the My Consultations list, find its
 * row, unwrap a list's adapter and check that a sent message clears the input.
 */
package com.app.ui.activity.consult;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.net.manager.chat.ChatVIPSendManger;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.consult.ConsultMessageVo;
import com.app.net.res.doc.FollowMessage;
import com.app.net.res.doc.FollowMessageVo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.doc.SysDocVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocAccessActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.doc.DocEvaActivity;
import com.app.ui.activity.doc.DocServiceActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.patient.PatChatActivity1;
import com.app.ui.activity.patient.PatVIPChatActivity;
import com.app.ui.activity.patient.SupplementaryInformationActivity;
import com.app.ui.adapter.ChatAdapter1;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.adapter.pat.ConsultPicTxtDetailAdapter;
import com.app.ui.view.CountNumImportView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.AppStart;
import com.gj.patient.Backend;
import com.google.android.material.tabs.TabLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.app.ui.activity.consult.Clicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat with a doctor: a consultation's chat and the VIP follow-up chat (screens in activity/patient). */
@RunWith(RobolectricTestRunner.class)
public class DoctorChatTest {

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed.
        Backend.settle();
    }

    @Before
    public void setUp() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
    }

    /** The chat's messages, without the list's refresh header and blank footer. */
    /** The chat that the chat button of cs903's detail (a picture consultation under way) opens. */
    private static PatChatActivity1 chatOfCs903() {
        // The detail screen reads the consultation id from the arg0 extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultDetailActivity1.class).putExtra("arg0", "cs903");
        ConsultDetailActivity1 detail = Robolectric.buildActivity(ConsultDetailActivity1.class, intent).setup().get();
        TextView content = detail.findViewById(R.id.consult_content_tv);
        // Non-empty content shows that the consultation has loaded, so the chat button acts on
        // real data.
        assertTrue(Backend.waitUntil(() -> content.getText().length() > 0));
        click(detail.findViewById(R.id.pat_chat_tv));
        // The chat is started through the application context, so its intent is taken from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PatChatActivity1 chat = Robolectric.buildActivity(PatChatActivity1.class, next).setup().get();
        return chat;
    }

    private static ListAdapter messages(ListView list) {
        // Assumes the list has a header or footer; a plain adapter would make this cast throw a
        // ClassCastException.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** The chat button of a picture consultation under way opens its chat; a sent message is listed and marked sent. */
    @Test
    public void consultationChatSendsAMessage() {
        PatChatActivity1 chat = chatOfCs903();
        ListAdapter adapter = messages(chat.findViewById(R.id.list_lv));
        // the question, then the doctor's reply
        assertTrue(Backend.waitUntil(() -> adapter.getCount() >= 2 && adapter.getItem(1) instanceof ConsultMessageVo
                && "请按时服药，三天后视频复诊。".equals(((ConsultMessageVo) adapter.getItem(1)).replyContent)));
        // Row 1 is the doctor's reply, shown on the left side.
        TextView reply = adapter.getView(1, null, chat.findViewById(R.id.list_lv)).findViewById(R.id.item_left_msg_tv);
        assertEquals("请按时服药，三天后视频复诊。", reply.getText().toString());

        ((EditText) chat.findViewById(R.id.chat_et)).setText("好的，谢谢医生");
        click(chat.findViewById(R.id.chat_send_tv));
        // The message is added locally as soon as send is tapped, before the request is answered.
        ConsultMessageVo sent = (ConsultMessageVo) adapter.getItem(adapter.getCount() - 1);
        assertEquals("好的，谢谢医生", sent.replyContent);
        // The sendType changes to 0 once the send is answered, which the test treats as sent.
        assertTrue(Backend.waitUntil(() -> sent.sendType == 0));
        assertSentOnce(chat.findViewById(R.id.chat_et), chat.findViewById(R.id.chat_send_tv), adapter);
    }

    /** A document just sent, its upload not answered yet, opens nothing when tapped and the chat stays. */
    @Test
    public void justSentDocumentIsTappedSafely() {
        PatChatActivity1 chat = chatOfCs903();
        ListView list = chat.findViewById(R.id.list_lv);
        ChatAdapter1 adapter = (ChatAdapter1) messages(list);
        assertTrue(Backend.waitUntil(() -> adapter.getCount() >= 2));
        // as the chat adds a picked file before its upload
        adapter.setAddData(adapter.getSendMsg("DOCUMENT", "/sdcard/Download/检查单.pdf", 0));
        click(adapter.getView(adapter.getCount() - 1, null, list).findViewById(R.id.ll_pdf_right));
        // No screen starts for a document whose upload has not been answered.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** My consultations: a picture consultation's row opens its chat, which shows the consultation, the doctor's reply and the input bar; a sent message is there on reopening. */
    @Test
    public void myPictureConsultationOpensItsChat() {
        ConsultActivity mine = Robolectric.buildActivity(ConsultActivity.class).setup().get();
        ListView lv = mine.findViewById(R.id.lv);
        // Three or more rows must load before cs903 can be looked for.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 3));
        int row = 0;
        while (!"cs903".equals(((ConsultInfo) lv.getAdapter().getItem(row)).consultId)) row++;
        click(lv.getAdapter().getView(row, null, lv).findViewById(R.id.item_view));

        ConsultPicTxtDetailActivity chat = Backend.next(ConsultPicTxtDetailActivity.class);
        TextView patInfo = chat.findViewById(R.id.pat_info_tv);
        assertTrue(Backend.waitUntil(() -> patInfo.getText().toString().startsWith("患者资料:张三")));
        View bar = chat.findViewById(R.id.chat_key_board_layout);
        // The input bar must be shown and laid out with a real height.
        assertTrue(Backend.waitUntil(() -> bar.isShown() && bar.getHeight() > 0));
        assertTrue(showsMessage(chat, "请按时服药，三天后视频复诊。"));

        ((EditText) chat.findViewById(R.id.chat_et)).setText("明白，按时服药");
        click(chat.findViewById(R.id.chat_send_tv));
        ListAdapter messages = messages(chat.findViewById(R.id.list_lv));
        ConsultMessageVo sent = (ConsultMessageVo) messages.getItem(messages.getCount() - 1);
        // Waits for the send to be answered before the screen is rebuilt, so the reopened chat
        // loads the new message.
        assertTrue(Backend.waitUntil(() -> sent.sendType == 0));

        // A second screen built from the same intent loads the conversation again, which shows
        // that the message was kept.
        ConsultPicTxtDetailActivity again = Robolectric.buildActivity(ConsultPicTxtDetailActivity.class, chat.getIntent()).setup().get();
        assertTrue(showsMessage(again, "请按时服药，三天后视频复诊。") && showsMessage(again, "明白，按时服药"));
    }

    /** Whether the chat, scrolled to the message as a user would, shows its text. */
    private static boolean showsMessage(ConsultPicTxtDetailActivity chat, String text) {
        ListView list = chat.findViewById(R.id.list_lv);
        ListAdapter messages = messages(list);
        // Single-element array so the lambdas can write the found row.
        int[] row = {-1};
        Backend.waitUntil(() -> {
            for (int i = 0; i < messages.getCount(); i++) {
                // Keeps the last matching row, so the newest copy of a repeated text is the one
                // scrolled to.
                if (text.equals(((ConsultMessageVo) messages.getItem(i)).replyContent)) row[0] = i;
            }
            return row[0] >= 0;
        });
        // The first wait's result is ignored; only a found row decides. Each failed poll scrolls
        // to the row, offset by the header count: with one header and the message at data row 4,
        // the selection is 5.
        return row[0] >= 0 && Backend.waitUntil(() -> {
            if (AppStart.texts(chat).contains(text)) return true;
            list.setSelection(list.getHeaderViewsCount() + row[0]);
            return false;
        });
    }

    /** Ending a picture consultation, then evaluating it: it counts as evaluated and the doctor's evaluations list it. */
    @Test
    public void endedConsultationIsEvaluated() {
        // cs907 is a picture consultation that can still be ended.
        ConsultPicTxtDetailActivity chat = myConsultation("cs907");
        TextView end = chat.findViewById(R.id.bar_right_tv);
        assertTrue(Backend.waitUntil(() -> "结束咨询".contentEquals(end.getText())));
        click(end);
        // Confirms the end in the dialog by its right-hand button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.select_right_tv));
        View finished = chat.findViewById(R.id.consult_finish_ll);
        assertTrue(Backend.waitUntil(() -> finished.getVisibility() == View.VISIBLE));
        click(finished.findViewById(R.id.evaluate_tv));

        DocAccessActivity access = Backend.next(DocAccessActivity.class);
        ((RatingBar) access.findViewById(R.id.access_rb)).setRating(4f);
        ((CountNumImportView) access.findViewById(R.id.access_content_ed)).setText("讲解清楚，用药后好转");
        // the scroll view holds the tags and the comment field, which is on screen
        View scroll = access.findViewById(R.id.content_view), field = scroll.findViewById(R.id.access_content_ed);
        assertTrue(field != null && scroll.findViewById(R.id.tgl_access_item) != null);
        // Runs the pending layout so the field's position and height can be read.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        field.getLocationInWindow(at);
        // The field must lie wholly within the window's height, that is, be on screen without
        // scrolling.
        assertTrue(field.getHeight() > 0 && at[1] + field.getHeight() <= access.getWindow().getDecorView().getHeight());
        ViewGroup tags = access.findViewById(R.id.tgl_access_item);
        assertTrue(Backend.waitUntil(() -> tags.getChildCount() == 3));
        // The chosen tag's text goes before the comment, joined by a comma, in the stored content
        // checked below.
        click(tags.getChildAt(1)); // a chosen tag goes before the comment
        click(access.findViewById(R.id.bar_right_tv));
        assertTrue(Backend.waitUntil(access::isFinishing));
        // The again-consult button appears once the consultation counts as evaluated.
        assertTrue(Backend.waitUntil(() -> chat.findViewById(R.id.again_doc_consult_tv).getVisibility() == View.VISIBLE)); // 已评价

        // The card screen takes the doctor in the bean extra; only the id is set.
        SysDoc doc = new SysDoc();
        doc.docId = "doc102";
        DocCardActivity card = Robolectric.buildActivity(DocCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DocCardActivity.class).putExtra("bean", doc)).setup().get();
        TextView name = card.findViewById(R.id.doc_name_tv);
        assertTrue(Backend.waitUntil(() -> "王芳".contentEquals(name.getText())));
        card.findViewById(R.id.doc_Scoure_cd).performClick();
        DocEvaActivity evaluations = Backend.next(DocEvaActivity.class);
        BaseQuickAdapter comments = (BaseQuickAdapter) ((RecyclerView) evaluations.findViewById(R.id.doc_eva_rv)).getAdapter();
        // The doctor's evaluation list is expected to hold just the one written above.
        assertTrue(Backend.waitUntil(() -> comments.getData().size() == 1));
        SysDocVo comment = (SysDocVo) comments.getItem(0);
        assertEquals("回复及时,讲解清楚，用药后好转", comment.sysComment.content);
        assertEquals(Integer.valueOf(8), comment.sysComment.score);
    }

    /** The chat's voice button: held, it shows the recording hint; let go at once, the recording is too short and the hint goes. */
    @Test
    public void heldVoiceButtonShowsTheRecordingHint() {
        // Both permissions are granted so that the recording can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ConsultPicTxtDetailActivity chat = myConsultation("cs903");
        click(chat.findViewById(R.id.chat_voice_iv));
        View record = chat.findViewById(R.id.chat_record_tv);
        View hint = chat.findViewById(R.id.chat_popup_in);
        // The down and up events share one timestamp, so the press lasts no time and is too short.
        long now = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Runs the posted UI changes after each event before the hint is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hint.isShown());
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("录音时间短", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, hint.getVisibility());
    }

    /** My consultations: 补充资料 on a row keeps the text, which the consultation then shows. */
    @Test
    public void supplementShowsOnTheConsultation() {
        ConsultActivity mine = Robolectric.buildActivity(ConsultActivity.class).setup().get();
        ListView lv = mine.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 3));
        // Taps the row's supplement button rather than the row itself.
        click(lv.getAdapter().getView(rowOf(lv, "cs903"), null, lv).findViewById(R.id.supplement_tv));
        SupplementaryInformationActivity supplement = Backend.next(SupplementaryInformationActivity.class);
        ((EditText) supplement.findViewById(R.id.supplement_et)).setText("昨晚又胸闷一次，持续十分钟");
        click(supplement.findViewById(R.id.submit_tv));
        assertTrue(Backend.waitUntil(supplement::isFinishing));

        ConsultPicTxtDetailActivity chat = myConsultation("cs903");
        assertTrue(Backend.waitUntil(() -> {
            // Looked up inside the poll because the head is added only after the consultation
            // arrives, so it may still be null.
            TextView expected = chat.findViewById(R.id.expected_content_tv); // in the chat's head, once the consultation is in
            return expected != null && expected.getText().toString().endsWith("补充资料：昨晚又胸闷一次，持续十分钟");
        }));
    }

    /** A chat row that showed the doctor's medical record, reused for a prescription, shows no title on the card, as a fresh row does, not the record's title. */
    @Test
    public void prescriptionCardOnAReusedRecordRowDropsTheRecordsTitle() {
        ConsultPicTxtDetailActivity chat = myConsultation("cs903");
        ListView lv = chat.findViewById(R.id.list_lv);
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null && messages(lv).getCount() >= 1));
        // the stand-in's doctor sends text only: a record and a prescription come as the chat's answer would bring them
        ConsultMessageVo record = doctorsMessage("MEDICAL_RECORD", "{\"title\":\"门诊病历\",\"complained\":\"胸闷一周\"}");
        ConsultMessageVo prescription = doctorsMessage("PRESCRIPTION", "{\"title\":\"冠心病\"}");
        ConsultPicTxtDetailAdapter adapter = (ConsultPicTxtDetailAdapter) messages(lv);
        adapter.setAddData(record);
        adapter.setAddData(prescription);
        // With no view to reuse, the record's row is built fresh and shows the record's title.
        View row = adapter.getView(adapter.getCount() - 2, null, lv);
        assertEquals("门诊病历", ((TextView) row.findViewById(R.id.doc_prescription_title)).getText().toString());
        // The record's row is passed back as the view to reuse for the prescription, whose
        // diagnosis line is built from the prescription's title.
        row = adapter.getView(adapter.getCount() - 1, row, lv);
        assertEquals("初步诊断：冠心病", ((TextView) row.findViewById(R.id.diagnosis_tv)).getText().toString());
        // The reused card must show an empty title, as a freshly built prescription row does.
        assertEquals("", ((TextView) row.findViewById(R.id.doc_prescription_title)).getText().toString());
    }

    private static ConsultMessageVo doctorsMessage(String msgType, String replyContent) {
        ConsultMessageVo message = new ConsultMessageVo();
        // Marks the message as the doctor's, so the adapter draws it as a reply from the doctor.
        message.replierType = "DOC";
        message.replierName = "李明";
        message.msgLevel = "USER";
        message.msgType = msgType;
        message.replyContent = replyContent;
        // The current time as reply time, so the message sorts as the newest.
        message.replyTime = new java.util.Date();
        return message;
    }

    /** My consultations' row of that consultation, tapped: the screen it opens. */
    private static ConsultPicTxtDetailActivity myConsultation(String consultId) {
        ConsultActivity mine = Robolectric.buildActivity(ConsultActivity.class).setup().get();
        ListView lv = mine.findViewById(R.id.lv);
        // The list must load its three rows or more before a consultation id can be found.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 3));
        click(lv.getAdapter().getView(rowOf(lv, consultId), null, lv).findViewById(R.id.item_view));
        // Takes the screen that the row tap started.
        return Backend.next(ConsultPicTxtDetailActivity.class);
    }

    private static int rowOf(ListView lv, String consultId) {
        // A linear search that returns the first row with the id; the caller must know that the
        // row is loaded.
        int row = 0;
        while (!consultId.equals(((ConsultInfo) lv.getAdapter().getItem(row)).consultId)) row++;
        return row;
    }

    /** The VIP chat (opened by its follow-up id, as the message centre does) lists and sends messages. */
    @Test
    public void vipChatSendsAMessage() {
        // Opened with the follow-up id in the arg0 extra, with no list screen in front.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatVIPChatActivity.class).putExtra("arg0", "f001");
        PatVIPChatActivity chat = Robolectric.buildActivity(PatVIPChatActivity.class, intent).setup().get();
        ListAdapter adapter = messages(chat.findViewById(R.id.list_lv));
        assertTrue(Backend.waitUntil(() -> adapter.getCount() >= 1));
        // The follow-up's first message is the doctor's question.
        assertEquals("这周血压控制得怎么样？", ((FollowMessage) adapter.getItem(0)).msgText);

        ((EditText) chat.findViewById(R.id.chat_et)).setText("130/85，比上周好");
        click(chat.findViewById(R.id.chat_send_tv));
        FollowMessage sent = (FollowMessage) adapter.getItem(adapter.getCount() - 1);
        assertEquals("130/85，比上周好", sent.msgText);
        assertTrue(Backend.waitUntil(() -> sent.sendType == 0));
        assertSentOnce(chat.findViewById(R.id.chat_et), chat.findViewById(R.id.chat_send_tv), adapter);
    }

    /** A text sent in the VIP chat after a video goes as a text message, not as a video. */
    @Test
    public void vipTextAfterAVideoIsSentAsText() {
        // Single-element array so the listener lambda can hand out the sent message object.
        Object[] answer = new Object[1];
        ChatVIPSendManger manager = new ChatVIPSendManger((what, object, msg, other) -> answer[0] = object);
        manager.setData("f001");
        manager.setDataVideo("v001", "1");
        // The video is sent first and answered as a VIDEO message.
        assertTrue(Backend.waitUntil(() -> answer[0] != null));
        assertEquals("VIDEO", ((FollowMessage) answer[0]).msgType);
        // Cleared so the next wait sees only the answer to the text.
        answer[0] = null;
        manager.setDataMsg("视频看过了", "2");
        assertTrue(Backend.waitUntil(() -> answer[0] != null));
        // The text must go out as TEXT, so the earlier video's type does not carry over.
        assertEquals("TEXT", ((FollowMessage) answer[0]).msgType);
        assertEquals("视频看过了", ((FollowMessage) answer[0]).msgText);
    }

    /** A sent message leaves the input empty: a second tap on send sends nothing. */
    private static void assertSentOnce(EditText input, View send, ListAdapter adapter) {
        // Sending clears the input.
        assertEquals("", input.getText().toString());
        int count = adapter.getCount();
        // Tapping send with an empty input adds no row.
        click(send);
        assertEquals(count, adapter.getCount());
    }

    /** My doctors' recent chats list each chat with its doctor; a row opens that VIP chat. */
    @Test
    public void recentChatOpensTheVipChat() {
        DocServiceActivity doctors = Robolectric.buildActivity(DocServiceActivity.class).setup().get();
        ((TabLayout) doctors.findViewById(R.id.view_pager_indicator)).getTabAt(3).select();
        ViewPager pager = doctors.findViewById(R.id.view_pager);
        // Page 3 of the pager holds the recent chats' list.
        ListView lv = ((ViewPagerStringIconAdapter) pager.getAdapter()).getListPager().get(3).getView().findViewById(R.id.lv);
        ListAdapter chats = messages(lv);
        assertTrue(Backend.waitUntil(() -> chats.getCount() == 1));
        FollowMessageVo chat = (FollowMessageVo) chats.getItem(0);
        assertEquals("李明", chat.getReplyName());
        assertEquals("f001", chat.followMessage.followId);

        // The position skips the header rows, so it taps the first chat.
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PatVIPChatActivity.class.getName(), next.getComponent().getClassName());
        // The VIP chat receives the follow-up id in arg0, the same extra the other VIP chat test
        // starts it with.
        assertEquals("f001", next.getStringExtra("arg0"));
    }
}
