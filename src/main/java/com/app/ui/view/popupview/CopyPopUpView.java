/*
 * Small copy popup built on CustomPopupWindow. Tapping the copy_tv label inside the given view
 * dismisses the popup and, when a message was set through setMsg, puts it on the clipboard and
 * shows a toast.
 */
package com.app.ui.view.popupview;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

/**
 * 复制弹出框
 */

public class CopyPopUpView extends CustomPopupWindow implements View.OnClickListener{


    TextView copyTv;
    String msg;
    public CopyPopUpView(View view) {
        super(view);
        copyTv=(TextView)view.findViewById(R.id.copy_tv);
        copyTv.setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 asks the platform for its default animation, replacing the PopupAnimation style the
        // base constructor set.
        setAnimationStyle(-1);
    }

    public void setMsg(String m ){
        msg=m;
    }

    @Override
    public void onClick(View v) {
        // Dismisses first so the popup closes even when there is nothing to copy.
        dismiss();
        if(TextUtils.isEmpty(msg))return;
        ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(msg);
        ToastUtile.showToast("已经复制到剪贴板");
    }
}
