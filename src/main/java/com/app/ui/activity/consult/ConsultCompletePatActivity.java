/*
 * Collects a patient's illness details for an online prescription-renewal consultation and passes
 * them to UpConsult2Activity. onCreate reads the patient and doctor from the intent extras, binds
 * the views and registers for sticky IllEvent posts, which onBack uses to fill the allergy or
 * disease-name fields. onClick toggles two yes/no pairs and opens one shared popup of fixed
 * options for the picker rows. nextStep checks both yes/no flags and the required fields, copies
 * everything into an UpConsultInfo holding an AddConsultBeanReq, starts the next screen and
 * finishes this one.
 */
package com.app.ui.activity.consult;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.health.CaseBaseManager;
import com.app.net.req.consult.AddConsultBeanReq;
import com.app.net.res.consult.UpConsultInfo;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.team.UpConsult2Activity;
import com.app.ui.event.IllEvent;
import com.app.ui.view.popupview.CommDataPopupView;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *完善信息
 */

public class ConsultCompletePatActivity  extends NormalActionBar {

    @BindView(R.id.consult_pat_title_tv)
    TextView consultPatTitleTv;
    @BindView(R.id.consult_jbmc_et)
    EditText consultJbmcEt;
    @BindView(R.id.consult_hbsc_tv)
    TextView consultHbscTv;
    @BindView(R.id.consult_tz_et)
    EditText consultTzEt;
    @BindView(R.id.consult_gms_tv)
    EditText consultGmsTv;
    @BindView(R.id.consult_ggn_tv)
    TextView consultGgnTv;
    @BindView(R.id.consult_sgn_tv)
    TextView consultSgnTv;
    @BindView(R.id.consult_sy_tv)
    TextView consultSyTv;
    @BindView(R.id.consult_next_tv)
    TextView consultNextTv;
    @BindView(R.id.pat_info_sy_ll)
    LinearLayout patInfoSyLl;

    /**
     * Index 0 of each pair means yes and index 1 means no; onClick mirrors the choice into ableQz
     * for the first pair and ableKcf for the second.
     */
    @BindViews({R.id.consult_cz_1_tv, R.id.consult_cz_2_tv})
    TextView[] consultCzTvs;
    @BindViews({R.id.consult_cf_1_tv, R.id.consult_cf_2_tv})
    TextView[] consultCFTvs;

    /**
     * One popup serves every picker row; setData is given the tapped TextView, and
     * mOnSelectListener writes the chosen option back to that same view.
     */
    private CommDataPopupView mCommDataPopupView;

    protected SysCommonPatVo pat;
    protected SysDoc sysDoc;

    String illName;
    String illTime;

    private CaseBaseManager caseBaseManager;
    /**
     * Boxed so that null can mean neither option has been tapped yet; nextStep rejects null the
     * same way as false.
     */
    private Boolean ableQz;//确诊状态
    private Boolean ableKcf;//开处方状态


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_pat_info);
        ButterKnife.bind(this);
        setDefaultBar("完善信息");
        // pat is dereferenced right away in initCurrView and later in nextStep, so this extra must
        // be present.
        pat = (SysCommonPatVo) getObjectExtra("bean");
        sysDoc = (SysDoc) getObjectExtra("bean1");
        initCurrView();
        // Registration comes after the views are bound, so a sticky IllEvent delivered on
        // registering finds onBack's target fields ready.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void doRequest() {
        super.doRequest();
    }

    private void initCurrView() {
        consultPatTitleTv.setText("请完善" + pat.compatName + "的信息");
        mCommDataPopupView = new CommDataPopupView(this);
        mCommDataPopupView.setOnSelectListener(new mOnSelectListener());
        // The fertility row is shown only when the gender is exactly "女"; when it is hidden,
        // nextStep still copies consultSyTv's text.
        if ("女".equals(pat.getCompatGender())) {
            patInfoSyLl.setVisibility(View.VISIBLE);
        } else {
            patInfoSyLl.setVisibility(View.GONE);
        }

    }

    @Override
    @OnClick({R.id.consult_cz_1_tv, R.id.consult_cz_2_tv, R.id.consult_cf_1_tv, R.id.consult_cf_2_tv, R.id.consult_hbsc_tv, R.id.consult_gms_tv, R.id.consult_ggn_tv, R.id.consult_sgn_tv, R.id.consult_sy_tv, R.id.consult_next_tv})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.consult_cz_1_tv:
                // Both views of the pair are cleared before one is selected, so at most one of
                // them looks selected.
                setTextViewUnSelect(consultCzTvs);
                consultCzTvs[0].setSelected(true);
                ableQz=true;
                break;
            case R.id.consult_cz_2_tv:
                setTextViewUnSelect(consultCzTvs);
                consultCzTvs[1].setSelected(true);
                ableQz=false;
                break;
            case R.id.consult_cf_1_tv:
                setTextViewUnSelect(consultCFTvs);
                consultCFTvs[0].setSelected(true);
                ableKcf=true;
                break;
            case R.id.consult_cf_2_tv:
                setTextViewUnSelect(consultCFTvs);
                consultCFTvs[1].setSelected(true);
                ableKcf=false;
                break;
            case R.id.consult_hbsc_tv:

                // An anonymous ArrayList subclass with an instance initializer builds a fresh
                // option list on each tap.
                mCommDataPopupView.setData((TextView) v, new ArrayList<String>() {
                    {
                        add("一周内");
                        add("一个月内");
                        add("半年内");
                        add("半年以上");
                    }
                });
                mCommDataPopupView.showLocation(Gravity.BOTTOM);
                break;
            case R.id.consult_ggn_tv:
                mCommDataPopupView.setData((TextView) v, new ArrayList<String>() {
                    {
                        add("正常");
                        add("异常");
                        add("不清楚");
                    }
                });
                mCommDataPopupView.showLocation(Gravity.BOTTOM);
                break;
            case R.id.consult_sgn_tv:
                mCommDataPopupView.setData((TextView) v, new ArrayList<String>() {
                    {
                        add("正常");
                        add("异常");
                        add("不清楚");
                    }
                });
                mCommDataPopupView.showLocation(Gravity.BOTTOM);
                break;
            case R.id.consult_sy_tv:
                mCommDataPopupView.setData((TextView) v, new ArrayList<String>() {
                    {
                        add("无");
                        add("备孕中");
                        add("怀孕中");
                        add("哺乳中");
                    }
                });
                mCommDataPopupView.showLocation(Gravity.BOTTOM);
                break;
            case R.id.consult_next_tv:
                nextStep();
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name, and the method is used for either pair.
     */
    private void setTextViewUnSelect(TextView[] consultCzTvs) {
        for (TextView tv : consultCzTvs) {
            tv.setSelected(false);
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to this activity.
     */
    class mOnSelectListener implements CommDataPopupView.OnSelectListener {

        @Override
        public void onSelectData(TextView tv, String msg) {
            tv.setText(msg);
            // Resetting to grey first makes a row that was turned red by an earlier "异常" choice go
            // back to grey when another option is picked.
            tv.setTextColor(0xFF666666);
            if ("异常".equals(msg)) {
                tv.setTextColor(0xFFFF0000);
            }
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBack(IllEvent event) {
        // The event's class-name check filters out posts meant for other screens; for those,
        // nothing here changes.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        switch (event.type) {
            //过敏史
            case 4:
                consultGmsTv.setText(event.contex);
                break;
            // Type 5 fills the disease name and also sets both pairs to yes, so nextStep's flag
            // check then passes.
            case 5:
                consultCzTvs[0].setSelected(true);
                ableQz=true;
                consultCFTvs[0].setSelected(true);
                ableKcf=true;
                consultJbmcEt.setText(event.contex);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus no longer holds a reference to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }


    private void nextStep() {
        // The null checks run before the comparisons, so unboxing never meets null. For example,
        // ableQz true and ableKcf null shows the toast and stops.
        if (ableKcf==null||ableKcf==false||ableQz==null||ableQz==false){
            ToastUtile.showToast("只有已确诊且医生开具处方的患者才能使用线上续方");
            return;
        }
        UpConsultInfo upConsultInfo = new UpConsultInfo();
        AddConsultBeanReq bean=new AddConsultBeanReq();
        upConsultInfo.diagnosisStatus=ableQz;
        upConsultInfo.seeDocStatus=ableQz;
        // Only empty text is rejected; spaces alone pass, because the text is not trimmed despite
        // the variable's name.
        String trim = consultJbmcEt.getText().toString();
        if(TextUtils.isEmpty(trim)){
            ToastUtile.showToast("请填写疾病名称");
            return;
        }

        upConsultInfo.illName =trim;

        String trim2 = consultHbscTv.getText().toString();
        // The placeholder text counts as no selection, as does empty text.
        if (TextUtils.isEmpty(trim2)||"点击选择患病时长".equals(trim2)) {
            ToastUtile.showToast("请选择患病时长");
            return;
        }
        upConsultInfo.illTime = trim2;

        String trim3 = consultTzEt.getText().toString();
        if (!TextUtils.isEmpty(trim3)) {
            // Double.parseDouble throws NumberFormatException on text it cannot read, for example
            // "." or a lone "-"; that case asks the user to correct the weight. An empty field leaves
            // consulterWeight unset.
            try {
                bean.consulterWeight=Double.parseDouble(trim3);
            } catch (NumberFormatException e) {
                ToastUtile.showToast("请填写正确的体重");
                return;
            }
        }

        // Empty text and "无" both mean no allergy history, and allergyHistory is then cleared to
        // null rather than left as text.
        String trim61 = consultGmsTv.getText().toString();
        if (TextUtils.isEmpty(trim61)||"无".equals(trim61)) {
            bean.hasAllergyHistory=false;
            bean.allergyHistory=null;
        }else {
            bean.hasAllergyHistory=true;
            bean.allergyHistory=trim61;
        }


        // The liver, kidney and fertility rows are copied as displayed, without validation, so an
        // untouched row sends whatever text it started with.
        String trim4 = consultGgnTv.getText().toString();
        bean.liverFunction=trim4;

        String trim5 = consultSgnTv.getText().toString();
        bean.kidneyFunction=trim5;

        String trim6 = consultSyTv.getText().toString();
        bean.fertilityPlan=trim6;


        upConsultInfo.selectPat=pat;
        upConsultInfo.sysDoc=sysDoc;
        upConsultInfo.sex=pat.getCompatGender();
        upConsultInfo.addConsultBeanReq=bean;
        // The single extra string travels alongside upConsultInfo in the same startActivity call.
        String[] s = {"4"};
        ActivityUtile.startActivity(UpConsult2Activity.class,s,new Serializable[]{upConsultInfo});
        // Finishing right after the launch removes this screen from the back stack, so pressing
        // back on the next screen does not return here.
        finish();
    }
}
