/*
 * Collects a hospitalization application: patient, hospital, a chief complaint of at least 10
 * characters and up to 9 images. onCreate defaults the patient to the logged-in user's patient and
 * fetches the hospital list. It also registers for patient-selection events, and onDestroy
 * unregisters them. OnBack routes each response by its code. The hospital list preselects its
 * first entry, a patient list fills a picker popup, and a successful submission opens the detail
 * screen for the new id and closes this form.
 */
package com.app.ui.activity.hospitalized;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.manager.account.ComPatListManager;
import com.app.net.manager.endoscopecenter.HospitalizedApplyManager;
import com.app.net.manager.endoscopecenter.HospitalizedListManager;
import com.app.net.res.ResultObject;
import com.app.net.res.endoscopecenter.HospitalizedApplyRes;
import com.app.net.res.endoscopecenter.HospitalizedListRes;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.PhotoMoreActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.event.ComPatSelectEvent;
import com.app.ui.view.images.ImagesLayout;
import com.app.ui.view.popupview.PopupHospitalOption;
import com.app.ui.view.popupview.PopupOptionIllPat;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.ToastUtile;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请服务
 */
public class HospitalizedApplyActivity extends PhotoMoreActivity {
    private TextView tvHospitalizedPat;
    private RelativeLayout rlHospital, rlPat;
    private EditText plusRemarkEditview, hopeTimeEt;
    private TextView countNumTv;
    private ImagesLayout lmagesView;
    private TextView complainSubmitBtnTv;
    private PopupOptionIllPat popupOptionIllPat;
    private ComPatListManager comPatListManager;
    private TextView patNameTv, hospitalNameTv;
    /**
     * The patient whose name, id card, mobile and id go into the submission. It is set from the
     * logged-in user in onCreate and replaced through setDataInfo.
     */
    SysCommonPatVo selectPat;
    private PopupHospitalOption popupHospitalOption;
    /**
     * Stays null until the hospital list returns a non-empty result or the user picks from the
     * popup; submission is refused while it is null.
     */
    private HospitalizedListRes selectHos;
    HospitalizedListManager hospitalizedListManager;
    List<HospitalizedListRes> hosList;
    HospitalizedApplyManager hospitalizedApplyManager;
    /**
     * Doctor id from the "arg0" extra, passed straight into the submission.
     */
    String docId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospitalized_apply);
        setDefaultBar("住院申请");
        initPhotoView();
        // initCurrView reads selectPat to show the patient's name, so selectPat must be assigned
        // before that call.
        selectPat = baseApplication.getUser_2().sysCommonPatVo;
        initCurrView();
        docId=getStringExtra("arg0");
        hospitalizedApplyManager=new HospitalizedApplyManager(this);
        hospitalizedListManager = new HospitalizedListManager(this);
        // Registering lets onSelectPat receive the patient chosen on the patient cards screen; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        doRequest();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(ComPatSelectEvent event) {
        // Events not addressed to this class by name are ignored, so a patient picked for another
        // screen does not change this form.
        if (!event.getClsName(getClass().getName())){
            return;
        }
        setDataInfo(event.pat);
    }

    @Override
    protected void doRequest() {
        hospitalizedListManager.request();
    }


    private void initCurrView() {
        tvHospitalizedPat = (TextView) findViewById(R.id.tv_hospitalized_pat);
        plusRemarkEditview = (EditText) findViewById(R.id.plus_remark_editview);
        countNumTv = (TextView) findViewById(R.id.count_num_tv);
        lmagesView = (ImagesLayout) findViewById(R.id.lmages_view);
        complainSubmitBtnTv = (TextView) findViewById(R.id.complain_submit_btn_tv);
        rlPat = (RelativeLayout) findViewById(R.id.rl_pat);
        rlPat.setOnClickListener(this);
        patNameTv = (TextView) findViewById(R.id.pat_name_tv);
        patNameTv.setText(selectPat.compatName);
        plusRemarkEditview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 300, e.g. "42/300" after 42 characters; this
                // counter alone does not limit input.
                countNumTv.setText(s.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rlHospital = (RelativeLayout) findViewById(R.id.rl_hospital);
        hospitalNameTv = (TextView) findViewById(R.id.hospital_name_tv);
        hopeTimeEt = (EditText) findViewById(R.id.hope_time_et);
        rlHospital.setOnClickListener(this);
        lmagesView = (ImagesLayout) findViewById(R.id.lmages_view);
        // The hint and the picker's limit are both set to 9 images; the ids of the chosen images
        // are read through getIds at submit time.
        lmagesView.setHintText("上传相关图片(最多9张)");
        lmagesView.setMaxImageNumber(9);
        complainSubmitBtnTv = (TextView) findViewById(R.id.complain_submit_btn_tv);
        complainSubmitBtnTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.complain_submit_btn_tv:
                submitComplain();
                break;
            case R.id.rl_hospital:
                // The popup is created on the first tap and given the hospital list held at that
                // moment; later taps reuse it without resetting its data.
                if (popupHospitalOption == null) {
                    popupHospitalOption = new PopupHospitalOption(this);
                    popupHospitalOption.setOnOptionPat(new onPtionHos());
                    popupHospitalOption.getAdapter().setData(hosList);
                }
                popupHospitalOption.showLocation(Gravity.BOTTOM);
                break;
            case R.id.rl_pat:
                // Opens the patient cards screen with "113" as its string argument; the chosen
                // patient comes back as a ComPatSelectEvent.
                ActivityUtile.startActivityString(PatCardsActivity.class, "113");
                break;
        }
    }

    private void submitComplain() {
        // Checks run in this order: complaint not empty, at least 10 characters (9 fails, 10
        // passes), then a hospital chosen. The first failing check shows a toast and stops.
        if (TextUtils.isEmpty(plusRemarkEditview.getText().toString())) {
            ToastUtile.showToast("请填写主诉");
            return;
        }

        if (plusRemarkEditview.getText().toString().length() < 10) {
            ToastUtile.showToast("请输入10字以上");
            return;
        }

        if (selectHos == null) {
            ToastUtile.showToast("请选择医院");
            return;
        }
        // Positional arguments: doctor id, patient name, id card, mobile, complaint text, hospital
        // platHosId, patient id, then the uploaded image ids.
        hospitalizedApplyManager.setData(docId,selectPat.compatName,selectPat.compatIdcard,selectPat.compatMobile,plusRemarkEditview.getText().toString(),selectHos.platHosId,selectPat.compatId,getIds());
        hospitalizedApplyManager.request();
        // The progress dialog is closed at the start of OnBack for any response code.
        dialogShow();
    }

    class onPtionHos implements PopupHospitalOption.OnOptionHos {

        @Override
        public void onPtionHos(HospitalizedListRes hos, int postion) {
            setHosInfo(hos);
        }
    }

    private void setHosInfo(HospitalizedListRes hos) {
        selectHos = hos;
        hospitalNameTv.setText(selectHos.hosShortname);
    }

    class OptionPat implements PopupOptionIllPat.OnOptionPat {
        @Override
        public void onPtionPat(boolean isAdd, SysCommonPatVo pat, int posion) {
            // isAdd marks the add-patient row, which opens the patient cards screen instead of
            // selecting a patient.
            if (isAdd) {
                ActivityUtile.startActivityCommon(PatCardsActivity.class);
            } else {
                setDataInfo(pat);
            }
        }
    }


    public void setDataInfo(SysCommonPatVo pat) {
        selectPat = pat;
        patNameTv.setText(selectPat.compatName);
    }


    @Override
    public void OnBack(int what, Object obj, String status, String msg) {
        // Dismissed for every response, including the initial hospital list load, where no dialog
        // was shown.
        dialogDismiss();
        switch (what) {
            case HospitalizedListManager.HOSPITALIZED_LIST_SUCCESS:
                hosList= (List<HospitalizedListRes>) obj;
                // Preselecting the first hospital lets the form be submitted without opening the
                // picker; an empty or null list leaves selectHos null.
                if (!EmptyUtils.isListEmpty(hosList)){
                    setHosInfo(hosList.get(0));
                }
                break;
            case 75475:
                // The returned patient list gets a placeholder entry appended that carries only
                // the name "添加就诊人". The list is then shown in a popup that is built once and
                // reused.
                ResultObject entity = (ResultObject) obj;
                List<SysCommonPatVo> pats = entity.getList();
                if (popupOptionIllPat == null) {
                    popupOptionIllPat = new PopupOptionIllPat(this);
                    popupOptionIllPat.setOnOptionPat(new OptionPat());
                }
                SysCommonPatVo pat = new SysCommonPatVo();
                pat.compatName = "添加就诊人";
                pats.add(pat);
                popupOptionIllPat.getAdapter().setData(pats);
                popupOptionIllPat.showLocation(Gravity.BOTTOM);
                break;
            case HospitalizedApplyManager.HOSPITALIZED_APPLY_SUCCESS:
                HospitalizedApplyRes hospitalizedApplyRes= (HospitalizedApplyRes) obj;
                ToastUtile.showToast("提交成功");
                // The detail screen receives the new application's id as its string argument;
                // finish removes this form so back does not return to it.
                ActivityUtile.startActivityString(HospitalizedApplyDetailActivity.class,hospitalizedApplyRes.id);
                finish();
                break;
        }
        super.OnBack(what, obj, status, msg);
    }
}
