/*
 * Shows a dialog that renders HTML content from a SysInformation record in a WebViewFly. Back and
 * outside touches are disabled, so only the agree button closes it. The layout is inflated and
 * bound in the constructor, so setData can be called before show(). show() then sets the window
 * width to 80% of the screen.
 */
package com.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.Infor.SysInformation;
import com.app.ui.view.web.WebViewFly;
import com.gj.patient.R;

public class HosBreachDialog extends Dialog {
    @BindView(R.id.hos_breach_content_wb)
    WebViewFly hosBreachContentWb;
    @BindView(R.id.hos_agree_tv)
    TextView hosAgreeTv;

    public HosBreachDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    public HosBreachDialog(Context context) {
        super(context);
        initDialog(context);
    }

    private void initDialog(Context context) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.hos_breach_dialog, null);
        ButterKnife.bind(this, view);
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_round_ff_btn));
        getWindow().setContentView(view);
        hosAgreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * A null bean or empty content leaves the web view unchanged. Otherwise the HTML is loaded as
     * UTF-8 with no base URL.
     */
    public void setData(SysInformation bean) {
        if (bean == null)
            return;
        if (!TextUtils.isEmpty(bean.content)) {
            hosBreachContentWb.loadDataWithBaseURL(null, bean.content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // The width is applied after super.show() so it overrides the theme's size. For example, a
        // 1080-pixel-wide display gives 1080 * 0.8 = 864 pixels, truncated by the int cast.
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);     //设置生效
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
