/*
 * A list adapter whose rows show a SysCommonPat's compatName in item_option_time. Rows are
 * recycled through a ViewHolder stored in the view tag. Every row's text colour is chosen by
 * position: the final row gets a different colour from all the others.
 */
package com.app.ui.adapter.pat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.SysCommonPat;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

public class OptionPatIllAdapter extends AbstractBaseAdapter {

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_time, null);

            mHolder = new ViewHolder(convertView);

            convertView.setTag(mHolder);

        } else {

            mHolder = (ViewHolder) convertView.getTag();

        }


        // Each element must be a SysCommonPat, or this cast throws ClassCastException.
        SysCommonPat sysCommonPat = (SysCommonPat) list.get(position);

        mHolder.timeTv.setText(sysCommonPat.compatName);


        // the last entry is highlighted
        int colorId = 0xFF333333;
        // Positions are zero-based. With 3 items, only position 2 gets 0xFF3FBBEC, and positions 0
        // and 1 keep 0xFF333333.
        if (position + 1 == list.size()) {
            colorId = 0xFF3FBBEC;
        }

        // The colour is set on every call, so a recycled view that was once the last row does not
        // keep its highlight.
        mHolder.timeTv.setTextColor(colorId);

        return convertView;

    }

    /**
     * ButterKnife binds time_tv into timeTv when the holder is created.
     */
    class ViewHolder {

        @BindView(R.id.time_tv)
        TextView timeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
