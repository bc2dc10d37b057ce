/*
 * Collects an email address for an invoice on one consultation, whose id and display name arrive
 * as the extras "arg0" and "arg1". Typing in the email field re-runs a regular-expression check
 * that decides whether the apply button responds to taps. A tap sends the id and trimmed email
 * through OpenInvoiceManager and shows a progress dialog. OnBack closes the dialog, and on success
 * posts a ConsultPagerBaen event aimed at ConsultActivity and finishes the screen.
 */
package com.app.ui.activity.patient;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.net.manager.complain.OpenInvoiceManager;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.event.ConsultPagerBaen;
import com.app.utiles.other.ToastUtile;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请开票
 */
public class OpenInvoiceApplyActivity extends NormalActionBar {

    String consultId;
    String consultName;
    private TextView invoiceNameTv;
    private EditText emailEt;
    private TextView openApplyTv;
    OpenInvoiceManager invoiceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_invoice_apply);
        setDefaultBar("开票申请");

        // Extras are read before initCurrView because it writes consultName into the title view.
        consultId = getStringExtra("arg0");
        consultName = getStringExtra("arg1");

        initCurrView();
        // Created after the views; the click listener reads invoiceManager only when tapped, so
        // this order is enough.
        invoiceManager = new OpenInvoiceManager(this);

    }

    private void initCurrView() {
        invoiceNameTv = findViewById(R.id.invoice_name_tv);
        emailEt = findViewById(R.id.email_et);
        openApplyTv = findViewById(R.id.open_apply_tv);
        invoiceNameTv.setText(consultName);
        // The apply button is clickable only while the text matches the email pattern; its initial
        // state is set from the current text once the click listener is attached.
        emailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so clickability always follows the latest text.
                if (isEmailValid(s.toString())){
                    openApplyTv.setClickable(true);
                }else {
                    openApplyTv.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        openApplyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoiceManager.setEmail(consultId,emailEt.getText().toString().trim());
                invoiceManager.doRequest();
                // The dialog stays up until OnBack receives a result.
                dialogShow();
            }
        });
        openApplyTv.setClickable(isEmailValid(emailEt.getText().toString()));

    }

    public boolean isEmailValid(String email) {
        String regex = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Override
    public void OnBack(int requestCode, Object object, String param1, String param2) {
        // Dismissed first so the dialog closes for any request code, including ones the switch
        // ignores.
        dialogDismiss();
        switch (requestCode){
            case OpenInvoiceManager.OPEN_SUCC://申请开票成功
                ToastUtile.showToast("申请成功，待开票");
                ConsultPagerBaen baen = new ConsultPagerBaen();
                // Type 12 with ConsultActivity as the target class is posted through the default
                // EventBus before this screen closes.
                baen.type = 12;
                baen.setClsName(ConsultActivity.class);
                EventBus.getDefault().post(baen);
                finish();
                break;
            case OpenInvoiceManager.OPEN_FAIL://申请开票失败
                // On failure param1 is shown as the message and the screen stays open for another
                // try.
                ToastUtile.showToast(param1);
                break;
        }
    }
}
