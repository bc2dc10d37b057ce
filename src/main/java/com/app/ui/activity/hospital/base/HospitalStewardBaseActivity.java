/*
 * Base screen for the inpatient steward pages: it replaces the default action bar with its own
 * header and fills a patient card from the launch intent. initView hides the standard bar, looks
 * up the header views, reads the patient from the "bean" extra and the admission record from
 * "bean1", then calls setHeadData. Subclasses can call setHeadData again with a newer record, and
 * setTitle to change the header title. Because both methods touch views found in initView, they
 * only work after initView has run.
 */
package com.app.ui.activity.hospital.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.res.fee.HosFeeItem;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;

/**
 * 住院管家界面基类
 */
public class HospitalStewardBaseActivity extends NormalActionBar {
    protected String hosId;
    protected String compatId;
    protected SysCommonPatVo pat;
    /**
     * Admission record shown in the header; null means the patient has no admission on record.
     */
    protected HosFeeItem mHosFeeItem;

    /**
     * 顶部view
     */
    private RelativeLayout barHeadRl;
    /**
     * title
     */
    private TextView barTitleTv;
    /**
     * 查阅旧就诊记录
     */
    protected TextView barHosRecordTv;
    private TextView centerPatNameTv;
    /**
     * 就诊状态
     */
    private TextView centerPatStateTv;
    /**
     * 病案号
     */
    private TextView centerPatMedTv;
    /**
     * 床位
     */
    private TextView centerPatBedTv;
    /**
     * 入院日期
     */
    private TextView centerInHosDateTv;
    /**
     * 出院日期
     */
    private TextView centerOutHosDateTv;
    private LinearLayout centerPatInfoLl;
    private LinearLayout centerPatHeadLl;
    private TextView centerPatAreaTv;
    /**
     * 病区
     */
    private TextView centerEndemicAreaTv;
    private RelativeLayout barBlackRl;

    @Override
    protected void initView() {
        super.initView();
        // The standard bar is hidden because this layout supplies its own header, with a back area
        // and a record link.
        barViewGone();
        barHeadRl = (RelativeLayout) findViewById(R.id.bar_head_rl);
        barTitleTv = (TextView) findViewById(R.id.bar_steward_title_tv);
        barHosRecordTv = (TextView) findViewById(R.id.bar_hos_record_tv);
        centerPatNameTv = (TextView) findViewById(R.id.center_pat_name_tv);
        centerPatStateTv = (TextView) findViewById(R.id.center_pat_state_tv);
        centerPatMedTv = (TextView) findViewById(R.id.center_pat_med_tv);
        centerPatBedTv = (TextView) findViewById(R.id.center_pat_bed_tv);
        centerInHosDateTv = (TextView) findViewById(R.id.center_in_hos_date_tv);
        centerOutHosDateTv = (TextView) findViewById(R.id.center_out_hos_date_tv);
        centerPatInfoLl = (LinearLayout) findViewById(R.id.center_pat_info_ll);
        centerPatHeadLl = (LinearLayout) findViewById(R.id.center_pat_head_ll);
        centerPatAreaTv = (TextView) findViewById(R.id.center_pat_area_tv);
        centerEndemicAreaTv = (TextView) findViewById(R.id.center_endemic_area_tv);
        barBlackRl = (RelativeLayout) findViewById(R.id.bar_black_rl);
        // The activity is the click listener for the back area and the record link; the link
        // starts hidden, and the field is protected so subclasses can show it.
        barBlackRl.setOnClickListener(this);
        barHosRecordTv.setOnClickListener(this);
        barHosRecordTv.setVisibility(View.GONE);
        pat = (SysCommonPatVo) getObjectExtra("bean");
        mHosFeeItem = (HosFeeItem) getObjectExtra("bean1");
        setHeadData(mHosFeeItem);
    }

    @Override
    protected void onClick(int id) {
        super.onClick(id);
        switch (id){
            // Tapping the header's own back area behaves like the system back key.
            case R.id.bar_black_rl:
                onBackPressed();
                break;
        }
    }

    protected void setTitle(String title){
        barTitleTv.setText(title);
    }

    protected void setHeadData(HosFeeItem item) {
        mHosFeeItem = item;
        // With no record, the name falls back to the patient's compatName and the detail rows are
        // hidden; pat must be non-null in this case.
        if (mHosFeeItem == null) {
            centerPatNameTv.setText(pat.compatName);
            centerPatStateTv.setText("暂无入院记录");
            centerPatInfoLl.setVisibility(View.GONE);
        } else {
            centerPatInfoLl.setVisibility(View.VISIBLE);
            centerPatNameTv.setText(mHosFeeItem.xINGMING);
            centerPatStateTv.setText(mHosFeeItem.getStatusName());
            centerPatMedTv.setText(mHosFeeItem.bINGANH);
            // An empty bed number shows "－－"; otherwise the suffix is appended, so "12" becomes
            // "12床".
            centerPatBedTv.setText(TextUtils.isEmpty(mHosFeeItem.cHUANGWEIH) ? "－－" : mHosFeeItem.cHUANGWEIH + "床");
            centerInHosDateTv.setText(mHosFeeItem.getStartTime());
            centerOutHosDateTv.setText(mHosFeeItem.getEndTime());
            centerPatAreaTv.setText(mHosFeeItem.fENYUANMC);
            centerEndemicAreaTv.setText(mHosFeeItem.bINGQUMC);
        }
    }


}
