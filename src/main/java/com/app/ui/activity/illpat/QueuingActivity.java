/*
 * Shows the queue-calling screen: the current patient's name, phone and card hints and record
 * number, plus a hospital picker filled from a hospital list request. onCreate sets up the views,
 * reads the stored patient and starts the request. OnBack selects the first hospital on success,
 * and the dialog listener changes the selection later. The patient can be replaced by the
 * examineCompatPat hook, by a ComPatSelectEvent or after binding, and each path ends in
 * bindingdata. The query button requires a patient and must pass the phone/address and binding
 * checks before it opens HosQueuesActivity.
 */
package com.app.ui.activity.illpat;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.registered.HospitalsManager;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.registered.BookHosVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.dialog.DialogHospitalSelect;
import com.app.ui.dialog.base.BaseDialog;
import com.app.ui.event.ComPatSelectEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.ToastUtile;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 排队叫号
 */
public class QueuingActivity extends PatNameBindingActivity {
    private TextView stewardHosSelectTv;
    private LinearLayout hospitalSelectDetailsLl;
    private TextView selectPatTv;
    private TextView stewardPatNameTv;
    private TextView stewardPatPhoneTv;
    private TextView stewardPatIdcard2Tv;
    private TextView stewardPatJzkhTv;
    private TextView selectRecordTv;
    private TextView stewardQueryTv;
    private LinearLayout stewardSelectHosLl;

    private HospitalsManager mHospitalsManager;// 医院列表
    private BookHosVo currHos;// 当前选择的医院
    private DialogHospitalSelect mDialogHospitalSelect;// 医院选择框
    /**
     * Set from the hospital list response and passed to the picker dialog each time the dialog
     * opens.
     */
    private List<BookHosVo> list;// 医院数据列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queuing, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarTvText(1, "排队叫号");
        setBarColor();
        showLine();
        // Starts with the patient stored on the application's user object; it may be null, which
        // bindingdata tolerates.
        pat = baseApplication.getUser_2().sysCommonPatVo;
        // The TextViews must be looked up before bindingdata runs, because bindingdata writes into
        // them.
        initCurrView();
        initManager();
        bindingdata();
        // Created before doRequest because the overridden doRequest calls straight into this
        // manager.
        mHospitalsManager = new HospitalsManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        // Queries with an empty first argument and a fixed city string; the result arrives in
        // OnBack.
        mHospitalsManager.setData("", "杭州");
        mHospitalsManager.request();
    }

    private void initCurrView() {
        stewardSelectHosLl = (LinearLayout) findViewById(R.id.steward_select_hos_ll);
        stewardHosSelectTv = (TextView) findViewById(R.id.steward_hos_select_tv);
        hospitalSelectDetailsLl = (LinearLayout) findViewById(R.id.hospital_select_details_ll);
        selectPatTv = (TextView) findViewById(R.id.select_pat_tv);
        stewardPatNameTv = (TextView) findViewById(R.id.steward_pat_name_tv);
        stewardPatPhoneTv = (TextView) findViewById(R.id.steward_pat_phone_tv);
        stewardPatIdcard2Tv = (TextView) findViewById(R.id.steward_pat_idcard2_tv);
        stewardPatJzkhTv = (TextView) findViewById(R.id.steward_pat_jzkh_tv);
        selectRecordTv = (TextView) findViewById(R.id.select_record_tv);
        stewardQueryTv = (TextView) findViewById(R.id.steward_query_tv);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs the parent's identity card check with the current patient every time the screen
        // comes back to the front.
        examineIdentityCard(pat);
    }

    @Override
    protected void examineCompatPat(SysCommonPatVo pat) {
        // Replaces the current patient so the query button and later bindings use the same one,
        // then refreshes the labels.
        this.pat = pat;
        bindingdata();
    }

    private void bindingdata() {
        if (pat == null) return;
        stewardPatNameTv.setText(pat.compatName);
        stewardPatPhoneTv.setText(pat.getHintPhone());
        stewardPatIdcard2Tv.setText(pat.getHintCard());
        stewardPatJzkhTv.setText(pat.getMedicalRecord());
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick(); //父类
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        finish();
    }

    @Override
    public void OnBack(int what, Object object, String msg, String baseModel) {
        super.OnBack(what, object, msg, baseModel);// 父类
        switch (what) {
            // On a non-empty list the first hospital becomes the default; a list of three
            // hospitals shows the first one's name until the user picks another. An empty list
            // counts as a load failure.
            case 23://医院列表
                list = (List<BookHosVo>) object;
                if (!EmptyUtils.isListEmpty(list)) {
                    currHos = list.get(0);
                    stewardHosSelectTv.setText(currHos.hosName);
                    loadingSucceed();
                } else loadingFailed();
                break;
            case 24://医院列表加载失败
                loadingFailed();
                break;
        }
    }

    @OnClick({R.id.steward_query_tv, R.id.steward_hos_select_tv, R.id.select_pat_tv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.select_pat_tv://就诊人
                // Opens the patient card list; the "102" argument is passed through as is.
                ActivityUtile.startActivityString(PatCardsActivity.class, "102");
                break;
            case R.id.steward_hos_select_tv://医院
                showHosDialog(list);
                break;
            case R.id.steward_query_tv://查询
                if (pat == null) {
                    ToastUtile.showToast("请选择就诊人");
                    return;
                }
                // Navigation happens only after the phone/address check succeeds and
                // checkBindState passes; otherwise the callback just returns.
                checkPhoneAndAddress(pat, null, new CheckPhoneAndAddressListener() {
                    @Override
                    public void onCheckSuccess() {
                        //验证并绑定就诊人
                        if (!checkBindState(pat)) return;
                        ActivityUtile.startActivitySerializable(HosQueuesActivity.class, pat);
                    }
                });
                break;
        }
    }

    private void showHosDialog(List<BookHosVo> list) {
        // The dialog is built once and reused. setData runs after show on every open, so the
        // dialog reflects the latest list.
        if (mDialogHospitalSelect == null) {
            mDialogHospitalSelect = new DialogHospitalSelect(this);
            mDialogHospitalSelect.setBaseDialogListener(new OnBaseDialogListener());
        }
        mDialogHospitalSelect.show();
        mDialogHospitalSelect.setData(list);
    }

    // 就诊人变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(ComPatSelectEvent event) {
        // Events carry a target class name, and events meant for another screen are ignored. The
        // handler runs on the main thread, so the labels can be updated directly.
        if (!event.getClsName(getClass().getName())) return;
        pat = event.pat;
        bindingdata();
    }

    @Override
    public void afterBinding() {
        bindingdata();
        // Opens the station screen with the id of the patient that is now bound.
        ActivityUtile.startActivityString(MineStationActivity.class, pat.compatId);
    }

    class OnBaseDialogListener implements BaseDialog.BaseDialogListener {

        @Override
        public void onDialogEvent(int dialogEvent, Object... object) {
            // The first event argument is taken as the chosen hospital; dialogEvent is not
            // checked.
            currHos = (BookHosVo) object[0];
            stewardHosSelectTv.setText(currHos.hosName);
        }
    }

}
