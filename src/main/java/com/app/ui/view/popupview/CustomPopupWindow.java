/*
 * Reusable popup around a given content view, with full width, content height, focus,
 * outside-touch dismissal and PopupAnimation. The show methods that take an Activity dim its
 * window to 0.5 and remember it. onDismiss restores that Activity to 1 and forgets it, so each dim
 * is undone once.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.gj.patient.R;

/**
 * 描述：自定义PopupWindow
 */

public class CustomPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener{
    /**
     * Non-null only between a dimming show call and the dismiss that follows it.
     */
    private Activity activity;
    protected Context context;
    public CustomPopupWindow(View view) {
        super();
        setContentView(view);
        context=view.getContext();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(this);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
    }

    @Override
    public void onDismiss() {
        // When the popup was shown without an Activity nothing was dimmed, so nothing is restored.
        if(activity!=null) {
            backgroundAlpha(activity,1f);
            activity=null;
        }
    }

    public void showDown(Activity act,View view){
        showAsDropDown(view);
        if(act!=null) {
            activity=act;
            backgroundAlpha(activity,0.5f);
        }
    }

    public void showLocation(Activity act,View view,int gravity){
        showAtLocation(view,gravity, 0, 0);
        if(act!=null) {
            activity=act;
            backgroundAlpha(activity,0.5f);
        }
    }

    /**
     * Shows at absolute x, y with no gravity and no dimming.
     */
    public void showLocation(View view,int x,int y){
        super.showAtLocation(view,Gravity.NO_GRAVITY,x,y);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
