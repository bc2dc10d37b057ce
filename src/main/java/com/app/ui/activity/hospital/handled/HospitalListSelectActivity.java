/*
 * Lists the admission records for one patient's medical record number and opens the admission
 * notice for a chosen record. onCreate reads the patient extra, sets it as the query key on
 * HosHandledListManager and starts the request; OnBack fills the adapter on success or closes the
 * screen on failure. A row click stamps the record with the patient's medical record number and
 * lets only records whose zYYYZT is 0, 1, 2 or 6 through to HosHandledNotificationActivity.
 */
package com.app.ui.activity.hospital.handled;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.handled.HosHandledListManager;
import com.app.net.res.handled.HospitalStatus;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.adapter.hospital.HospitalListAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class HospitalListSelectActivity extends PatNameBindingActivity {

    private RecyclerView hosListRv;
    private HospitalListAdapter mHospitalListAdapter;
    private HospitalStatus mHospitalStatus;
    private HosHandledListManager hosHandledListManager;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_hospital_list_select, true);
        setDefaultBar("入院服务");
        // The patient extra is used without a null check, so callers must pass it under "bean".
        pat = (SysCommonPatVo) getObjectExtra("bean");
        initCurrView();
        hosHandledListManager = new HosHandledListManager(this);
        hosHandledListManager.setHospitalCardData(pat.getMedicalRecord());
        doRequest();
    }

    @Override
    protected void doRequest() {
        // The base request step runs first, then the list query.
        super.doRequest();
        hosHandledListManager.doRequest();
    }

    private void initCurrView() {
        hosListRv = (RecyclerView) findViewById(R.id.hos_list_rv);
        hosListRv.setLayoutManager(new LinearLayoutManager(this));
        mHospitalListAdapter = new HospitalListAdapter();
        hosListRv.setAdapter(mHospitalListAdapter);
        mHospitalListAdapter.setOnItemClickListener(new OnItemClickListener());
    }

    @Override
    public void OnBack(int what, Object arg0, String url, String error) {
        switch (what) {
            case HosHandledListManager.HOSHANDLEDLISTMANAGER_SUCC://获取住院流程列表
                List<HospitalStatus> list = (List<HospitalStatus>) arg0;
                mHospitalListAdapter.setNewData(list);
                loadingSucceed();
                break;
            case HosHandledListManager.HOSHANDLEDLISTMANAGER_FAIL://无需申请入院
                loadingSucceed();
                // A fail reply closes this screen instead of leaving an empty list.
                finish();
                break;
        }
        dialogDismiss();
        super.OnBack(what, arg0, url, error);
    }

    class OnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            mHospitalStatus = mHospitalListAdapter.getItem(i);
            // bAH is set on the selected item before it is forwarded, so the notice screen and the
            // form it opens receive the medical record number.
            mHospitalStatus.bAH = pat.getMedicalRecord();
            // For example zYYYZT "2" opens the notice, while "3" or null shows the
            // no-admission-certificate toast.
            if (!"0".equals(mHospitalStatus.zYYYZT) && !"1".equals(mHospitalStatus.zYYYZT)
                    && !"2".equals(mHospitalStatus.zYYYZT) && !"6".equals(mHospitalStatus.zYYYZT)) {
                ToastUtile.showToast("您没有住院证，无需填写");
            } else {
                ActivityUtile.startActivity(HosHandledNotificationActivity.class, null,
                        new Serializable[]{pat, mHospitalStatus});
            }
        }
    }
}
