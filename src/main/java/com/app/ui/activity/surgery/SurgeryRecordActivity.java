/*
 * Lists a patient's surgery records for one hospital, with one tab for the last year and one for
 * the last five years. onCreate requests the one-year list directly, and each tab selection resets
 * the request period to the tab's position and asks again. OnBack stores the result by its type in
 * oneList or fiveList and fills the adapter, then selectListShow decides whether to switch to the
 * five-year tab or leave for the surgery centre screen. Tapping a one-year record passes the
 * patient, the record and the requested date range on to the centre screen.
 */
package com.app.ui.activity.surgery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.surgery.SurgeryRecordManager;
import com.app.net.req.surgery.SurgeryReq;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.registered.BookHosVo;
import com.app.net.res.surgery.SurgeryRecordBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.surgery.SurgeryRecordAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 手术记录
 */
public class SurgeryRecordActivity extends NormalActionBar implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView recordRecy;
    private SurgeryRecordAdapter mSurgeryRecordAdapter;
    private TextView fiveHintTv;
    private TabLayout viewIndicator;
    /**
     * This is true until the first automatic switch to the five-year tab, so that switch happens
     * at most once.
     */
    private boolean isFirst = true;
    private SurgeryRecordManager mSurgeryRecordManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surgery_record, true);
        setDefaultBar("选择手术");

        pat = (SysCommonPatVo) getObjectExtra("bean");
        currHos = (BookHosVo) getObjectExtra("bean1");
        mSurgeryRecordManager = new SurgeryRecordManager(this);
        initCurrView();
        // The third argument is the period index, which matches the tab position (0 for one year);
        // this first request is issued here because the tab listener below does not fire for the
        // first tab.
        mSurgeryRecordManager.setData(pat.compatMedicalRecord, currHos.hosId, 0);
        mSurgeryRecordManager.doRequest();
    }

    private SysCommonPatVo pat;
    private BookHosVo currHos;

    @Override
    protected void doRequest() {
        super.doRequest();
        // This re-sends whatever setData last set, so it follows the currently selected tab's
        // period.
        mSurgeryRecordManager.doRequest();
    }

    private void initCurrView() {
        fiveHintTv = findViewById(R.id.five_hint_tv);
        viewIndicator = findViewById(R.id.view_indicator);
        setTadIcon(viewIndicator);

        recordRecy = findViewById(R.id.record_recy);
        mSurgeryRecordAdapter = new SurgeryRecordAdapter();
        recordRecy.setLayoutManager(new LinearLayoutManager(this));
        recordRecy.setAdapter(mSurgeryRecordAdapter);
        mSurgeryRecordAdapter.setOnItemClickListener(this);
    }

    private void setTadIcon(TabLayout tabLayout) {
        for (int i = 0; i < getTitles().size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(getTitles().get(i));
            tabLayout.addTab(tab);
        }
        // The listener is added after the tabs, so the first tab's automatic selection during
        // addTab does not start a second request.
        tabLayout.addOnTabSelectedListener(new BaseOnTabSelectedListener());
    }

    private ArrayList<String> getTitles() {
        ArrayList<String> list = new ArrayList();
        list.add("一年内");
        list.add("五年内");
        return list;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Records on the five-year tab (position 1) can only be viewed; taps there do nothing.
        if (viewIndicator.getSelectedTabPosition() == 1) return;
        SurgeryRecordBean bean = mSurgeryRecordAdapter.getItem(position);
        if (TextUtils.isEmpty(bean.getState())) {
            ToastUtile.showToast("手术状态异常，请联系线下服务人员");
            return;
        }
        // The record takes the date range of the request that loaded it, so the next screen knows
        // the period used.
        bean.starTime = ((SurgeryReq) mSurgeryRecordManager.getReq()).startDate;
        bean.endTime = ((SurgeryReq) mSurgeryRecordManager.getReq()).endDate;
        ActivityUtile.startActivity(SurgeryCenterActivity.class,
                new String[]{currHos.platHosId}, new Serializable[]{pat, bean});
    }

    @Override
    public void OnBack(int action, Object obj, String msg, String type) {
        List<SurgeryRecordBean> list;
        switch (action) {
            case SurgeryRecordManager.SURGERYRECORDMANAGER_SUCC:
                list = (List<SurgeryRecordBean>) obj;
                // A null or empty result becomes an empty list, so the adapter is cleared and not
                // left showing the other tab's records.
                if (EmptyUtils.isListEmpty(list)) list = new ArrayList<>();
                mSurgeryRecordAdapter.setNewData(list);
                // Type "0" results are kept as the one-year list and type "1" results as the
                // five-year list, and both lists are kept for selectListShow.
                switch (type) {
                    case "0":
                        oneList = list;
                        break;
                    case "1":
                        fiveList = list;
                        break;
                }
                selectListShow();
                // Falls through to 90302 on purpose, so both success results end the loading
                // state; type and msg are blanked before they reach super.OnBack.
                type = msg = "";
            case 90302:
                type = "";
                loadingSucceed();
                break;
        }
        // The loading dialog shown by a tab switch is closed here for every callback action, not
        // only for successes.
        dialogDismiss();
        super.OnBack(action, obj, msg, type);
    }

    private List<SurgeryRecordBean> oneList;
    private List<SurgeryRecordBean> fiveList;

    private void selectListShow() {
        // Nothing is decided until at least one list has loaded.
        if (oneList == null && fiveList == null) return;
        // Example: the first one-year response is empty, so tab 1 is selected, its listener asks
        // for five years, and this branch is not taken again.
        if (isFirst && EmptyUtils.isListEmpty(oneList)) {
            viewIndicator.getTabAt(1).select();
            isFirst = false;
            return;
        }
        // When both periods are empty, the patient goes straight to the centre screen with only
        // the patient object, and this list screen closes.
        if (EmptyUtils.isListEmpty(oneList) && EmptyUtils.isListEmpty(fiveList)) {//都没有手术
            ActivityUtile.startActivitySerializable(SurgeryCenterActivity.class, pat);
            finish();
        }
    }

    class BaseOnTabSelectedListener implements TabLayout.BaseOnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab position is used as the period index for the request.
            mSurgeryRecordManager.setData(pat.compatMedicalRecord, currHos.hosId, tab.getPosition());
            if (tab.getPosition() == 0) {
                fiveHintTv.setVisibility(View.GONE);
            } else {
                fiveHintTv.setSelected(true);
                fiveHintTv.setVisibility(View.VISIBLE);
            }
            // The request is sent before the loading dialog is shown; OnBack closes the dialog.
            doRequest();
            dialogShow();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

}
