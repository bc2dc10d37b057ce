/*
 * Binds SysCommonPatRecord rows for the hospital list. Each row shows the hospital name with a
 * fixed suffix, plus a binding-state label whose colour depends on whether the record is bound.
 * Tapping that label passes the bound flag and the row position to the OnClickBinding listener.
 * The listener field is read at click time, so setOnClickBinding can be called before or after
 * rows are bound.
 */
package com.app.ui.adapter.pat;

import android.view.View;
import android.widget.TextView;

import com.app.net.res.pat.SysCommonPatRecord;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.ui.manager.TextViewManager;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

public class AddHosAdapter extends BaseQuickAdapter<SysCommonPatRecord> {

    private OnClickBinding onClickBinding;

    public AddHosAdapter(int layoutResId, List<SysCommonPatRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SysCommonPatRecord sysCommonPat) {

        // Final so the click listener can capture the position this row had when it was bound.
        final int currentIndex = getViewHolderPosition(holder);

        holder.setText(R.id.hos_name_tv, sysCommonPat.hosName + " （病案号）");

        // Captured at bind time, so a click reports the state shown on screen, not a later value.
        final boolean isbinding = sysCommonPat.isBinding();

        //已绑定还是未绑定


        int colorId = R.color.color66;
        // Unbound rows use green_text and bound rows keep color66.
        if (!isbinding) {
            colorId = R.color.green_text;
        }


        TextView hosStateTv = holder.getView(R.id.hos_state_tv);


        TextViewManager.setText(hosStateTv, R.drawable.arrows_right, sysCommonPat.getBindingNum(), 2, colorId);


        // Each bind installs a fresh listener that replaces the old one, so a recycled view
        // reports its current row.
        hosStateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicks that happen before any listener is set are ignored.
                if (onClickBinding != null) {

                    onClickBinding.onClickBinding(isbinding, currentIndex);
                }
            }
        });

    }

    public void setOnClickBinding(OnClickBinding onClickBinding) {
        this.onClickBinding = onClickBinding;
    }

    public interface OnClickBinding {

        void onClickBinding(boolean isBinding, int index);
    }

}
