/*
 * Shows one row per school checkup report in a list, using the item_check_school_report layout.
 * createView reuses a passed-in row by reading the ViewHolder kept in its tag, or inflates a new
 * row and tags it, then fills three TextViews from the bean.
 */
package com.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.CheckReportSchoolResult;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

/**
 * 校园
 * 体检检查报告
 */
public class CheckReportSchoolAdapter extends AbstractBaseAdapter<CheckReportSchoolResult> {

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_school_report, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CheckReportSchoolResult bean = list.get(position);

        // sHEETNAME, pATNAME and cHECKDATE fill the same three slots that the other report list
        // fills with type, name and date.
        holder.report_namenTv.setText(bean.sHEETNAME);
        holder.pat_nameTv.setText(bean.pATNAME);
        holder.report_dataTv.setText(bean.cHECKDATE);

        return convertView;
    }

    /**
     * The holder binds the same three view IDs as the other report list, so the school layout must
     * define them too.
     */
    static class ViewHolder {
        @BindView(R.id.report_namen_tv)
        TextView report_namenTv;
        @BindView(R.id.pat_name_tv)
        TextView pat_nameTv;
        @BindView(R.id.report_data_tv)
        TextView report_dataTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
