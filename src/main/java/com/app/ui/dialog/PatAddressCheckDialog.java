/*
 * Shows the outcome of a patient address check as one of two panels. A result code of "1" shows
 * the phone-update panel; any other code shows the address panel, worded by whether the address
 * check succeeded. setContent stores the result and show() fills the views found in onCreate.
 * Clicks close the dialog, open UploadIdCardActivity for the patient, or report an event to the
 * BaseDialog listener: 0 to confirm a complete address, 1 to ask for the address to be filled in.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.net.res.pat.CheckAddressOrderResult;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.account.phone.UploadIdCardActivity;
import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.other.ActivityUtile;
import com.gj.patient.R;

public class PatAddressCheckDialog extends BaseDialog {


    private TextView selectContentTv, selectUpdateMobileTv,
            selectUpdateAddressTv, selectRightTv, selectLeftTv;
    private TextView selectTitleTv;
    private LinearLayout updateAddressLl, updatePhoneLl;
    private TextView updatePhoneTv, updateCancelTv;
    private boolean addressSucc;
    private String content;
    private CheckAddressOrderResult result;
    private View temp;
    private SysCommonPatVo pat;

    public PatAddressCheckDialog(@NonNull Context context) {
        super(context, R.style.WaitingDialog);
    }

    /**
     * The patient is passed to UploadIdCardActivity. Without one, initView hides the update-mobile
     * link.
     */
    public PatAddressCheckDialog(@NonNull Context context, SysCommonPatVo pat) {
        super(context, R.style.WaitingDialog);
        this.pat = pat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pat_address_check);
        initView();
    }

    private void initView() {
        updateAddressLl = (LinearLayout) findViewById(R.id.update_address_ll);
        updatePhoneLl = (LinearLayout) findViewById(R.id.update_phone_ll);
        updatePhoneTv = (TextView) findViewById(R.id.update_phone_tv);
        updateCancelTv = (TextView) findViewById(R.id.update_cancel_tv);
        updatePhoneTv.setOnClickListener(this);
        updateCancelTv.setOnClickListener(this);
        selectTitleTv = (TextView) findViewById(R.id.select_title_tv);
        selectContentTv = (TextView) findViewById(R.id.select_content_tv);
        selectUpdateMobileTv = (TextView) findViewById(R.id.select_update_mobile_tv);
        selectUpdateAddressTv = (TextView) findViewById(R.id.select_update_address_tv);
        temp = findViewById(R.id.temp);
        selectLeftTv = (TextView) findViewById(R.id.select_left_tv);
        selectRightTv = (TextView) findViewById(R.id.select_right_tv);
        selectLeftTv.setOnClickListener(this);
        selectRightTv.setOnClickListener(this);
        selectUpdateMobileTv.setOnClickListener(this);
        selectUpdateAddressTv.setOnClickListener(this);
        findViewById(R.id.select_close_iv).setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the link's space in the layout.
        if (pat == null) {
            selectUpdateMobileTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The right button dismisses first, then sends 0 when the address was complete and 1 when it
     * was not. The update-address link sends 1 but leaves the dialog open, so the listener must
     * close it if needed.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.select_right_tv:
                dismiss();
                if (mBaseDialogListener != null) {
                    mBaseDialogListener.onDialogEvent(addressSucc ? 0 : 1);
                }
                break;
            case R.id.select_left_tv:
            case R.id.select_close_iv:
                dismiss();
                break;
            // Both phone-update entries open the same screen with the patient and "1", then close.
            case R.id.select_update_mobile_tv:
                ActivityUtile.startActivity(UploadIdCardActivity.class, pat, "1");
                dismiss();
                break;
            case R.id.select_update_address_tv:
                if (mBaseDialogListener != null) {
                    mBaseDialogListener.onDialogEvent(1);
                }
                break;
            case R.id.update_phone_tv:
                ActivityUtile.startActivity(UploadIdCardActivity.class, pat, "1");
                dismiss();
                break;
            case R.id.update_cancel_tv:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        setData();
    }

    /**
     * result must be non-null because its getters are called at once. Its content and address flag
     * are cached for setData.
     */
    public void setContent(CheckAddressOrderResult result) {
        this.content = result.getContent();
        this.addressSucc = result.getAddressSucc();
        this.result = result;
    }

    private void setData() {
        // Both panels are hidden first, so a repeated show never leaves the panel from an earlier
        // result visible.
        updatePhoneLl.setVisibility(View.GONE);
        updateAddressLl.setVisibility(View.GONE);
        // With no result there is nothing to show, so the dialog closes right after opening.
        if (result == null) {
            dismiss();
            return;
        }
        //更新手机号
        if ("1".equals(result.code)) {
            updatePhoneLl.setVisibility(View.VISIBLE);
        } else {
            updateAddressLl.setVisibility(View.VISIBLE);
            // When addressSucc is true, the title, the update-address link and the result's text
            // are shown with a confirm label. When false, both are hidden and a fixed prompt
            // appears with a fill-in label.
            if (addressSucc) {
                selectTitleTv.setVisibility(View.VISIBLE);
                selectUpdateAddressTv.setVisibility(View.VISIBLE);
                selectContentTv.setText(content);
                selectRightTv.setText("确认");
            } else {
                selectTitleTv.setVisibility(View.GONE);
                selectUpdateAddressTv.setVisibility(View.GONE);
                selectContentTv.setText("您在医院预留的现住址缺失或不完整，请重新填写");
                selectRightTv.setText("去填写");
            }
        }
    }
}
