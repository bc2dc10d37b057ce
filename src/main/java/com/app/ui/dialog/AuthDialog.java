package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.net.common.RequestBack;
import com.app.net.manager.pat.AuthPatManager;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

/**
 * Asks to verify the patient's real name before a team service (hint type 3) or a prescription
 * renewal (4); "去认证" sends the patient's name and ID number, and on success the listener gets
 * the patient, now marked verified.
 */
public class AuthDialog extends BaseDialog implements RequestBack {

    public interface AuthDialogListener {
        void certificationSuccess(SysCommonPatVo pat);
    }

    private AuthDialogListener authDialogListener;
    private SysCommonPatVo pat;
    private int hintType;
    private TextView hintTv;
    private TextView okTv;
    private AuthPatManager authPatManager;

    public AuthDialog(Context context) {
        super(context, R.style.CommonDialog);
        authPatManager = new AuthPatManager(this);
    }

    public void setAuthDialogListener(AuthDialogListener authDialogListener) {
        this.authDialogListener = authDialogListener;
    }

    public void setHintType(int hintType) {
        this.hintType = hintType;
        showHint();
    }

    public void setPat(SysCommonPatVo pat) {
        this.pat = pat;
        showHint();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        hintTv = text("");
        hintTv.setPadding(40, 50, 40, 50);
        root.addView(hintTv, new LinearLayout.LayoutParams(640, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout btns = new LinearLayout(context);
        TextView cancelTv = text("取消");
        okTv = text("去认证");
        okTv.setTextColor(0xFF2F83FF);
        btns.addView(cancelTv, new LinearLayout.LayoutParams(0, 120, 1));
        btns.addView(okTv, new LinearLayout.LayoutParams(0, 120, 1));
        root.addView(btns);
        cancelTv.setOnClickListener(this);
        okTv.setOnClickListener(this);
        setContentView(root);
        showHint();
    }

    private TextView text(String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(15);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void showHint() {
        if (hintTv == null || pat == null) {
            return;
        }
        String service = hintType == 4 ? "线上续方" : "团队服务";
        hintTv.setText(service + "需要就诊人" + pat.compatName + "完成实名认证");
    }

    @Override
    public void onClick(View v) {
        if (v != okTv || pat == null) {
            dismiss();
            return;
        }
        authPatManager.setData(pat.compatName, pat.compatIdcard, pat.compatId);
        authPatManager.request();
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        if (what == AuthPatManager.AUTH_PAT_SUCCESS && Boolean.TRUE.equals(obj)) {
            pat.isRealnameAuth = true;
            dismiss();
            if (authDialogListener != null) {
                authDialogListener.certificationSuccess(pat);
            }
            return;
        }
        ToastUtile.showToast(msg == null || msg.isEmpty() ? "认证失败" : msg);
    }
}
