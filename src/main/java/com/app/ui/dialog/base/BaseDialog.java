/*
 * Base for the app's dialogs: it keeps the constructing context for subclasses and gives an empty
 * click handler that subclasses override to route their button clicks. It also wraps window calls
 * for gravity, size and animation. Subclasses report results upward through the optional
 * BaseDialogListener set with setBaseDialogListener.
 */
package com.app.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseDialog extends Dialog implements View.OnClickListener {

    /**
     * Null until setBaseDialogListener is called, so subclasses that invoke it need it set first.
     */
    protected BaseDialogListener mBaseDialogListener;

    protected Context context;

    public BaseDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    /**
     * Every constructor funnels here so that context is set whichever overload is used.
     */
    private void init(Context context) {
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty so that subclasses can call super.onClick and then switch on the view id.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 显示位置
     *
     * @param gravity
     */
    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    /**
     * 宽度全屏
     */
    public void setWidthMatchParent() {
        // Width fills the screen while height stays sized to the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 宽高全屏
     */
    public void setWidthHeightMatchParent() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * 设置dialog显示动画
     *
     * @param styleId 动画ID
     */
    public void setAnimationStyle(int styleId) {
        getWindow().setWindowAnimations(styleId);
    }

    public void setBaseDialogListener(BaseDialogListener baseDialogListener) {
        mBaseDialogListener = baseDialogListener;
    }

    /**
     * Generic callback carrying an int event code chosen by each dialog plus optional extra
     * values.
     */
    public interface BaseDialogListener {
        void onDialogEvent(int eventCode, Object... objs);
    }
}
