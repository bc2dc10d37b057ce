/*
 * Robolectric tests of a team's card and the paths that lead from it: applying for its service,
 * following, consulting under its agreement, reading its articles, and paying. Most tests begin
 * with card(), which logs in a user with a real-name-authenticated common patient, sets the
 * DataSave flags saying patients exist, opens the team list, clicks its first team, and returns
 * once the card shows the team's name. Each Backend.next call takes the screen the last click
 * started as the given class. Form checks are traced by pressing submit again after each missing
 * field and reading that field's toast, in the order the form checks them.
 */
package com.app.ui.activity.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.doc.DocArticleVo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocArticleActivity;
import com.app.ui.activity.doc.DocServiceActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.treaty.TreatyConsultActivity;
import com.app.utiles.other.DataSave;
import com.app.ui.view.CountNumImportView;
import com.app.ui.adapter.team.TeamListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.gj.patient.Backend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamServiceTest {

    /** A team's service: its price and description, then the application form for it, sent once its agreement is checked. */
    @Test
    public void appliesForTheTeamsService() {
        // Every test that starts from a card gets a freshly logged-in user and a newly built team
        // list.
        TeamCardActivity card = card();
        card.findViewById(R.id.team_bottom_server_tv).performClick();
        TeamApplyServiceActivity apply = next(TeamApplyServiceActivity.class);
        TextView price = apply.findViewById(R.id.service_price_tv);
        // The price arrives asynchronously and is shown with two decimals and the service period.
        assertTrue(Backend.waitUntil(() -> "¥300.00/3月".contentEquals(price.getText())));
        apply.findViewById(R.id.service_apply_service_tv).performClick();

        UpConsult1Activity form = next(UpConsult1Activity.class);
        // Submitting the form with nothing filled in shows the illness-time toast first, so that
        // check comes before the name check.
        form.findViewById(R.id.bar_right_tv).performClick();
        assertEquals("请先选择患病时间", ShadowToast.getTextOfLatestToast());
        // Picks the first illness-time option, so the next submit stops at the missing illness
        // name.
        form.findViewById(R.id.ill_last_tv1).performClick();
        form.findViewById(R.id.bar_right_tv).performClick();
        assertEquals("疾病名称不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.ill_name_ed)).setText("高血压");
        form.findViewById(R.id.bar_right_tv).performClick();
        // The form is sent asynchronously, and the next screen starts only when the answer
        // arrives, so its intent is polled for before next is called.
        assertTrue(Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        UpConsult2Activity describe = next(UpConsult2Activity.class);
        // With the complaint empty, the first check fails.
        describe.findViewById(R.id.bar_right_tv).performClick();
        assertEquals("请填写主诉", ShadowToast.getTextOfLatestToast());
        CountNumImportView complaint = describe.findViewById(R.id.consult_content_cv);
        // Four characters is below the ten-character minimum, so this complaint is refused with
        // the length toast.
        complaint.setText("血压偏高");
        describe.findViewById(R.id.bar_right_tv).performClick();
        assertEquals("请填写10字以上的主诉", ShadowToast.getTextOfLatestToast());
        // This complaint is longer than ten characters, so the next press stops at the missing
        // expectation instead.
        complaint.setText("血压偏高三个月，早晨头晕，服药后仍在150左右");
        describe.findViewById(R.id.bar_right_tv).performClick();
        assertEquals("请输入希望获得的帮助", ShadowToast.getTextOfLatestToast());
        ((CountNumImportView) describe.findViewById(R.id.consult_except_cv)).setText("调整用药");
        describe.findViewById(R.id.bar_right_tv).performClick();
        // nothing is sent until the agreement is checked
        assertEquals("您需要同意《示例健康平台服务协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) describe.findViewById(R.id.checkBox)).setChecked(true);
        describe.findViewById(R.id.bar_right_tv).performClick();
        // the consultation takes the service's price and waits for its payment
        TeamPayActivity pay = next(TeamPayActivity.class);
        // The payment page shows the service's price of 300 with two decimals.
        assertEquals("￥300.00", ((TextView) pay.findViewById(R.id.pay_num_tv)).getText().toString());
        // The consultation reaches the payment page as a Serializable extra named "bean".
        ConsultInfo consult = (ConsultInfo) pay.getIntent().getSerializableExtra("bean");
        assertEquals("TEAMPIC", consult.consultType);
        // The consultation carries the team's name as shown on the card.
        assertEquals("心血管疾病诊疗团队", consult.teamName);
        assertEquals(0, consult.getStateNumber()); // 待支付
    }

    /** Following the team is kept: the card reopens followed and 我的医生 lists the team. */
    @Test
    public void followsTheTeam() {
        TeamCardActivity card = card();
        TextView follow = card.findViewById(R.id.card_attention_tv);
        // A team not yet followed shows the follow prompt.
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        // Following is sent asynchronously, and the label changes only once it is answered.
        assertTrue(Backend.waitUntil(() -> "已关注".contentEquals(follow.getText())));
        // A newly built card reads followed, so the follow is kept by the backend and not only in
        // this screen.
        assertEquals("已关注", ((TextView) card().findViewById(R.id.card_attention_tv)).getText().toString());

        DocServiceActivity mine = Robolectric.buildActivity(DocServiceActivity.class).setup().get();
        // The followed teams' list is found by searching the whole window, not by id.
        BaseQuickAdapter teams = teamsOf(mine.getWindow().getDecorView());
        // The list loads asynchronously; exactly one followed team is expected.
        assertTrue(Backend.waitUntil(() -> teams.getData().size() == 1));
        assertEquals("心血管疾病诊疗团队", ((TeamInfoVo) teams.getItem(0)).teamName);
    }

    /** The followed teams' list of 我的医生. */
    private static BaseQuickAdapter teamsOf(View root) {
        // Depth-first search that returns the first RecyclerView whose adapter is a
        // TeamListAdapter, or null if there is none; a null result makes the caller's wait throw
        // on getData.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof TeamListAdapter) {
            return (BaseQuickAdapter) ((RecyclerView) root).getAdapter();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                BaseQuickAdapter found = teamsOf(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Consulting the team: its agreement must be accepted, then the consultation form opens for the team. */
    @Test
    public void consultsTheTeam() {
        TeamCardActivity card = card();
        card.findViewById(R.id.team_bottom_tv).performClick();
        // The consult button first opens the team's agreement screen, not the form.
        TreatyConsultActivity treaty = next(TreatyConsultActivity.class);
        TextView rules = treaty.findViewById(R.id.rule_tv);
        // the team's rules read line by line, not as html
        assertTrue(Backend.waitUntil(() -> rules.getText().toString().startsWith("1.您需要填写自己的就诊资料，并付费\n2.团队的医生")));
        // With the agreement box unticked, confirming only shows a toast and starts nothing.
        treaty.findViewById(R.id.sure_btn).performClick();
        assertEquals("您需要同意《示例医疗平台服务协议》", ShadowToast.getTextOfLatestToast());
        // Runs the posted work so that the click guard takes clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) treaty.findViewById(R.id.checkBox)).setChecked(true);
        treaty.findViewById(R.id.sure_btn).performClick();
        UpConsult1Activity form = next(UpConsult1Activity.class);
        // The form receives the team's id in the "arg1" extra.
        assertEquals("t001", form.getIntent().getStringExtra("arg1"));
    }

    /** A child of eleven consults the team without a guardian (one is asked for under six) and goes on to describe the illness. */
    @Test
    public void childOverSixConsultsWithoutAGuardian() {
        TeamCardActivity card = card();
        card.findViewById(R.id.team_bottom_tv).performClick();
        TreatyConsultActivity treaty = next(TreatyConsultActivity.class);
        // Runs the posted work so the agreement screen has loaded before the box is ticked.
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) treaty.findViewById(R.id.checkBox)).setChecked(true);
        treaty.findViewById(R.id.sure_btn).performClick();
        UpConsult1Activity form = next(UpConsult1Activity.class);
        form.findViewById(R.id.consult_pat_ll).performClick();
        PatCardsActivity cards = next(PatCardsActivity.class);
        ListView lv = cards.findViewById(R.id.lv);
        // At least two entries must have loaded before the scan for the child patient begins.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 2));
        int row = 0;
        while (!(lv.getAdapter().getItem(row) instanceof SysCommonPatVo) || !"张小明".equals(((SysCommonPatVo) lv.getAdapter().getItem(row)).compatName)) row++;
        // The ListView is never laid out, so the row view is built straight from the adapter and
        // its content area is clicked.
        lv.getAdapter().getView(row, null, lv).findViewById(R.id.pat_content_ll).performClick();
        // Runs the posted work so that the chosen patient is shown on the form.
        shadowOf(Looper.getMainLooper()).idle();
        // The form shows name, age and sex separated by two spaces; the age of 11 is above six, so
        // no guardian is asked for.
        assertEquals("张小明  11岁  男", ((TextView) form.findViewById(R.id.consult_pat_tv)).getText().toString());

        form.findViewById(R.id.ill_last_tv1).performClick();
        ((TextView) form.findViewById(R.id.ill_name_ed)).setText("过敏性鼻炎");
        // Time and name are both given, so submitting goes straight on to the description screen.
        form.findViewById(R.id.bar_right_tv).performClick();
        next(UpConsult2Activity.class);
    }

    /** A team's 查看更多文章 lists its doctors' articles. */
    @Test
    public void teamsArticlesAreListed() {
        TeamCardActivity card = card();
        // The more-articles link opens the team's article list.
        card.findViewById(R.id.more_article_tv).performClick();
        DocArticleActivity articles = next(DocArticleActivity.class);
        ListView lv = articles.findViewById(R.id.lv);
        // The list loads asynchronously; exactly one article is expected.
        assertTrue(Backend.waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1));
        // Each item wraps the article, and the title is read from its docArticle.
        assertEquals("高血压患者的冬季用药", ((DocArticleVo) lv.getAdapter().getItem(0)).docArticle.title);
    }

    /** Paying for a team consultation: a way must be chosen; the stand-in leaves it unpaid and the page stays. */
    @Test
    public void teamPaymentIsLeftUnpaid() {
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(Backend.login());
        // Builds the consultation by hand so that the payment page can be opened directly, without
        // going through the card.
        ConsultInfo consult = new ConsultInfo(); // as a paid team consultation is handed to the payment
        consult.consultId = "cs300";
        consult.consultType = "TEAMPIC";
        consult.consultFee = 300;
        consult.createTime = new java.util.Date();
        // "arg0" is passed as "3", and the consultation is passed as "bean", the same key the
        // consult flow uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamPayActivity.class).putExtra("arg0", "3").putExtra("bean", consult);
        TeamPayActivity pay = Robolectric.buildActivity(TeamPayActivity.class, intent).setup().get();
        assertEquals("￥300.00", ((TextView) pay.findViewById(R.id.pay_num_tv)).getText().toString());
        // Paying with no method chosen is refused with a toast.
        pay.findViewById(R.id.pay_commit_tv).performClick();
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
        // Runs the posted work so that the click guard takes the method click.
        shadowOf(Looper.getMainLooper()).idle();
        // Chooses a payment method, so the next commit is allowed.
        pay.findViewById(R.id.alipy_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.pay_commit_tv).performClick();
        // showedToast looks at every toast shown, not only the latest, so a later toast cannot
        // hide the unpaid one.
        assertTrue(Backend.waitUntil(() -> ShadowToast.showedToast("订单未支付")));
        // No screen is started, so the payment page stays open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The team list's first team, opened as the list opens it, once its card has loaded. */
    static TeamCardActivity card() {
        // The logged-in user gets a real-name-authenticated common patient attached before it is
        // set on the application.
        SysPat user = Backend.login();
        SysCommonPatVo pat = new SysCommonPatVo();
        pat.compatId = "c0001";
        pat.patId = "p0001";
        pat.compatName = "张三";
        pat.compatIdcard = "330102199001011234";
        pat.compatMobile = "13800000001";
        pat.isRealnameAuth = true;
        user.sysCommonPatVo = pat;
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(user);
        // The home page keeps whether the patient has (default) patients.
        DataSave.stringSave(DataSave.HAVA_SYSPAT, true);
        DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, true);
        // The team list loads its teams asynchronously once it is set up.
        TeamListActivity list = Robolectric.buildActivity(TeamListActivity.class).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) list.findViewById(R.id.rv)).getAdapter();
        assertTrue(Backend.waitUntil(() -> adapter.getData().size() > 0));
        // The item click is called directly with a null view, the way the adapter would report a
        // tap on position 0.
        list.onItemClick(adapter, null, 0);
        TeamCardActivity card = next(TeamCardActivity.class);
        TextView name = card.findViewById(R.id.team_name_tv);
        // Waits for the card's name, so the returned card has finished loading.
        assertTrue(Backend.waitUntil(() -> "心血管疾病诊疗团队".contentEquals(name.getText())));
        return card;
    }
}
