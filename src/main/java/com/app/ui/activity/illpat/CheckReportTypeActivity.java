/*
 * Shows a menu of report kinds for one patient and, on a tap, logs a visit-statistics event and
 * opens the matching report screen. The patient record arrives as the "bean" extra and is kept in
 * sysCommonPat, which each click branch reads, either passing it whole to the next activity or
 * putting its record fields into a web-report URL.
 */
package com.app.ui.activity.illpat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.Constraint;
import com.app.net.manager.statistics.ReportStatVisitManager;
import com.app.net.res.pat.SysCommonPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.endoscopecenter.DataImageActivity;
import com.app.ui.activity.report.BodyInspectReportActivity;
import com.app.ui.activity.report.EndoscopeActivity;
import com.app.ui.activity.webview.ECGPDFWebActivity;
import com.app.utiles.other.ActivityUtile;

public class CheckReportTypeActivity extends NormalActionBar {
    @BindView(R.id.notice_tv)
    TextView noticeTv;

    private SysCommonPat sysCommonPat;
    /**
     * Five numbered tips, one per report kind plus a reminder that the hospital's paper report is
     * authoritative; init shows them unchanged.
     */
    String noticeContext = "温馨提示：\n" +
            "1.检验报告：查看血常规、尿检等生化类报告单信息。\n" +
            "2.检查报告：查看CT、MRI（磁共振）、X光、B超等检查类报告单信息。\n" +
            "3.体检报告：查看体检结果、体检小结及建议、检查和检验报告等。\n" +
            "4.内镜报告：查看无痛胃镜或无痛肠镜报告。\n" +
            "5.报告仅供参考，请以医院实际纸质报告为准。";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_report_type);
        // Binding must come before init, because init writes to noticeTv, which stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);

        setBarColor();
        setBarTvText(1, "诊疗报告");
        setBarBack();
        showLine();

        init();

        // It is read after the view setup, but only the click handlers use it, and they cannot
        // fire before onCreate returns.
        sysCommonPat = (SysCommonPat) getObjectExtra("bean");
    }

    private void init() {
        noticeTv.setText(noticeContext);
    }

    /**
     * One handler serves all seven buttons; most cases first fire a statistics request with a type
     * code and an empty second argument, then start the target activity.
     */
    @OnClick({R.id.inspect_report_tv, R.id.test_report_tv, R.id.body_report_tv, R.id.endoscope_report_tv,
    R.id.diltal_movies_tv,R.id.diltal_ecg_tv,R.id.diltal_bingli_tv})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.inspect_report_tv:
                ReportStatVisitManager.getInstance().setType("INNER_SERVER_CHECKOUT","").doRequest();
                // The same result activity serves both report lists; the string "1" or "2" tells
                // it which kind to load.
                ActivityUtile.startActivitySerializable(CheckReportResultActivity.class,"1",sysCommonPat);

                break;
            case R.id.test_report_tv:
                ReportStatVisitManager.getInstance().setType("INNER_SERVER_INSPECT","").doRequest();
                ActivityUtile.startActivitySerializable(CheckReportResultActivity.class,"2",sysCommonPat);

                break;
            case R.id.body_report_tv:
                ReportStatVisitManager.getInstance().setType("INNER_SERVER_HEALTHCHECK","").doRequest();
                ActivityUtile.startActivitySerializable(BodyInspectReportActivity.class,sysCommonPat);

                break;
            case R.id.endoscope_report_tv:
                ReportStatVisitManager.getInstance().setType("INNER_SERVER_IMAGE","").doRequest();
                ActivityUtile.startActivitySerializable(EndoscopeActivity.class,sysCommonPat);
                break;
            case R.id.diltal_movies_tv:
                ReportStatVisitManager.getInstance().setType("INNER_SERVER_QUERY_VIEW","").doRequest();
                ActivityUtile.startActivitySerializable(DataImageActivity.class,sysCommonPat);
                break;
            case R.id.diltal_ecg_tv:
                ReportStatVisitManager.getInstance().setType("INNER_SERVER_PDF_REPORT","").doRequest();
                ActivityUtile.startActivityString(ECGPDFWebActivity.class,
                        Constraint.getECGPDFUrl()+sysCommonPat.compatMedicalRecord,"PDF报告");
                break;
            // This branch opens its page without sending a statistics request.
            case R.id.diltal_bingli_tv:
                ActivityUtile.startActivityString(ECGPDFWebActivity.class,
                        String.format(Constraint.getBingliUrl(),sysCommonPat.compatMedicalRecord,sysCommonPat.compatId,sysCommonPat.compatIdcard),"病理报告");
                break;
        }
    }
}
