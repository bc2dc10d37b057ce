/*
 * Adds nothing to CustomPopupWindow; it only passes the view to the parent constructor.
 */
package com.app.ui.view.popupview;

import android.view.View;

/**
 * The choice popups (share, QR code) are plain CustomPopupWindows over their view.
 */
public class ChoicePopupWindow extends CustomPopupWindow {

    public ChoicePopupWindow(View view) {
        super(view);
    }
}
