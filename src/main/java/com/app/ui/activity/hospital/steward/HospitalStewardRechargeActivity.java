/*
 * Lets the user choose a deposit amount, either from three presets (3000, 5000, 10000) or by
 * typing, and mirrors it into a price label. Tapping a preset writes its amount into the text
 * field. The field's watcher resets all presets to the unselected look, so the highlight is
 * applied afterwards. Paying starts HospitalStewardPayActivity with the inherited ids, patient and
 * mHosFeeItem.
 */
package com.app.ui.activity.hospital.steward;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ui.activity.R;
import com.app.ui.activity.hospital.base.HospitalStewardBaseActivity;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;

public class HospitalStewardRechargeActivity extends HospitalStewardBaseActivity {


    private TextView rechargePayTv, rechargePriceTv;
    private EditText rechargeInputEt;

    /**
     * Index 0 to 2 matches both the selectPrice id and the order of the preset views.
     */
    private TextView[] prices = new TextView[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_steward_recharge);
        setTitle("住院预缴金充值");
        initCurrrView();
    }


    private void initCurrrView() {
        prices[0] = (TextView) findViewById(R.id.recharge_price_1_tv);
        prices[1] = (TextView) findViewById(R.id.recharge_price_2_tv);
        prices[2] = (TextView) findViewById(R.id.recharge_price_3_tv);

        rechargeInputEt = (EditText) findViewById(R.id.recharge_input_et);
        rechargeInputEt.addTextChangedListener(new onTextWatcher());
        rechargePriceTv = (TextView) findViewById(R.id.recharge_price_tv);
        rechargePayTv = (TextView) findViewById(R.id.recharge_pay_tv);
        rechargePayTv.setOnClickListener(this);


        for (TextView textView : prices) {
            textView.setOnClickListener(this);
        }
        // The screen opens with the first preset, 3000, selected and filled in.
        selectPrice(0);
    }

    /**
     * Resets all three presets, then highlights one. Tapping the second preset: setPrice("5000"),
     * then setText fires the watcher, which calls selectPrice(-1) and resets them again. Control
     * then returns here and prices[1] is highlighted. The -1 call leaves the switch in default, so
     * typing leaves none highlighted.
     */
    private void selectPrice(int id) {
        for (TextView textView : prices) {
            textView.setTextColor(getResources().getColorStateList(R.color.blue));
            textView.setBackgroundResource(R.drawable.shape_border_blue);
        }

        switch (id) {
            case 0:
                setPrice("3000");
                rechargeInputEt.setText("3000");
                break;
            case 1:
                setPrice("5000");
                rechargeInputEt.setText("5000");
                break;
            case 2:
                setPrice("10000");
                rechargeInputEt.setText("10000");
                break;
            default:
                return;
        }
        prices[id].setTextColor(getResources().getColorStateList(R.color.colorff));
        prices[id].setBackgroundResource(R.drawable.shape_solid_blue);
    }

    class onTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setPrice(s.toString());
            selectPrice(-1);

            // Keeps the cursor at the end after each change, for example at position 5 after
            // "10000" is filled in.
            rechargeInputEt.setSelection(s.toString().length());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.recharge_pay_tv:
                rechargePay();
                break;
            case R.id.recharge_price_1_tv:
                selectPrice(0);
                break;
            case R.id.recharge_price_2_tv:
                selectPrice(1);
                break;
            case R.id.recharge_price_3_tv:
                selectPrice(2);
                break;
            default:
                break;
        }
    }

    private void rechargePay() {


        String s = rechargeInputEt.getText().toString();
        // Only the empty string and exactly "0" are rejected here.
        if (TextUtils.isEmpty(s) || "0".equals(s)) {
            ToastUtile.showToast("请选择诊疗费用");
            return;
        }

        // Extra arg0 is read as compatId and arg1 as hosId each time pay is tapped.
        compatId = getStringExtra("arg0");
        hosId = getStringExtra("arg1");

        // Passed in this order, the entered amount arrives as arg2 and bINGRENID as arg3 in
        // HospitalStewardPayActivity.
        ActivityUtile.startActivity(HospitalStewardPayActivity.class, new String[]{hosId,
                compatId, s, mHosFeeItem.bINGRENID}, new Serializable[]{pat});


    }

    public void setPrice(String price) {

        // An empty field shows as "¥0" instead of a bare sign.
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        rechargePriceTv.setText("¥" + price);
    }


}
