/*
 * Abstract popup base that registers itself as the click listener for its views. It reports a
 * choice through onPopupBackListener as a type, an item and an optional value. The onClick here
 * ignores every click, so a subclass has to override it to react.
 */
package com.app.ui.view.popupview.base;

import android.app.Activity;
import android.view.View;

import com.app.ui.view.popupview.AbstartPopWindow;

/**
 * Popup that is its own click listener and reports choices to an OnPopupBackListener.
 */
public abstract class BasePopupWindow extends AbstartPopWindow implements View.OnClickListener {

    /**
     * Null until setOnPopupBackListener is called, so callers must check it before use.
     */
    protected OnPopupBackListener onPopupBackListener;

    public interface OnPopupBackListener {
        /**
         * @param type  which popup or event
         * @param item  which choice
         * @param value the chosen data, may be null
         */
        void onPopupBack(int type, int item, Object value);
    }

    public BasePopupWindow(Activity activity) {
        super(activity);
    }

    public void setOnPopupBackListener(OnPopupBackListener onPopupBackListener) {
        this.onPopupBackListener = onPopupBackListener;
    }

    @Override
    public void onClick(View v) {
    }
}
