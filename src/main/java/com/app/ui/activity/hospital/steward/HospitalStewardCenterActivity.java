/*
 * Inpatient steward hub that shows the prepaid total, cost total and balance for one admission. It
 * also opens the record, recharge, daily-list and payment-history screens. getData runs from
 * onNewIntent, which also covers the first create. It uses a HosFeeItem passed as extra "bean1"
 * directly; without one, it fetches admissions by compatId through HosFeeManager. The first
 * admission then drives a HosFeeTotalManager request keyed by its patient id. Both managers answer
 * through OnBack, which fills the header and the amounts. A failure or an empty list shows every
 * amount as "--" in gray.
 */
package com.app.ui.activity.hospital.steward;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.net.manager.fee.HosFeeManager;
import com.app.net.manager.fee.HosFeeTotalManager;
import com.app.net.res.fee.HosFeeBean;
import com.app.net.res.fee.HosFeeItem;
import com.app.net.res.fee.HosJyTotalBean;
import com.app.ui.activity.R;
import com.app.ui.activity.hospital.base.HospitalStewardBaseActivity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;

import java.io.Serializable;

/**
 * 住院管家
 */
public class HospitalStewardCenterActivity extends HospitalStewardBaseActivity {


    private TextView stewardHosPaymentTv;
    private TextView centerPreparePriceTv;
    private TextView stewardHosListTv;
    private TextView centerAllPriceTv;
    private TextView centerRechargeTv;


    private TextView totalTv;
    private TextView balanceTv;

    private HosFeeManager mHosFeeManager;
    private HosFeeTotalManager mHosFeeTotalManager;

    private HosFeeBean mHosFeeBean;
    private HosJyTotalBean mHosJyTotalBean;


    private DialogFunctionSelect mDialogSelect;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hospital_steward_center,true);
        initCurrrView();
        // onCreate goes through onNewIntent so the first launch and any later redelivered intent
        // share one path: refresh the extras, then load.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // refreshIntent runs before getData so the extras read there come from the new intent.
        refreshIntent(intent);
        getData();
    }

    /**
     * 获取数据
     */
    private void getData(){
        mHosFeeItem = (HosFeeItem) getNewObjectExtra("bean1");
        if (mHosFeeItem == null) {
            compatId = getStringExtra("arg0");
            mHosFeeManager = new HosFeeManager(this);
            // The first argument is empty, so only compatId selects the admissions. The response
            // comes back in OnBack as HOS_FEE_SUCCESS or HOS_FEE_FAIL.
            mHosFeeManager.setData("", compatId);
            mHosFeeManager.request();
        } else {
            // With a passed item the admission lookup is skipped and the totals are requested at
            // once.
            setHeadData(mHosFeeItem);
            getTotalData(mHosFeeItem);
        }
    }

    /**
     * 初始化页面
     */
    private void initCurrrView() {
        barHosRecordTv.setVisibility(View.VISIBLE);
        stewardHosPaymentTv = findViewById(R.id.steward_hos_payment_tv);
        centerPreparePriceTv = findViewById(R.id.center_prepare_price_tv);
        stewardHosListTv = findViewById(R.id.steward_hos_list_tv);
        centerAllPriceTv = findViewById(R.id.center_all_price_tv);
        centerRechargeTv = findViewById(R.id.center_recharge_tv);
        // These clicks are handled by view id in onClick below.
        centerRechargeTv.setOnClickListener(this);
        stewardHosListTv.setOnClickListener(this);
        stewardHosPaymentTv.setOnClickListener(this);

        // One dialog instance serves every guard in onClick, and each guard resets the texts
        // before calling show().
        mDialogSelect = new DialogFunctionSelect(this);
        mDialogSelect.setSingleBtn(true);
        mDialogSelect.setMsgGravity(Gravity.CENTER);
        mDialogSelect.setData("提示", "暂无入院信息", "确定");

        totalTv = findViewById(R.id.total_tv);
        balanceTv = findViewById(R.id.balance_tv);
    }

    @Override
    public void OnBack(int tag, Object object, String msg, String code) {
        super.OnBack(tag, object, msg, code);
        switch (tag) {
            case HosFeeManager.HOS_FEE_SUCCESS:
                mHosFeeBean = (HosFeeBean) object;
                // No admission: the header and the amounts are both cleared and no totals request
                // is sent.
                if (EmptyUtils.isListEmpty(mHosFeeBean.zhuYuanRyxx)) {
                    setHeadData(null);
                    setData(null);
                    loadingSucceed();

                } else {
                    // Only the first admission in the list is shown and used for the totals
                    // request.
                    setHeadData(mHosFeeBean.zhuYuanRyxx.get(0));
                    getTotalData(mHosFeeBean.zhuYuanRyxx.get(0));
                }
                break;
            case HosFeeManager.HOS_FEE_FAIL:
                setHeadData(null);
                setData(null);
                loadingSucceed();
                break;
            case HosFeeTotalManager.HOSFEETOTALMANAGER_SUCCESS:
                // Kept for the payment-history button, which will not open until this is set.
                mHosJyTotalBean = (HosJyTotalBean) object;
                setData(mHosJyTotalBean);
                loadingSucceed();
                break;
            case HosFeeTotalManager.HOSFEETOTALMANAGER_FAIL:
                setHeadData(null);
                setData(null);
                loadingSucceed();
                break;

        }
        dialogDismiss();
    }

    /**
     * 获取其它数据
     */
    private void getTotalData(HosFeeItem item){
        if (mHosFeeTotalManager == null) {
            mHosFeeTotalManager = new HosFeeTotalManager(this);
        }
        // Keyed by the admission's bINGRENID. dialogShow pairs with the dialogDismiss at the end
        // of OnBack.
        mHosFeeTotalManager.setData(item.bINGRENID);
        mHosFeeTotalManager.doRequest();
        dialogShow();
    }
    /**
     * 设置数据
     */
    private void setData(HosJyTotalBean bean) {
        // Null means there is no data. Every amount shows "--" in 0xFFBCBCBC, and the recharge
        // button takes the gray background and text.
        if (bean == null) {
            centerPreparePriceTv.setText("--");
            centerPreparePriceTv.setTextColor(0xFFBCBCBC);
            centerAllPriceTv.setText("--");
            centerAllPriceTv.setTextColor(0xFFBCBCBC);
            centerRechargeTv.setBackgroundResource(R.drawable.shape_gray_16_radius_bg);
            centerRechargeTv.setTextColor(0xFFBBBBBB);

            totalTv.setText("--");
            totalTv.setTextColor(0xFFBCBCBC);

            balanceTv.setText("--");
            balanceTv.setTextColor(0xFFBCBCBC);

        } else {
            // Each amount falls back to "--" on its own. For example, an advanceTotal of "1200"
            // shows ¥1200 while an empty costTotal still shows "--".
            if (!TextUtils.isEmpty(bean.advanceTotal)) {
                centerPreparePriceTv.setText("¥" + bean.advanceTotal);
                centerPreparePriceTv.setTextColor(0xFF333333);
            } else {
                centerPreparePriceTv.setText("--");
                centerPreparePriceTv.setTextColor(0xFFBCBCBC);
            }
            if (!TextUtils.isEmpty(bean.costTotal)) {
                centerAllPriceTv.setText("¥" + bean.costTotal);
                centerAllPriceTv.setTextColor(0xFF333333);
            } else {
                centerAllPriceTv.setText("--");
                centerAllPriceTv.setTextColor(0xFFBCBCBC);
            }

            // 由入参进入时没有 mHosFeeBean，使用当前住院记录
            HosFeeItem currentItem = mHosFeeBean != null ? mHosFeeBean.zhuYuanRyxx.get(0) : mHosFeeItem;
            // currentItem is the first fetched admission, or the passed item when no fetch took
            // place. The button turns blue with white text only when zAIYUANZT equals "1"; the
            // string compare makes a null state gray.
            if(currentItem != null && "1".equals(currentItem.zAIYUANZT)){
                centerRechargeTv.setBackgroundResource(R.drawable.shape_blue_16_radius_bg);
                centerRechargeTv.setTextColor(0xFFFFFFFF);
            }else{
                centerRechargeTv.setBackgroundResource(R.drawable.shape_gray_16_radius_bg);
                centerRechargeTv.setTextColor(0xFFBBBBBB);
            }

            // costTotal is shown a second time here, in red, in totalTv.
            if (!TextUtils.isEmpty(bean.costTotal)) {
                totalTv.setText("¥" + bean.costTotal);
                totalTv.setTextColor(0xFFFA4650);
            } else {
                totalTv.setText("--");
                totalTv.setTextColor(0xFFBCBCBC);
            }


            if (!TextUtils.isEmpty(bean.balance)) {
                balanceTv.setText("¥" + bean.balance);
                balanceTv.setTextColor(0xFFFA4650);
            } else {
                balanceTv.setText("--");
                balanceTv.setTextColor(0xFFBCBCBC);
            }
        }

    }


    @Override
    protected void onClick(int id) {
        super.onClick(id);
        switch (id) {
            case R.id.bar_black_rl:
                onBackPressed();
                break;
            case R.id.bar_hos_record_tv:
                // The record screen opens only when both the fetched bean and an item are present.
                // It receives compatId, hosId, pat and the whole bean.
                if(mHosFeeBean == null || mHosFeeItem == null){
                    mDialogSelect.setData("提示", "暂无入院信息", "确定");
                    mDialogSelect.show();
                    return;
                }
                ActivityUtile.startActivity(HospitalStewardRecordActivity.class, new String[]{compatId, hosId},
                        new Serializable[]{pat, mHosFeeBean});
                break;

            case R.id.center_recharge_tv://充值

                // Recharge also needs getHosState() to return 1; any other state shows the
                // in-hospital-only notice. fENYUANDM is passed as the second string argument.
                if(mHosFeeItem == null || mHosFeeItem.getHosState() != 1){
                    mDialogSelect.setData("提示", "在院病人方可缴纳预缴金", "确定");
                    mDialogSelect.show();
                    return;
                }
                //预缴
                ActivityUtile.startActivity(HospitalStewardRechargeActivity.class, new String[]{compatId, mHosFeeItem.fENYUANDM}, new Serializable[]{pat, mHosFeeItem});
                break;


            case R.id.steward_hos_list_tv: // 每日清单
                if(mHosFeeItem == null){
                    mDialogSelect.setData("提示", "暂无入院信息", "确定");
                    mDialogSelect.show();
                    return;
                }
                ActivityUtile.startActivity(HospitalStewardDayListActivity.class, null,
                        new Serializable[]{pat, mHosFeeItem});
                break;

            case R.id.steward_hos_payment_tv: //缴款记录
                // Payment history also needs the totals bean, because all three objects are passed
                // on to it.
                if(mHosFeeItem == null || mHosJyTotalBean == null){
                    mDialogSelect.setData("提示", "暂无入院信息", "确定");
                    mDialogSelect.show();
                    return;
                }
                ActivityUtile.startActivity(HospitalStewardPaymentActivity.class, null,
                        new Serializable[]{pat, mHosFeeItem, mHosJyTotalBean});
                break;
        }
    }
}
