/*
 * Lets the user send a paid consultation about an endoscopy report to a team. onCreate reads the
 * report detail from the "bean" extra and asks for the team list. When the team arrives, its id is
 * stored and initViews fills in the report and team details and creates the consult manager.
 * Tapping save checks the input, builds the message from the typed text plus the report date and
 * result, submits it and shows a dialog. When the submission succeeds, an event is posted and the
 * screen either closes back to the team detail or opens payment, depending on the fee. A failed
 * team load closes the screen.
 */
package com.app.ui.activity.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.consult.AddConsultManager;
import com.app.net.manager.endoscopecenter.EndscopeTeamListManager;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.endoscopecenter.EndoscopeReportDetail;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.PhotoMoreActivity;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.team.ConsultTeamDetailActivity;
import com.app.ui.activity.team.TeamPayActivity;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.view.CountNumImportView;
import com.app.ui.view.images.ImagesLayout;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

/**
 * 内科窥镜报告会诊
 */
public class EndscopeConsultActivity extends PhotoMoreActivity {


    @BindView(R.id.consult_team_tv)
    TextView consultTeamTv;
    @BindView(R.id.pat_tv)
    TextView patTv;
    @BindView(R.id.add_content_ed)
    CountNumImportView addContentEd;
    @BindView(R.id.report_tv)
    TextView reportTv;
    @BindView(R.id.lmages_view)
    ImagesLayout lmagesView;
    @BindView(R.id.team_iv)
    ImageView teamIv;
    @BindView(R.id.team_tv)
    TextView teamTv;
    @BindView(R.id.tean_good_tv)
    TextView teanGoodTv;
    @BindView(R.id.report_date_tv)
    TextView reportDateTv;
    @BindView(R.id.team_name_tv)
    TextView teamNameTv;
    @BindView(R.id.save_tv)
    TextView saveTv;

    private EndoscopeReportDetail bean;
    /**
     * Empty until the team list answers, then set to the team's id in OnBack.
     */
    String teamId = "";

    private TeamInfoVo teamInfoVo;
    private AddConsultManager addConsultManager;
    /**
     * Created lazily so repeated doRequest calls reuse one manager.
     */
    EndscopeTeamListManager teamListManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_endoscope, true);
        ButterKnife.bind(this);
        bean = (EndoscopeReportDetail) getObjectExtra("bean");
        setBarBack();
        setBarColor();
        setBarTvText(1, "报告解读");
        doRequest();
    }

    @Override
    protected void doRequest() {
        if (teamListManager == null) {
            teamListManager = new EndscopeTeamListManager(this);
        }
        teamListManager.getTeamList();
    }

    /**
     * Runs only after TEAM_LIST_SUCCESS, because it reads teamInfoVo; the save handler relies on
     * addConsultManager, which is created here.
     */
    private void initViews() {
        // The 500 limit matches the length check in onViewClicked.
        addContentEd.setNumLimit(500);// 设置最大字数
        addContentEd.setHintText("您还可继续输入您要咨询的内容");// 设置提示
        addContentEd.setInputTxt(15, 0xff666666);// 设置输入框文字的字号颜色
        addContentEd.setCountTxt(15);// 设置字数的字号
        initPhotoView();

        consultTeamTv.setText(teamInfoVo.teamName);
        patTv.setText(bean.getPatInfo());
        reportDateTv.setText(bean.getReportDate());
        reportTv.setText(bean.getCheckResult());

        teamNameTv.setText(teamInfoVo.teamName);
        ImageLoadingUtile.loading(this, teamInfoVo.teamAvatar, teamIv);
        teamTv.setText(teamInfoVo.teamMembers);
        teanGoodTv.setText(teamInfoVo.teamSkill);


        // Example: a consultPrice of 30 gives the button text 提交咨询（咨询费30元）.
        saveTv.setText("提交咨询（咨询费" + teamInfoVo.consultPrice + "元）");
        addConsultManager = new AddConsultManager(this);
    }

    @OnClick(R.id.save_tv)
    public void onViewClicked() {
        if (bean.sysCommonPat == null) {
            ToastUtile.showToast("就诊人为空");
            return;
        }
        if (TextUtils.isEmpty(addContentEd.getText().toString())) {
            ToastUtile.showToast("请输入咨询内容");
            return;
        }
        if (addContentEd.getText().length() > 500) {

            ToastUtile.showToast("字数五百以内");
            return;
        }
        addConsultManager.setPat(bean.sysCommonPat);
        addConsultManager.setDataTpe("team_old", null);
        // Example: typed "abc" becomes "abc\n\n" + report date text + "\n" + check result. Only
        // the typed part was checked against 500, so the sent text can be longer.
        String content = addContentEd.getText() + "\n\n" + bean.getReportDateText() + "\n" + bean.getCheckResult();
        addConsultManager.setTeamData(teamId, content, "", getIds());
        addConsultManager.request();
        // The dialog is dismissed in OnBack when the submission succeeds.
        dialogShow();
    }


    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        // Each case is handled first, and super.OnBack runs only after the switch.
        switch (what) {


            case EndscopeTeamListManager.TEAM_LIST_FAIL:
                this.finish();
                break;

            // 咨询提交成功
            case AddConsultManager.ADD_CONSULT_WHAT_SUCCCEED:
                dialogDismiss();
                ConsultInfo info = (ConsultInfo) object;
                double payMoney = info.consultFee;
                ConsultPagerBaen consultPagerBaen = new ConsultPagerBaen();
                consultPagerBaen.cls = ConsultActivity.class;
                // Type 10 with ConsultActivity as cls is posted through EventBus to any registered
                // subscribers.
                consultPagerBaen.type = 10;
                EventBus.getDefault().post(consultPagerBaen);
                // Exact comparison with zero: a fee of 0.0 closes down to
                // ConsultTeamDetailActivity with the consult id. Any other value, such as 20.0,
                // opens TeamPayActivity with "3" and the full ConsultInfo. Both paths finish this
                // screen.
                if (payMoney == 0) {
                    ActivityUtile.closeTopActivity(ConsultTeamDetailActivity.class, info.consultId);
                    this.finish();
                } else {
                    ActivityUtile.startActivitySerializable(TeamPayActivity.class, "3", info);
                    this.finish();
                }
                break;
            // 团队信息获取成功
            case EndscopeTeamListManager.TEAM_LIST_SUCCESS:
                // initViews must follow these assignments, since it reads teamInfoVo, and the
                // content shows only after loadingSucceed.
                teamInfoVo = (TeamInfoVo) object;
                teamId = teamInfoVo.id;
                initViews();
                loadingSucceed();
                break;
            default:
                break;
        }
        super.OnBack(what, object, msg, other);
    }


}
