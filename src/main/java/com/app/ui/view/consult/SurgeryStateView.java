/*
 * Shows a five-step progress row: init inflates the layout once and caches the five step TextViews
 * in order, and setState repaints every step in the idle style before highlighting the one at the
 * given index.
 */
package com.app.ui.view.consult;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gj.patient.R;

public class SurgeryStateView extends FrameLayout {
    /**
     * Holds the steps by zero-based position, so index 0 is state_1_tv and index 4 is state_5_tv.
     */
    private TextView[] stateTvs = new TextView[5];
    public SurgeryStateView(Context context) {
        super(context);
        init();
    }

    public SurgeryStateView( Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_surgery_state,null,false);
        addView(view);
        stateTvs[0] = view.findViewById(R.id.state_1_tv);
        stateTvs[1] = view.findViewById(R.id.state_2_tv);
        stateTvs[2] = view.findViewById(R.id.state_3_tv);
        stateTvs[3] = view.findViewById(R.id.state_4_tv);
        stateTvs[4] = view.findViewById(R.id.state_5_tv);
    }

    /**
     * state must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException after the reset
     * loop has run. For example, setState(2) leaves steps 0, 1, 3 and 4 as blue text on a cyan
     * circle, and step 2 as white text on a blue circle.
     */
    public void setState(int state){
        for (TextView tv:stateTvs){
            tv.setTextColor(0xFF2F83FF);
            tv.setBackgroundResource(R.drawable.shape_cyan_circle);
        }

        stateTvs[state].setTextColor(0xFFFFFFFF);
        stateTvs[state].setBackgroundResource(R.drawable.shape_blue_circle);

    }
}
