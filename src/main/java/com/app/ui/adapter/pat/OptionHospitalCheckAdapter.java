/*
 * A list adapter whose rows show a HospitalizedListRes's hosShortname inside the
 * item_option_hospital_check layout. A ViewHolder cached in each row's tag lets recycled rows
 * reuse their bound views. The layout must contain a time_tv view for ButterKnife to bind.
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

public class OptionHospitalCheckAdapter extends AbstractBaseAdapter {

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;

        // New rows are inflated and get a holder; recycled ones fetch their holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_hospital_check, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);

        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Each list element must be a HospitalizedListRes, or this cast throws.
        HospitalizedListRes hostballBean = (HospitalizedListRes) list.get(position);

        mHolder.timeTv.setText(hostballBean.hosShortname);

        return convertView;

    }

    /**
     * The holder binds time_tv once per inflated view, not on every createView call.
     */
    class ViewHolder {

        @BindView(R.id.time_tv)
        TextView timeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
