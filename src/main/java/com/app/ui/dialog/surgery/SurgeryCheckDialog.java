/*
 * Day-surgery notice offering registration, doctor consultation and customer service. request()
 * fetches two information articles, and each answer arrives in OnBack, where it is matched to its
 * title through the url argument. The dialog shows itself only once both texts are non-empty. Any
 * button closes it before acting.
 */
package com.app.ui.dialog.surgery;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.net.common.RequestBack;
import com.app.net.manager.endoscopecenter.InforSingleManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.registered.RegisterAgreementActivity;
import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.other.ActivityUtile;
import com.gj.patient.R;

public class SurgeryCheckDialog extends BaseDialog implements RequestBack {

    private InforSingleManager mInforSingleManager;

    private ImageView checkCloseTv;
    private TextView checkGhTv;
    private TextView checkGhSubmitTv;
    private TextView checkZxTv;
    private TextView checkKfTv;
    private TextView checkZxysTv;

    /**
     * Public and kept across requests, so a text received earlier still counts toward the
     * both-present check.
     */
    public String ghStr;
    public String zxStr;


    public SurgeryCheckDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        mInforSingleManager = new InforSingleManager(this);
        mInforSingleManager.setData("日间手术说明");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_surgery_check);

        checkCloseTv = findViewById(R.id.check_close_tv);
        checkGhTv = findViewById(R.id.check_gh_tv);
        checkGhSubmitTv = findViewById(R.id.check_gh_submit_tv);
        checkZxTv = findViewById(R.id.check_zx_tv);
        checkKfTv = findViewById(R.id.check_kf_tv);
        checkZxysTv = findViewById(R.id.check_zxys_tv);

        checkCloseTv.setOnClickListener(this);
        checkGhSubmitTv.setOnClickListener(this);
        checkKfTv.setOnClickListener(this);
        checkZxysTv.setOnClickListener(this);
    }

    /**
     * Two titles go through the same manager, and OnBack tells the responses apart by the url
     * argument rather than by call order.
     */
    public void request() {
        mInforSingleManager.setData("日间手术挂号描述");
        mInforSingleManager.request();

        mInforSingleManager.setData("日间手术咨询描述");
        mInforSingleManager.request();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every click dismisses the dialog, so the close button needs no case.
        dismiss();
        switch (v.getId()) {
            case R.id.check_gh_submit_tv:
                ActivityUtile.startActivityCommon(RegisterAgreementActivity.class);
                break;
            case R.id.check_kf_tv:
                showKf();
                break;
            case R.id.check_zxys_tv:
                // Opens the online doctor list with the string extra "0".
                ActivityUtile.startActivityString(DocOnlineActivity.class, "0");
                break;
        }
    }

    @Override
    public void OnBack(int what, Object result, String error, String url) {
        // Only success is handled, so on failure the dialog simply never appears.
        if (what == InforSingleManager.INFOR_SUCCESS) {
            SysInformation bean = (SysInformation) result;
            if (bean == null) {
                bean = new SysInformation();
                // Three spaces are non-empty for TextUtils.isEmpty, so a null article still lets
                // the dialog show, with blank-looking text.
                bean.content = "   ";
            }
            if ("日间手术挂号描述".equals(url)) {
                ghStr = bean.content;
            }
            if ("日间手术咨询描述".equals(url)) {
                zxStr = bean.content;
            }
            // 两个值都不为空时显示
            if (!TextUtils.isEmpty(zxStr) && !TextUtils.isEmpty(ghStr)) {
                // show() comes before setText because the text views are looked up in onCreate,
                // which runs on the first show.
                show();
                checkGhTv.setText(ghStr);
                checkZxTv.setText(zxStr);
            }
        }
    }

    private CallPhoneDialog mCallPhoneDialog;

    // 显示客服电话
    private void showKf() {
        // Created lazily and reused; it shows the default service number.
        if (mCallPhoneDialog == null) {
            mCallPhoneDialog = new CallPhoneDialog(context);
        }
        mCallPhoneDialog.show();
    }
}
