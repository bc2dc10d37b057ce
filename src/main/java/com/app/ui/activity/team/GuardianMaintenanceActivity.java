/*
 * Collects a guardian's name, ID card number, mobile number and relationship to the patient, saves
 * them for the patient in the consultation data, and then opens the next consultation step chosen
 * by the "arg0" type. onCreate copies that type and the extras it needs into fields, which are
 * only read again in OnBack to forward them to the next screen. The relationship comes from a
 * popup whose option clicks reach onClick(int). A second request fetches a guardian list that can
 * prefill the form from a bottom popup. Both requests show a dialog, and OnBack dismisses it
 * first.
 */
package com.app.ui.activity.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.account.GuardianListManager;
import com.app.net.manager.account.GuardianMaintenanceManager;
import com.app.net.res.account.GuardianBean;
import com.app.net.res.consult.UpConsultInfo;
import com.app.net.res.doc.FreeClinicUser;
import com.app.net.res.team.ServeBaseInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.prescription.PrescriptionMedOptionActivity;
import com.app.ui.view.popupview.CustomPopupWindow;
import com.app.ui.view.popupview.PopupOptionIllGuardian;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.IdCardUtils;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;
import java.util.List;

public class GuardianMaintenanceActivity extends NormalActionBar {

    @BindView(R.id.jhren_ll)
    LinearLayout jhrenLl;
    @BindView(R.id.fast_pat_tv)
    TextView fastPatTv;
    @BindView(R.id.name18_et)
    EditText name18Et;
    @BindView(R.id.card18_et)
    EditText card18Et;
    @BindView(R.id.moble18_et)
    EditText moble18Et;
    @BindView(R.id.relationship18_et)
    TextView relationship18Et;
    @BindView(R.id.next_text)
    TextView nextText;
    @BindView(R.id.ll)
    LinearLayout ll;

    private CustomPopupWindow customPopupWindow;
    /**
     * Server code such as "PARENTS", set by onClick(int) and null until an option is picked; the
     * next button refuses to submit while it is empty.
     */
    String relationship;
    /**
     * Set in onCreate from the type being "4"; OnBack checks it together with the type before
     * opening the prescription screen.
     */
    private Boolean recipeStatus = false;//是否是处方模块来的接诊申请
    public String personalServeId;//私人医生问诊概要
    private ServeBaseInfo mServeBaseInfo;//团队问诊概要
    private String upType;
    private String surgeryState;
    UpConsultInfo upConsultInfo;
    GuardianListManager guardianListManager;
    private FreeClinicUser freeClinicUser;
    private String dictionaryId;
    private String missionDeptId;

    GuardianMaintenanceManager maintenanceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guardian_maintenance);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        showLine();
        setBarTvText(1, "信息补全");

        // The submit reads upConsultInfo.selectPat.compatId, so this extra must carry a selected
        // patient.
        upConsultInfo = (UpConsultInfo) getObjectExtra("bean");
        upType = getStringExtra("arg0");
        recipeStatus = "4".equals(upType);//开处方
        // Each type reads its own set of extras, and fields that a type does not read stay null
        // when OnBack forwards them.
        if (upType.equals("1")) {
        }
        if (upType.equals("2")) {//科室一般问诊
            // Each optional extra is assigned only when present, so a missing one leaves its field
            // null.
            if (getStringExtra("arg1") != null)//普通科室医联体id
                dictionaryId = getStringExtra("arg1");

            if (getStringExtra("arg2") != null)//普通科室医院id
                missionDeptId = getStringExtra("arg2");

            if (getStringExtra("arg3") != null)//手术指导状态，0  无手术，其他就是有手术
                surgeryState = getStringExtra("arg3");

            freeClinicUser = (FreeClinicUser) getObjectExtra("bean1");
        }
        if (upType.equals("5")) {//私人医生问诊概要
            personalServeId = getStringExtra("arg1");
        }
        if (upType.equals("3")) {//团队问诊概要
            mServeBaseInfo = (ServeBaseInfo) getObjectExtra("bean1");
        }
        initclick();
        maintenanceManager = new GuardianMaintenanceManager(this);
        guardianListManager = new GuardianListManager(this);
    }

    private void initclick() {
        relationship18Et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceRelationship();
            }
        });
        // Checks run in order and the first failure shows a toast and stops. For example, an empty
        // name never reaches the ID card check. The request and dialog start only when all four
        // checks pass.
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = name18Et.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtile.showToast("请输入监护人姓名");
                    return;
                }
                String card = card18Et.getText().toString();
                if (!IdCardUtils.validateCard(card)) {
                    ToastUtile.showToast("请输入正确的监护人身份证号");
                    return;
                }
                String moble = moble18Et.getText().toString();
                if (!StringUtile.isPhone(moble)) {
                    ToastUtile.showToast("请输入正确的监护人手机号");
                    return;
                }
                if (TextUtils.isEmpty(relationship)) {
                    ToastUtile.showToast("请选择与就诊人关系");
                    return;
                }
                // The guardian is saved against the selected patient's compatId, so upConsultInfo
                // and its selectPat must be non-null here.
                maintenanceManager.setData(upConsultInfo.selectPat.compatId, name, card, moble, relationship);
                maintenanceManager.request();
                dialogShow();
            }
        });
        // Fetches the guardian list with no form checks; the result is shown from OnBack under
        // code 42700.
        fastPatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guardianListManager.setData();
                guardianListManager.request();
                dialogShow();
            }
        });
    }

    /**
     * A new popup is built on every tap and replaces customPopupWindow. Every option, cancel and
     * the background view use this activity as their listener, so their clicks reach onClick(int).
     */
    private void choiceRelationship() {
        View viewa = LayoutInflater.from(this).inflate(R.layout.popup_modify_pat, null);
        viewa.findViewById(R.id.oneself_tv).setOnClickListener(this);
        viewa.findViewById(R.id.parent_tv).setOnClickListener(this);
        viewa.findViewById(R.id.spouse_tv).setOnClickListener(this);
        viewa.findViewById(R.id.children_tv).setOnClickListener(this);
        viewa.findViewById(R.id.relative_tv).setOnClickListener(this);
        viewa.findViewById(R.id.friends_tv).setOnClickListener(this);
        viewa.findViewById(R.id.other_tv).setOnClickListener(this);
        viewa.findViewById(R.id.cancel_tv).setOnClickListener(this);
        viewa.findViewById(R.id.popup_modify_view).setOnClickListener(this);
        customPopupWindow = new CustomPopupWindow(viewa);
        customPopupWindow.showLocation(this, ll, Gravity.TOP);
    }

    /**
     * Maps the tapped option to a visible label and a server code. For example, parent_tv shows
     * "父母" and sets relationship to "PARENTS".
     */
    @Override
    protected void onClick(int viewId) {
        String strViewID = "";
        switch (viewId) {
            case R.id.relative_tv://亲戚
                strViewID = "亲戚";
                relationship = "RELATIVES";
                break;
            case R.id.children_tv://子女
                strViewID = "子女";
                relationship = "CHILDREN";
                break;
            case R.id.parent_tv://父母
                strViewID = "父母";
                relationship = "PARENTS";
                break;
            case R.id.spouse_tv://配偶
                strViewID = "配偶";
                relationship = "SPOUSE";
                break;
            case R.id.friends_tv://朋友
                strViewID = "朋友";
                relationship = "FRIEND";
                break;
            case R.id.oneself_tv://本人
                strViewID = "本人";
                relationship = "MYSELF";
                break;
            case R.id.other_tv://其他
                strViewID = "其他";
                relationship = "OTHER";
                break;
            case R.id.cancel_tv:
            case R.id.popup_modify_view:
                customPopupWindow.dismiss();
                break;
            default:
                break;
        }
        // Every click closes the popup. The null check covers customPopupWindow still being unset
        // before the popup is first shown.
        if (customPopupWindow != null)
            customPopupWindow.dismiss();

        // Only option clicks set a label, so cancel, background and unknown ids return here and
        // keep the previous selection.
        if (TextUtils.isEmpty(strViewID))
            return;
        relationship18Et.setText(strViewID);
    }

    /**
     * The dialog is dismissed for every result code, because both requests show it.
     */
    @Override
    public void OnBack(int what, Object object, String msg, String msgError) {
        dialogDismiss();
        switch (what) {

            // On a successful save, the next screen depends on the type. "3" passes the
            // consultation info and team summary, "4" opens prescription options, and "5" passes
            // the private doctor id. Any other type, including "1" and "2", passes the four
            // strings and freeClinicUser. finish() then removes this form from the back stack.
            case 32700:
                if ("3".equals(upType))//团队
                    ActivityUtile.startActivity(UpConsult2Activity.class, new String[]{upType}, new Serializable[]{upConsultInfo, mServeBaseInfo});
                else if ("4".equals(upType) && recipeStatus != null && recipeStatus)//开处方
                    ActivityUtile.startActivitySerializable(PrescriptionMedOptionActivity.class, upType, upConsultInfo);
                else if ("5".equals(upType))//私人医生
                    ActivityUtile.startActivitySerializable(UpConsult2Activity.class, upType, personalServeId, upConsultInfo);
                else
                    ActivityUtile.startActivity(UpConsult2Activity.class, new String[]{upType, dictionaryId, missionDeptId, surgeryState}, new Serializable[]{upConsultInfo, freeClinicUser});
                finish();
                break;
            // Both failure codes only show the server message and leave the form as typed.
            case 32701://请求失败
            case 42701:
                ToastUtile.showToast(msg);
                break;
            // The popup is created once and reused, and each response replaces the adapter's data.
            case 42700://显示监护人列表
                List<GuardianBean> list = (List<GuardianBean>) object;
                if (optionIllGuardian == null) {
                    optionIllGuardian = new PopupOptionIllGuardian(this);
                    optionIllGuardian.setOnOptionPat(new OptionPat());
                }
                optionIllGuardian.getAdapter().setData(list);
                optionIllGuardian.showLocation(Gravity.BOTTOM);
                break;
        }//end switch
    }

    //监护人信息
    PopupOptionIllGuardian optionIllGuardian;

    //下弹列表，选择监护人
    class OptionPat implements PopupOptionIllGuardian.OnOptionPat {
        /**
         * Fills name, ID card and mobile from the chosen guardian. The relationship is not filled
         * and must still be picked, and isAdd and index are not used.
         */
        @Override
        public void onPtionPat(boolean isAdd, GuardianBean bean, int index) {
            name18Et.setText(bean.compatName);
            card18Et.setText(bean.compatIdcard);
            moble18Et.setText(bean.compatMobile);
        }

    }

}
