package com.app.ui.pager.main;

import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.Constraint;
import com.app.net.manager.account.CompatJudgeManager;
import com.app.net.manager.coupon.ActivtiyStateManager;
import com.app.net.manager.coupon.PlusUrlGetManager;
import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.pat.PatLogOutManager;
import com.app.net.res.pat.CompatJudgeBean;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.account.SettingActivity;
import com.app.ui.activity.account.SettingInfoEditActivity;
import com.app.ui.activity.account.UesHelpActivity;
import com.app.ui.activity.account.address.CheckHisAddressActivity;
import com.app.ui.activity.account.login.ProtocolActivity;
import com.app.ui.activity.account.phone.CheckHisMobileActivity;
import com.app.ui.activity.account.protocol.PrivacyProtocolActivity;
import com.app.ui.activity.address.MineAddressActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.complain.ComplainSubmitActivity;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.consult.ConsultActivity1;
import com.app.ui.activity.coupon.MineCouponActivity;
import com.app.ui.activity.doc.DocServiceActivity;
import com.app.ui.activity.endoscopecenter.CheckBodyCenterActivity;
import com.app.ui.activity.mine.ConsumptionRecordActivity;
import com.app.ui.activity.order.MyOrderSelectTypeActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.prescription.PrescriptionRecordActivity;
import com.app.ui.activity.promotion.MinePromotionActivity;
import com.app.ui.activity.record.RecordActivity;
import com.app.ui.activity.webview.CommonServeWebActivity;
import com.app.ui.dialog.DialogCallPhone;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.DialogHintUrl;
import com.app.ui.event.MinePagerEvent;
import com.app.ui.event.MsgNoReadEvent;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.dialog.SelectDialog;
import com.app.ui.view.msg.MsgNumberView;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePager extends BaseViewPager implements View.OnLongClickListener, SelectDialog.onSubmitClickListenr {
    @BindView(R.id.main_msg_view)
    MsgNumberView mainMsgView;
    @BindView(R.id.my_head_iv)
    ImageView myHeadIv;
    @BindView(R.id.my_nick_name_tv)
    TextView myNickNameTv;
    @BindView(R.id.mine_real_name_tv)
    TextView mineRealNameTv;

    private MainActivity mMainActivity;
    private PlusUrlGetManager plusUrlGetManager;
    private DialogHintUrl dialogHintUrl;
    private SysPat user;
    private boolean isRecommand;
    DictionaryManager dictionaryManager;
    ActivtiyStateManager stateManager;
    private CompatJudgeManager compatJudgeManager;
    private DialogCallPhone dialogCallPhone;
    private SelectDialog selectDialog;

    public MinePager(BaseActivity baseActivity) {
        super(baseActivity);
        mMainActivity = (MainActivity) baseActivity;
    }

    @Override
    protected View onViewCreated() {
        View inflate = LayoutInflater.from(baseActivity).inflate(R.layout.pager_main_mine, null);
        ButterKnife.bind(this, inflate);
        if (DLog.DBUG) {
            myHeadIv.setOnLongClickListener(this);
        }
        dictionaryManager = new DictionaryManager(this);
        stateManager = new ActivtiyStateManager(this);
        stateManager.checkActivity(2);
        compatJudgeManager = new CompatJudgeManager(this);
        setData();
        selectDialog = new SelectDialog(baseActivity, R.style.BindingDialog);
        selectDialog.setListenr(this);
        EventBus.getDefault().register(this);
        return inflate;
    }

    private void setData() {
        user = baseApplication.getUser_2();
        if (user == null)
            return;
        myNickNameTv.setText(user.patName);
        ImageLoadingUtile.loadingCircle(baseActivity, user.patAvatar, user.getSexIcon(), myHeadIv);
    }


    @Override
    public void userExit() {
        user = null;
        myNickNameTv.setText("");
        myHeadIv.setImageResource(R.mipmap.default_head_pat_man);
    }


    @Override
    public void OnBack(int threadCode, Object object, String string, String msg) {
        switch (threadCode) {
            case CompatJudgeManager.COMPAT_JUDGE_SUCCED: {
                CompatJudgeBean bean = (CompatJudgeBean) object;
                if (bean != null) {
                    DataSave.stringSave(DataSave.HAVA_DEF_SYSPAT, bean.haveDefaultSysCommonPatVo);
                    DataSave.stringSave(DataSave.HAVA_SYSPAT, bean.haveSysCommonPatVo);
                }
            }
            break;
            case ActivtiyStateManager.CHECK_SUCCESS:
                isRecommand = (boolean) object;
                break;
            case PlusUrlGetManager.PLUS_URL_GET_SUCCESS:
                //启动浏览器
                plusUrlGetManager.setDialogDismiss();
                ActivityUtile.startActivityString(CommonServeWebActivity.class, (String) object, "加号记录", "");
                break;
            case PlusUrlGetManager.PLUS_URL_GET_FAIL://取消提示框消失
                plusUrlGetManager.setDialogDismiss();
                break;
        }
        super.OnBack(threadCode, object, string, msg);
    }

    @Override
    public void onDataRefresh() {
        if (isLogin() && compatJudgeManager != null) {
            compatJudgeManager.request();
        }
        if (user != null)
            return;
        setData();

    }

    public boolean judgeBoolean() {
        boolean isDefSYSPat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
        boolean isSysPat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));
        if (!isSysPat) {
            SpannableString spannableString = new SpannableString("您还没有就诊人信息，请先添加就诊人");
            selectDialog.setData(R.drawable.bindingfail, spannableString, "去添加", "取消", R.color.colorff, R.color.color_8c);
            selectDialog.show(1);
            return false;
        }
        if (!isDefSYSPat) {
            SpannableString spannableString = new SpannableString("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
            selectDialog.setData(R.drawable.bindingfail, spannableString, "去设置", "取消", R.color.colorff, R.color.color_8c);
            selectDialog.show(2);
            return false;
        }

        return true;
    }

    public boolean isLogin() {
        SysPat user_2 = baseApplication.getUser_2();
        return user_2 != null;
    }


    @Override
    public void onSubmit1(int num) {
        selectDialog.dismiss();
        ActivityUtile.startActivityCommon(PatCardsActivity.class);
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
    }

    @OnClick({R.id.mine_wdgh_tv, R.id.mine_wdzx_tv, R.id.mine_wdcf_tv, R.id.mine_wdkd_tv,
            R.id.mine_wdtj_tv, R.id.mine_cyjzr_tv, R.id.mine_ylsj_tv, R.id.mine_yldz_tv,
            R.id.mine_jkda_tv, R.id.mine_wdys_tv, R.id.mine_wddz_tv, R.id.mine_xfjl_tv,
            R.id.mine_wdlj_tv, R.id.mine_tjfx_tv, R.id.mine_yhxy_tv, R.id.mine_ysxy_tv,
            R.id.mine_sybz_tv, R.id.mine_lxkf_tv, R.id.mine_tsjy_tv, R.id.mine_setting_iv,
            R.id.my_edit_tv, R.id.mine_logout_tv, R.id.mine_wdjkfw_tv, R.id.mine_xsxf_tv, R.id.mine_jhjl_tv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.my_edit_tv:
                ActivityUtile.startActivityCommon(SettingInfoEditActivity.class);
                break;
            case R.id.mine_cyjzr_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityCommon(PatCardsActivity.class);
                break;
            case R.id.mine_wdgh_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityCommon(MyOrderSelectTypeActivity.class);
                break;
            case R.id.mine_wdzx_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityCommon(ConsultActivity.class);
                break;
            case R.id.mine_wdcf_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityCommon(PrescriptionRecordActivity.class);
                break;
            case R.id.mine_wdkd_tv:
                if (!judgeBoolean())
                    return;
                ToastUtile.showToast("暂未开通");
                break;

            case R.id.mine_wdtj_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityString(CheckBodyCenterActivity.class, "MYORDER");
                break;
            case R.id.mine_ylsj_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityCommon(CheckHisMobileActivity.class);
                break;
            case R.id.mine_yldz_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityCommon(CheckHisAddressActivity.class);
                break;
            case R.id.mine_jkda_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityCommon(RecordActivity.class);
                break;
            case R.id.mine_wdys_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityCommon(DocServiceActivity.class);
                break;
            case R.id.mine_wddz_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityCommon(MineAddressActivity.class);
                break;
            case R.id.mine_xfjl_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityCommon(ConsumptionRecordActivity.class);
                break;
            case R.id.mine_wdlj_tv:
                if (isRecommand) {
                    ActivityUtile.startActivityCommon(MineCouponActivity.class);
                } else {
                    ToastUtile.showToast("暂未开通");
                }
                break;
            case R.id.mine_tjfx_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityCommon(MinePromotionActivity.class);
                break;
            case R.id.mine_yhxy_tv:
                ActivityUtile.startActivityCommon(ProtocolActivity.class);
                break;
            case R.id.mine_ysxy_tv:
                ActivityUtile.startActivityCommon(PrivacyProtocolActivity.class);
                break;
            case R.id.mine_sybz_tv:
                ActivityUtile.startActivityCommon(UesHelpActivity.class);
                break;
            case R.id.mine_lxkf_tv:
                if (dialogCallPhone == null) {
                    dialogCallPhone = new DialogCallPhone(baseActivity);
                }
                dialogCallPhone.show();
                break;
            case R.id.mine_tsjy_tv:
                ActivityUtile.startActivityCommon(ComplainSubmitActivity.class);
                break;
            case R.id.mine_setting_iv:
                ActivityUtile.startActivityCommon(SettingActivity.class);
                break;
            case R.id.mine_logout_tv:
                if (dialog == null) {
                    dialog = new DialogFunctionSelect(baseActivity);
                    dialog.setOnDialogClick(new DialogSelect());
                    dialog.setMsgGravity(Gravity.CENTER);
                    dialog.setData("提示", "您确定退出登录吗？", "取消", "确定");
                }
                dialog.show();
                break;
            case R.id.mine_wdjkfw_tv:
                //跳转到健康服务界面
                if (!judgeBoolean())
                    return;
                String url = Constraint.getServePreUrl();
                ActivityUtile.startActivityString(CommonServeWebActivity.class, url + "/gnsq?action=profile", "我的健康服务", "");
                break;

            case R.id.mine_xsxf_tv:
                if (!judgeBoolean())
                    return;
                ActivityUtile.startActivityCommon(ConsultActivity1.class);
                break;

            case R.id.mine_jhjl_tv:
                if (!isLogin()) {
                    ToastUtile.showToast("请先登录");
                    return;
                }
                if (plusUrlGetManager == null)
                    plusUrlGetManager = new PlusUrlGetManager(this);
                plusUrlGetManager.request();
                plusUrlGetManager.setDialogShow(baseActivity);
                break;
        }
    }

    DialogFunctionSelect dialog;
    private PatLogOutManager patLogOutManager;

    public class DialogSelect implements DialogFunctionSelect.OnDialogClick {

        @Override
        public void onDialogLeftClick() {
            dialog.dismiss();
        }

        @Override
        public void onDialogRightClick() {
            dialog.dismiss();
            if (patLogOutManager == null)
                patLogOutManager = new PatLogOutManager(MinePager.this);
            patLogOutManager.request();
            ((MainActivity) baseActivity).exitLogin();

        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (dialogHintUrl == null)
            dialogHintUrl = new DialogHintUrl(baseActivity);
        dialogHintUrl.show();

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnBack(MinePagerEvent event) {
        if (!event.getClsName(getClass().getName()))
            return;
        setData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void OnBack(MsgNoReadEvent event) {
        if (!event.getClsName(getClass().getName()))
            return;
        //用户消息未读条数
        mainMsgView.setNumCount(event.msgNum);
    }

    @Override
    public void eventBusUnregister(Object object) {
        super.eventBusUnregister(this);
    }

}
