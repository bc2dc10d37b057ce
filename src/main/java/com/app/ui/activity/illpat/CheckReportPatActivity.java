/*
 * Shows the selected patient's details and, when the search button is pressed, forwards that
 * patient to one of four screens chosen by the integer form of the "arg0" extra: digital images
 * for 1, medication for 2, an encrypted triage web page for 3, and report type selection for
 * anything else. The patient starts as the logged-in user's stored record and can be replaced by a
 * CheckRportEvent aimed at this class or by the parent's examineCompatPat callback. Each
 * replacement is redrawn through bindingdata. Navigation from the button is gated by
 * checkPhoneAndAddress and then checkBindState, while afterBinding routes by the same rule
 * directly.
 */
package com.app.ui.activity.illpat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.TuJvAesData;
import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.endoscopecenter.DataImageActivity;
import com.app.ui.activity.medicine.MedQueryActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.activity.webview.ZhiNengDaoZhenWebActivity;
import com.app.ui.event.CheckRportEvent;
import com.app.utiles.other.AESUtil;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.ToastUtile;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckReportPatActivity extends PatNameBindingActivity {

    @BindView(R.id.pat_name_tv)
    TextView pat_nameTv;
    @BindView(R.id.pat_sex_tv)
    TextView pat_sexTv;
    @BindView(R.id.pat_age_tv)
    TextView pat_ageTv;
    @BindView(R.id.pat_id_tv)
    TextView pat_idTv;
    @BindView(R.id.pat_phone_tv)
    TextView pat_phoneTv;
    @BindView(R.id.pat_card_tv)
    TextView pat_cardTv;

    /**
     * Routing key read once in onCreate; 0 and any value other than 1, 2 or 3 take the default
     * report-type branch in all three switches.
     */
    private int currType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_report_pat);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        showLine();
        // The extra is a string turned into an int, so "3" gives the 智能导诊 title here and the
        // triage page later.
        currType = getStringToIntExtra("arg0");
        switch (currType) {
            case 1://数字影像
                setBarTvText(1, "数字影像");
                break;
            case 2://用药 指导
                setBarTvText(1, "用药信息");
                break;
            case 3://智能导诊
                setBarTvText(1, "智能导诊");
                break;
            default:
                setBarTvText(1, "查报告单");
                break;
        }

        // May be null; bindingdata then leaves the views untouched, and the search button only
        // shows a toast until a patient is chosen.
        pat = baseApplication.getUser_2().sysCommonPatVo;
        initManager();
        bindingdata();
    }

    /**
     * Copies six patient fields into the header views, with age suffixed by 岁; on a null patient
     * it returns early so earlier text stays.
     */
    private void bindingdata() {
        if (pat == null) {
            return;
        }
        pat_nameTv.setText(pat.compatName);
        pat_sexTv.setText(pat.getCompatGender());
        pat_ageTv.setText(pat.getAge() + "岁");
        pat_idTv.setText(pat.getHintCard());
        pat_phoneTv.setText(pat.getHintPhone());
        pat_cardTv.setText(pat.getMedicalRecord());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the identity check repeats after coming back
        // from IdentityCardActivity or the card list.
        examineIdentityCard(pat);
    }

    @Override
    protected void examineCompatPat(SysCommonPatVo pat) {
        this.pat = pat;
        pat_idTv.setText(pat.getHintCard());
        pat_sexTv.setText(pat.getCompatGender());
        pat_ageTv.setText(pat.getAge() + "岁");
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // The right dialog button sends the user to identity card entry, while the left one below
        // closes this screen instead.
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        finish();
    }

    @OnClick({R.id.pat_change_tv, R.id.search_btn})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pat_change_tv:
                // Opens the patient card list with the string "106" as its argument.
                ActivityUtile.startActivityString(PatCardsActivity.class, "106");
                break;
            case R.id.search_btn:
                if (pat == null) {
                    ToastUtile.showToast("请选择就诊人");
                    return;
                }
                // The listener runs only when the phone and address check succeeds, so no screen
                // opens otherwise.
                checkPhoneAndAddress(pat, null, new CheckPhoneAndAddressListener() {
                    @Override
                    public void onCheckSuccess() {
                        if(!checkBindState(pat)){
                            return;
                        }
                        // Same mapping as afterBinding; a new type must be added to both switches
                        // or the two paths will diverge.
                        switch (currType) {
                            case 1:
                                ActivityUtile.startActivitySerializable(DataImageActivity.class, pat);
                                break;
                            case 2:
                                ActivityUtile.startActivitySerializable(MedQueryActivity.class, pat);
                                break;
                            case 3:
                                startTriagePage(pat);
                                break;
                            default:
                                ActivityUtile.startActivitySerializable(CheckReportTypeActivity.class, pat);
                                break;
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(CheckRportEvent event) {
        // Events naming another class are ignored, so a selection made for a different screen does
        // not replace this patient.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        pat = event.pat;
        bindingdata();
    }

    @Override
    public void afterBinding() {
        super.afterBinding();
        bindingdata();
        if (currType == 1) {
            ActivityUtile.startActivitySerializable(DataImageActivity.class, pat);
        } else if (currType == 2) {
            ActivityUtile.startActivitySerializable(MedQueryActivity.class, pat);
        } else if (currType == 3) {
            startTriagePage(pat);
        } else {
            ActivityUtile.startActivitySerializable(CheckReportTypeActivity.class, pat);
        }
    }

    private void startTriagePage(SysCommonPatVo pat) {
        // Serialises the patient's ids with fixed map, card type and version fields into JSON,
        // encrypts it with AES-CBC and passes the result as the "data" query parameter of the
        // triage page.
        TuJvAesData tuJvAesData=new TuJvAesData();
        tuJvAesData.mapId="0C3F";
        tuJvAesData.cardTypeId="1673955849791442945";
        tuJvAesData.previewMode="1";
        tuJvAesData.V="v1.0.1";
        // The web page gets the patient id as openId and the medical record number as hisId.
        tuJvAesData.openId=pat.patId;
        tuJvAesData.hisId=pat.compatMedicalRecord;
        Gson gson=new Gson();
        String aesdataString=gson.toJson(tuJvAesData);
        // Both the plain JSON and its encrypted form are written to the debug log.
        DLog.e("------aesdataString---------", aesdataString);
        String aesdataEncry=AESUtil.encryptCBC(aesdataString,"YOUR_AES_KEY_16B");
        DLog.e("------aesdataEncry---------", aesdataEncry);

        // The encrypted text is appended directly after "data=" in the page address given to the
        // web activity.
        ActivityUtile.startActivityString(ZhiNengDaoZhenWebActivity.class, "https://app4.portal.example/tjzndz/peizhenzhongjianye/index.html#/login?data="+aesdataEncry);
    }

}
