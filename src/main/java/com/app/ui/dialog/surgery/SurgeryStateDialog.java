/*
 * Dialog that shows eight numbered steps with a time under each, highlights one step, and closes
 * from its close icon. onCreate fills both eight-slot arrays by index and hides the extra view.
 * setState and setTime read those arrays, so the dialog must be created (shown) before either is
 * called, or the slots are still null. Slot i in each array is the layout view whose id ends in i
 * + 1.
 */
package com.app.ui.dialog.surgery;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.net.res.surgery.SurgeryScheduleBean;
import com.app.ui.dialog.base.BaseDialog;
import com.gj.patient.R;

public class SurgeryStateDialog extends BaseDialog {
    /**
     * Both arrays have exactly eight slots, matching the eight indexes that setState accepts and
     * setTime loops over.
     */
    private TextView[] stateTvs = new TextView[8];
    private TextView[] nameTvs = new TextView[8];
    /**
     * Starts hidden in onCreate and is made visible only by setTime.
     */
    private View goneView;
    private ImageView stateCloseIv;

    public SurgeryStateDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_surgery_state);
        stateTvs[0] = findViewById(R.id.state_1_tv);
        stateTvs[1] = findViewById(R.id.state_2_tv);
        stateTvs[2] = findViewById(R.id.state_3_tv);
        stateTvs[3] = findViewById(R.id.state_4_tv);
        stateTvs[4] = findViewById(R.id.state_5_tv);
        stateTvs[5] = findViewById(R.id.state_6_tv);
        stateTvs[6] = findViewById(R.id.state_7_tv);
        stateTvs[7] = findViewById(R.id.state_8_tv);
        nameTvs[0] = findViewById(R.id.name_1_tv);
        nameTvs[1] = findViewById(R.id.name_2_tv);
        nameTvs[2] = findViewById(R.id.name_3_tv);
        nameTvs[3] = findViewById(R.id.name_4_tv);
        nameTvs[4] = findViewById(R.id.name_5_tv);
        nameTvs[5] = findViewById(R.id.name_6_tv);
        nameTvs[6] = findViewById(R.id.name_7_tv);
        nameTvs[7] = findViewById(R.id.name_8_tv);
        goneView = findViewById(R.id.gone_view);
        stateCloseIv = findViewById(R.id.state_close_iv);
        // The dialog's own onClick receives this click and dismisses the dialog.
        stateCloseIv.setOnClickListener(this);
        goneView.setVisibility(View.GONE);
    }

    /**
     * Highlights one step: all eight are reset to blue text on a cyan circle, then step i gets
     * white text on a blue circle, so only one step is marked at a time. The index must be 0 to 7,
     * or the array access throws; for example, setState(2) marks state_3_tv.
     */
    public void setState(int i) {
        for (TextView tv : stateTvs) {
            tv.setTextColor(0xFF0893FF);
            tv.setBackgroundResource(R.drawable.shape_cyan_circle);
        }
        stateTvs[i].setTextColor(0xFFFFFFFF);
        stateTvs[i].setBackgroundResource(R.drawable.shape_blue_circle);
    }

    /**
     * Fills the eight time labels from the bean by index. A non-empty value is cut to month-day
     * plus hour:minute. An empty or null value is set as it is.
     */
    public void setTime(SurgeryScheduleBean bean) {
        for (int i = 0; i < 8; i++) {
            String s = bean.getTime(i);
            if (!TextUtils.isEmpty(s)) {
                // A non-empty value must have a space, a three-part dash date and an
                // at-least-two-part colon time, or the indexing below throws. A value shaped
                // year-month-day hour:minute:second keeps parts 1 and 2 of the date and parts 0
                // and 1 of the time.
                String[] per = s.split(" ");
                String[] date = per[0].split("-");
                String[] time = per[1].split(":");
                s = date[1] + "-" + date[2] + " " + time[0] + ":" + time[1];
            }
            nameTvs[i].setText(s);
        }
        // The extra view is revealed only when bean.jFSSSJ is empty or null.
        if (TextUtils.isEmpty(bean.jFSSSJ)) {
            goneView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the close icon registers this listener, so any click that reaches here dismisses
        // the dialog after the base handling.
        dismiss();
    }
}
