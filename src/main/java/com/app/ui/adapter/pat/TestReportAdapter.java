/*
 * Adapter for a patient's check report list. Each row shows the report name and check time from a
 * TestReportResult, plus one patient name shared by every row. setData takes the list and the
 * patient name together.
 */
package com.app.ui.adapter.pat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.TestReportResult;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

import java.util.List;

/**
 * 检查报告Adapter
 */
public class TestReportAdapter extends AbstractBaseAdapter<TestReportResult> {

    /**
     * The patient name is the same for every row; it is set through setData and read when each row
     * is drawn.
     */
    public String name;

    public void setData(List<TestReportResult> data, String name) {
        // The list is handed to the base adapter first and the name is stored afterwards.
        super.setData(data);
        this.name = name;

    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_report, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TestReportResult d = list.get(position);
        holder.report_namenTv.setText(d.checkName);
        // Every row shows the same stored name, not a value from the report item.
        holder.pat_nameTv.setText(name);
        holder.report_dataTv.setText(d.checkTime);
        return convertView;
    }

    /**
     * A plain holder kept in the row's tag. ButterKnife binds its fields from the
     * item_check_report view ids.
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
