/*
 * Lets the user pick a patient and, in some flows, a hospital, then opens one of several next
 * screens chosen by the numeric type read from arg0. onCreate reads the type, sets up the views
 * and title for it, and doRequest either finishes loading at once or fetches the hospital list.
 * All network results come back through OnBack, which stores the hospital, loads the patient's
 * card numbers for it and refreshes the patient views through bindingdata. The shared fields pat,
 * currHos and mPatJzkhBean are written by these callbacks, the hospital dialogs, the card popup
 * and an EventBus subscriber, and the confirm button reads them in jumpTypeEvent.
 */
package com.app.ui.activity.hospital;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.net.manager.consult.ConsultNeedPayManager;
import com.app.net.manager.consult.ConsultOrderManager;
import com.app.net.manager.outpatient.OutpatientJzkhManager;
import com.app.net.manager.registered.HospitalsManager;
import com.app.net.manager.system.SystemManager;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.outpatient.PatJzkhBean;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.registered.BookHosVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.consult.PatSelectDrugActivity;
import com.app.ui.activity.hospital.outpatient.OutPatientPayTabActivity;
import com.app.ui.activity.hospital.steward.HospitalStewardCenterActivity;
import com.app.ui.activity.order.OtherOrderActivity;
import com.app.ui.activity.order.SchoolOrderActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.activity.surgery.SurgeryRecordActivity;
import com.app.ui.activity.team.ConsultCheckActivity;
import com.app.ui.activity.team.UpConsult1Activity;
import com.app.ui.activity.team.UpConsult2Activity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.DialogHospitalOption;
import com.app.ui.dialog.DialogHospitalSelect;
import com.app.ui.dialog.base.BaseDialog;
import com.app.ui.event.CheckRportEvent;
import com.app.ui.event.ConsultIssueEvent;
import com.app.ui.view.popupview.CompatRecordSelectPopupWindow;
import com.app.ui.view.popupview.base.BasePopupWindow;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HospitalStewardSelectActivity extends PatNameBindingActivity {

    private HospitalsManager mHospitalsManager; //医院列表
    private ConsultNeedPayManager mConsultNeedPayManager;//判断是否有订单
    private ConsultOrderManager mConsultOrderManager;//续方下单
    private SystemManager systemManager;
    private DialogFunctionSelect mDialogFunctionSelect;
    private CompatRecordSelectPopupWindow mCompatRecordSelectPopupWindow;

    /**
     * Loads the patient's card list for the current hospital; its result fills mPatJzkhBean and
     * pat.compatRecord in OnBack.
     */
    private OutpatientJzkhManager mOutpatientJzkhManager; //查询就诊卡信息
    /**
     * Last card-list response; null until the first lookup succeeds, and the record popup does
     * nothing while it is null.
     */
    private PatJzkhBean mPatJzkhBean;
    private DialogHospitalSelect mDialogHospitalSelect;
    private DialogHospitalOption mDialogHospitalOption;

    private TextView stewardHosSelectTv, stewardPatInfoTv, stewardPatAutonymTv, stewardPatDefaultTv, stewardPatIdcardTv,
            stewardPatMedTv, stewardPatNameTv, stewardPatPhoneTv, stewardPatIdcard2Tv,
            stewardPatJzkhTv, stewardQueryTv, selectRecordTv, selectPatTv;

    private LinearLayout hospitalSelectSimpleLl, stewardSelectHosLl, stewardSelectPatLl, hospitalSelectDetailsLl;
    private TextView consultFzHintTv, consultRjssHintTv, consultPatTitleTv;

    private int type;                    // 0 住院管家 1 门诊缴费 2 续方 3 日间手术 4/5 选择就诊人

    /**
     * Hospitals returned by the list request for types 1 and 2; stays null for the other types.
     */
    private List<BookHosVo> list;
    /**
     * Hospital used by the confirm step. Set from the first list entry, from a dialog choice, or
     * from a fixed id for day surgery; every path copies platHosId into hosId.
     */
    private BookHosVo currHos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_steward_select, true);
        // arg0 must be a numeric string. type has to be set before initCurrView and getBarTitle,
        // because both branch on it.
        type = Integer.parseInt(getStringExtra("arg0"));
        initCurrView();
        systemManager = new SystemManager(this);
        // getBarTitle needs the views from initCurrView (type 2 relabels the query button) and
        // systemManager (type 3 sends a request), so both must exist before this call.
        setDefaultBar(getBarTitle());
        pat = baseApplication.getUser_2().sysCommonPatVo;
        initManager();
        bindingdata();
        // The managers are built after bindingdata but before doRequest, which calls getHosList
        // and so needs mHospitalsManager.
        mHospitalsManager = new HospitalsManager(this);
        mOutpatientJzkhManager = new OutpatientJzkhManager(this);
        mConsultNeedPayManager = new ConsultNeedPayManager(this);
        mConsultOrderManager = new ConsultOrderManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        // Types 0, 3, 4 and 5 need no data at startup, so loading ends at once; types 1 and 2 wait
        // for the hospital list, which ends in OnBack case 23 or 24. An unknown type does neither.
        switch (type) {
            case 0: //住院管家
            case 3: //日间手术
            case 4:
            case 5:
                loadingSucceed();
                break;
            case 1: //门诊缴费
                getHosList();
                break;
            case 2: //续方
                getHosList();
                break;
        }
    }

    /**
     * Returns the bar title for the type and also runs per-type setup: type 2 adds a right bar
     * text that option() handles, and type 3 starts the system request whose answer toggles
     * consultRjssHintTv in OnBack. Unknown types get an empty title.
     */
    private String getBarTitle() {
        switch (type) {
            case 0: //住院管家
                return "住院管家";
            case 1: //门诊缴费
                return "门诊缴费";
            case 2: //续方
                stewardQueryTv.setText("下一步");
                setBarTvText(2, "续方记录");
                return "线上续方";
            case 3: //日间手术
                systemManager.setHosBusPopOpen();
                systemManager.doRequest();
                return "日间手术";
            case 4:
            case 5:
                return "选择就诊人";
        }
        return "";
    }

    @Override
    protected void option() {
        super.option();
        // Only type 2 adds the right bar text, so only type 2 acts here.
        if (type == 2) {
            ActivityUtile.startActivityCommon(ConsultActivity.class);
        }
    }

    /**
     * Copies the current pat into every patient view. It is called again after each change to pat
     * or its compatRecord, and does nothing while pat is null.
     */
    private void bindingdata() {
        if (pat == null) {
            return;
        }
        stewardPatInfoTv.setText(pat.getPatInfo());
        stewardPatIdcardTv.setText("身份证: " + pat.getHintCard() + " " + pat.getHintPhone());
        stewardPatMedTv.setText("病案号: " + pat.getMedicalRecord());
        stewardPatNameTv.setText(pat.compatName);
        stewardPatPhoneTv.setText(pat.getHintPhone());
        stewardPatIdcard2Tv.setText(pat.getHintCard());

        // INVISIBLE rather than GONE keeps the layout space; the selector is shown only when there
        // is a card number to switch from.
        if (TextUtils.isEmpty(pat.compatRecord)) {
            selectRecordTv.setVisibility(View.INVISIBLE);
        } else {
            selectRecordTv.setVisibility(View.VISIBLE);
        }
        // An empty compatRecord, set when the card lookup returns no cards, shows the placeholder
        // text.
        stewardPatJzkhTv.setText(TextUtils.isEmpty(pat.compatRecord) ? "暂无" : pat.compatRecord);
        stewardPatAutonymTv.setVisibility(pat.isRealnameAuth() ? View.VISIBLE : View.GONE);
        // Marks the patient as the default one when its id card equals the logged-in user's
        // patIdcard.
        stewardPatDefaultTv.setVisibility(baseApplication.getUser_2().patIdcard.equals(pat.compatIdcard) ? View.VISIBLE : View.GONE);
    }

    private void initCurrView() {
        stewardSelectHosLl = findViewById(R.id.steward_select_hos_ll);
        stewardHosSelectTv = findViewById(R.id.steward_hos_select_tv);
        hospitalSelectSimpleLl = findViewById(R.id.hospital_select_simple_ll);
        stewardSelectPatLl = findViewById(R.id.steward_select_pat_ll);
        stewardPatInfoTv = findViewById(R.id.steward_pat_info_tv);
        stewardPatAutonymTv = findViewById(R.id.steward_pat_autonym_tv);
        stewardPatDefaultTv = findViewById(R.id.steward_pat_default_tv);
        stewardPatIdcardTv = findViewById(R.id.steward_pat_idcard_tv);
        stewardPatMedTv = findViewById(R.id.steward_pat_med_tv);
        hospitalSelectDetailsLl = findViewById(R.id.hospital_select_details_ll);
        selectPatTv = findViewById(R.id.select_pat_tv);
        stewardPatNameTv = findViewById(R.id.steward_pat_name_tv);
        stewardPatPhoneTv = findViewById(R.id.steward_pat_phone_tv);
        stewardPatIdcard2Tv = findViewById(R.id.steward_pat_idcard2_tv);
        stewardPatJzkhTv = findViewById(R.id.steward_pat_jzkh_tv);
        stewardQueryTv = findViewById(R.id.steward_query_tv);
        selectRecordTv = findViewById(R.id.select_record_tv);
        consultFzHintTv = findViewById(R.id.consult_fz_hint_tv);
        consultPatTitleTv = findViewById(R.id.consult_pat_title_tv);
        // The function dialog is created once here and reused by showNeedPayDialog; its buttons go
        // to MOnDialogClick.
        mDialogFunctionSelect = new DialogFunctionSelect(this);
        mDialogFunctionSelect.setOnDialogClick(new MOnDialogClick());
        mDialogFunctionSelect.setBtnColour(0xff333333,0xff1a96d5);
        mCompatRecordSelectPopupWindow = new CompatRecordSelectPopupWindow(this);
        mCompatRecordSelectPopupWindow.setOnPopupBackListener(new mPopupBackListener());
        consultFzHintTv.setVisibility(View.GONE);
        // The day-surgery hint stays in its layout state until the system request answers in
        // OnBack.
        consultRjssHintTv = findViewById(R.id.consult_rjss_hint_tv);
        // Only type 1 shows the hospital picker row and the detailed patient block; every other
        // type uses the simple block and gets its hospital elsewhere.
        switch (type) {
            case 0: //住院管家
                stewardSelectHosLl.setVisibility(View.GONE);
                hospitalSelectSimpleLl.setVisibility(View.VISIBLE);
                hospitalSelectDetailsLl.setVisibility(View.GONE);
                break;
            case 1: //门诊缴费
                stewardSelectHosLl.setVisibility(View.VISIBLE);
                hospitalSelectSimpleLl.setVisibility(View.GONE);
                hospitalSelectDetailsLl.setVisibility(View.VISIBLE);
                break;
            case 2: //续方
                stewardSelectHosLl.setVisibility(View.GONE);
                hospitalSelectSimpleLl.setVisibility(View.VISIBLE);
                hospitalSelectDetailsLl.setVisibility(View.GONE);
                consultFzHintTv.setVisibility(View.VISIBLE);
                consultPatTitleTv.setText("你要为谁开药?");
                break;
            case 3: //日间手术
                stewardSelectHosLl.setVisibility(View.GONE);
                hospitalSelectSimpleLl.setVisibility(View.VISIBLE);
                hospitalSelectDetailsLl.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
                stewardSelectHosLl.setVisibility(View.GONE);
                hospitalSelectSimpleLl.setVisibility(View.VISIBLE);
                hospitalSelectDetailsLl.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.steward_hos_select_tv, R.id.steward_select_pat_ll, R.id.steward_query_tv, R.id.select_pat_tv, R.id.select_record_tv})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.steward_hos_select_tv:
                // Passes the list as it is; before the hospital list arrives it is still null.
                showHosDialog(list);
                return;
            case R.id.steward_select_pat_ll:
            case R.id.select_pat_tv:
                ActivityUtile.startActivityString(PatCardsActivity.class, "108");
                return;
            case R.id.steward_query_tv:
                jumpTypeEvent();
                return;
            case R.id.select_record_tv:
                // The card popup opens only after a card lookup has returned a non-null list;
                // otherwise the tap is ignored.
                List<PatJzkhBean.CardIdsBean> cardIds;
                if (mPatJzkhBean != null && mPatJzkhBean.cardIds != null) {
                    cardIds = mPatJzkhBean.cardIds;
                } else {
                    return;
                }
                mCompatRecordSelectPopupWindow.setData(cardIds);
                mCompatRecordSelectPopupWindow.showLocation(Gravity.BOTTOM);
                return;
            default:
                return;
        }
    }

    /**
     * The per-type routing runs only after the base class's phone and address check succeeds and
     * checkBindState(pat) passes.
     */
    private void jumpTypeEvent() {
        checkPhoneAndAddress(pat, null, new CheckPhoneAndAddressListener() {
            @Override
            public void onCheckSuccess() {
                if (!checkBindState(pat)) return;
                String compatId = pat.compatId;
                switch (type) {
                    case 0: //住院管家
                        ActivityUtile.startActivity(HospitalStewardCenterActivity.class
                                , new String[]{compatId}, new Serializable[]{pat});
                        break;
                    case 1: //门诊缴费
                        // Types 1 and 2 need currHos, which exists only after the hospital list
                        // loaded or the user picked from the dialog.
                        if (currHos == null) {
                            ToastUtile.showToast("请选择医院");
                            return;
                        }
                        ActivityUtile.startActivity(OutPatientPayTabActivity.class, null
                                , new Serializable[]{currHos, pat});
                        break;
                    case 2: //续方
                        if (currHos == null) {
                            ToastUtile.showToast("请选择院区");
                            return;
                        }
                        SysDoc sysDoc = (SysDoc) getObjectExtra("bean");
                        // Asks whether the patient has unpaid or ongoing orders with this doctor.
                        // The answer arrives in OnBack: success opens drug selection, and failure
                        // with a nonzero errorCode shows the choice dialog.
                        mConsultNeedPayManager.setData(pat.compatId, sysDoc.docId);
                        mConsultNeedPayManager.doRequest();
                        // The progress dialog is closed by dialogDismiss at the end of OnBack.
                        dialogShow();
                        break;
                    case 3: //3日间手术
                        // Day surgery always uses a fixed hospital id and builds a new currHos on
                        // each tap, replacing any earlier one.
                        currHos = new BookHosVo();
                        currHos.hosId = "095101";
                        currHos.platHosId = "095101";
                        ActivityUtile.startActivity(SurgeryRecordActivity.class, null
                                , new Serializable[]{pat, currHos});
                        break;
                    case 4:
                        ActivityUtile.startActivity(OtherOrderActivity.class, null
                                , new Serializable[]{pat});
                        break;
                    case 5:
                        ActivityUtile.startActivityCommon(SchoolOrderActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public void OnBack(int backType, Object value, String errorCode, String error) {
        switch (backType) {
            case SystemManager.SYSTEMMANAGER_SUCC: //查询处方单闭院状态
                // value is a Boolean: true shows the day-surgery hint and marks it selected, false
                // hides it.
                if ((Boolean) value) {
                    consultRjssHintTv.setVisibility(View.VISIBLE);
                    consultRjssHintTv.setSelected(true);
                } else {
                    consultRjssHintTv.setVisibility(View.GONE);
                }
                // An empty error text is passed on to super.OnBack for this success case.
                error = "";
                break;
            case 23://获取开通的医院信息（列表）
                list = (List<BookHosVo>) value;
                if (!EmptyUtils.isListEmpty(list)) {
                    // The first hospital becomes the default choice. hosId is overwritten with
                    // platHosId so later screens that read either field get the same id.
                    currHos = list.get(0);
                    currHos.hosId = currHos.platHosId;
                    stewardHosSelectTv.setText(currHos.hosName);

                    examineIdentityCard(pat);

                    // Loads card numbers for the patient at the default hospital; its result comes
                    // back as OUTPATIENTJZKHMANAGER_SUCC or _FAIL.
                    mOutpatientJzkhManager.setData(pat.compatId, currHos.platHosId);
                    mOutpatientJzkhManager.doRequest();
                    loadingSucceed();
                } else {
                    // An empty or null list counts as a failed load, so the confirm step cannot go
                    // on without a hospital.
                    loadingFailed();
                }
                break;
            case 24://获取开通的医院信息（列表）失败
                loadingFailed();
                break;
            case OutpatientJzkhManager.OUTPATIENTJZKHMANAGER_SUCC:
                mPatJzkhBean = (PatJzkhBean) value;
                // The first card becomes the active record. With no cards only compatRecord is
                // cleared, so compatMedicalRecord keeps its earlier value.
                if (!EmptyUtils.isListEmpty(mPatJzkhBean.cardIds)) {
                    pat.compatRecord = mPatJzkhBean.cardIds.get(0).jzkh;
                    pat.compatMedicalRecord = mPatJzkhBean.cardIds.get(0).bind;
                } else {
                    pat.compatRecord = "";
                }
                bindingdata();
                loadingSucceed();
                break;
            case OutpatientJzkhManager.OUTPATIENTJZKHMANAGER_FAIL:
                loadingFailed();
                break;
            case ConsultNeedPayManager.CONSULTNEEDPAYMANAGER_FAIL: //判断是否有门诊订单
                // errorCode 0 shows no dialog. For 1 or 2 the choice dialog is shown, and the
                // errorCode passed to the base handler is emptied.
                if (mConsultNeedPayManager.errorCode != 0) {
                    errorCode = "";
                    showNeedPayDialog();
                }
                break;
            case ConsultNeedPayManager.CONSULTNEEDPAYMANAGER_SUCC: //续方下单1
                ConsultIssueEvent consultIssueEvent = new ConsultIssueEvent();
                consultIssueEvent.setClsName(UpConsult2Activity.class, ConsultCheckActivity.class);
                consultIssueEvent.bookHosId = currHos.platHosId + "";
                consultIssueEvent.compatRecord = pat.compatRecord;

                // Sticky posting keeps the event available to screens that register after this one
                // opens them, such as those named in setClsName.
                EventBus.getDefault().postSticky(consultIssueEvent);
                // The else branch opens the consult upload flow with arg0 "4" and the extras in
                // the same order as the start intent.
                if (type == 2) {//续方
                    SysDoc sysDoc = (SysDoc) getObjectExtra("bean");
                    ActivityUtile.startActivity(PatSelectDrugActivity.class, null, new Serializable[]{pat, sysDoc});
                } else {
                    String[] arg0 = new String[]{"4"};
                    Serializable[] arg1 = new Serializable[]{getObjectExtra("bean"), pat};
                    ActivityUtile.startActivity(UpConsult1Activity.class, arg0, arg1);
                }
                break;
            case ConsultOrderManager.CONSULTORDERMANAGER_SUCC: //续方图文详情
                // Opens the detail page of the ongoing consult, which is reached through choice 2
                // of the function dialog.
                ConsultInfo consultInfo = (ConsultInfo) value;
                ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, consultInfo.consultId
                        , consultInfo.consultType);
                break;
        }
        // Runs after every result, so each dialogShow before a request is matched here whether the
        // request succeeds or fails.
        dialogDismiss();
        super.OnBack(backType, value, errorCode, error);
    }

    private void showNeedPayDialog() {
        // Code 1 means an unpaid fee and code 2 an ongoing renewal order. MOnDialogClick reads the
        // same errorCode to decide what the right button does.
        switch (mConsultNeedPayManager.errorCode) {
            case 1:
                mDialogFunctionSelect.setData("",
                        "您有一笔诊查费尚未支付，\n请先完成支付。点击“确认”按钮后跳转到支付列表页面",
                        "取消", "确定");
                break;
            case 2:
                mDialogFunctionSelect.setData("",
                        "您已存在一笔进行中的续方订单，\n若要发起新的续方申请需结束进行中的订单。",
                        "取消", "查看订单");
                break;
        }
        mDialogFunctionSelect.show();
    }

    protected void getHosList() {
        // The hospital list is filtered by a fixed city name and an empty first argument; the
        // result comes back as case 23 or 24.
        mHospitalsManager.setData("", "杭州");
        mHospitalsManager.request();
    }

    private void showHosDialog(List<BookHosVo> list) {
        // Type 2 picks a campus through the option dialog and other types use the select dialog.
        // Each is created once and reused, and both report the choice to OnBaseDialogListener.
        if (type == 2) {
            if (mDialogHospitalOption == null) {
                mDialogHospitalOption = new DialogHospitalOption(this);
                mDialogHospitalOption.setBaseDialogListener(new OnBaseDialogListener());
            }
            mDialogHospitalOption.show();
            mDialogHospitalOption.setData(list);
        } else {
            if (mDialogHospitalSelect == null) {
                mDialogHospitalSelect = new DialogHospitalSelect(this);
                mDialogHospitalSelect.setBaseDialogListener(new OnBaseDialogListener());
            }
            mDialogHospitalSelect.show();
            mDialogHospitalSelect.setData(list);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The identity check runs again on every resume, so changes made in IdentityCardActivity
        // are seen on return.
        examineIdentityCard(pat);
    }

    @Override
    protected void examineCompatPat(SysCommonPatVo patVo) {
        // Replaces the shared patient and redraws the views; later requests use this pat.
        this.pat = patVo;
        bindingdata();
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // The base class's dialog right button opens identity card entry, and the left button
        // closes this screen.
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        finish();
    }


    /**
     * 日间手术再来一单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(CheckRportEvent event) {
        // The event is handled only when its class name matches this activity.
        if (!event.getClsName(getClass().getName())) return;
        pat = event.pat;
        // Keeps a hospital already chosen; without one it falls back to the same fixed id used for
        // day surgery.
        if (currHos == null) {
            currHos = new BookHosVo();
            currHos.hosId = "095101";
            currHos.platHosId = "095101";
        }
        mOutpatientJzkhManager.setData(pat.compatId, currHos.platHosId);
        mOutpatientJzkhManager.doRequest();
        // The card lookup result reaches OnBack, which ends with dialogDismiss.
        dialogShow();
    }

    @Override
    public void afterBinding() {
        super.afterBinding();
        bindingdata();
    }

    class MOnDialogClick implements DialogFunctionSelect.OnDialogClick {
        @Override
        public void onDialogLeftClick() {
            mDialogFunctionSelect.dismiss();
        }

        @Override
        public void onDialogRightClick() {
            mDialogFunctionSelect.dismiss();
            // Code 1 goes to outpatient payment with the current hospital. Code 2 loads the
            // ongoing order, and its success opens the consult detail in OnBack.
            switch (mConsultNeedPayManager.errorCode) {
                case 1:
                    ActivityUtile.startActivity(OutPatientPayTabActivity.class, null
                            , new Serializable[]{currHos, pat});
                    break;
                case 2:
                    dialogShow();
                    SysDoc sysDoc = (SysDoc) getObjectExtra("bean");
                    mConsultOrderManager.setOrderData(pat.compatId, sysDoc.docId);
                    mConsultOrderManager.doRequest();
                    break;
            }
        }
    }

    class mPopupBackListener implements BasePopupWindow.OnPopupBackListener {

        @Override
        public void onPopupBack(int enentType, int id, Object value) {
            // value is the chosen card entry. Only compatRecord is replaced and no new lookup
            // runs.
            PatJzkhBean.CardIdsBean cardIdsBean = (PatJzkhBean.CardIdsBean) value;
            pat.compatRecord = cardIdsBean.jzkh;
            bindingdata();
            mCompatRecordSelectPopupWindow.dismiss();
        }
    }

    class OnBaseDialogListener implements BaseDialog.BaseDialogListener {

        @Override
        public void onDialogEvent(int eventType, Object... args) {
            // args[0] is the chosen hospital. It gets the same hosId normalization as the first
            // list entry, and then the patient's cards are loaded again for it.
            currHos = (BookHosVo) args[0];
            currHos.hosId = currHos.platHosId;
            stewardHosSelectTv.setText(currHos.hosName);
            mOutpatientJzkhManager.setData(pat.compatId, currHos.platHosId);
            mOutpatientJzkhManager.doRequest();
            dialogShow();
        }
    }
}
