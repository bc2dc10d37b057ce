/*
 * Offers a male or female choice in a full-width popup and reports it through OnSexDialogListener.
 * The constructor inflates the layout, binds the two clicks and configures the window. onClick
 * calls the listener and then dismisses. The dismiss listener resets the context's background
 * alpha to 1 through BackGroundUtile.
 */
package com.app.ui.view.popupview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.utiles.other.BackGroundUtile;
import com.gj.patient.R;

public class SexPopupMenuView extends PopupWindow {

    public interface OnSexDialogListener {
        // 选择男
        void onChooseMale();

        // 选择女
        void onChooseFemale();
    }

    private View mPopView;
    private OnSexDialogListener listener;

    /**
     * Each tap calls exactly one listener method and then closes the popup; an unknown id only
     * closes it.
     */
    @OnClick({R.id.male_tv, R.id.female_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.male_tv:
                listener.onChooseMale();
                break;

            case R.id.female_tv:
                listener.onChooseFemale();
                break;
        }
        dismiss();
    }

    public SexPopupMenuView(final Context context, OnSexDialogListener listener){
        super(context);
        this.listener = listener;
        // 获取布局文件
        mPopView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.popupview_sex, null);
        // Binding needs only the inflated mPopView, not the window, so it can come before
        // setContentView.
        ButterKnife.bind(this, mPopView);
        // 设置弹出窗体的View
        this.setContentView(mPopView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Outside touches close the popup, which also fires the dismiss listener set below.
        this.setOutsideTouchable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0F1F1F1);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 设置输入方式，防止挡住输入控件
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 关闭时恢复背景透明度
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This only restores alpha; nothing in this class lowers it.
                BackGroundUtile.backgroundAlpha(context, 1f);
            }
        });
    }
}
