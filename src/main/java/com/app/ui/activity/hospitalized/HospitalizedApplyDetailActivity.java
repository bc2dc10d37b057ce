/*
 * Shows one hospitalization application's status and details, fetched by its id. The id is read
 * from the intent on create and whenever the running activity receives a new intent. Each arrival
 * clears the stored notification for that id and sends a new request. OnBack stores the response
 * in detailRes, and setData lays out the screen by applicationStatus. The "more" link and the
 * ask-doctor link both read detailRes, so they depend on a successful load.
 */
package com.app.ui.activity.hospitalized;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.db.notify.NotifyDBManager;
import com.app.net.common.Constraint;
import com.app.net.manager.endoscopecenter.HospitalizedApplyDetailManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.endoscopecenter.HospitalizedApplyDetailRes;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.app.ui.adapter.endoscopecenter.HosApplyDetailPicAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.photo.ImageSelectManager;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 申请服务 - 详情
 */
public class HospitalizedApplyDetailActivity extends NormalActionBar {
    private TextView stateTv, stateHintTv;
    private TextView hospitalWardTv, hospitalPatTv, hospitalZjhTv, hospitalBahTv, hospitalYysjTv, hospitalOrderDocTv, hospitalDealDocTv;
    private TextView hospitalAdmissionTimeTv, hospitalAdmissionPlaceTv, remarkTv;
    private LinearLayout llPlan;
    private TextView chiefTv;
    private RecyclerView rvPic;
    private HosApplyDetailPicAdapter picAdapter;
    private RelativeLayout moreRl;
    private ImageSelectManager mImageSelectManager;
    HospitalizedApplyDetailManager detailManager;
    String applicationId;
    HospitalizedApplyDetailRes detailRes;
    private TextView askDocTv;
    private LinearLayout llDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospitalized_apply_detail, true);
        setDefaultBar("申请详情");
        initCurrView();
        detailManager=new HospitalizedApplyDetailManager(this);
        // Routing the launching intent through onNewIntent gives the first load and later
        // re-launches one shared path.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshIntent(intent);
        applicationId=getStringExtra("arg0");
        // A non-empty "applicationId" extra overrides "arg0". The loading view is shown only when
        // the two differ.
        String _id=getStringExtra("applicationId");
        if (!TextUtils.isEmpty(_id)) {
            if (!_id.equals(applicationId)){
                loadingViewShow();
                applicationId=_id;
            }
        }
        // The stored notification keyed by this application id is deleted on every arrival, before
        // the request.
        NotifyDBManager.deleteNotify(this, applicationId);
        doRequest();
    }
    @Override
    protected void doRequest() {
        detailManager.setData(applicationId);
        detailManager.request();
    }


    private void initCurrView() {
        stateTv = (TextView) findViewById(R.id.state_tv);
        stateHintTv = (TextView) findViewById(R.id.state_hint_tv);
        hospitalWardTv = (TextView) findViewById(R.id.hospital_ward_tv);
        hospitalPatTv = (TextView) findViewById(R.id.hospital_pat_tv);
        hospitalZjhTv = (TextView) findViewById(R.id.hospital_zjh_tv);
        hospitalBahTv = (TextView) findViewById(R.id.hospital_bah_tv);
        hospitalYysjTv = (TextView) findViewById(R.id.hospital_yysj_tv);
        hospitalOrderDocTv = (TextView) findViewById(R.id.hospital_order_doc_tv);
        hospitalDealDocTv = (TextView) findViewById(R.id.hospital_deal_doc_tv);
        llPlan = (LinearLayout) findViewById(R.id.ll_plan);
        hospitalAdmissionTimeTv = (TextView) findViewById(R.id.hospital_admission_time_tv);
        hospitalAdmissionPlaceTv = (TextView) findViewById(R.id.hospital_admission_place_tv);
        remarkTv = (TextView) findViewById(R.id.remark_tv);
        moreRl = (RelativeLayout) findViewById(R.id.more_rl);
        moreRl.setOnClickListener(this);
        llDetail = (LinearLayout) findViewById(R.id.ll_detail);
        chiefTv = (TextView) findViewById(R.id.chief_tv);
        rvPic = (RecyclerView) findViewById(R.id.rv_pic);
        picAdapter = new HosApplyDetailPicAdapter(this);
        // Attachment thumbnails are laid out in a grid four columns wide.
        rvPic.setLayoutManager(new GridLayoutManager(this, 4));//创建并设置布局管理器
        rvPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview manager is created on the first tap and reused afterwards.
                if (mImageSelectManager == null) {
                    mImageSelectManager = new ImageSelectManager(HospitalizedApplyDetailActivity.this);
                }
                // The preview gets every attachment url in adapter order, with the tapped position
                // as the start; tapping the third of five opens at index 2.
                ArrayList<String> urls = new ArrayList<>();
                for (SysAttachment url : picAdapter.getData()) {
                    urls.add(url.url);
                }
                mImageSelectManager.previewImage(urls, position);
            }
        });
        askDocTv = (TextView) findViewById(R.id.ask_doc_tv);
        askDocTv.setOnClickListener(this);
    }

    @Override
    protected void onClick(int viewId) {
        super.onClick(viewId);
        switch (viewId) {
            case R.id.more_rl:
                // Passes the loaded detailRes as a serializable extra; the more screen shows its
                // complaint and pictures.
                ActivityUtile.startActivitySerializable(HospitalizedApplyDetailMoreActivity.class,detailRes);
                break;
            case R.id.ask_doc_tv://hospitailzed_chat_url
                String hospitailzedChatUrl= Constraint.getHospitailzedChatUrl();
                // This local applicationId shadows the field and comes from the loaded response.
                // The chat URL is the configured base with the id appended directly.
                String applicationId=detailRes.id;
                ActivityUtile.startActivityString(CommonWebNoTitleActivity.class,hospitailzedChatUrl+applicationId);
                break;

        }
    }

    @Override
    public void OnBack(int what, Object obj, String status, String msg) {
        super.OnBack(what, obj, status, msg);
        switch (what) {
            case HospitalizedApplyDetailManager.HOSPITALIZED_APPLY_DETAIL_SUCCESS:
                loadingSucceed();
                detailRes= (HospitalizedApplyDetailRes) obj;
                setData();
                break;
            // A failure only switches to the failed loading view; detailRes keeps any earlier
            // value.
            case HospitalizedApplyDetailManager.HOSPITALIZED_APPLY_DETAIL_FAIL:
                loadingFailed();
                break;
        }
    }

    private void setData() {
        if (detailRes!=null){
            // The ask-doctor button is hidden first and shown again only for the pending status
            // "0".
            askDocTv.setVisibility(View.GONE);
            if ("0".equals(detailRes.applicationStatus)){//待处理
                stateTv.setText("待处理");
                stateHintTv.setVisibility(View.VISIBLE);
                stateHintTv.setText("请等待医生为您安排入院");
                llPlan.setVisibility(View.GONE);
                llDetail.setVisibility(View.VISIBLE);
                hospitalDealDocTv.setText("-");
                askDocTv.setVisibility(View.VISIBLE);
            }else if ("1".equals(detailRes.applicationStatus)){//通过
                stateTv.setText("已同意");
                stateHintTv.setVisibility(View.GONE);
                llPlan.setVisibility(View.VISIBLE);
                llDetail.setVisibility(View.GONE);
                hospitalAdmissionTimeTv.setText(detailRes.arrangeAdmissionTime);
                hospitalAdmissionPlaceTv.setText(detailRes.arrangeHosAddress);
                remarkTv.setText(detailRes.remark);
                hospitalDealDocTv.setText(TextUtils.isEmpty(detailRes.docName)?"-":detailRes.docName);
            }else{//拒绝
                stateTv.setText("已拒绝");
                stateTv.setTextColor(Color.parseColor("#FF5050"));
                stateHintTv.setVisibility(View.VISIBLE);
                stateHintTv.setText("拒绝理由："+detailRes.disagreeReason);
                llPlan.setVisibility(View.GONE);
                llDetail.setVisibility(View.VISIBLE);
                hospitalDealDocTv.setText(TextUtils.isEmpty(detailRes.docName)?"-":detailRes.docName);
            }
            hospitalWardTv.setText(detailRes.hopeHosAddress);
            // Name, gender and age are joined with two spaces each, e.g. "name  gender  age".
            hospitalPatTv.setText(detailRes.applicationName+"  "+detailRes.getGender()+"  "+detailRes.applicationAge);
            hospitalZjhTv.setText(detailRes.getHintCard());
            hospitalBahTv.setText(detailRes.compatMedicalRecord);
            // A null creation time shows "-". Otherwise the time is formatted with
            // DateUtile.DATA_FORMAT_ZW_YMD_HMS.
            hospitalYysjTv.setText(detailRes.createTime==null?"-":DateUtile.getDateFormat(detailRes.createTime,DateUtile.DATA_FORMAT_ZW_YMD_HMS));
            hospitalOrderDocTv.setText(detailRes.hopDocName);
            chiefTv.setText(detailRes.applicationContent);
            // setNewData replaces the grid contents with this response's attachments.
            picAdapter.setNewData(detailRes.attaList);
        }
    }
}
