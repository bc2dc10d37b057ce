package com.app.ui.activity.doc;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.doc.SysDoc;
import com.app.ui.activity.R;
import com.app.ui.view.popupview.ConsultationPopupView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocCardActivityTest {

    /** A doctor's card asks for the doctor and shows the stand-in's answer, with its services. */
    @Test
    public void showsTheDoctorsCard() {
        DocCardActivity activity = card("doc101");
        TextView name = activity.findViewById(R.id.doc_name_tv);
        assertTrue(Backend.waitUntil(() -> "李明".contentEquals(name.getText())));

        // the service grid: a picture consultation's price per number of replies
        RecyclerView services = activity.findViewById(R.id.service_rv);
        services.measure(0, 0);
        services.layout(0, 0, 480, 800);
        assertEquals("图文咨询", ((TextView) services.getChildAt(2).findViewById(R.id.service_name_tv)).getText().toString());
        assertEquals("30元/20条", ((TextView) services.getChildAt(2).findViewById(R.id.service_price_tv)).getText().toString());
    }

    /** A doctor in two teams: 查看全部团队 opens the popup that lists both teams under the doctor's name. */
    @Test
    public void allTeamsPopupListsTheTeams() {
        DocCardActivity activity = card("doc102");
        View all = activity.findViewById(R.id.team_all_tv);
        assertTrue(Backend.waitUntil(() -> all.getVisibility() == View.VISIBLE));
        all.performClick();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertEquals("王芳医生的团队", ((TextView) content.findViewById(R.id.team_name_tv)).getText().toString());
        RecyclerView teams = content.findViewById(R.id.team_rv);
        teams.measure(0, 0);
        teams.layout(0, 0, 480, 800);
        assertEquals("消化内科随访团队", ((TextView) teams.getChildAt(1).findViewById(R.id.team_name_tv)).getText().toString());
    }

    /** 医生评价 from the card: an evaluation's row is as tall as its content, its rating five stars wide. */
    @Test
    public void evaluationRowsAreAsTallAsTheirContent() {
        DocCardActivity activity = card("doc101");
        TextView name = activity.findViewById(R.id.doc_name_tv);
        assertTrue(Backend.waitUntil(() -> "李明".contentEquals(name.getText())));
        activity.findViewById(R.id.doc_Scoure_cd).performClick();
        DocEvaActivity eva = Backend.next(DocEvaActivity.class);
        RecyclerView list = eva.findViewById(R.id.doc_eva_rv);
        BaseQuickAdapter comments = (BaseQuickAdapter) list.getAdapter();
        assertTrue(Backend.waitUntil(() -> comments.getData().size() > 0));
        ShadowLooper.idleMainLooper();
        View row = list.getLayoutManager().findViewByPosition(comments.getHeaderLayoutCount());
        assertTrue(row.getHeight() < list.getHeight());
        assertTrue(row.findViewById(R.id.doc_eva_rb).getWidth() < row.getWidth());
    }

    /** 线上续方's notice popup dims the card while it is shown, not while it is only made. */
    @Test
    public void renewalNoticeDimsOnlyWhileShown() {
        DocCardActivity activity = card("doc101");
        ConsultationPopupView notice = new ConsultationPopupView(activity);
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
        notice.showLocation(activity, activity.findViewById(R.id.activity_doc_card), Gravity.BOTTOM);
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);
        notice.dismiss();
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
    }

    /** The card of the doctor with the given id, opened as a doctor row opens it. */
    private static DocCardActivity card(String docId) {
        Backend.start();
        SysDoc doc = new SysDoc();
        doc.docId = docId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocCardActivity.class).putExtra("bean", doc);
        return Robolectric.buildActivity(DocCardActivity.class, intent).setup().get();
    }
}
