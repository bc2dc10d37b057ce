/*
 * Lets a patient pick drugs for a consultation with one doctor: earlier prescription orders fill a
 * list, and tapping the search bar or a list item opens a web page. The URL for that page needs a
 * token and wzbhId fetched from the server. doRequest starts the consult request and the order
 * list request together. Results come back through OnBack, keyed by each manager's constants. The
 * consult request's success stores wzbhId and only then starts the token request, so both values
 * are set before a web page can open. The complete button, or a ConditionDescriptionEvent that
 * matches this class, opens ConsultCompletePatActivity with the patient and doctor.
 */
package com.app.ui.activity.consult;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.Constraint;
import com.app.net.manager.consult.ConsultOrderListManager;
import com.app.net.manager.consult.ConsultRequestManager;
import com.app.net.manager.prescription.ChronicTkoenManager;
import com.app.net.res.consult.PrescriptionOrderInfoVO;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.adapter.consult.ConsultDrugListAdapter;
import com.app.ui.event.ConditionDescriptionEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatSelectDrugActivity extends NormalActionBar {

    private TextView drugSearchLl;
    private RecyclerView drugRecy;
    private TextView consultCompleteTv;
    /**
     * Patient from the "bean" extra. Its compatId, with the doctor's docId, keys both the consult
     * request and the order list request.
     */
    protected SysCommonPatVo pat;
    private SysDoc sysDoc;
    private ConsultDrugListAdapter mConsultDrugListAdapter;
    private ChronicTkoenManager chronicTkoenManager;
    private ConsultOrderListManager mConsultOrderListManager;
    /**
     * Set from the consult request's success result and null until then. It gates the web page
     * openings together with token.
     */
    private String wzbhId;
    /**
     * Set by the token request, which getToken only starts after wzbhId has been stored.
     */
    private String token;
    private ConsultRequestManager mConsultRequestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pat_select_drug, true);
        setDefaultBar("选择药品");
        // Both extras are needed, because their fields are read without a null check when the
        // managers get their data below.
        pat=(SysCommonPatVo) getObjectExtra("bean");
        sysDoc=(SysDoc)getObjectExtra("bean1");
        setBarTvText(2,"续方记录");
        // Views and the adapter are built before doRequest so that list results delivered to
        // OnBack have an adapter to land in.
        initCurrView();
        mConsultRequestManager = new ConsultRequestManager(this);
        mConsultRequestManager.setData(pat.compatId,sysDoc.docId);
        chronicTkoenManager = new ChronicTkoenManager(this);
        mConsultOrderListManager = new ConsultOrderListManager(this);
        mConsultOrderListManager.setData(pat.compatId,sysDoc.docId);
        doRequest();
        // Registered last and unregistered in onDestroy, so bus events stop reaching the activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void option() {
        super.option();
        ActivityUtile.startActivityCommon(ConsultActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mConsultRequestManager.doRequest();
        mConsultOrderListManager.request();
    }

    private void initCurrView() {
        drugSearchLl = findViewById(R.id.drug_search_ll);
        drugRecy = findViewById(R.id.drug_recy);
        consultCompleteTv = findViewById(R.id.consult_complete_tv);

        mConsultDrugListAdapter = new ConsultDrugListAdapter();
        drugRecy.setLayoutManager(new LinearLayoutManager(this));
        drugRecy.setAdapter(mConsultDrugListAdapter);
        mConsultDrugListAdapter.setOnItemClickListener(new OnItemClickListener());

        // Both views route to onClick below, which tells them apart by view id.
        drugSearchLl.setOnClickListener(this);
        consultCompleteTv.setOnClickListener(this);
    }

    @Override
    public void OnBack(int id, Object obj, String msg, String exception) {
        super.OnBack(id, obj, msg, exception);
        switch (id) {
            case ConsultOrderListManager.CONSULTORDERLISTMANAGER_SUCC:
                loadingSucceed();
                // Unchecked cast: for this id the manager delivers a List of
                // PrescriptionOrderInfoVO.
                List<PrescriptionOrderInfoVO> list = (List<PrescriptionOrderInfoVO>) obj;
                mConsultDrugListAdapter.setNewData(list);
                break;
            case ConsultRequestManager.CONSULTREQUESTMANAGER_SUCC:
                wzbhId=(String) obj;
                getToken();
                break;
            case ChronicTkoenManager.CHRONIC_TOKEN_SUCCESS:
                token = (String) obj;
                loadingSucceed();
                break;
            case ConsultRequestManager.CONSULTREQUESTMANAGER_FAIL:
                loadingFailed();
                break;
            default:
                break;
        }
    }

    public void getToken() {
        // 获取token
        chronicTkoenManager.request();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.drug_search_ll) {
            // Until 90211 and 254414 have both come back, token and wzbhId are still null, so the
            // page is not opened yet.
            if (token == null || wzbhId == null) {
                return;
            }
            // The option drug path is a format template that takes token, then wzbhId, in that
            // order.
            ActivityUtile.startActivityString(CommonWebActivity.class, String.format(Constraint.getOptionDrugPath(), token, wzbhId), "意向用药", "");
        } else if (id == R.id.consult_complete_tv) {
            ActivityUtile.startActivity(ConsultCompletePatActivity.class, null,pat, sysDoc);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(ConditionDescriptionEvent event) {
        // Events whose getClsName check rejects this class's name are dropped, so an event meant
        // for another screen does not finish this one.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        ActivityUtile.startActivity(ConsultCompletePatActivity.class, null,pat, sysDoc);
        finish();
    }

    /**
     * An inner, non-static class, so it reads the activity's current token and wzbhId at click
     * time.
     */
    class OnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Same gate as the search bar: clicks before both values arrive do nothing.
            if (token == null || wzbhId == null) {
                return;
            }
            PrescriptionOrderInfoVO item = mConsultDrugListAdapter.getItem(position);
            String s = Constraint.getOptionDrugPath();
            String onlineContinuationUrl = Constraint.getOnlineContinuationUrl();
            // The continuation part goes through string2Unicode before it is appended to the drug
            // path.
            onlineContinuationUrl = StringUtile.string2Unicode(onlineContinuationUrl);
            // The joined template takes three arguments: token, wzbhId and the tapped order's id.
            ActivityUtile.startActivityString(CommonWebActivity.class, String.format(s + onlineContinuationUrl, token, wzbhId, item.id), "", "关闭");
        }
    }
}
