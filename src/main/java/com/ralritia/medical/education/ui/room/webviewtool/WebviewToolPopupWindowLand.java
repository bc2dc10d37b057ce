/*
 * Shows a small floating tool bar over the document web view and turns each tap into a script call
 * in the page. The constructor inflates the bar and wires the pen and select buttons; showPop
 * places it, dismissPop hides it, and defaultWite switches the page back to selection without a
 * tap. Scripts run through loadUrl with a javascript: prefix, so the page must define setControl
 * and the web view must have JavaScript enabled.
 */
package com.ralritia.medical.education.ui.room.webviewtool;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralritia.medical.R;
import com.ralritia.medical.education.util.X5WebView;

/**
 * The whiteboard tools over the document page: pen and select, sent to the page as setControl().
 */
public class WebviewToolPopupWindowLand {

    private static final String TOOL_PEN = "setControl(1)";
    private static final String TOOL_SELECT = "setControl(2)";

    private final X5WebView webView;
    private final PopupWindow popupWindow;

    public WebviewToolPopupWindowLand(Activity activity, X5WebView webView, int type) {
        this.webView = webView;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_webview_tool, null);
        // The last argument makes the window non-focusable.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        view.findViewById(R.id.iv_tool_pen).setOnClickListener(v -> callPage(TOOL_PEN));
        view.findViewById(R.id.iv_tool_select).setOnClickListener(v -> callPage(TOOL_SELECT));
    }

    public void showPop(View parent, boolean land) {
        // Landscape docks the bar at the right edge, centred vertically; portrait puts it at the
        // bottom, centred horizontally.
        popupWindow.showAtLocation(parent, land ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public boolean witeToolShow() {
        return popupWindow.isShowing();
    }

    public void defaultWite() {
        callPage(TOOL_SELECT);
    }

    public void dismissPop() {
        popupWindow.dismiss();
    }

    private void callPage(String js) {
        webView.loadUrl("javascript:" + js);
    }
}
