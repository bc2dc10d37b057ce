/*
 * Base for popups that dim their host Activity while shown. The constructor stores the Activity
 * and immediately calls the subclass's onCreate, which is expected to call setPopupWindowView to
 * inflate and install content before looking up child views. setView then applies sizing,
 * animation, focus and a transparent background, and registers this object as its own dismiss
 * listener. The show methods dim the Activity window to alpha 0.5 and onDismiss restores it to 1,
 * both gated by the isTransparency flag.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.gj.patient.R;

public abstract class AbstartPopWindow extends PopupWindow implements PopupWindow.OnDismissListener{
    protected  View contextView;
    protected  Activity activity;
    private boolean isTransparency=true;

    /**
     * onCreate runs inside this superclass constructor, before any field initializers of the
     * subclass run, so a subclass field given an initial value would overwrite whatever onCreate
     * assigned to it.
     */
    public AbstartPopWindow(Activity activity){
        this.activity=activity;
        onCreate();
    }

    public AbstartPopWindow(Activity activity,boolean isTransparency){
        this.activity=activity;
        this.isTransparency=isTransparency;
        onCreate();
    }

    /**
     * Read at each dim or restore call, so changing it while the popup is showing means the
     * restore on dismiss follows the new value.
     */
    public void setTransparency(boolean transparency) {
        isTransparency = transparency;
    }

    protected abstract void onCreate();

    /**
     * 设置contextView
     * @param id 布局id
     */
    protected void setPopupWindowView(int id){
        LayoutInflater mLayoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(id, null);
        setPopupWindowView(view);
    }

    /**
     * 设置contextView
     * @param view view
     */
    protected void setPopupWindowView(View view){
        setView(view);
    }

    /**
     * Until this runs contextView is null, so findViewById and the dismiss listener only work
     * after setPopupWindowView has been called from onCreate.
     */
    private void setView(View view){
        contextView = view;
        setContentView(contextView);
        setLayoutParams();
        setaAnimation();
        setFocusable(true);
        // ColorDrawable(0) is fully transparent ARGB, so no visible frame is drawn behind the
        // content.
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(this);
    }

    /**
     * Hook called from setView; subclasses override it to change the default full-width,
     * content-height size.
     */
    protected  void setLayoutParams(){
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected void setaAnimation() {
        setAnimationStyle(R.style.PopupAnimation);
    }

    protected View findViewById(int id){
        return contextView.findViewById(id);
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(activity,1f);
    }

    public void showDown(View view){
        showAsDropDown(view);
        backgroundAlpha(activity,0.5f);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only on API 24 the height is fixed to the space below the anchor's visible bottom: with
        // a 1920 px tall display and an anchor whose bottom is at 400, the popup gets height 1520.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void showLocation(View view,int gravity){
        showAtLocation(view,gravity, 0, 0);
        backgroundAlpha(activity,0.5f);
    }

    public void showLocation(int gravity){
        // Uses the Activity's content root as the parent, so the gravity is applied relative to
        // the whole screen content.
        View rootView = activity.findViewById(android.R.id.content);
        showLocation(rootView,gravity);
    }
    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(Activity activity, float bgAlpha) {
        if(!isTransparency){
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
