/*
 * Shows one lab report. The header fields come from the CheckReportResult passed as the "bean"
 * extra, and the result rows are fetched by CheckReportDetailManager and appended to a
 * RecyclerView. onCreate reads bean before setData and doRequest, which use it directly, and
 * creates the manager before doRequest. setData renders each header field as a two-color
 * label/value pair. The ask-doctor button opens the online doctor list when the report has no
 * sending doctor, and that doctor's card when it has one.
 */
package com.app.ui.activity.illpat;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.pat.CheckReportDetailManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.CheckDetailResult;
import com.app.net.res.pat.CheckReportResult;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.adapter.CheckVerifyDetailsAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;

import java.util.List;

/**
 * 检验检查列表详情界面
 */

public class CheckReportDetailActivity extends NormalActionBar {


    private RecyclerView rl;
    private CheckVerifyDetailsAdapter adapter;

    private TextView checkIdTv;
    private TextView patNameTv;
    private TextView deptNameTv;
    private TextView checkTimeTv;
    private TextView applyDocTv;
    private TextView collectTimeTv;
    private TextView reportDocTv;
    private TextView detectionTimeTv;
    private TextView auditDocTv;
    private TextView theReportTimeTv;
    private TextView verifyNameTv;
    private TextView verifyNameHintTv;
    private TextView patBahTv;
    private TextView askDocTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_verify_detail);
        ButterKnife.bind(this);
        setBarTvText(1, "检验详情");
        // Must come before setData and doRequest. The ask-doctor listener also reads bean, but
        // only when it is clicked.
        bean = (CheckReportResult) getObjectExtra("bean");
        setBarBack();
        setBarColor();
        showLine();
        initCurrView();
        // Created after the views but before doRequest, which calls it.
        manager = new CheckReportDetailManager(this);
        // The header is filled from the passed report immediately, so it shows even when the
        // detail request later fails.
        setData();
        doRequest();
    }

    private void initCurrView() {
        verifyNameTv = (TextView) findViewById(R.id.verify_name_tv);

        verifyNameHintTv = (TextView) findViewById(R.id.verify_name_hint_tv);

        patNameTv = (TextView) findViewById(R.id.pat_name_tv);

        checkIdTv = (TextView) findViewById(R.id.check_id_tv);

        deptNameTv = (TextView) findViewById(R.id.dept_name_tv);

        checkTimeTv = (TextView) findViewById(R.id.check_time_tv);

        applyDocTv = (TextView) findViewById(R.id.apply_doc_tv);

        collectTimeTv = (TextView) findViewById(R.id.collect_time_tv);

        reportDocTv = (TextView) findViewById(R.id.report_doc_tv);

        detectionTimeTv = (TextView) findViewById(R.id.detection_time_tv);

        auditDocTv = (TextView) findViewById(R.id.audit_doc_tv);

        theReportTimeTv = (TextView) findViewById(R.id.the_report_time_tv);

        patBahTv = (TextView) findViewById(R.id.pat_bah_tv);

        askDocTv = (TextView) findViewById(R.id.ask_doc_tv);
        askDocTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty sendDocId counts as no sending doctor.
                if (TextUtils.isEmpty(bean.sendDocId)) {
                    // 找医生
                    ActivityUtile.startActivityString(DocOnlineActivity.class, "0");
                } else {
                    // 找他的医生
                    SysDoc sysDoc=new SysDoc();
                    // Only docId is set on this SysDoc, so DocCardActivity receives just the
                    // doctor's id.
                    sysDoc.docId=bean.sendDocId;
                    ActivityUtile.startActivitySerializable(DocCardActivity.class,"2",sysDoc);
                }
            }
        });

        rl = (RecyclerView) findViewById(R.id.rl);
        rl.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckVerifyDetailsAdapter();
        rl.setAdapter(adapter);
    }


    private void setData() {
        verifyNameTv.setText(bean.inspectType);

        // Each call below passes this color pair together with a two-element label/value array.
        String[] colorStr = {"#999999", "#333333"};
        Spanned patNameTvStr = StringUtile.getColorHtml(colorStr, new String[]{"姓　　名：", bean.name});
        patNameTv.setText(patNameTvStr);
        Spanned checkIdTvStr = StringUtile.getColorHtml(colorStr, new String[]{"单　　号：", bean.recordId});
        checkIdTv.setText(checkIdTvStr);
        Spanned deptNameTvStr = StringUtile.getColorHtml(colorStr, new String[]{"申请科室：", bean.examineDept});
        deptNameTv.setText(deptNameTvStr);
        // Only the application time is trimmed by getStrs; the other dates are shown exactly as
        // received.
        Spanned checkTimeTvStr = StringUtile.getColorHtml(colorStr, new String[]{"申请时间：", getStrs(bean.billingDate)});
        checkTimeTv.setText(checkTimeTvStr);
        Spanned applyDocTvStr = StringUtile.getColorHtml(colorStr, new String[]{"申请医生：", bean.billingDoc});
        applyDocTv.setText(applyDocTvStr);
        Spanned collectTimeTvStr = StringUtile.getColorHtml(colorStr, new String[]{"采样时间：", bean.collectionDate});
        collectTimeTv.setText(collectTimeTvStr);
        Spanned reportDocTvStr = StringUtile.getColorHtml(colorStr, new String[]{"报告医师：", bean.inspectDoc});
        reportDocTv.setText(reportDocTvStr);
        Spanned detectionTimeTvStr = StringUtile.getColorHtml(colorStr, new String[]{"检测时间：", bean.inspectDate});
        detectionTimeTv.setText(detectionTimeTvStr);
        Spanned auditDocTvStr = StringUtile.getColorHtml(colorStr, new String[]{"审核医师：", bean.examineDoc});
        auditDocTv.setText(auditDocTvStr);
        Spanned theReportTimeTvStr = StringUtile.getColorHtml(colorStr, new String[]{"报告时间：", bean.examineDate});
        theReportTimeTv.setText(theReportTimeTvStr);
        Spanned patBahTvStr = StringUtile.getColorHtml(colorStr, new String[]{"病 案 号 ：", bean.bingAH});
        patBahTv.setText(patBahTvStr);
    }

    @Override
    protected void doRequest() {
        // The report's recordId and the patient's name are what the manager sends to fetch the
        // result rows.
        manager.setData(bean.recordId, bean.name);
        manager.request();
    }

    /**
     * The report passed in by the caller, shared by setData, doRequest and the ask-doctor
     * listener.
     */
    CheckReportResult bean;
    List<CheckDetailResult> list;
    CheckReportDetailManager manager;

    @Override
    public void OnBack(int what, Object object, String errType, String errMsg) {
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                loadingSucceed();
                List<CheckDetailResult> list = (List<CheckDetailResult>) object;
                // addData appends, so a second successful request adds its rows after the existing
                // ones.
                adapter.addData(list);
                break;
            // Any code other than WHAT_DEAL_SUCCEED shows the failure state.
            default:
                loadingFailed();
                break;
        }
        super.OnBack(what, object, errType, errMsg);
    }

    /**
     * Returns the text before the first space: "a b" gives "a", and " x" gives "". A string of
     * only spaces splits into an empty array and is returned unchanged.
     */
    public String getStrs(String str) {
        String[] split = str.split(" ");
        if (split.length > 0)
            return split[0];
        return str;
    }
}
