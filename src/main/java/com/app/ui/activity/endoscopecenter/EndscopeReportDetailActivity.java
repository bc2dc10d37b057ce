/*
 * Shows one endoscopy report passed in as the "bean" extra, and fills in its biopsy text after a
 * network request. onCreate binds views, exits when no report was passed, titles the bar with the
 * check type and calls doRequest. The AliveCheckManager answers through OnBack, which stores the
 * biopsy string and only then calls refreshUi to fill every field, so the labels stay empty until
 * that response arrives. Two buttons open either an online doctor consultation built from parts of
 * the report or a consult screen given the whole report.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.endoscopecenter.AliveCheckManager;
import com.app.net.res.endoscopecenter.EndoscopeReportDetail;
import com.app.net.res.report.AliveCheck;
import com.app.net.res.report.BodyReportListRes;
import com.app.net.res.report.CheckConsultBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.report.EndscopeConsultActivity;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringBuilderUtil;

public class EndscopeReportDetailActivity extends NormalActionBar {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.source_tv)
    TextView sourceTv;
    @BindView(R.id.pat_area_tv)
    TextView patAreaTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.check_hos_tv)
    TextView checkHosTv;
    @BindView(R.id.check_result_tv)
    TextView checkResultTv;
    @BindView(R.id.live_check_tv)
    TextView liveCheckTv;
    @BindView(R.id.jugh_tv)
    TextView jughTv;
    @BindView(R.id.advice_tv)
    TextView adviceTv;
    @BindView(R.id.report_doc_tv)
    TextView reportDocTv;
    @BindView(R.id.assist_name_tv)
    TextView assistNameTv;
    @BindView(R.id.report_date_tv)
    TextView reportDateTv;
    @BindView(R.id.chang_iv)
    ImageView changIv;
    /**
     * Report shown on this screen; every method after onCreate assumes it is non-null because
     * onCreate finishes early otherwise.
     */
    EndoscopeReportDetail bean;
    AliveCheckManager aliveCheckManager;
    /**
     * Biopsy text from the last successful response; it is null until then and is shown as empty.
     */
    String aliveContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endscope_report_detail, true);
        ButterKnife.bind(this);
        bean = (EndoscopeReportDetail) getObjectExtra("bean");
        // Without a report there is nothing to show or request, so the activity closes before
        // doRequest would dereference bean.
        if (bean == null) {
            finish();
            return;
        }
        setBarTvText(1, bean.cHECK_TYPE);
        setBarBack();
        setBarColor();
        doRequest();
    }

    @Override
    protected void doRequest() {
        // The manager is created and given the report's dJH only once; later calls, such as a
        // retry, reuse it and just send the request again.
        if (aliveCheckManager == null) {
            aliveCheckManager = new AliveCheckManager(this);
            aliveCheckManager.setData(bean.dJH);
        }
        aliveCheckManager.request();
    }

    private void refreshUi() {
        String nameTxt = "姓       名   " + bean.nAME;
        String sourceTxt = "来       源   " + bean.lAIYUAN;
        String patAreaTxt = "病       区   " + (TextUtils.isEmpty(bean.bINGQU) ? "无" : bean.bINGQU);
        // Start date cJRQ and start time jCKSSJ are joined with no separator.
        String startTimeTxt = "开始时间   " + bean.cJRQ + bean.jCKSSJ;
        String endTimeTxt = "结束时间   " + bean.jCJSSJ;
        String checkHosTxt = "检查院区  " + bean.yQBS;
        String checkResult = "检查所见:\n" + bean.jCSJ;
        String liveCheckTxt = "活检：" + (TextUtils.isEmpty(aliveContent) ? "" : aliveContent);
        String jughTxt = "诊断：" + bean.zDJL;
        String adviceTxt = "建议：" + bean.jYNR;
        String reportDocTxt = "报告医生：" + bean.jCYS;
        String assistNameTxt = "助       手：" + bean.zHUSHOU;
        String reportDateTxt = "报告日期：" + bean.bGRQ;
        checkResultTv.setText(checkResult);
        liveCheckTv.setText(liveCheckTxt);
        jughTv.setText(jughTxt);
        adviceTv.setText(adviceTxt);
        reportDocTv.setText(reportDocTxt);
        assistNameTv.setText(assistNameTxt);
        reportDateTv.setText(reportDateTxt);
        // Each label prefix keeps the default color and the value after it is colored #777777. For
        // start time, the prefix "开始时间   " is 4 characters plus 3 spaces, so characters from index
        // 7 to the end are recolored.
        StringBuilderUtil.makeTextColor(nameTxt, "#777777", "姓       名   ".length(), nameTxt.length(), nameTv);
        StringBuilderUtil.makeTextColor(sourceTxt, "#777777", "来       源   ".length(), sourceTxt.length(), sourceTv);
        StringBuilderUtil.makeTextColor(patAreaTxt, "#777777", "病       区   ".length(), patAreaTxt.length(), patAreaTv);
        StringBuilderUtil.makeTextColor(startTimeTxt, "#777777", "开始时间   ".length(), startTimeTxt.length(), startTimeTv);
        StringBuilderUtil.makeTextColor(endTimeTxt, "#777777", "结束时间   ".length(), endTimeTxt.length(), endTimeTv);
        StringBuilderUtil.makeTextColor(checkHosTxt, "#777777", "检查院区  ".length(), checkHosTxt.length(), checkHosTv);

        // Picks the stomach drawable when the check type contains "胃" and the chang drawable
        // otherwise, passing an empty string as the image address.
        ImageLoadingUtile.loading(this, "", bean.cHECK_TYPE.contains("胃") ? R.drawable.stomach : R.drawable.chang, changIv);
    }

    @Override
    @OnClick({R.id.ask_doc_tv, R.id.consult_tv})
    public void onClick(View v) {
        // The parent handler runs first for every click, then the id switch handles the two
        // buttons wired in the view binder.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ask_doc_tv:
                // Only the patient, the report date cJRQ (as fAFANGRQ) and the diagnosis zDJL (as
                // zONGJIANXJ) are copied into a body-report wrapper, which DocOnlineActivity
                // receives along with the three string arguments.
                CheckConsultBean checkConsultBean = new CheckConsultBean();
                BodyReportListRes bodyreport = new BodyReportListRes();
                bodyreport.sysCommonPat = bean.sysCommonPat;
                bodyreport.fAFANGRQ = bean.cJRQ;
                bodyreport.zONGJIANXJ = bean.zDJL;
                checkConsultBean.bodyReportListRes = bodyreport;
                ActivityUtile.startActivitySerializable(DocOnlineActivity.class, "0", "", "1", checkConsultBean);
                break;
            case R.id.consult_tv:
                ActivityUtile.startActivitySerializable(EndscopeConsultActivity.class, bean);
                break;
        }
    }

    @Override
    public void OnBack(int requestCode, Object obj, String error, String canonic) {
        // Code 56467 carries an AliveCheck, whose hjStr becomes the biopsy text before the screen
        // is filled and the loading state cleared. Code 78243 only switches to the failed state.
        // The parent OnBack then receives every code, including these two.
        switch (requestCode) {
            case 56467:
                aliveContent = ((AliveCheck) obj).hjStr;
                refreshUi();
                loadingSucceed();
                break;
            case 78243:
                loadingFailed();
                break;
        }
        super.OnBack(requestCode, obj, error, canonic);
    }
}
