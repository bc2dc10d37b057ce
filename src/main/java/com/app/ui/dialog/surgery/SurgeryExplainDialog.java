/*
 * Shows the day-surgery explanation article. The constructor sets the article title on the manager
 * and request() sends it. A successful OnBack shows the dialog and fills the text, and the close
 * button dismisses it.
 */
package com.app.ui.dialog.surgery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.net.common.RequestBack;
import com.app.net.manager.endoscopecenter.InforSingleManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.dialog.base.BaseDialog;
import com.gj.patient.R;

public class SurgeryExplainDialog extends BaseDialog implements RequestBack {

    private InforSingleManager mInforSingleManager;

    private TextView explainCloseTv;

    private TextView explainContentTv;

    public SurgeryExplainDialog(@NonNull Context context) {
        super(context, R.style.Radius8Dialog);
        mInforSingleManager = new InforSingleManager(this);
        mInforSingleManager.setData("日间手术说明");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_surgery_explain);

        explainContentTv = findViewById(R.id.explain_content_tv);
        explainCloseTv = findViewById(R.id.explain_close_tv);
        explainCloseTv.setOnClickListener(this);

    }

    public void request() {
        // This dialog is opened by calling request() rather than show(), and it appears only when
        // the response succeeds.
        mInforSingleManager.request();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        dismiss();
    }

    @Override
    public void OnBack(int what, Object result, String error, String url) {
        if (what == InforSingleManager.INFOR_SUCCESS) {
            // Shown before setText so that onCreate has found explainContentTv; failures leave the
            // dialog hidden.
            show();
            SysInformation bean = (SysInformation) result;
            if (bean == null) {
                bean = new SysInformation();
                // A null article becomes three spaces so that bean.content can still be read.
                bean.content = "   ";
            }
            explainContentTv.setText(bean.content);
        }
    }
}
