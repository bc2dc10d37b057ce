/*
 * A five-step progress indicator that inflates its layout once and caches the five numbered
 * circles and their step labels. setState highlights one step and resets the rest. set4State and
 * set3State hide middle steps, relabel the remaining ones and renumber the last circle, turning
 * the view into a four-step or three-step track.
 */
package com.app.ui.view.consult;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gj.patient.R;

public class SurgeryState4View extends FrameLayout {

    /**
     * Indexed 0 to 4 for steps one to five, and the same index is the argument that setState
     * takes.
     */
    private TextView[] stateTvs = new TextView[5];
    private TextView tvState1Text;
    private TextView tvState2Text;
    private FrameLayout fl3Num;
    private FrameLayout fl4Num;
    private TextView tvState3Text;
    private TextView tvState5Text;
    private TextView tvState4Text;

    public SurgeryState4View(Context context) {
        super(context);
        init();
    }

    public SurgeryState4View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_surgery_state4,null,false);
        addView(view);
        // The circles are looked up on the inflated view and the other children on this view.
        // Since the inflated view is this view's child, both lookups reach the same layout.
        stateTvs[0] = view.findViewById(R.id.state_1_tv);
        stateTvs[1] = view.findViewById(R.id.state_2_tv);
        stateTvs[2] = view.findViewById(R.id.state_3_tv);
        stateTvs[3] = view.findViewById(R.id.state_4_tv);
        stateTvs[4] = view.findViewById(R.id.state_5_tv);
        fl3Num = findViewById(R.id.fl3_num);
        fl4Num = findViewById(R.id.fl4_num);
        tvState1Text = findViewById(R.id.tv_state1_text);
        tvState2Text = findViewById(R.id.tv_state2_text);
        tvState3Text = findViewById(R.id.tv_state3_text);
        tvState4Text = findViewById(R.id.tv_state4_text);
        tvState5Text = findViewById(R.id.tv_state5_text);
    }

    /**
     * Every circle is first reset to the idle color and cyan background, then the chosen index
     * gets white text and the blue circle. For example, setState(2) highlights state_3_tv. Any
     * value outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    public void setState(int state){
        for(TextView textView : stateTvs) {
            textView.setTextColor(0xFF0893FF);
            textView.setBackgroundResource(R.drawable.shape_cyan_circle);
        }

        stateTvs[state].setTextColor(0xffffffff);
        stateTvs[state].setBackgroundResource(R.drawable.shape_blue_circle);
    }

    /**
     * Hides the fourth step and shows the fifth circle as "4". set3State also hides the third step
     * and shows the last circle as "3". Neither method restores hidden steps or the original
     * labels.
     */
    public void set4State(){
        fl4Num.setVisibility(GONE);
        stateTvs[4].setText("4");
        tvState1Text.setText("等通知");
        tvState2Text.setText("通知入院");
        tvState3Text.setText("检查/评估");
        tvState5Text.setText("入院");
    }

    public void set3State(){
        fl3Num.setVisibility(GONE);
        fl4Num.setVisibility(GONE);
        stateTvs[4].setText("3");
        tvState1Text.setText("等通知");
        tvState2Text.setText("通知入院");
        tvState5Text.setText("入院");
    }

}
