/*
 * Shows an outpatient's unpaid items and drives their payment through a chain of network managers,
 * each calling back into OnBack. The list request runs first and, on success, starts a
 * pre-settlement request. That response supplies the amount and the ids that the pay button later
 * sends, and the payment response opens the pay screen. A card-number popup lets the user switch
 * cards: it writes the choice into the shared patient object and reloads the list. The fields res
 * and opt carry the list and pre-settlement results between these callbacks.
 */
package com.app.ui.pager.outpatient;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.outpatient.OutpatientJzkhManager;
import com.app.net.manager.outpatient.OutpatientListManager;
import com.app.net.manager.outpatient.OutpatientPayManager;
import com.app.net.manager.outpatient.OutpatientRedayPayManager;
import com.app.net.res.outpatient.OutpatientRedayVo;
import com.app.net.res.outpatient.OutpatientRes;
import com.app.net.res.outpatient.PatJzkhBean;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.registered.BookHosVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.hospital.outpatient.OutPatientPayActivity;
import com.app.ui.adapter.hospital.outpatient.OutPatientPayDetailsAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.DialogOutpatientHint;
import com.app.ui.dialog.base.BaseDialog;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.popupview.CompatRecordSelectPopupWindow;
import com.app.ui.view.popupview.base.BasePopupWindow;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.gj.patient.R;

import java.util.List;

public class OutPatientWaitPager extends BaseViewPager implements View.OnClickListener {
    private RecyclerView outpatientWaitRecy;
    /**
     * The last list response, which the empty check and the redisplay after a card change both
     * reuse.
     */
    private OutpatientRes res;
    /**
     * The last pre-settlement response; payment cannot start until this is set.
     */
    private OutpatientRes opt;
    private TextView outpatientWaitPriceTv;
    private TextView outpatientWaitPayTv;
    private LinearLayout outpatientWaitBottomLl;
    private LinearLayout outpatientWaitClincSelectLl;
    private TextView outpatientWaitClincCardTv;
    private LinearLayout outpatientWaitContentLl;
    private TextView outpatientWaitEmptyLl;
    // 自定义类----------------------------------------
    private OutPatientPayDetailsAdapter mOutPatientPayDetailsAdapter;
    /**
     * A confirmation dialog shown before paying; its listener sends the payment request.
     */
    private DialogOutpatientHint mDialogOutpatientHint;
    private OutpatientListManager mOutpatientListManager;
    private OutpatientRedayPayManager mOutpatientRedayPayManager;
    private OutpatientJzkhManager mOutpatientJzkhManager;
    private OutpatientPayManager mOutpatientPayManager;
    private DialogFunctionSelect mDialogSelect;
    // 外部传入参数------------------------------------
    private SysCommonPatVo pat;
    private BookHosVo mBookHosVo;
    /**
     * The cached card list; once it is set, later clicks on the card selector reopen the popup
     * without fetching again.
     */
    private PatJzkhBean mPatJzkhBean;
    private CompatRecordSelectPopupWindow mCompatRecordSelectPopupWindow;

    public OutPatientWaitPager(BaseActivity activity, SysCommonPatVo pat, BookHosVo mBookHosVo) {
        super(activity, true);
        this.pat = pat;
        this.mBookHosVo = mBookHosVo;
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.pager_outpatient_wait, null, false);
        initCurrView(view);
        // The managers are created before doRequest runs below, because doRequest uses the list
        // manager.
        mOutpatientListManager = new OutpatientListManager(this);
        mOutpatientPayManager = new OutpatientPayManager(this);
        mOutpatientRedayPayManager = new OutpatientRedayPayManager(this);
        mOutpatientJzkhManager = new OutpatientJzkhManager(this);
        doRequest();
        return view;
    }

    @Override
    public void doRequest() {
        super.doRequest();
        // doRequest can run before onViewCreated, when neither the views nor the managers exist
        // yet; a null list view marks that state and avoids a null dereference.
        if (outpatientWaitRecy == null) return;// 用于防止 加载数组 页面还没创建
        // The hospital id is passed as both the first and third arguments, and the card number
        // comes from the patient object, which can change when a card is picked.
        mOutpatientListManager.setData(mBookHosVo.platHosId, pat.compatRecord, mBookHosVo.platHosId);
        mOutpatientListManager.doRequest();
    }

    private void initCurrView(View view) {
        outpatientWaitRecy = view.findViewById(R.id.outpatient_wait_recy);
        outpatientWaitPriceTv = view.findViewById(R.id.outpatient_wait_price_tv);
        outpatientWaitPayTv = view.findViewById(R.id.outpatient_wait_pay_tv);
        outpatientWaitBottomLl = view.findViewById(R.id.outpatient_wait_bottom_ll);
        outpatientWaitClincSelectLl = view.findViewById(R.id.outpatient_wait_clinc_select_ll);
        outpatientWaitClincCardTv = view.findViewById(R.id.outpatient_wait_clinc_card_tv);
        outpatientWaitContentLl = view.findViewById(R.id.outpatient_wait_content_ll);
        outpatientWaitEmptyLl = view.findViewById(R.id.outpatient_wait_empty_ll);
        outpatientWaitClincSelectLl.setOnClickListener(this);
        outpatientWaitPayTv.setOnClickListener(this);
        // 初始化弹窗
        mDialogOutpatientHint = new DialogOutpatientHint(baseActivity);
        mDialogOutpatientHint.setBaseDialogListener(new DialogListener());
        // 初始化列表
        outpatientWaitRecy.setLayoutManager(new LinearLayoutManager(baseActivity));
        mOutPatientPayDetailsAdapter = new OutPatientPayDetailsAdapter(baseActivity);
        outpatientWaitRecy.setAdapter(mOutPatientPayDetailsAdapter);
        // 就诊卡
        mCompatRecordSelectPopupWindow = new CompatRecordSelectPopupWindow(baseActivity);
        mCompatRecordSelectPopupWindow.setOnPopupBackListener(new mPopupBackListener());
    }

    @Override
    public void OnBack(int index, Object back, String msg, String extra) {
        switch (index) {
            case OutpatientListManager.OUTPATIENTLISTMANAGER_SUCC:// 门诊待缴费
                res = (OutpatientRes) back;
                setData(res);
                // Pre-settlement starts only after the list loads, and it uses the same card
                // number.
                mOutpatientPayManager.setClinicPayPreSettlement(mBookHosVo.platHosId, pat.compatRecord, mBookHosVo.platHosId);
                mOutpatientPayManager.doRequest();
                break;
            case OutpatientListManager.OUTPATIENTLISTMANAGER_FAIL:// 门诊待缴费
                // The card number is still shown on failure, and the page then switches to its
                // empty state.
                outpatientWaitClincCardTv.setText(pat.compatRecord);
                // 加载失败
                loadingFailed();
                loadingSucceedEmpty(true);
                baseActivity.dialogDismiss();
                break;
            case OutpatientPayManager.OUTPATIENTPAYMANAGER_SUCC://医院门诊费预缴接口
                opt = (OutpatientRes) back;
                // This replaces the total that setData wrote from res.zongjine with the
                // pre-settlement amount jine.
                outpatientWaitPriceTv.setText("￥" + opt.jine);
                // Whether the page is empty is decided by the list response stored earlier, not by
                // the pre-settlement response.
                loadingSucceedEmpty(EmptyUtils.isListEmpty(res.daizhifu1List));

                baseActivity.dialogDismiss();
                break;
            case OutpatientPayManager.OUTPATIENTPAYMANAGER_FAIL://医院门诊费预缴接口
                baseActivity.dialogDismiss();
                break;
            case OutpatientRedayPayManager.OUTPATIENTREDAYPAYMANAGER_SUCC://医院门诊预缴金支付接口
                baseActivity.dialogDismiss();
                String url = ((OutpatientRedayVo) back).paymentUrl;
                String shopCode = ((OutpatientRedayVo) back).bizId;
                // The payment URL, bizId and the patient's compatId are passed as string extras to
                // the pay screen.
                ActivityUtile.startActivityString(OutPatientPayActivity.class, url, shopCode, pat.compatId);
                break;
            case OutpatientRedayPayManager.OUTPATIENTREDAYPAYMANAGER_FAIL://医院门诊预缴金支付接口
                baseActivity.dialogDismiss();
                if (!TextUtils.isEmpty(msg)) {
                    showMsgDialog(msg);
                }
                // msg is cleared after the dialog, so the base OnBack below receives null for this
                // failure.
                msg = null;
                break;
            case OutpatientJzkhManager.OUTPATIENTJZKHMANAGER_SUCC://就诊卡号列表
                mPatJzkhBean = (PatJzkhBean) back;
                List<PatJzkhBean.CardIdsBean> data = mPatJzkhBean.cardIds;
                // The popup is filled and shown here, and mPatJzkhBean keeps the list so the popup
                // can be reopened later.
                mCompatRecordSelectPopupWindow.setData(data);
                mCompatRecordSelectPopupWindow.showLocation(Gravity.BOTTOM);
                baseActivity.dialogDismiss();
                break;
            case OutpatientJzkhManager.OUTPATIENTJZKHMANAGER_FAIL://就诊卡号列表
                baseActivity.dialogDismiss();
                break;
        }
        // The base class handles every callback index after the local handling.
        super.OnBack(index, back, msg, extra);
    }

    private void showMsgDialog(String msg) {
        // The dialog is created once with a single button and centred text, then reused with each
        // new message.
        if (mDialogSelect == null) {
            mDialogSelect = new DialogFunctionSelect(baseActivity);
            mDialogSelect.setSingleBtn(true);
            mDialogSelect.setMsgGravity(Gravity.CENTER);
        }
        mDialogSelect.setData("提示", msg, "确定");
        mDialogSelect.show();
    }

    /**
     * loadingSucceed runs first, then exactly one of the empty view and the content view is made
     * visible.
     */
    private void loadingSucceedEmpty(boolean isEmpty) {
        loadingSucceed();
        if (isEmpty) {
            outpatientWaitEmptyLl.setVisibility(View.VISIBLE);//显示-暂无数据
            outpatientWaitContentLl.setVisibility(View.GONE);//隐藏-列表区域
        } else {
            outpatientWaitEmptyLl.setVisibility(View.GONE);//隐藏-暂无数据
            outpatientWaitContentLl.setVisibility(View.VISIBLE);//显示-列表区域
        }
    }

    /**
     * @param res 赋值给门诊待缴费列表
     */
    private void setData(OutpatientRes res) {
        // 显示卡号
        outpatientWaitClincCardTv.setText(pat.compatRecord);
        // A null response clears the adapter, so the item count check below hides the bottom bar.
        if (res != null) {
            mOutPatientPayDetailsAdapter.setData(res.daizhifu1List);
        } else {
            mOutPatientPayDetailsAdapter.setData(null);
        }
        // The bottom pay bar is shown only when there are items. For example, a zongjine of
        // "12.50" displays as "￥12.50" until pre-settlement replaces it.
        if (mOutPatientPayDetailsAdapter.getItemCount() == 0) {
            outpatientWaitBottomLl.setVisibility(View.GONE);// 隐藏底部
        } else {
            outpatientWaitBottomLl.setVisibility(View.VISIBLE);// 显示底部
            outpatientWaitPriceTv.setText("￥" + res.zongjine);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.outpatient_wait_clinc_select_ll) {
            // 门诊待缴费-选择卡号
            if (mPatJzkhBean == null) {
                // The first click fetches the card list and shows loading; OnBack then shows the
                // popup and caches the result.
                mOutpatientJzkhManager.setData(pat.compatId, mBookHosVo.platHosId);
                mOutpatientJzkhManager.doRequest();
                baseActivity.dialogShow();
            } else {
                mCompatRecordSelectPopupWindow.showLocation(Gravity.BOTTOM);
            }
        } else if (id == R.id.outpatient_wait_pay_tv) {
            // 门诊待缴费-立即缴费
            mDialogOutpatientHint.show();
        }
    }

    /**
     * Handles a card chosen in the popup.
     */
    class mPopupBackListener implements BasePopupWindow.OnPopupBackListener {

        @Override
        public void onPopupBack(int i, int i1, Object o) {
            baseActivity.dialogShow();
            mCompatRecordSelectPopupWindow.dismiss();
            // The chosen card number is written into the patient object passed to the constructor,
            // so the caller's object changes too, and every later request uses this card.
            PatJzkhBean.CardIdsBean bean = (PatJzkhBean.CardIdsBean) o;
            pat.compatRecord = bean.jzkh;
            // The old list is redrawn so the new card number appears at once, while the reload
            // below is pending.
            setData(res);
            mOutpatientListManager.setData(mBookHosVo.platHosId, pat.compatRecord, mBookHosVo.platHosId);
            mOutpatientListManager.doRequest();
        }
    }

    class DialogListener implements BaseDialog.BaseDialogListener {
        @Override
        public void onDialogEvent(int index, Object... obj) {
            // Without a pre-settlement result there is no amount or id to pay with, so confirming
            // does nothing.
            if (opt == null) return;
            baseActivity.dialogShow();
            // The payment request combines the pre-settlement fields zflsh, jine and jiesuanID
            // with the patient's compatId.
            mOutpatientRedayPayManager.setRedayPay(opt.zflsh, pat.compatId, opt.jine, opt.jiesuanID);
            mOutpatientRedayPayManager.doRequest();
        }
    }

}
