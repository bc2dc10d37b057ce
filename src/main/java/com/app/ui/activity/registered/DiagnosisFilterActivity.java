/*
 * Runs a pre-visit screening form with two questions, each answered by tapping one of two option
 * views, plus a confirmation checkbox. Each tap records the answer in a nullable Boolean and
 * restyles its pair so only the tapped option looks selected. Confirm requires the checkbox and
 * both answers; when both first options were chosen it opens HospitaOptionlActivity and finishes,
 * otherwise it shows a dialog offering online consultation.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

/**
 * 文件描述：诊前筛查
 */
public class DiagnosisFilterActivity extends NormalActionBar {


    private TextView[] filterCodes=new TextView[2];
    private CheckBox filterCheckCb;
    private TextView filterConfirmTv;
    private TextView[] filterTs=new TextView[2];
    private DialogFunctionSelect dialogFunctionSelect;
    /**
     * Null means the question is still unanswered; true is its first option and false its second.
     */
    private Boolean ableFilterCode,ableFilterTs;//是否可以过滤
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosis_filter);
        setDefaultBar("诊前筛查");
        initCurrView();
    }

    private void initCurrView() {
        filterCodes[0]=(TextView)findViewById(R.id.filter_code_1_tv);
        filterCodes[1]=(TextView)findViewById(R.id.filter_code_2_tv);
        filterTs[0]=(TextView)findViewById(R.id.filter_t_1_tv);
        filterTs[1]=(TextView)findViewById(R.id.filter_t_2_tv);
        filterCheckCb=(CheckBox)findViewById(R.id.filter_check_cb);
        filterConfirmTv=(TextView)findViewById(R.id.filter_confirm_tv);
        filterCodes[0].setOnClickListener(this);
        filterCodes[1].setOnClickListener(this);
        filterTs[0].setOnClickListener(this);
        filterTs[1].setOnClickListener(this);
        filterCheckCb.setOnClickListener(this);
        filterConfirmTv.setOnClickListener(this);

        dialogFunctionSelect=new DialogFunctionSelect(this);
        // The content text is left empty here and replaced by the coloured span set on the next
        // line.
        dialogFunctionSelect.setData("温馨提示","","好的","线上问诊");
        dialogFunctionSelect.setContextSpanned(StringUtile.getColorHtml(new String[]{"#666666", "#ff0000"},
                new String[]{"根据您填写的筛查表,","建议您使用浙大二院线上问诊,或者直接前往发热门诊就诊"}));
        dialogFunctionSelect.setBtnColour(-13421773,-16215041);
        dialogFunctionSelect.setOnDialogClick(new MyOnDialogClick());

        // A null selection resets both pairs to the unselected style, so the form opens with
        // nothing chosen.
        setSelectView(null,filterCodes);
        setSelectView(null,filterTs);

    }

    @Override
    public void onClick(View v) {
        // The base action bar handles its own views first, so the switch below only reacts to this
        // screen's ids.
        super.onClick(v);
        switch (v.getId()){
            case R.id.filter_code_1_tv:
                ableFilterCode=true;
                setSelectView((TextView) v,filterCodes);
                break;
            case R.id.filter_code_2_tv:
                ableFilterCode=false;
                setSelectView((TextView) v,filterCodes);
                break;
            case R.id.filter_t_1_tv:
                ableFilterTs=true;
                setSelectView((TextView) v,filterTs);
                break;
            case R.id.filter_t_2_tv:
                ableFilterTs=false;
                setSelectView((TextView) v,filterTs);
                break;
            case R.id.filter_confirm_tv:
                // The null checks must come before the unboxing below; without them an unanswered
                // question would throw a NullPointerException at the && test.
                if (!filterCheckCb.isChecked()||ableFilterCode==null||ableFilterTs==null){
                    ToastUtile.showToast("请仔细阅读并如实填写");
                    break;
                }
                // Example: first code option (true) with second T option (false) fails this test
                // and shows the dialog instead.
                if (ableFilterCode&&ableFilterTs){
                    ActivityUtile.startActivityCommon(HospitaOptionlActivity.class);
                    finish();
                }else {
                    dialogFunctionSelect.show();
                }

                break;
            default:break;

        }
    }


    /**
     * Every view in the group first gets the grey unselected style, then selectValue, if not null,
     * gets the blue selected style; a null selection only resets.
     */
    private void setSelectView(TextView selectValue, TextView[] textViews) {
        for (TextView textView:textViews
             ) {
            textView.setBackground(getResources().getDrawable(R.drawable.shape_gray2_16_radius_bg));
            textView.setTextColor(0xff666666);
        }
        if (selectValue!=null){
            selectValue.setBackground(getResources().getDrawable(R.drawable.shape_blue_16_radius_bg));
            selectValue.setTextColor(0xffffffff);
        }
    }

     class MyOnDialogClick implements DialogFunctionSelect.OnDialogClick{
        @Override
        public void onDialogLeftClick() {
            // The left button only closes the dialog, leaving the form open for changes.
            dialogFunctionSelect.dismiss();
        }

        @Override
        public void onDialogRightClick() {
            // The right button calls ActivityUtile.closeTopActivity with MainActivity and does not
            // dismiss the dialog itself.
            ActivityUtile.closeTopActivity(MainActivity.class);
        }
    }
}
