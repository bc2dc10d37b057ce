/*
 * Lets the user submit extra text for one consult. onCreate builds the bar, wires the submit view
 * and sets the consult id from arg0 on the manager's request once; each submit tap then validates
 * the text, puts it on that same request and sends it. OnBack closes the progress dialog whichever
 * result arrives and, on success, swaps in a fixed message and leaves the screen.
 */
package com.app.ui.activity.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.net.manager.complain.SupplementaryInformationManager;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.other.ToastUtile;

/**
 * 资料补充：arg0 咨询订单号，arg1 咨询类型；提交补充内容
 */
public class SupplementaryInformationActivity extends NormalActionBar {

    private EditText supplementEt;
    private SupplementaryInformationManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplementary_information);
        setBarColor();
        setBarBack();
        setBarTvText(1, "资料补充");
        supplementEt = (EditText) findViewById(R.id.supplement_et);
        findViewById(R.id.submit_tv).setOnClickListener(this);
        manager = new SupplementaryInformationManager(this);
        manager.getReq().consultId = getStringExtra("arg0");
    }

    @Override
    public void onClick(View v) {
        // The base handler sees every click first; this method then acts only on submit_tv.
        super.onClick(v);
        if (v.getId() != R.id.submit_tv) {
            return;
        }
        String content = supplementEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtile.showToast("请输入补充内容");
            return;
        }
        manager.getReq().supplementContent = content;
        manager.doRequest();
        dialogShow();
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        switch (what) {
            case SupplementaryInformationManager.SUPPLEMENT_INFORMATION_SUCC:
                // Replacing msg means the base handler gets this fixed text instead of the one
                // from the reply.
                msg = "提交成功";
                finish();
                break;
        }
        // Runs for every callback, success or not, so the dialog opened in onClick is dismissed
        // whichever result comes back.
        dialogDismiss();
        super.OnBack(what, obj, msg, other);
    }
}
