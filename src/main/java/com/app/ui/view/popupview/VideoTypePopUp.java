/*
 * Popup built from a given layout that hands its two type options back to the action-bar
 * activity's own click handler, while cancel only closes it.
 */
package com.app.ui.view.popupview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.activity.action.NormalActionBar;
import com.gj.patient.R;

/**
 * 出诊类型
 *
 */

public class VideoTypePopUp extends CustomPopupWindow {

    private NormalActionBar activity;

    public VideoTypePopUp(View layout, NormalActionBar activity) {
        super(layout);
        // Connects the @OnClick ids found in layout to onClick below.
        ButterKnife.bind(this, layout);
        this.activity = activity;
    }

    @OnClick({R.id.weixin_type_ll, R.id.all_type_ll, R.id.cancel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weixin_type_ll:
            case R.id.all_type_ll:
                // Passes the original view on, so the activity can tell the two options apart by
                // its id.
                activity.onClick(view);
                dismiss();
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
        }
    }
}
