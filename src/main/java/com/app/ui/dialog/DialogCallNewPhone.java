package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.other.ActivityUtile;
import com.gj.patient.R;

/**
 * A centre's phone number with its working hours; "拨打" calls it.
 */
public class DialogCallNewPhone extends BaseDialog {

    private String mobile;
    private String workTime;
    private String workAm;
    private String workPm;

    public DialogCallNewPhone(Context context) {
        super(context, R.style.CommonDialog);
    }

    /**
     * @param mobile   the number called
     * @param workTime working days, workAm / workPm the morning and afternoon hours
     */
    public void setCallData(String mobile, String workTime, String workAm, String workPm) {
        this.mobile = mobile;
        this.workTime = workTime;
        this.workAm = workAm;
        this.workPm = workPm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(40, 40, 40, 40);
        root.addView(text("联系电话：" + (mobile == null ? "" : mobile)));
        StringBuilder hours = new StringBuilder();
        for (String s : new String[]{workTime, workAm, workPm}) {
            if (!TextUtils.isEmpty(s)) {
                hours.append(hours.length() == 0 ? "" : "  ").append(s);
            }
        }
        if (hours.length() > 0) {
            root.addView(text("工作时间：" + hours));
        }
        LinearLayout btns = new LinearLayout(context);
        TextView cancel = text("取消");
        TextView call = text("拨打");
        call.setTextColor(0xFF2F83FF);
        btns.addView(cancel, new LinearLayout.LayoutParams(0, 120, 1));
        btns.addView(call, new LinearLayout.LayoutParams(0, 120, 1));
        root.addView(btns);
        cancel.setOnClickListener(this);
        call.setOnClickListener(this);
        call.setTag(Boolean.TRUE);
        setContentView(root);
    }

    private TextView text(String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(15);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 12, 0, 12);
        return tv;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getTag() != null && !TextUtils.isEmpty(mobile)) {
            ActivityUtile.callPhone(mobile);
        }
    }
}
