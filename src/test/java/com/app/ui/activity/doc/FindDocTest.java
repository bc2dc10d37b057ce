/*
 * Robolectric tests of the ways a patient reaches a doctor: speciality columns, name search, home
 * search, online consultation with its hospital filter, doctors' articles, and the card's
 * evaluations, articles, services and follow button. Each test starts Backend or logs in through
 * BaseApplication.setUser, then builds a screen and waits with Backend.waitUntil for
 * asynchronously loaded adapter data. It drives taps and follows them into the next screen with
 * next(). The follow test shares state across screens through Backend and DataSave: a follow made
 * on one card must show on a reopened card and in the names followedDoctors collects.
 */
package com.app.ui.activity.doc;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.doc.FollowDocpatVo;
import com.app.net.res.doc.SysDoc;
import com.app.ui.activity.R;
import com.app.ui.activity.account.ClickGuard;
import com.app.ui.activity.base.BaseApplication;
import com.app.utiles.other.DataSave;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.gj.patient.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindDocTest {

    /** A column of the speciality page lists its doctors; a tap opens that doctor's card. */
    @Test
    public void columnListsItsDoctors() {
        Backend.start();
        DocDeptActivity dept = Robolectric.buildActivity(DocDeptActivity.class).setup().get();
        RecyclerView columns = dept.findViewById(R.id.hot_dept_rv);
        BaseQuickAdapter columnAdapter = (BaseQuickAdapter) columns.getAdapter();
        // The listener is called directly with a null view, so it must not rely on the row view.
        // Position 1 is the second of exactly two columns.
        assertTrue(Backend.waitUntil(() -> columnAdapter.getData().size() == 2));
        columnAdapter.getOnItemClickListener().onItemClick(columnAdapter, null, 1); // 糖尿病护理

        DocSectionActivity section = next(DocSectionActivity.class);
        // No view id is used for the section's list, so find takes the first RecyclerView in the
        // decor view's tree.
        BaseQuickAdapter docs = (BaseQuickAdapter) find(section.getWindow().getDecorView(), RecyclerView.class).getAdapter();
        assertTrue(Backend.waitUntil(() -> docs.getData().size() == 1));
        docs.getOnItemClickListener().onItemClick(docs, null, 0);
        DocCardActivity card = next(DocCardActivity.class);
        // The card receives the doctor as a serialized SysDoc under the bean extra, the same key
        // card() uses when it opens a card directly.
        assertEquals("doc102", ((SysDoc) card.getIntent().getSerializableExtra("bean")).docId);
    }

    /** Searching by name lists the doctor, and a tap opens the card and keeps the name in the history. */
    @Test
    public void searchFindsADoctorByName() {
        Backend.start();
        DocSearchActivity search = Robolectric.buildActivity(DocSearchActivity.class).setup().get();
        ListView lv = search.findViewById(R.id.lv);
        ((EditText) search.findViewById(R.id.search_et)).setText("李明");
        // The list can hold items that are not SysDoc, so the wait also requires position 0 to be
        // a doctor before reading it.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() > 0
                && lv.getAdapter().getItem(0) instanceof SysDoc));
        assertEquals("李明", ((SysDoc) lv.getAdapter().getItem(0)).docName);
        // performItemClick with a null view and id 0 fires the list's item click listener for
        // position 0.
        lv.performItemClick(null, 0, 0);
        assertEquals("doc101", ((SysDoc) next(DocCardActivity.class).getIntent().getSerializableExtra("bean")).docId);
        // The search history is kept by DataSave under HISTORY_WORD as a list, and its first entry
        // must be the name just searched.
        assertEquals("李明", ((java.util.List) DataSave.objectGet(DataSave.HISTORY_WORD)).get(0));
    }

    /**
     * The home search lists the doctors whose records contain the typed word (part of a name
     * finds the one doctor), and loading the list toasts no message.
     */
    @Test
    public void homeSearchMatchesRecordsContainingTheWord() {
        Backend.start();
        DocSearch2Activity search = Robolectric.buildActivity(DocSearch2Activity.class).setup().get();
        ListView lv = search.findViewById(R.id.lv);
        ((EditText) search.findViewById(R.id.search_et)).setText("李");
        assertTrue(Backend.waitUntil(() -> lv.getAdapter().getCount() > 0 && lv.getAdapter().getItem(0) instanceof SysDoc));
        // Only SysDoc entries are counted across the whole adapter, so non-doctor rows cannot
        // raise the total; exactly one doctor's record contains the typed character.
        int doctors = 0;
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (lv.getAdapter().getItem(i) instanceof SysDoc) doctors++;
        }
        assertEquals(1, doctors);
        assertEquals("李明", ((SysDoc) lv.getAdapter().getItem(0)).docName);
        // A null latest toast means no toast was shown at any point in this test.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The online consultation and the doctors' articles load the standard departments, then list their records; 全部医院 lists the hospitals. */
    @Test
    public void onlineDoctorsAndDoctorsArticlesLoad() {
        Backend.start();
        Intent online = new Intent(RuntimeEnvironment.getApplication(), DocOnlineActivity.class).putExtra("arg0", "0");
        DocOnlineActivity docs = Robolectric.buildActivity(DocOnlineActivity.class, online).setup().get();
        BaseQuickAdapter docAdapter = (BaseQuickAdapter) ((RecyclerView) docs.findViewById(R.id.lv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> docAdapter.getData().size() > 0));
        // 全部医院: the hospitals whose doctors consult online
        ClickGuard.open();
        docs.findViewById(R.id.hos_type_lin).performClick();
        // The hospital popup is polled for because it appears only after its data comes in.
        assertTrue(Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        ListView hospitals = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // Exactly two hospital entries are expected, with the named hospital at index 1; index 0
        // is not checked.
        assertEquals(2, hospitals.getAdapter().getCount());
        assertEquals("市第一人民医院", hospitals.getAdapter().getItem(1));

        // The articles screen is built within the same test and waits for exactly two article
        // records.
        DocNewArtActivity articles = Robolectric.buildActivity(DocNewArtActivity.class).setup().get();
        BaseQuickAdapter artAdapter = (BaseQuickAdapter) ((RecyclerView) articles.findViewById(R.id.art_rv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> artAdapter.getData().size() == 2));
    }

    /** From the card: the doctor's evaluations, articles and services each open with the stand-in's records. */
    @Test
    public void cardShowsEvaluationsArticlesAndServices() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // loadedCard opens the first doctor's card and returns only after its name has loaded.
        DocCardActivity card = loadedCard();
        // Each tap below starts a new screen from the same card, and next() takes the one just
        // started, so each tap is followed before the next is made.
        card.findViewById(R.id.doc_Scoure_cd).performClick();
        DocEvaActivity eva = next(DocEvaActivity.class);
        BaseQuickAdapter comments = (BaseQuickAdapter) ((RecyclerView) eva.findViewById(R.id.doc_eva_rv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> comments.getData().size() == 1));

        card.findViewById(R.id.doc_more_article_tv).performClick();
        DocArticleActivity articles = next(DocArticleActivity.class);
        ListView artLv = articles.findViewById(R.id.lv);
        assertTrue(Backend.waitUntil(() -> artLv.getAdapter().getCount() > 0));

        card.findViewById(R.id.doc_look_all_ll).performClick();
        DocServerListActivity services = next(DocServerListActivity.class);
        BaseQuickAdapter serve = (BaseQuickAdapter) ((RecyclerView) services.findViewById(R.id.rv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> serve.getData().size() == 1));
    }

    /** Following a doctor from the card is kept: the card reopens followed and 我的医生 lists him, until he is unfollowed. */
    @Test
    public void followsTheDoctor() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // The home page keeps whether the patient has (default) patients.
        DataSave.stringSave(DataSave.HAVA_SYSPAT, true);
        DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, true);
        // The patient flags are saved first because the follow tap checks them. Opening the card
        // again through card() is what shows that the follow was kept outside the first card.
        TextView follow = card("doc102", "王芳").findViewById(R.id.card_attention_tv);
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        // The label turns from +关注 to 已关注 only after the follow request has been answered, so it
        // is polled for.
        assertTrue(Backend.waitUntil(() -> "已关注".contentEquals(follow.getText())));
        TextView reopened = card("doc102", "王芳").findViewById(R.id.card_attention_tv);
        assertEquals("已关注", reopened.getText().toString());
        assertTrue(followedDoctors().contains("王芳"));

        // Tapping an already followed doctor asks for confirmation in a dialog rather than
        // unfollowing at once.
        reopened.performClick();
        ClickGuard.open(); // ButterKnife's click guard, shut by the tap, opens on a later post
        ShadowDialog.getLatestDialog().findViewById(R.id.select_left_tv).performClick(); // 确定取消
        ClickGuard.open(); // the dismissed dialog's button never opens it again
        assertTrue(Backend.waitUntil(() -> "+关注".contentEquals(reopened.getText())));
        // A third, fresh card must show the doctor unfollowed again, which proves the unfollow was
        // kept as well.
        assertEquals("+关注", ((TextView) card("doc102", "王芳").findViewById(R.id.card_attention_tv)).getText().toString());
        assertFalse(followedDoctors().contains("王芳"));
    }

    /** The names 我的医生 lists under its followed doctors, once loaded. */
    private static java.util.List<String> followedDoctors() {
        // A fresh DocServiceActivity is built on every call so the list reflects the follows as
        // they stand now.
        DocServiceActivity mine = Robolectric.buildActivity(DocServiceActivity.class).setup().get();
        ListView lv = mine.findViewById(R.id.lv);
        java.util.List<String> names = new java.util.ArrayList<>();
        // the seeded patient follows 李明 (his VIP follow), so the list is never empty once loaded
        assertTrue(Backend.waitUntil(() -> {
            // The names are cleared on each poll so that rows seen on an earlier, partly loaded
            // pass are not counted twice.
            names.clear();
            // The adapter can still be null on early polls, which the loop condition checks before
            // counting.
            for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
                if (lv.getAdapter().getItem(i) instanceof FollowDocpatVo) {
                    names.add(((FollowDocpatVo) lv.getAdapter().getItem(i)).sysDoc.docName);
                }
            }
            return !names.isEmpty();
        }));
        return names;
    }

    /** The card's rules: a doctor without articles says so; following needs a patient first. */
    @Test
    public void cardRulesForArticlesAndFollowing() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        SysDoc doc = new SysDoc();
        doc.docId = "doc102";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocCardActivity.class).putExtra("bean", doc);
        DocCardActivity card = Robolectric.buildActivity(DocCardActivity.class, intent).setup().get();
        TextView name = card.findViewById(R.id.doc_name_tv);
        // The test waits for the name before tapping, so the article check runs against the loaded
        // doctor.
        assertTrue(Backend.waitUntil(() -> "王芳".contentEquals(name.getText())));
        card.findViewById(R.id.doc_more_article_tv).performClick();
        // This doctor has no articles, so the articles tap shows a toast instead of starting
        // DocArticleActivity.
        assertEquals("该医生没有发布文章", ShadowToast.getTextOfLatestToast());

        // With HAVA_SYSPAT saved as false, the follow tap is refused with a toast and the label
        // stays +关注.
        DataSave.stringSave(DataSave.HAVA_SYSPAT, false);
        card.findViewById(R.id.card_attention_tv).performClick();
        assertEquals("您还没有就诊人信息，请先添加就诊人", ShadowToast.getTextOfLatestToast());
        assertEquals("+关注", ((TextView) card.findViewById(R.id.card_attention_tv)).getText().toString());
    }

    private static DocCardActivity loadedCard() {
        return card("doc101", "李明");
    }

    /** A doctor's card, opened with the doctor as the lists hand it over, once loaded. */
    private static DocCardActivity card(String docId, String docName) {
        Backend.start();
        SysDoc doc = new SysDoc();
        doc.docId = docId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocCardActivity.class).putExtra("bean", doc);
        DocCardActivity card = Robolectric.buildActivity(DocCardActivity.class, intent).setup().get();
        TextView name = card.findViewById(R.id.doc_name_tv);
        assertTrue(Backend.waitUntil(() -> docName.contentEquals(name.getText())));
        return card;
    }

    /**
     * Depth-first search that returns root itself when it matches, otherwise the first match found
     * among its children in order, or null when none matches. For example, a decor view whose
     * second child is a list yields that list only if nothing under its first child matched.
     */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }
}
