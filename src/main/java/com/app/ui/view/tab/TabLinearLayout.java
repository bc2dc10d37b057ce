package com.app.ui.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of tabs (its children): a tap selects the tab and tells OnTabCutListener its position.
 */
public class TabLinearLayout extends LinearLayout implements View.OnClickListener {

    public interface OnTabCutListener {
        void OnTabCut(int position);
    }

    private OnTabCutListener onTabCutListener;

    public TabLinearLayout(Context context) {
        super(context);
    }

    public TabLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabCutListener(OnTabCutListener onTabCutListener) {
        this.onTabCutListener = onTabCutListener;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
    }

    public void setSelect(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        setSelect(position);
        if (onTabCutListener != null) {
            onTabCutListener.OnTabCut(position);
        }
    }
}
