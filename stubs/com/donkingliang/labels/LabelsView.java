// Stands in for com.donkingliang.labels.LabelsView (JitPack only, not served by Maven Central):
// shows a list of strings as small labels that wrap into rows.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.app.ui.view.tagflowlayout.FlowLayout;

import java.util.List;

public class LabelsView extends FlowLayout {

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int dip(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Each label here gets a fixed text size, color, padding and outline, and the XML attributes
     * that the library's LabelsView reads for these are ignored.
     */
    public void setLabels(List<String> labels) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (String label : labels) {
            TextView tv = new TextView(getContext());
            tv.setText(label);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setTextColor(0xff2f83ff);
            tv.setPadding(dip(6), dip(2), dip(6), dip(2));
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dip(3));
            bg.setStroke(1, 0xff2f83ff);
            tv.setBackground(bg);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, dip(3), dip(6), dip(3));
            addView(tv, lp);
        }
    }
}
