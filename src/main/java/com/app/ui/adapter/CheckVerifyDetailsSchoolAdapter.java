/*
 * Fills a RecyclerView with one row per school checkup detail item, inflating the same
 * item_check_verify_detail layout. Each row shows its 1-based index, the sheet name with its unit,
 * and the value followed by its range, with the range colored. Rows alternate background color by
 * position.
 */
package com.app.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.net.res.pat.CheckDetailSchoolResult;
import com.app.ui.adapter.base.BaseRecyclerViewAdapter;
import com.gj.patient.R;

/**
 * 体检报告详情 校园
 */
public class CheckVerifyDetailsSchoolAdapter extends BaseRecyclerViewAdapter<CheckDetailSchoolResult, CheckVerifyDetailsSchoolAdapter.ViewHolder> {
    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_verify_detail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    protected void onCreateData(ViewHolder holder, int position) {
        setViewData(holder, position);
    }

    private void setViewData(ViewHolder holder, int position) {
        CheckDetailSchoolResult bean = list.get(position);
        // The number column shows the 1-based position rather than a bean field, so row 0 shows
        // "1".
        holder.noTv.setText(String.valueOf(position + 1));
        holder.projectTv.setText(bean.sHEETNAME + "\n" + bean.uNIT);

        // Only the part after vALUE is colored: the newline plus vALUERANGE. For example, vALUE
        // "120" and vALUERANGE "90-140" make "120\n90-140", with the span over 3..10.
        String res = bean.vALUE + "\n" + bean.vALUERANGE;
        SpannableString spanString = new SpannableString(res);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
        spanString.setSpan(span, (bean.vALUE).length(), res.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.resultTv.setText(spanString);

        // -1 is opaque white as an ARGB int; odd rows take the tint, and every bind resets a
        // recycled row's color.
        int color = -1;
        if (position % 2 == 0) {
            color = -1;
        } else {
            color = 0xfff5faff;
        }
        holder.itemView.setBackgroundColor(color);
    }

    class ViewHolder extends BaseRecyclerViewAdapter.Hodler {
        @BindView(R.id.no_tv)
        TextView noTv;
        @BindView(R.id.project_tv)
        TextView projectTv;
        @BindView(R.id.result_tv)
        TextView resultTv;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
