/*
 * Lets the user choose a patient, describe the illness, attach photos through the
 * PhotoMoreActivity base and submit a consultation of type "diagnosis". onCreate binds the views,
 * takes the logged-in user's own patient record as the default and registers with EventBus.
 * onResume, the patient-selection event and the popup picker all update selectPat, which option()
 * checks first. The request's progress dialog is closed in OnBack. On success OnBack posts a page
 * event, opens the completion screen with the returned ConsultInfo and closes this one.
 */
package com.app.ui.activity.treaty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.ComPatListManager;
import com.app.net.manager.consult.AddConsultManager;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.base.PhotoMoreActivity;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.patient.CommomPatAddActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.event.ComPatSelectEvent;
import com.app.ui.event.ConsultPagerBaen;
import com.app.ui.view.popupview.PopupOptionIllPat;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TreatyConsultUpActivity extends PhotoMoreActivity {


    private AddConsultManager addConsultManager;
    private ComPatListManager comPatListManager;

    @BindView(R.id.consult_pat_tv)
    TextView consultPatTv;
    @BindView(R.id.consult_msg_et)
    EditText consultMsgEt;

    /**
     * The patient the consultation is for. It is set in onCreate and replaced by examineCompatPat
     * or by a popup pick; option() refuses to submit while it is null.
     */
    private SysCommonPatVo selectPat;

    /**
     * Created lazily the first time a patient list arrives in OnBack, then reused for later lists.
     */
    private PopupOptionIllPat popupOptionIllPat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treaty_consult_up);
        // Binding must happen before consultMsgEt is used further down, or the field is still
        // null.
        ButterKnife.bind(this);
        setBarBack();
        setBarTvText(1, "导医分诊");
        setBarTvText(2, "立即提问");
        setBarColor();

        initPhotoView();

        consultMsgEt.addTextChangedListener(new BaseActivity.TextChangeListener());
        addConsultManager = new AddConsultManager(this);
        // The default patient is the record attached to the logged-in user.
        selectPat = baseApplication.getUser_2().sysCommonPatVo;

        // This registration lets onSelectPat receive events; onDestroy unregisters to keep the
        // pair balanced.
        EventBus.getDefault().register(this);
    }

    /**
     * 反注册eventbus
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The patient is checked again on every resume, so returning from the identity card screen
        // re-evaluates an edited record.
        examineIdentityCard(selectPat);
    }

    @Override
    protected void examineCompatPat(SysCommonPatVo pat) {
        selectPat = pat;
        String patStr;
        // Without an ID card number the label shows the name and a missing-card marker instead of
        // age and gender. For example, name A with no card gives "A  身份证缺失"; otherwise it is the
        // name, two spaces, the age followed by 岁, two spaces, and the gender text.
        if (TextUtils.isEmpty(pat.compatIdcard))
            patStr = pat.compatName + "  身份证缺失";
        else
            patStr = pat.compatName + "  " + selectPat.getAge() + "岁  " + selectPat.getCompatGender();
        consultPatTv.setText(patStr);
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // The right dialog button sends the user to enter an ID card; the left one, below, closes
        // this screen instead.
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        finish();
    }

    @OnClick({R.id.consult_pat_ll})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.consult_pat_ll:
                // The keyboard is hidden before leaving for the patient card list, which receives
                // the string extra "112".
                setInputMethod(false, consultMsgEt);
                ActivityUtile.startActivityString(PatCardsActivity.class, "112");
                break;
            default:
                break;
        }
    }

    @Override
    public void OnBack(int tag, Object result, String msg, String errorNo) {
        // The dialog is dismissed for every tag before dispatch; the success and failure branches
        // dismiss it again.
        dialogDismiss();
        switch (tag) {
            case AddConsultManager.ADD_CONSULT_WHAT_SUCCCEED:
                dialogDismiss();
                // On success, a ConsultPagerBaen aimed at ConsultActivity with type 10 is posted,
                // the completion screen opens with the result under the key "diagnosis", and this
                // form is finished so Back does not return to it.
                ConsultPagerBaen bus = new ConsultPagerBaen();
                bus.cls = ConsultActivity.class;
                bus.type = 10;
                EventBus.getDefault().post(bus);
                ActivityUtile.startActivitySerializable(InputCompleteActivity.class, "diagnosis", (ConsultInfo) result);
                finish();
                break;
            case 75475:
                // This tag carries a patient list: the result is cast to a ResultObject of
                // patients and shown in the bottom popup.
                List<SysCommonPatVo> list = ((ResultObject<SysCommonPatVo>) result).getList();
                if (popupOptionIllPat == null) {
                    popupOptionIllPat = new PopupOptionIllPat(this);
                    popupOptionIllPat.setOnOptionPat(new OptionPat());
                }
                SysCommonPatVo compatVo = new SysCommonPatVo();
                compatVo.compatName = "添加就诊人";
                // A placeholder entry that has only the name 添加就诊人 is added as the last row of the
                // list taken from the result.
                list.add(compatVo);
                popupOptionIllPat.getAdapter().setData(list);
                popupOptionIllPat.showLocation(Gravity.BOTTOM);
                break;
            case AddConsultManager.ADD_CONSULT_WHAT_FAILED:
                dialogDismiss();
                break;
            default:
                break;
        }

        // The base handler runs only after the local handling.
        super.OnBack(tag, result, msg, errorNo);
    }

    /**
     * 下一步
     */
    @Override
    protected void option() {
        // 病人信息
        if (selectPat == null) {
            // The checks run in order (patient, then text, then uploads), and only the first one
            // that fails shows a toast.
            ToastUtile.showToast("请选择就诊人");
            return;
        }

        // 患者病情描述
        String sickMsg = consultMsgEt.getText().toString();
        // isEmpty rejects only zero-length text, so text made only of spaces passes.
        if (TextUtils.isEmpty(sickMsg)) {
            ToastUtile.showToast("请填写疾病信息");
            return;
        }

        // 提问照片
        if (isUping()) {
            // Submitting waits until no photo upload is in progress, so that getIds reports every
            // attached picture.
            ToastUtile.showToast("图片正在上传");
            return;
        }

        // The patient, the type "diagnosis", and then the message with the photo ids are set on
        // the manager before request() sends it.
        addConsultManager.setPat(selectPat);

        addConsultManager.setDataTpe("diagnosis", null);
        addConsultManager.setData1(null, sickMsg, null, getIds());
        addConsultManager.request();
        // The progress dialog opened here is closed in OnBack for both success and failure.
        dialogShow();
    }

    @Override
    protected void onTextChanged(CharSequence s, int start, int before, int count) {
        // The test uses count rather than the field's total length. Under TextWatcher meaning, the
        // toast appears when a single change inserts 500 or more characters, such as a large
        // paste.
        if (count >= 500)
            ToastUtile.showToast("输入内容500以内");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(ComPatSelectEvent result) {
        // Events for other screens are ignored unless getClsName accepts this class's name; a
        // matching event goes through the same identity check as onResume.
        if (!result.getClsName(getClass().getName()))
            return;
        examineIdentityCard(result.pat);
    }

    class OptionPat implements PopupOptionIllPat.OnOptionPat {
        @Override
        public void onPtionPat(boolean isAdd, SysCommonPatVo pat, int position) {
            // The isAdd flag opens the screen for creating a new patient and leaves the current
            // selection unchanged.
            if (isAdd)
                ActivityUtile.startActivityCommon(CommomPatAddActivity.class);
            else {
                selectPat = pat;
                // A popup pick always shows age and gender, without the missing-card check that
                // examineCompatPat applies.
                consultPatTv.setText(selectPat.compatName + "  " + selectPat.getAge() + "岁  " + selectPat.getCompatGender());
            }
        }
    }

}
