/*
 * A list adapter whose rows show a HospitalizedListRes's hosShortname in item_option_time. Each
 * row's holder is cached in the view tag. When createView gets a recycled convertView, it reuses
 * that view and its holder and inflates nothing.
 */
package com.app.ui.adapter.pat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.endoscopecenter.HospitalizedListRes;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

public class OptionHospitalAdapter extends AbstractBaseAdapter {

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;

        // Inflates and tags a holder only for new rows; recycled rows read the holder back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_time, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);

        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // The cast requires every list element to be a HospitalizedListRes, or a
        // ClassCastException is thrown.
        HospitalizedListRes hostballBean = (HospitalizedListRes) list.get(position);

        mHolder.timeTv.setText(hostballBean.hosShortname);

        return convertView;

    }

    /**
     * ButterKnife fills timeTv from the row's time_tv.
     */
    class ViewHolder {

        @BindView(R.id.time_tv)
        TextView timeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
