/*
 * Collects the first step of a consultation request: the patient, how long the illness has lasted,
 * whether a hospital was visited, whether the illness was diagnosed and its name, whether a
 * prescription was given, and a department when the doctor is a nurse. onCreate reads a mode
 * string upType from "arg0" and configures the screen for one of five modes. The click handler
 * records the answers in illTime and the Boolean status fields while it shows or hides the
 * dependent rows. Submitting through option or through the skip text packs the answers into an
 * UpConsultInfo and starts a GuardianCheckManager request. OnBack then either asks for guardian
 * details or opens the next screen chosen by upType.
 */
package com.app.ui.activity.team;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.ComPatListManager;
import com.app.net.manager.account.GuardianCheckManager;
import com.app.net.res.ResultObject;
import com.app.net.res.consult.UpConsultInfo;
import com.app.net.res.doc.FreeClinicUser;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.registered.BookDept;
import com.app.net.res.team.ServeBaseInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.patient.CommomPatAddActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.prescription.PrescriptionMedOptionActivity;
import com.app.ui.activity.registered.DeptOptionActivity;
import com.app.ui.dialog.AuthDialog;
import com.app.ui.event.ComPatSelectEvent;
import com.app.ui.event.DeptEvent;
import com.app.ui.manager.TextViewManager;
import com.app.ui.view.dialog.SelectDialog;
import com.app.ui.view.popupview.PopupOptionIllPat;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpConsult1Activity extends NormalActionBar {

    @BindView(R.id.consult_tag_tv)
    TextView consultTagTv;
    @BindView(R.id.consult_pat_tv)
    TextView consultPatTv;
    @BindViews({R.id.ever_hos_tv1, R.id.ever_hos_tv2})
    TextView[] everHosTvs;
    @BindViews({R.id.makesure_ill_tv1, R.id.makesure_ill_tv2})
    TextView[] makesureIllTvs;
    @BindViews({R.id.ever_recipe_tv1, R.id.ever_recipe_tv2})
    TextView[] everRecipeTvs;
    @BindViews({R.id.ill_last_tv1, R.id.ill_last_tv2, R.id.ill_last_tv3, R.id.ill_last_tv4})
    TextView[] illLastTvs;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.consult_alert_text_tv)
    TextView consultAlertTextTv;
    @BindView(R.id.ill_last_ll)
    LinearLayout illLastLl;
    @BindView(R.id.up_consult_item_skip_tv)
    TextView skipTv;
    @BindView(R.id.consult_hint_tv)
    TextView consultHintTv;
    @BindView(R.id.ever_hos_ll)
    LinearLayout everHosLl;
    @BindView(R.id.makesure_ill_ll)
    LinearLayout makesureIllLl;
    @BindView(R.id.ill_name_ed)
    EditText illNameEd;
    @BindView(R.id.ill_name_ll)
    LinearLayout illNameLl;
    @BindView(R.id.ever_recipe_ll)
    LinearLayout everRecipeLl;
    @BindView(R.id.consult_dept_ll)
    LinearLayout consultDeptLl;
    @BindView(R.id.consult_dept_name_tv)
    TextView consultDeptNameTv;
    @BindView(R.id.consult_title_tag_tv)
    TextView consultTitleTagTv;
    /**
     * illName is read from illNameEd at submit time. illTime is set only by the ill_last clicks
     * and stays null until one is chosen, which blocks option.
     */
    String illName;
    String illTime;
    /**
     * Rebuilt on each submit and kept in a field, because OnBack later passes it on to the next
     * activity.
     */
    UpConsultInfo upConsultInfo;
    /**
     * Mode "1" to "5" from the "arg0" extra. Every branch compares it with equals.
     */
    private String upType;
    private String teamName;
    private String teamId;
    /**
     * Read only in mode "5" and forwarded unchanged to the next screen.
     */
    public String personalServeId;
    private ServeBaseInfo mServeBaseInfo;
    /**
     * These three start false and change only through the matching yes/no clicks. seeDocStatus and
     * diagnosisStatus are copied into UpConsultInfo, while recipeStatus only decides mode "4"
     * routing and validation.
     */
    private Boolean seeDocStatus = false;//是否就诊
    private Boolean diagnosisStatus = false;//是否确诊
    private Boolean recipeStatus = false;
    private SelectDialog selectDialog;
    private SysDoc sysDoc;
    private FreeClinicUser freeClinicUser;
    /**
     * Starts as the logged-in user's patient record. A patient pick, a successful real-name check,
     * examineCompatPat or the "bean1" extra in mode "4" replaces it.
     */
    private SysCommonPatVo selectPat;
    private ComPatListManager comPatListManager;
    private PopupOptionIllPat popupOptionIllPat;
    /**
     * dictionaryId, missionDeptId and surgeryState are set only in mode "2" when their extras
     * exist. They are forwarded on the fallback route in OnBack.
     */
    private String missionDeptId;
    private String surgeryState;
    private String dictionaryId;
    /**
     * Set from a DeptEvent. Its deptId goes into UpConsultInfo only through option and only when a
     * department was picked.
     */
    private BookDept mBookDept;
    /**
     * option and nextStep call request on it and then show the progress dialog, which OnBack
     * dismisses.
     */
    GuardianCheckManager checkManager;
    /**
     * Created the first time it is needed and reused afterwards.
     */
    private AuthDialog mAuthDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the views are looked up in the
        // inflated layout.
        setContentView(R.layout.activity_up_consult1);
        ButterKnife.bind(this);
        // The mode checks below are separate if statements, but at most one matches because each
        // compares upType with a different value.
        upType = getStringExtra("arg0");
        setBarBack();
        setBarColor();
        showLine();
        // The right bar label reads 下一步 ("next step").
        setBarTvText(2, "下一步");

        selectPat = baseApplication.getUser_2().sysCommonPatVo;
        // Mode "1", team consultation (团队咨询). Without teamId the screen finishes, and the return
        // skips the rest of setup, including EventBus registration.
        if (upType.equals("1")) {
            setBarTvText(1, "团队咨询");
            teamId = getStringExtra("arg1");
            teamName = getStringExtra("arg2");
            if (TextUtils.isEmpty(teamId)) {
                finish();
                return;
            }
            consultTagTv.setText(teamName);
        }
        // Mode "2", image-and-text consultation (图文咨询). The extras "arg1" to "arg3" are optional
        // and stay null when absent. sysDoc is required.
        if (upType.equals("2")) {
            setBarTvText(1, "图文咨询");
            sysDoc = (SysDoc) getObjectExtra("bean");
            freeClinicUser = (FreeClinicUser) getObjectExtra("bean1");
            if (null != getStringExtra("arg1")) {
                dictionaryId = getStringExtra("arg1");
            }
            if (null != getStringExtra("arg2")) {//任务标识
                missionDeptId = getStringExtra("arg2");
            }
            if (null != getStringExtra("arg3")) {//手术标识
                surgeryState = getStringExtra("arg3");
            }
            if (sysDoc == null) {
                finish();
                return;
            }
            consultTagTv.setText(sysDoc.docName);
            // Only a doctor whose docType is "NURSE" shows the department row, whose choice
            // arrives as mBookDept.
            if ("NURSE".equals(sysDoc.docType)) {
                consultDeptLl.setVisibility(View.VISIBLE);
            }
        }
        // Mode "3" takes its bar title from the serve name and requires teamId.
        if (upType.equals("3")) {
            mServeBaseInfo = (ServeBaseInfo) getObjectExtra("bean");
            setBarTvText(1, mServeBaseInfo.serveName);
            teamId = getStringExtra("arg1");
            teamName = getStringExtra("arg2");
            consultTagTv.setText(teamName);
            if (TextUtils.isEmpty(teamId)) {
                finish();
                return;
            }
        }
        // Mode "4", online prescription renewal (线上续方). The patient comes fixed from "bean1", the
        // skip text is hidden and the patient row stops responding to clicks.
        if (upType.equals("4")) {
            setBarTvText(1, "线上续方");
            sysDoc = (SysDoc) getObjectExtra("bean");
            if (sysDoc == null) {
                finish();
                return;
            }
            selectPat = (SysCommonPatVo) getObjectExtra("bean1");
            consultTagTv.setText(sysDoc.docName);
            skipTv.setVisibility(View.GONE);

            consultTitleTagTv.setText("续方医生");
            findViewById(R.id.consult_pat_ll).setClickable(false);
            TextViewManager.setText(consultPatTv, R.color.transparent, 0);

        }
        // Mode "5", long-term consultation service. It needs sysDoc and forwards personalServeId.
        if (upType.equals("5")) {
            setBarTvText(1, "申请长期咨询服务");
            sysDoc = (SysDoc) getObjectExtra("bean");
            personalServeId = getStringExtra("arg1");
            if (sysDoc == null) {
                finish();
                return;
            }
            consultTagTv.setText(sysDoc.docName);
            if ("NURSE".equals(sysDoc.docType)) {
                consultDeptLl.setVisibility(View.VISIBLE);
            }
        }

        // Shared setup: hides the prescription row, fills the patient text, and shows the visit
        // hint only in mode "4".
        serCommView();
        setDataInfo(selectPat);
        setShowVisitHint(true);
        checkManager = new GuardianCheckManager(this);
        // Registering last means a sticky DeptEvent, which EventBus delivers on registration,
        // reaches onBack only after the views are set up.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void serCommView() {
        // The prescription row stays hidden until makesure_ill_tv1 shows it again, and only in
        // mode "4".
        everRecipeLl.setVisibility(View.GONE);
    }


    /**
     * 当用户点击按钮时,提交填写信息
     */
    @Override
    protected void option() {
        // The checks run in a fixed order, and each one toasts and stops on failure: real-name
        // status, illness duration, patient, the mode "4" rules, the illness name when its row is
        // visible, and a limit of 20 characters on the name. A 21-character name is rejected.
        if (checkRealnameAuth()) return;
        illName = illNameEd.getText().toString();

        if (TextUtils.isEmpty(illTime)) {
            ToastUtile.showToast("请先选择患病时间");
            return;
        }
        if (selectPat == null) {
            ToastUtile.showToast("请先选择就诊人");
            return;
        }
        if (upType.equals("4")) {
            if (checkConsultation()) return;
        }
        // illNameLl is visible only when both "visited hospital" and "diagnosed" are set to yes.
        // That visibility, not the status fields, decides whether the name is required.
        if (illNameLl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(illName)) {
            ToastUtile.showToast("疾病名称不能为空");
            return;
        }

        if (!TextUtils.isEmpty(illName) && illName.length() > 20) {
            ToastUtile.showToast("疾病名称最多20字");
            return;
        }
        // sex is taken from the chosen patient's gender, and deptId is added only when a
        // department was picked.
        upConsultInfo = new UpConsultInfo();
        upConsultInfo.illName = illName;
        upConsultInfo.illTime = illTime;
        upConsultInfo.teamId = teamId;
        upConsultInfo.selectPat = selectPat;
        upConsultInfo.sysDoc = sysDoc;
        upConsultInfo.seeDocStatus = seeDocStatus;
        upConsultInfo.diagnosisStatus = diagnosisStatus;
        upConsultInfo.sex = selectPat.getCompatGender();
        if (null != mBookDept) {
            upConsultInfo.deptId = mBookDept.deptId;
        }
        // Starts the guardian check for the chosen patient's compatId. dialogShow shows progress
        // until OnBack dismisses it.
        checkManager.setData(upConsultInfo.selectPat.compatId, "2");
        checkManager.request();
        dialogShow();
    }

    /**
     * Returns true, after a toast, when a mode "4" submit must stop.
     */
    private boolean checkConsultation() {
        if (seeDocStatus == null) {
            ToastUtile.showToast("请确认是否去过医院就诊");
            return true;
        }

        if (seeDocStatus && diagnosisStatus == null) {
            ToastUtile.showToast("请确认疾病是否确诊");
            return true;
        }

        if (seeDocStatus && diagnosisStatus && TextUtils.isEmpty(illNameEd.getText().toString().trim())) {
            ToastUtile.showToast("请输入疾病名称");
            return true;
        }

        // Renewal needs every answer to be yes plus a non-blank illness name. For example, visited
        // yes, diagnosed yes and name "X" with prescription no fails here and shows the message
        // that only diagnosed patients with a prescription may renew online.
        if (!(seeDocStatus && diagnosisStatus && recipeStatus && !TextUtils.isEmpty(illNameEd.getText().toString().trim()))) {
            ToastUtile.showToast("只有已确诊并且医生开具处方的患者才能使用线上续方");
            return true;
        }
        return false;
    }

    /**
     * 获取返回的数据
     *
     * @param code
     * @param data
     * @param message
     * @param extra
     */
    @Override
    public void OnBack(final int code, Object data, String message, String extra) {
        // The progress dialog is dismissed for every reply before the code is examined.
        dialogDismiss();
        switch (code) {
            case 75475:
                // The patient list is extended in place with a placeholder entry labelled 添加就诊人
                // ("add patient"). The placeholder always comes last, and OptionPat handles the
                // choice.
                List<SysCommonPatVo> list = ((ResultObject) data).getList();
                if (popupOptionIllPat == null) {
                    popupOptionIllPat = new PopupOptionIllPat(this);
                    popupOptionIllPat.setOnOptionPat(new OptionPat());
                }
                SysCommonPatVo patadd = new SysCommonPatVo();
                patadd.compatName = "添加就诊人";
                list.add(patadd);
                popupOptionIllPat.getAdapter().setData(list);
                popupOptionIllPat.showLocation(Gravity.BOTTOM);
                break;
            case 22700:
                String result = (String) data;
                // A "true" result shows a dialog saying the patient is under 6 and guardian
                // details are needed. Confirming routes to GuardianMaintenanceActivity with the
                // same per-mode extras as the other route; cancelling only closes the dialog.
                if ("true".equals(result)) {
                    selectDialog = new SelectDialog(this, R.style.BindingDialog);
                    selectDialog.setListenr(new SelectDialog.onSubmitClickListenr() {
                        @Override
                        public void onSubmit1(int type) {
                            selectDialog.dismiss();
                            if ("3".equals(upType)) {
                                ActivityUtile.startActivity(GuardianMaintenanceActivity.class, new String[]{upType}, new Serializable[]{upConsultInfo, mServeBaseInfo});
                            } else if ("4".equals(upType) && (recipeStatus != null && recipeStatus == true)) {
                                ActivityUtile.startActivitySerializable(GuardianMaintenanceActivity.class, upType, upConsultInfo);
                            }else if ("5".equals(upType)) {//长期咨询服务
                                ActivityUtile.startActivitySerializable(GuardianMaintenanceActivity.class, upType,personalServeId,upConsultInfo);
                            } else {
                                ActivityUtile.startActivity(GuardianMaintenanceActivity.class, new String[]{upType, dictionaryId, missionDeptId, surgeryState}, new Serializable[]{upConsultInfo, freeClinicUser});
                            }
                            finish();
                        }

                        @Override
                        public void onCancel1() {
                            selectDialog.dismiss();
                        }
                    });
                    SpannableString string = new SpannableString("就诊人未满6岁，为保障就诊人权益，请添加监护人信息");
                    selectDialog.setData(R.drawable.bindingfail, string, "去添加", "取消", R.color.colorff, R.color.color_8c);
                    selectDialog.show(1);
                    break;
                } else {
                    // Without the guardian requirement, the next screen is chosen by upType:
                    // UpConsult2Activity for modes "3" and "5" and the fallback, and
                    // PrescriptionMedOptionActivity for mode "4". This screen then finishes.
                    if ("3".equals(upType)) {
                        ActivityUtile.startActivity(UpConsult2Activity.class, new String[]{upType}, new Serializable[]{upConsultInfo, mServeBaseInfo});
                    } else if ("4".equals(upType) && (recipeStatus != null && recipeStatus == true)) {
                        ActivityUtile.startActivitySerializable(PrescriptionMedOptionActivity.class, upType, upConsultInfo);
                    } else if ("5".equals(upType)) {//长期咨询服务
                        ActivityUtile.startActivitySerializable(UpConsult2Activity.class, upType,personalServeId,upConsultInfo);
                    } else {
                        ActivityUtile.startActivity(UpConsult2Activity.class, new String[]{upType, dictionaryId, missionDeptId, surgeryState}, new Serializable[]{upConsultInfo, freeClinicUser});
                    }
                    finish();
                }
                break;
            case 22701:
                // The message is shown here and then cleared, so super.OnBack receives it empty.
                ToastUtile.showToast(message);
                message = "";
                break;
        }
        // The base class receives every reply, including codes not handled above.
        super.OnBack(code, data, message, extra);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the base identity check on the current patient each time the screen comes back to
        // the front, for example after IdentityCardActivity.
        examineIdentityCard(selectPat);
    }

    @Override
    protected void examineCompatPat(SysCommonPatVo pat) {
        selectPat = pat;
        String patdata;
        if (TextUtils.isEmpty(pat.compatIdcard)) {
            patdata = selectPat.compatName + "  " + "身份证缺失";
        } else {
            patdata = selectPat.compatName + "  " + selectPat.getAge() + "岁" + "  " + selectPat.getCompatGender();
        }
        consultPatTv.setText(patdata);
    }


    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // The right button of the base dialog opens IdentityCardActivity.
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    @OnClick({R.id.ill_last_tv1, R.id.ill_last_tv2, R.id.ill_last_tv3, R.id.ill_last_tv4, R.id.ever_hos_tv1, R.id.ever_hos_tv2, R.id.makesure_ill_tv1, R.id.makesure_ill_tv2, R.id.consult_pat_ll, R.id.ever_recipe_tv1, R.id.ever_recipe_tv2, R.id.up_consult_item_skip_tv, R.id.consult_dept_name_tv})
    @Override
    public void onClick(View view) {
        // The base handler runs first for every click.
        super.onClick(view);
        switch (view.getId()) {
            // Each choice clears its whole group and then selects one entry, so at most one entry
            // per group is selected. The durations are: within a week, within a month, within half
            // a year, more than half a year.
            case R.id.ill_last_tv1:
                setTextViewUnSelect(illLastTvs);
                illLastTvs[0].setSelected(true);
                illTime = "一周内";
                break;
            case R.id.ill_last_tv2:
                setTextViewUnSelect(illLastTvs);
                illLastTvs[1].setSelected(true);
                illTime = "一月内";
                break;
            case R.id.ill_last_tv3:
                setTextViewUnSelect(illLastTvs);
                illLastTvs[2].setSelected(true);
                illTime = "半年内";
                break;
            case R.id.ill_last_tv4:
                setTextViewUnSelect(illLastTvs);
                illLastTvs[3].setSelected(true);
                illTime = "半年以上";
                break;
            case R.id.ever_hos_tv1:
                setTextViewUnSelect(everHosTvs);
                everHosTvs[0].setSelected(true);
                makesureIllLl.setVisibility(View.VISIBLE);
                // Showing the diagnosis row restores the illness row only when "diagnosed yes" is
                // still selected from an earlier choice.
                illNameLl.setVisibility(makesureIllTvs[0].isSelected() ? View.VISIBLE : View.GONE);
                seeDocStatus = true;
                break;
            case R.id.ever_hos_tv2:
                setTextViewUnSelect(everHosTvs);
                everHosTvs[1].setSelected(true);
                // Hiding both rows leaves diagnosisStatus unchanged.
                makesureIllLl.setVisibility(View.GONE);
                illNameLl.setVisibility(View.GONE);
                seeDocStatus = false;
                break;
            case R.id.makesure_ill_tv1:
                setTextViewUnSelect(makesureIllTvs);
                makesureIllTvs[0].setSelected(true);
                illNameLl.setVisibility(View.VISIBLE);
                if ("4".equals(upType)) {
                    everRecipeLl.setVisibility(View.VISIBLE);
                }
                diagnosisStatus = true;
                // Scrolling brings the newly shown rows into view.
                scrolBottom();
                break;
            case R.id.makesure_ill_tv2:
                setTextViewUnSelect(makesureIllTvs);
                makesureIllTvs[1].setSelected(true);
                illNameLl.setVisibility(View.GONE);
                // Hiding the prescription row leaves recipeStatus unchanged.
                everRecipeLl.setVisibility(View.GONE);
                diagnosisStatus = false;
                break;
            case R.id.ever_recipe_tv1:
                setTextViewUnSelect(everRecipeTvs);
                everRecipeTvs[0].setSelected(true);
                recipeStatus = true;
                break;
            case R.id.ever_recipe_tv2:
                setTextViewUnSelect(everRecipeTvs);
                everRecipeTvs[1].setSelected(true);
                recipeStatus = false;
                break;
            case R.id.up_consult_item_skip_tv:
                // The skip text submits through nextStep and bypasses option's answer checks.
                nextStep();
                break;
            case R.id.consult_pat_ll:
                // The keyboard is hidden before the patient cards screen opens.
                setInputMethod(false, illNameEd);
                ActivityUtile.startActivityString(PatCardsActivity.class, "114");
                break;
            case R.id.consult_dept_name_tv:
                ActivityUtile.startActivityCommon(DeptOptionActivity.class);
                break;
            default:
                break;
        }
    }

    private void scrolBottom() {
        // The 500 ms delay lets the newly visible rows finish layout before fullScroll moves to
        // the bottom.
        nestedscrollview.postDelayed(new Runnable() {
            @Override
            public void run() {
                nestedscrollview.fullScroll(View.FOCUS_DOWN);
            }
        }, 500);
    }

    public void setShowVisitHint(boolean show) {
        // The hint is visible only in mode "4" with show true; every other combination hides it.
        if (upType.equals("4") && show) {
            consultHintTv.setVisibility(View.VISIBLE);
        } else {
            consultHintTv.setVisibility(View.GONE);
        }
    }


    private void nextStep() {
        // Same request as option, but without the duration, name or mode checks, and without the
        // status fields or deptId. selectPat is non-null once checkRealnameAuth has passed.
        if (checkRealnameAuth()) return;
        illName = illNameEd.getText().toString();
        upConsultInfo = new UpConsultInfo();
        upConsultInfo.illName = illName;
        upConsultInfo.illTime = illTime;
        upConsultInfo.teamId = teamId;
        upConsultInfo.selectPat = selectPat;
        upConsultInfo.sysDoc = sysDoc;
        upConsultInfo.sex = selectPat.getCompatGender();
        checkManager.setData(upConsultInfo.selectPat.compatId, "2");
        checkManager.request();
        dialogShow();
    }


    /**
     * Returns true to stop the caller. With no patient it toasts. Modes other than "3" and "4",
     * and already verified patients, pass. When the account has no ID number, the identity check
     * runs. Otherwise the AuthDialog opens, and AuthDialogListener swaps in the verified patient.
     */
    public boolean checkRealnameAuth() {
        if (selectPat == null) {
            ToastUtile.showToast("请选择就诊人");
            return true;
        }

        if (!"3".equals(upType) && !"4".equals(upType)){return false;}
        if (selectPat.isRealnameAuth()) return false;

        if (TextUtils.isEmpty(baseApplication.getUser_2().getPatIdcard())) {
            examineIdentityCard(selectPat);
            return true;
        }

        if (mAuthDialog == null) {
            mAuthDialog = new AuthDialog(this);
            mAuthDialog.setAuthDialogListener(new AuthDialogListener());
        }
        // parseInt only ever sees "3" or "4" here.
        mAuthDialog.setHintType(Integer.parseInt(upType));
        mAuthDialog.setPat(selectPat);
        mAuthDialog.show();
        return true;
    }


    /**
     * 让所有的TextView处于未选中状态
     *
     * @param textViews
     */
    private void setTextViewUnSelect(TextView[] textViews) {
        // Clears every view in the group, so the caller can then select exactly one.
        for (TextView view : textViews) {
            view.setSelected(false);
        }
    }


    /**
     * 给 就诊卡信息赋值
     *
     * @param pat
     */
    public void setDataInfo(SysCommonPatVo pat) {
        // Unlike examineCompatPat, this always shows age and gender, whether or not an ID card is
        // present.
        selectPat = pat;
        String patdata = selectPat.compatName + "  " + selectPat.getAge() + "岁" + "  " + selectPat.getCompatGender();
        consultPatTv.setText(patdata);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBack(DeptEvent event) {
        // Events aimed at other screens are ignored by class name. Because this subscriber is
        // sticky, a department picked earlier is also applied on registration.
        if (!event.getClsName(getClass().getName())) return;
        mBookDept = event.mBookDept;
        consultDeptNameTv.setText(mBookDept.deptName);
    }

    /**
     * An isAdd choice opens the add-patient screen; any other choice becomes the selected patient.
     */
    class OptionPat implements PopupOptionIllPat.OnOptionPat {

        @Override
        public void onPtionPat(boolean isAdd, SysCommonPatVo pat, int position) {
            if (isAdd) {
                ActivityUtile.startActivityCommon(CommomPatAddActivity.class);
            } else {
                setDataInfo(pat);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(ComPatSelectEvent event) {
        // Only events addressed to this class change the patient.
        if (!event.getClsName(getClass().getName())) return;
        setDataInfo(event.pat);
    }

    class AuthDialogListener implements AuthDialog.AuthDialogListener {
        @Override
        public void certificationSuccess(SysCommonPatVo pat) {
            // The popup is dropped so the next patient list builds a fresh one.
            popupOptionIllPat = null;
            setDataInfo(pat);

        }
    }
}
