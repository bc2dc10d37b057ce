/*
 * Shows one row per checkup report in a list: the inspect type, the patient name and the inspect
 * date. createView reuses a recycled row when one is passed in, and keeps its ViewHolder in the
 * view tag so the TextViews are looked up only when a row is first inflated.
 */
package com.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.CheckReportResult;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

/**
 * 体检检查报告
 */
public class CheckReportAdapter extends AbstractBaseAdapter<CheckReportResult> {

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row can be reused, so one is inflated and its holder stored
        // as the tag; otherwise that stored holder is read back.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_report, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CheckReportResult bean = list.get(position);

        holder.report_namenTv.setText(bean.inspectType);
        holder.pat_nameTv.setText(bean.name);
        holder.report_dataTv.setText(bean.inspectDate);

        return convertView;
    }

    /**
     * ButterKnife.bind fills the three annotated fields by view ID from the given row.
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
