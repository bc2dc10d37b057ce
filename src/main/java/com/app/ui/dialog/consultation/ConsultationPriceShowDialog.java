/*
 * Shows a doctor's consultation fee with a scrollable notice before booking. show() fires two
 * requests, one for the fee of the doctor given by setDoc and one for an information article. Both
 * answers come back through OnBack, which fills the price and notice views. The confirm button
 * checks login and the patient flags stored in DataSave, then, once a price has arrived, opens the
 * steward selection screen with the doctor.
 */
package com.app.ui.dialog.consultation;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.net.common.RequestBack;
import com.app.net.manager.consult.ConsultRequestManager;
import com.app.net.manager.endoscopecenter.InforSingleManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

public class ConsultationPriceShowDialog extends BaseDialog implements RequestBack {

    private SysDoc sysDoc;

    private TextView consulPriceTv;

    private TextView addLeftIv;

    private TextView addRightIv;

    // 咨询详情
    private TextView consulContentTv;

    private ConsultRequestManager mConsultRequestManager;

    // 价格
    private String price;

    public ConsultationPriceShowDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.item_consult_show_price);
        consulPriceTv = findViewById(R.id.consul_price_tv);
        addLeftIv = findViewById(R.id.add_left_iv);
        addRightIv = findViewById(R.id.add_right_iv);
        consulContentTv = findViewById(R.id.consul_content_tv);
        // Lets the notice text scroll within its view when it is longer than the space.
        consulContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());

        addLeftIv.setOnClickListener(this);
        addRightIv.setOnClickListener(this);

        // Created in onCreate, which runs on first show; both managers pass this dialog as their
        // RequestBack.
        mConsultRequestManager = new ConsultRequestManager(this);
        inforSingleManager = new InforSingleManager(this);
    }


    /**
     * Must be called before show(), which reads sysDoc.docId.
     */
    public void setDoc(SysDoc sysDoc) {
        this.sysDoc = sysDoc;
    }

    public void show() {
        // Runs first so that onCreate has built the views and managers that the requests below
        // use.
        super.show();
        // 请求详情
        mConsultRequestManager.getFee(sysDoc.docId);

        // 需要知道的
        inforSingleManager.setData("线上续方须知");
        inforSingleManager.request();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_left_iv:
                dismiss();
                break;
            case R.id.add_right_iv:
                // No stored patient user means the user is not logged in, so the login screen
                // opens instead.
                SysPat sysPat = (SysPat) DataSave.objectGet(DataSave.PAT_USER);
                if (sysPat == null) {
                    ToastUtile.showToast("请先登录");
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    return;
                }


                // The flags are kept as strings, and Boolean.valueOf yields false for a missing
                // value or for anything other than "true" ignoring case.
                boolean hasDef = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
                boolean hasSysPat = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));

                // Having any patient is checked before having a default one, so a user with none
                // is sent to add one first.
                if (!hasSysPat) {
                    ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
                    ActivityUtile.startActivityCommon(PatCardsActivity.class);
                    return;
                }

                if (!hasDef) {
                    ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                    ActivityUtile.startActivityCommon(PatCardsActivity.class);
                    return;
                }

                // 立即支付
                if (TextUtils.isEmpty(price)) {
                    return;
                }
                // Dismisses before navigating so the dialog does not remain over the new screen.
                dismiss();
                ActivityUtile.startActivitySerializable(HospitalStewardSelectActivity.class, "2", sysDoc);
                break;
        }
    }

    InforSingleManager inforSingleManager;

    @Override
    public void OnBack(int what, Object result, String error, String url) {
        switch (what) {
            case InforSingleManager.INFOR_SUCCESS:
                SysInformation bean = (SysInformation) result;
                // Notice HTML is rendered only when the content is non-empty; otherwise the view
                // keeps whatever it held.
                if (bean != null && !TextUtils.isEmpty(bean.content)) {
                    consulContentTv.setText(Html.fromHtml(bean.content));
                }
                break;
            case ConsultRequestManager.CONSULTREQUESTMANAGER_SUCC:
                price = (String) result;
                // The fee string is shown with a yuan suffix, so "50" becomes "50元".
                consulPriceTv.setText(price + "元");
                break;
            case ConsultRequestManager.CONSULTREQUESTMANAGER_FAIL:
                // With no break, execution falls into the next case, so a failed fee request
                // closes the dialog and also toasts its error.
                dismiss();
                // 继续提示
            case InforSingleManager.INFOR_FAIL:
                // 提示
                ToastUtile.showToast(error);
                break;
        }
    }
}
