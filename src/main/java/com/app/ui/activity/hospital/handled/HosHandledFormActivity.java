/*
 * Collects a patient's special circumstances for an admission request and submits them through
 * HosHandledSubmitManager. Seven switches each show or hide one form section, and every toggle
 * also rechecks whether the submit button should be visible. Tapping one of four date fields
 * stores which field is being edited in timeType and opens one shared DateTimeDialog; the dialog's
 * date callback reads timeType to write the formatted date back into that field. On submit,
 * checkData validates each checked section in turn and passes its values to the manager through
 * per-section setters before sending the request, and OnBack handles the reply.
 */
package com.app.ui.activity.hospital.handled;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.handled.HosHandledSubmitManager;
import com.app.net.res.handled.AnticoagulantBean;
import com.app.net.res.handled.HospitalStatus;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.result.SubmitResultActivity;
import com.app.ui.view.CountNumImportView;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.time.CalendarUtile;
import com.app.utiles.time.DateTimeDialog;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 入院需求处理表单
 */
public class HosHandledFormActivity extends NormalActionBar {


    /**
     * 化疗
     */
    private SwitchButton formChemotherapySb;
    /**
     * Container toggled by formChemotherapySb; initCurrView hides it at start, like every other
     * section container.
     */
    private LinearLayout formChemotherapyLl;
    /**
     * 白细胞数量
     */
    private EditText formLeukocyteEt;
    /**
     * 化疗开始时间
     */
    private TextView formChemotherapyTimeTv;
    /**
     * 女性
     */
    private SwitchButton formWomanSb;
    private LinearLayout formWomanLl;
    /**
     * 末次月经时间
     */
    private TextView formMenstruationTimeTv;
    /**
     * 介入/抗凝/溶栓
     */
    private SwitchButton formAnticoagulantSb;
    private LinearLayout formAnticoagulantLl;
    private RecyclerView formAnticoagulantRecy;
    /**
     * 其他
     */
    private EditText formOtherEt;
    /**
     * Submit button, visible only while at least one of the seven switches is on (see
     * setAbleShowSubmitBtn).
     */
    private TextView handledSubmitTv;
    /**
     * 血压睡眠障碍
     */
    private SwitchButton formBloodPressureSb;
    private LinearLayout formBloodPressureLl;
    /**
     * 血压睡眠障碍/最近一次发生日期
     */
    private TextView formBloodPressureTimeTv;
    /**
     * When the blood pressure section is on, at least one of this field and formBloodDiastoleEt
     * must be filled.
     */
    private EditText formBloodContractEt;
    private EditText formBloodDiastoleEt;
    private SwitchButton formPrivateSb;
    /**
     * Personal-needs input, limited to 20 characters; formPrivateSb shows and hides it directly,
     * with no wrapping container.
     */
    private CountNumImportView consultPrivateCv;
    private RecyclerView formBedRecy;
    /**
     * Both lists use the same adapter class: the drug list allows several picks, while the bed
     * list keeps exactly one pick.
     */
    private AnticoagulantAdapter mAnticoagulantAdapter, mBedAdapter;
    /**
     * One picker shared by the four date fields; onClick resets its bounds on each tap and
     * timeType records which field gets the result.
     */
    private DateTimeDialog dateTimeDialog;
    /**
     * 1：化疗时间，2：末次月经时间，3：血压睡眠障碍，4：住院日期
     */
    private int timeType;
    private SwitchButton formHospitalStaySb;
    private LinearLayout formHospitalStayLl;
    /**
     * 住院日期
     */
    private TextView formHospitalStayTv;
    private SwitchButton formBedSb;
    private LinearLayout formBedLl;
    /**
     * Read from the "bean" extra; its zYBH and bAH are handed to the submit manager in onCreate.
     */
    private HospitalStatus mHospitalStatus;
    private HosHandledSubmitManager hosHandledSubmitManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_handled_form);
        setDefaultBar("入院需求申请");
        // The cast assumes the "bean" extra holds a HospitalStatus, since its fields are read
        // right after initCurrView.
        mHospitalStatus = (HospitalStatus) getObjectExtra("bean");
        initCurrView();
        hosHandledSubmitManager = new HosHandledSubmitManager(this);
        hosHandledSubmitManager.setData(mHospitalStatus.zYBH, mHospitalStatus.bAH);
    }

    private void initCurrView() {
        formChemotherapySb = findViewById(R.id.form_chemotherapy_sb);
        formChemotherapyLl = findViewById(R.id.form_chemotherapy_ll);
        formLeukocyteEt = findViewById(R.id.form_leukocyte_et);
        formChemotherapyTimeTv = findViewById(R.id.form_chemotherapy_time_tv);
        formWomanSb = findViewById(R.id.form_woman_sb);
        formWomanLl = findViewById(R.id.form_woman_ll);
        formMenstruationTimeTv = findViewById(R.id.form_menstruation_time_tv);
        formAnticoagulantSb = findViewById(R.id.form_anticoagulant_sb);
        formAnticoagulantLl = findViewById(R.id.form_anticoagulant_ll);
        formAnticoagulantRecy = findViewById(R.id.form_anticoagulant_recy);
        formOtherEt = findViewById(R.id.form_other_et);
        handledSubmitTv = findViewById(R.id.handled_submit_tv);
        formBloodPressureSb = findViewById(R.id.form_blood_pressure_sb);
        formBloodPressureLl = findViewById(R.id.form_blood_pressure_ll);
        formBloodPressureTimeTv = findViewById(R.id.form_blood_pressure_time_tv);
        formBloodContractEt = findViewById(R.id.form_blood_contract_et);
        formBloodDiastoleEt = findViewById(R.id.form_blood_diastole_et);
        formPrivateSb = findViewById(R.id.form_private_sb);
        consultPrivateCv = findViewById(R.id.consult_private_cv);
        formHospitalStaySb = findViewById(R.id.form_hospital_stay_sb);
        formHospitalStayLl = findViewById(R.id.form_hospital_stay_ll);
        formHospitalStayTv = findViewById(R.id.form_hospital_stay_tv);
        formBedSb = findViewById(R.id.form_bed_sb);
        formBedLl = findViewById(R.id.form_bed_ll);
        formBedRecy = findViewById(R.id.form_bed_recy);
        // The 20-character limit matches the limit stated in the hint text.
        consultPrivateCv.setNumLimit(20);
        consultPrivateCv.setNumMax();
        consultPrivateCv.setHintText("请输入您的个人需求，字数上限20");
        consultPrivateCv.setInputTxt(15, 0xFF999999);
        consultPrivateCv.setCountTxt(15);
        consultPrivateCv.setEditTextPadding(5);
        consultPrivateCv.getEditText().setBackgroundResource(R.drawable.shape_gray_border);
        // Hidden until formPrivateSb is turned on, the same way the section containers below start
        // hidden.
        consultPrivateCv.setVisibility(View.GONE);
        formChemotherapySb.setOnCheckedChangeListener(new formChemotherapySbListener());
        formWomanSb.setOnCheckedChangeListener(new formWomanSbListener());
        formAnticoagulantSb.setOnCheckedChangeListener(new formAnticoagulantSbListener());
        formBloodPressureSb.setOnCheckedChangeListener(new formBloodSbListener());
        formPrivateSb.setOnCheckedChangeListener(new formPrivateSbListener());
        formHospitalStaySb.setOnCheckedChangeListener(new formHospitalStaySbListener());
        formBedSb.setOnCheckedChangeListener(new formBedSbListener());
        handledSubmitTv.setOnClickListener(this);
        formChemotherapyTimeTv.setOnClickListener(this);
        formMenstruationTimeTv.setOnClickListener(this);
        formBloodPressureTimeTv.setOnClickListener(this);
        formHospitalStayTv.setOnClickListener(this);
        // false makes the drug list multi-select; the bed list below passes true for
        // single-select.
        mAnticoagulantAdapter = new AnticoagulantAdapter(getDrugData(), false);
        formAnticoagulantRecy.setLayoutManager(new LinearLayoutManager(this));
        formAnticoagulantRecy.setAdapter(mAnticoagulantAdapter);
        mBedAdapter = new AnticoagulantAdapter(getBedData(), true);
        formBedRecy.setLayoutManager(new LinearLayoutManager(this));
        formBedRecy.setAdapter(mBedAdapter);
        dateTimeDialog = new DateTimeDialog(this);
        dateTimeDialog.setOnPickerDialogListener(new formTimeListener());
        formChemotherapyLl.setVisibility(View.GONE);
        formWomanLl.setVisibility(View.GONE);
        formAnticoagulantLl.setVisibility(View.GONE);
        formBloodPressureLl.setVisibility(View.GONE);
        formHospitalStayLl.setVisibility(View.GONE);
        formBedLl.setVisibility(View.GONE);
        // Evaluated once after setup so the submit button starts in the state that matches the
        // switches.
        setAbleShowSubmitBtn();
    }

    private List<AnticoagulantBean> getDrugData() {
        // Double-brace initialisation builds an anonymous ArrayList subclass; each call returns a
        // fresh list with every drug unselected.
        return new ArrayList<AnticoagulantBean>() {
            {
                add(new AnticoagulantBean("华法林", false));
                add(new AnticoagulantBean("阿司匹林", false));
                add(new AnticoagulantBean("波立维", false));
                add(new AnticoagulantBean("泰嘉", false));
                add(new AnticoagulantBean("利血平", false));
            }
        };
    }

    private List<AnticoagulantBean> getBedData() {
        return new ArrayList<AnticoagulantBean>() {
            {
                // The first room type starts selected, so the single-select bed list always has a
                // choice and getAllOption returns "普通间" if the user changes nothing.
                add(new AnticoagulantBean("普通间", true));
                add(new AnticoagulantBean("单人间", false));
                add(new AnticoagulantBean("双人间", false));
            }
        };
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The minimum date is reset to ten years back on every click, so the "today" minimum set
        // for the hospital-stay field never carries over to the past-date fields; for example,
        // after picking a stay date, tapping the chemotherapy field again allows dates up to ten
        // years earlier.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, -10);
        dateTimeDialog.setMinDate(calendar.getTime());
        switch (v.getId()) {
            case R.id.handled_submit_tv:
                checkData();
                break;
            case R.id.form_chemotherapy_time_tv:
                // timeType must be set before the dialog opens, because formTimeListener reads it
                // to decide which TextView receives the picked date.
                timeType = 1;
                // The chemotherapy, menstruation and blood pressure dates can only be in the past,
                // up to today.
                dateTimeDialog.setMaxDate(new Date());
                dateTimeDialog.createPickerDialog(this);
                break;
            case R.id.form_menstruation_time_tv:
                timeType = 2;
                dateTimeDialog.setMaxDate(new Date());
                dateTimeDialog.createPickerDialog(this);
                break;
            case R.id.form_blood_pressure_time_tv:
                timeType = 3;
                dateTimeDialog.setMaxDate(new Date());
                dateTimeDialog.createPickerDialog(this);
                break;
            case R.id.form_hospital_stay_tv:
                timeType = 4;
                // Builds a window from today to one month ahead minus one day; Calendar.add on
                // DAY_OF_WEEK shifts by days, so a tap on 10 March allows 10 March to 9 April.
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(new Date());
                calendar2.add(Calendar.MONTH, 1);
                calendar2.add(Calendar.DAY_OF_WEEK, -1);
                Date date2 = calendar2.getTime();
                dateTimeDialog.setMinDate(new Date());
                dateTimeDialog.setMaxDate(date2);
                dateTimeDialog.createPickerDialog(this);
                break;
        }
    }

    private void checkData() {
        // Same all-off test as setAbleShowSubmitBtn; the button is hidden in that case, so this is
        // a second guard.
        if (!formChemotherapySb.isChecked() && !formWomanSb.isChecked() && !formAnticoagulantSb.isChecked()
                && !formBloodPressureSb.isChecked() && !formPrivateSb.isChecked() && !formHospitalStaySb.isChecked() &&
                !formBedSb.isChecked()) {
            ToastUtile.showToast("请告知个人特殊情况");
            return;
        }
        //化疗
        if (formChemotherapySb.isChecked()) {
            // Chemotherapy needs both a leukocyte count and a picked start date.
            String leukocyte = formLeukocyteEt.getText().toString();
            String chemotherapyTime = formChemotherapyTimeTv.getText().toString();
            // A value equal to 请选择时间 counts as no date chosen yet.
            if (TextUtils.isEmpty(leukocyte) || TextUtils.isEmpty(chemotherapyTime) || "请选择时间".equals(chemotherapyTime)) {
                ToastUtile.showToast("请告知个人特殊情况");
                return;
            }
            // Setters run as each section passes; a later failing section returns before
            // doRequest, and the values already given to the manager are not cleared here.
            hosHandledSubmitManager.setHlData(leukocyte, chemotherapyTime);
        }
        //女性
        if (formWomanSb.isChecked()) {
            String menstruationTime = formMenstruationTimeTv.getText().toString();
            if (TextUtils.isEmpty(menstruationTime) || "请选择时间".equals(menstruationTime)) {
                ToastUtile.showToast("请告知个人特殊情况");
                return;
            }
            hosHandledSubmitManager.setNxData(menstruationTime);
        }
        //介入（抗凝/溶栓）
        if (formAnticoagulantSb.isChecked()) {
            // Passes if at least one drug is ticked or the free-text field is filled; for example,
            // with no drug ticked but text entered, an empty allOption is sent with the text.
            String allOption = mAnticoagulantAdapter.getAllOption();
            String other = formOtherEt.getText().toString();
            if (TextUtils.isEmpty(allOption) && TextUtils.isEmpty(other)) {
                ToastUtile.showToast("请告知个人特殊情况");
                return;
            }
            hosHandledSubmitManager.setKNData(allOption, other);
        }
        //血压睡眠障碍
        if (formBloodPressureSb.isChecked()) {
            // Blood pressure needs a picked date plus at least one of the two pressure fields,
            // checked in two separate steps.
            String bloodPressureTime = formBloodPressureTimeTv.getText().toString();
            String contract = formBloodContractEt.getText().toString();
            String diastole = formBloodDiastoleEt.getText().toString();
            if (TextUtils.isEmpty(bloodPressureTime) || "请选择时间".equals(bloodPressureTime)) {
                ToastUtile.showToast("请告知个人特殊情况");
                return;
            }
            if (TextUtils.isEmpty(contract) && TextUtils.isEmpty(diastole)) {
                ToastUtile.showToast("请告知个人特殊情况");
                return;
            }
            hosHandledSubmitManager.setBlood(bloodPressureTime, contract, diastole);
        }
        //个人需求
        if (formPrivateSb.isChecked()) {
            // Text comes from the CountNumImportView, not from a plain EditText.
            String text = consultPrivateCv.getText();
            if (TextUtils.isEmpty(text) && TextUtils.isEmpty(text)) {
                ToastUtile.showToast("请告知个人特殊情况");
                return;
            }
            hosHandledSubmitManager.setPrivateata(text);
        }
        //住院日期
        if (formHospitalStaySb.isChecked()) {
            // The stay date can only have been picked within the one-month window set in onClick.
            String hospitalStayTime = formHospitalStayTv.getText().toString();
            if (TextUtils.isEmpty(hospitalStayTime) || "请选择时间".equals(hospitalStayTime)) {
                ToastUtile.showToast("请告知个人特殊情况");
                return;
            }
            hosHandledSubmitManager.setFormHospitalStay(hospitalStayTime);
        }
        //床位选择
        if (formBedSb.isChecked()) {
            // With the shown bed data and click handling, one bed type is always selected, so this
            // check does not fail in practice.
            String allOption = mBedAdapter.getAllOption();
            if (TextUtils.isEmpty(allOption)) {
                ToastUtile.showToast("请告知个人特殊情况");
                return;
            }
            hosHandledSubmitManager.setBedType(allOption);
        }
        // Reached only when every checked section passed; the progress dialog shown next is
        // dismissed in OnBack.
        hosHandledSubmitManager.doRequest();
        dialogShow();
    }

    @Override
    public void OnBack(int what, Object baseRes, String msgId, String msg) {
        // When the reply code is 90023, msgId is blanked before it reaches super, and the result
        // screen opens with type "4" and a confirmation text before this screen finishes.
        if (what == 90023) {
            msgId = "";
            ActivityUtile.startActivityString(SubmitResultActivity.class, "", "4",
                    "已收到您的住院需求，实际入院情况以医院通知为准，请保持电话通畅，我们将尽快为您安排");
            finish();
        }
        // Every reply, success or not, closes the dialog opened in checkData and is then passed to
        // the base class.
        dialogDismiss();
        super.OnBack(what, baseRes, msgId, msg);
    }

    //检查是否需要展示提交按钮
    private void setAbleShowSubmitBtn() {
        // Called after each switch change and once at setup, so the button tracks whether any
        // section is on.
        if (!formChemotherapySb.isChecked() && !formWomanSb.isChecked() && !formAnticoagulantSb.isChecked()
                && !formBloodPressureSb.isChecked() && !formPrivateSb.isChecked() && !formHospitalStaySb.isChecked() &&
                !formBedSb.isChecked()) {
            handledSubmitTv.setVisibility(View.GONE);
        } else {
            handledSubmitTv.setVisibility(View.VISIBLE);
        }
    }

    //化疗
    class formChemotherapySbListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Shows the chemotherapy inputs only while the switch is on; hiding them does not
            // clear what was typed.
            if (isChecked) {
                formChemotherapyLl.setVisibility(View.VISIBLE);
            } else {
                formChemotherapyLl.setVisibility(View.GONE);
            }
            setAbleShowSubmitBtn();
        }
    }

    //女性
    class formWomanSbListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Shows the last-menstruation date field only while the switch is on.
            if (isChecked) {
                formWomanLl.setVisibility(View.VISIBLE);
            } else {
                formWomanLl.setVisibility(View.GONE);
            }
            setAbleShowSubmitBtn();
        }
    }

    //介入（抗凝/溶栓）
    class formAnticoagulantSbListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Shows the drug list and the free-text field container only while the switch is on.
            if (isChecked) {
                formAnticoagulantLl.setVisibility(View.VISIBLE);
            } else {
                formAnticoagulantLl.setVisibility(View.GONE);
            }
            setAbleShowSubmitBtn();
        }
    }

    //血压睡眠障碍
    class formBloodSbListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Shows the blood pressure date and pressure inputs only while the switch is on.
            if (isChecked) {
                formBloodPressureLl.setVisibility(View.VISIBLE);
            } else {
                formBloodPressureLl.setVisibility(View.GONE);
            }
            setAbleShowSubmitBtn();
        }
    }

    //个人需求
    class formPrivateSbListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Toggles the personal-needs input itself, since it has no container layout.
            if (isChecked) {
                consultPrivateCv.setVisibility(View.VISIBLE);
            } else {
                consultPrivateCv.setVisibility(View.GONE);
            }
            setAbleShowSubmitBtn();
        }
    }

    //住院时间
    class formHospitalStaySbListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Shows the hospital-stay date field only while the switch is on.
            if (isChecked) {
                formHospitalStayLl.setVisibility(View.VISIBLE);
            } else {
                formHospitalStayLl.setVisibility(View.GONE);
            }
            setAbleShowSubmitBtn();
        }
    }

    //床位选择
    class formBedSbListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Shows the bed-type list only while the switch is on; the preselected bed type stays
            // selected while it is hidden.
            if (isChecked) {
                formBedLl.setVisibility(View.VISIBLE);
            } else {
                formBedLl.setVisibility(View.GONE);
            }
            setAbleShowSubmitBtn();
        }
    }

    /**
     * Receives picks from the shared DateTimeDialog, converts them to a Date and writes them in
     * year-month-day format into the TextView chosen by timeType, which onClick set just before
     * opening the dialog.
     */
    class formTimeListener implements DateTimeDialog.OnPickerDialogListener {

        /**
         * Time-of-day picks are ignored; this form only uses dates.
         */
        @Override
        public void onPickerTime(int hour, int minute) {

        }

        @Override
        public void onPickerDate(int data, int selectType, int pickerType) {
            Date date = CalendarUtile.calendarToData(data, selectType, pickerType);
            // Before any date field is tapped timeType is 0, which matches no case, so nothing is
            // written.
            switch (timeType) {
                case 1:
                    formChemotherapyTimeTv.setText(DateUtile.getDateFormat(date, DateUtile.DATA_FORMAT_YMD));
                    break;
                case 2:
                    formMenstruationTimeTv.setText(DateUtile.getDateFormat(date, DateUtile.DATA_FORMAT_YMD));
                    break;
                case 3:
                    formBloodPressureTimeTv.setText(DateUtile.getDateFormat(date, DateUtile.DATA_FORMAT_YMD));
                    break;
                case 4:
                    formHospitalStayTv.setText(DateUtile.getDateFormat(date, DateUtile.DATA_FORMAT_YMD));
                    break;
            }

        }
    }

    /**
     * 抗凝药剂选择
     */
    class AnticoagulantAdapter extends BaseQuickAdapter<AnticoagulantBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
        /**
         * true for the bed list (exactly one choice) and false for the drug list (any number of
         * choices).
         */
        private boolean isSingle;

        public AnticoagulantAdapter(List<AnticoagulantBean> data, boolean isSingle) {
            // The adapter starts with no data and then receives the list through setNewData, which
            // it keeps as its data list.
            super(R.layout.item_acticoagulant_layout, null);
            this.isSingle = isSingle;
            setNewData(data);
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AnticoagulantBean item) {
            // Each row shows the option name and shows the tick icon only while isOption is true.
            helper.setText(R.id.acticoagulant_name_tv, item.drugName);
            helper.setVisible(R.id.anticoagulant_option_iv, item.isOption);
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Single mode clears every row and then marks the tapped one, so tapping the selected
            // row keeps it selected; a full refresh is needed because a different row may have
            // lost its tick.
            if (isSingle) {
                for (AnticoagulantBean bean : getData()) {
                    bean.isOption = false;
                }
                getData().get(position).isOption = true;
                notifyDataSetChanged();
            } else {
                // Multi mode flips only the tapped row, so refreshing that one position is enough.
                getData().get(position).isOption = !getData().get(position).isOption;
                notifyItemChanged(position);
            }
        }

        /**
         * Joins the selected names with "、" placed before each name, then drops the leading
         * separator; for example, with 华法林 and 泰嘉 ticked the buffer holds "、华法林、泰嘉" and the method
         * returns "华法林、泰嘉".
         */
        public String getAllOption() {
            StringBuffer optionStrBuffer = new StringBuffer();
            for (AnticoagulantBean bean : getData()) {
                if (bean.isOption)
                    optionStrBuffer.append("、" + bean.drugName);
            }
            // With nothing selected the buffer is empty and "" is returned, which callers treat as
            // no choice.
            if (TextUtils.isEmpty(optionStrBuffer.toString())) {
                return "";
            }
            return optionStrBuffer.toString().substring(1);
        }
    }

}
