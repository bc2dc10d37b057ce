/*
 * Fills a RecyclerView with one row per checkup detail item: the code, the name with its unit on a
 * second line, and a styled result. onCreateHolder inflates item_check_verify_detail and
 * onCreateData passes to setViewData. setViewData picks one of two span layouts by
 * bean.hasContext() and stripes rows by position.
 */
package com.app.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.app.net.res.pat.CheckDetailResult;
import com.app.ui.adapter.base.BaseRecyclerViewAdapter;
import com.gj.patient.R;

/**
 * 体检报告详情 分析
 */
public class CheckVerifyDetailsAdapter extends BaseRecyclerViewAdapter<CheckDetailResult, CheckVerifyDetailsAdapter.ViewHolder> {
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
        CheckDetailResult bean = list.get(position);

        holder.noTv.setText(bean.expCode);
        holder.projectTv.setText(bean.expName + "\n" + bean.expUnit);

        // When hasContext() is true, the number and expResult are colored and expResult is
        // enlarged. For example, expResultNum "5.6", expResult "H" and consult "3-6" give
        // "5.6H\n3-6", with color over 0..4 and 1.5x size over 3..4.
        if (bean.hasContext()) {
            String res = bean.expResultNum + bean.expResult + "\n" + bean.consult;
            SpannableString spanString = new SpannableString(res);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#f15a4a"));
            spanString.setSpan(span, 0, (bean.expResultNum + bean.expResult).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan span2 = new RelativeSizeSpan(1.5f);
            spanString.setSpan(span2, bean.expResultNum.length(), (bean.expResultNum + bean.expResult).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.resultTv.setText(spanString);

        } else {
            // Otherwise only the text after the number takes the second color: the newline and
            // consult. With "5.6" and "3-6", res is "5.6\n3-6" and the span covers 3..7.
            String res = bean.expResultNum + "\n" + bean.consult;
            SpannableString spanString = new SpannableString(res);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
            spanString.setSpan(span, (bean.expResultNum).length(), res.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.resultTv.setText(spanString);
        }

        // Even positions get -1, which as an ARGB int is opaque white, and odd positions get the
        // light tint, so adjacent rows alternate. Setting it on every bind also replaces whatever
        // color a recycled row kept.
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
