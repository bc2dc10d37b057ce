/*
 * Binds TestItemBean rows as collapsible sections that share one expandItemId, so at most one row,
 * the one with a matching zUHEXMBM, is open. A header tap toggles that field, notifies the
 * optional OnSubItemClickListener and rebinds all rows. convert then sets each header's selection
 * and content visibility from that field. Every row uses the nested-list layout: its item.list
 * entries go to BodyTestSubAdapter, an abnormal flag is derived from them, and the doctor and date
 * fields come from the first entry.
 */
package com.app.ui.adapter.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.report.BodyReortSubDetail;
import com.app.net.res.report.TestItemBean;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

public class BodyTestAdapter extends BaseQuickAdapter<TestItemBean> {
    OnSubItemClickListener onSubItemClickListener;
    /**
     * Holds the zUHEXMBM of the open row; null or "" keeps every row collapsed.
     */
    public String expandItemId;

    class OnitemClickListener implements View.OnClickListener {
        TestItemBean testItemBean;

        public OnitemClickListener(TestItemBean testItemBean) {
            this.testItemBean = testItemBean;
        }

        @Override
        public void onClick(View view) {
            // Tapping the open row closes it; tapping another row opens it, and the rebind closes
            // the previous one.
            if (view.getId() == R.id.report_name_ll) {
                if (testItemBean.zUHEXMBM.equals(expandItemId)) {
                    expandItemId = "";
                } else {
                    expandItemId = testItemBean.zUHEXMBM;
                }
                if (onSubItemClickListener != null)
                    onSubItemClickListener.onItemClick(testItemBean);
                // Every row is rebound so the previously open one also collapses.
                notifyDataSetChanged();
            }

        }
    }

    public BodyTestAdapter(int layoutResId, List<TestItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TestItemBean item) {
        TextView textView = (TextView) holder.getView(R.id.report_name_tv);
        // zUHEXMBM must be non-null here; the header is selected only while its row is open.
        textView.setSelected(item.zUHEXMBM.equals(expandItemId));
        textView.setText(item.zUHEXMMC);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.report_name_ll);
        linearLayout.setOnClickListener(new OnitemClickListener(item));
        LinearLayout rootContent = (LinearLayout) holder.getView(R.id.report_item_content_rl);
        rootContent.setVisibility(item.zUHEXMBM.equals(expandItemId) ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.sub_sub_rv);
        // These are rebuilt on every bind because the row view may be recycled from another item.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new BodyTestSubAdapter(R.layout.check_double_sub_item, item.list));
        boolean hasError=false;
        // Any entry with a non-empty yICHANGTS other than "2" flags the row; for example, "", "2",
        // "1" flags it, while "", "2" does not.
        for (BodyReortSubDetail bodyReportSubDetail : item.list) {
            if (!TextUtils.isEmpty(bodyReportSubDetail.yICHANGTS) && !"2".equals(bodyReportSubDetail.yICHANGTS)) {
                hasError=true;
                break;
            }
        }
        holder.setVisible(R.id.unnomal_tv,hasError);
        // This requires at least one entry in item.list.
        BodyReortSubDetail bodyReortSubDetail=item.list.get(0);
        holder.setText(R.id.sub_checkdoc_tv, bodyReortSubDetail.jIANCHAYS);
        holder.setText(R.id.sub_checktime_tv, bodyReortSubDetail.getExamineDate());
        // The review fields are set visible explicitly in the else branch because a recycled view
        // may have them hidden.
        if (TextUtils.isEmpty(bodyReortSubDetail.sHENHEYS)){
            holder.setVisible(R.id.sub_reportdoc_tv, false);
            holder.setVisible(R.id.sub_reportime_tv, false);
        }else {
            holder.setVisible(R.id.sub_reportdoc_tv, true);
            holder.setVisible(R.id.sub_reportime_tv, true);
            holder.setText(R.id.sub_reportdoc_tv, bodyReortSubDetail.sHENHEYS);
            holder.setText(R.id.sub_reportime_tv, bodyReortSubDetail.sHENHERQ);
        }
    }

    public class BodyTestSubAdapter extends BaseQuickAdapter<BodyReortSubDetail> {

        public BodyTestSubAdapter(int layoutResId, List<BodyReortSubDetail> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, BodyReortSubDetail item) {
            // Numbering is 1-based: position 4 adds to 5 before concatenation, giving "5".
            holder.setText(R.id.index_tv, getViewHolderPosition(holder) + 1 + "");
            holder.setText(R.id.item_content_tv, item.zUHEXMMC);
            TextView textView=(TextView)holder.getView(R.id.item_value_tv);
            boolean hasError=!TextUtils.isEmpty(item.yICHANGTS) && !"2".equals(item.yICHANGTS);
            // The selected state marks abnormal values under the same rule as the row flag.
            textView.setSelected(hasError);
            holder.setText(R.id.item_value_tv, item.getValue());
            holder.setText(R.id.report_level_tv, item.jILIANGDW);
            holder.setText(R.id.report_recommad_tv, item.cANKAOXX);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks.
     */
    public void setOnSubItemClickListener(OnSubItemClickListener onSubItemClickListener) {
        this.onSubItemClickListener = onSubItemClickListener;
    }

    public interface OnSubItemClickListener {
        void onItemClick(TestItemBean subReportItem);
    }
}
