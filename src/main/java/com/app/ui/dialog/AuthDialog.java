/*
 * Confirms and submits real-name authentication for one patient. setPat and setHintType must be
 * called before show, which fills the hint, name and ID number from them. Confirm starts an
 * AuthPatManager request, and the answer arrives in OnBack. On success OnBack marks the patient,
 * closes the dialog and notifies the listener; otherwise it shows the returned text as a toast.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.net.common.RequestBack;
import com.app.net.manager.pat.AuthPatManager;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

/**
 * 就诊人实名认证：用就诊人的姓名和身份证号提交认证，成功后回调
 */
public class AuthDialog extends BaseDialog implements RequestBack {
    private int hintType;
    private SysCommonPatVo pat;
    private AuthPatManager authPatManager;
    private AuthDialogListener authDialogListener;
    private TextView hintTv;
    private TextView nameTv;
    private TextView idcardTv;

    public AuthDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        // The manager reports back to this dialog through RequestBack.OnBack.
        authPatManager = new AuthPatManager(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth);
        hintTv = findViewById(R.id.auth_hint_tv);
        nameTv = findViewById(R.id.auth_name_tv);
        idcardTv = findViewById(R.id.auth_idcard_tv);
        findViewById(R.id.auth_cancel_tv).setOnClickListener(this);
        findViewById(R.id.auth_confirm_tv).setOnClickListener(this);
    }

    public void setAuthDialogListener(AuthDialogListener authDialogListener) {
        this.authDialogListener = authDialogListener;
    }

    /**
     * @param hintType 3：视频问诊，4：在线处方
     */
    public void setHintType(int hintType) {
        this.hintType = hintType;
    }

    public void setPat(SysCommonPatVo pat) {
        this.pat = pat;
    }

    @Override
    public void show() {
        super.show();
        // Any hintType other than 3 shows the 在线处方 text, so 4 and an unset value read the same.
        hintTv.setText((hintType == 3 ? "视频问诊" : "在线处方") + "需要就诊人实名认证");
        nameTv.setText(pat.compatName);
        idcardTv.setText(pat.compatIdcard);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.auth_confirm_tv) {
            authPatManager.setData(pat.compatName, pat.compatIdcard, pat.compatId);
            authPatManager.request();
            // Confirm keeps the dialog open while the request runs; only success in OnBack
            // dismisses it.
            return;
        }
        // Any other clicked view, here the cancel button, just closes the dialog.
        dismiss();
    }

    @Override
    public void OnBack(int requestCode, Object object, String string, String msgTag) {
        // Success needs both the success code and a Boolean true result; any other answer falls
        // through to the toast.
        if (requestCode == AuthPatManager.AUTH_PAT_SUCCESS && Boolean.TRUE.equals(object)) {
            // Updates the patient object itself, so callers holding the same instance see the new
            // state.
            pat.isRealnameAuth = true;
            dismiss();
            if (authDialogListener != null) {
                authDialogListener.certificationSuccess(pat);
            }
            return;
        }
        ToastUtile.showToast(string);
    }

    public interface AuthDialogListener {
        void certificationSuccess(SysCommonPatVo pat);
    }
}
