/*
 * Binds a list of TestItemBean rows as collapsible sections in which at most one row is open: the
 * one whose zUHEXMBM equals expandItemId. Tapping a row header toggles expandItemId and notifies
 * the optional OnCheckItemClickListener. It then rebinds every row, so convert recomputes each
 * header's selection and content visibility from that one shared field. Each row takes one of two
 * layouts, chosen by whether jIEKOULB is empty. One shows a nested list of BodyReortSubDetail
 * entries through BodyTestSubAdapter; the other shows a single result read from the first entry of
 * item.list.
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

public class BodyCheckAdapter extends BaseQuickAdapter<TestItemBean> {
    OnCheckItemClickListener onCheckItemClickListener;
    /**
     * Holds the zUHEXMBM of the one open row, or null or "" when no row is open.
     */
    public String expandItemId;

    /**
     * A new handler is created on each bind, so it always holds the item currently shown in the
     * recycled view.
     */
    class OnitemClickListener implements View.OnClickListener {
        TestItemBean testItemBean;

        public OnitemClickListener(TestItemBean testItemBean) {
            this.testItemBean = testItemBean;
        }

        @Override
        public void onClick(View view) {
            // Tapping the open row closes it; tapping another row opens it, and the rebind below
            // closes the old one.
            if (view.getId() == R.id.report_name_ll) {
                if (testItemBean.zUHEXMBM.equals(expandItemId)) {
                    expandItemId = "";
                } else {
                    expandItemId = testItemBean.zUHEXMBM;
                }
                if (onCheckItemClickListener != null)
                    onCheckItemClickListener.onCheckItemClick(testItemBean);
                // Every row is rebound so that the previously open row also collapses; the
                // listener above already sees the new expandItemId.
                notifyDataSetChanged();
            }

        }
    }

    public BodyCheckAdapter(int layoutResId, List<TestItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TestItemBean item) {
        TextView textView = (TextView) holder.getView(R.id.report_name_tv);
        textView.setSelected(item.zUHEXMBM.equals(expandItemId));
        textView.setText(item.kESHIMC);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.report_name_ll);
        // hasStr is true when jIEKOULB is empty, and that case picks the nested-list layout.
        boolean hasStr = TextUtils.isEmpty(item.jIEKOULB);
        linearLayout.setOnClickListener(new OnitemClickListener(item));
        int viewId = hasStr ? R.id.report_item_content_rl1 : R.id.report_item_content_rl;
        // The unused container is hidden on every bind, since a recycled view may still carry the
        // other layout's state.
        holder.setVisible(hasStr ? R.id.report_item_content_rl : R.id.report_item_content_rl1, false);
        LinearLayout rootContent = (LinearLayout) holder.getView(viewId);
        boolean visible = item.zUHEXMBM.equals(expandItemId);
        rootContent.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(item.jIEKOULB)) {
            holder.setVisible(R.id.report_name_ll, true);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.sub_sub_rv);
            // The layout manager and sub-adapter are rebuilt on each bind because the row view may
            // be recycled from another item.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(new BodyTestSubAdapter(R.layout.check_double_sub_item, item.list));
            boolean hasError=false;
            // A row is abnormal if any entry has a non-empty yICHANGTS other than "2"; for
            // example, "", "2", "1" flags the row, while "", "2" does not.
            for (BodyReortSubDetail bodyReportSubDetail : item.list) {
                if (!TextUtils.isEmpty(bodyReportSubDetail.yICHANGTS) && !"2".equals(bodyReportSubDetail.yICHANGTS)) {
                    hasError=true;
                    break;
                }
            }
            holder.setVisible(R.id.unnomal_tv,hasError);
            // This needs at least one entry in item.list.
            BodyReortSubDetail bodyReortSubDetail=item.list.get(0);
            holder.setText(R.id.sub_checkdoc_tv, bodyReortSubDetail.jIANCHAYS);
            holder.setText(R.id.sub_checktime_tv1, bodyReortSubDetail.getExamineDate());
            // The review fields are made visible explicitly in the else branch because a recycled
            // view may have them hidden.
            if (TextUtils.isEmpty(bodyReortSubDetail.sHENHEYS)){
                holder.setVisible(R.id.sub_reportdoc_tv, false);
                holder.setVisible(R.id.sub_reportime_tv, false);
            }else {
                holder.setVisible(R.id.sub_reportdoc_tv, true);
                holder.setVisible(R.id.sub_reportime_tv, true);
                holder.setText(R.id.sub_reportdoc_tv, bodyReortSubDetail.sHENHEYS);
                holder.setText(R.id.sub_reportime_tv, bodyReortSubDetail.sHENHERQ);
            }
        } else {
            // The header shows only when zUHEXMMC is non-empty; all result fields come from the
            // first entry, so item.list must not be empty.
            holder.setVisible(R.id.report_name_ll, !TextUtils.isEmpty(item.zUHEXMMC));
            holder.setText(R.id.item_name_tv, item.zUHEXMMC);
            BodyReortSubDetail bodyReortSubDetail=item.list.get(0);
            holder.setText(R.id.check_result_tv, bodyReortSubDetail.getCheckResult());
            holder.setText(R.id.check_result_der_tv, bodyReortSubDetail.jIELUN);
            holder.setText(R.id.sub_checkdoc_tv1, bodyReortSubDetail.jIANCHAYS);
            holder.setText(R.id.sub_checktime_tv, bodyReortSubDetail.getExamineDate());
        }
    }

    public class BodyTestSubAdapter extends BaseQuickAdapter<BodyReortSubDetail> {

        public BodyTestSubAdapter(int layoutResId, List<BodyReortSubDetail> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, BodyReortSubDetail item) {
            // Numbering is 1-based: position 4 adds to 5 before concatenation, giving "5" rather
            // than "41".
            holder.setText(R.id.index_tv, getViewHolderPosition(holder) + 1 + "");
            holder.setText(R.id.item_content_tv, item.zUHEXMMC);
            TextView textView=(TextView)holder.getView(R.id.item_value_tv);
            boolean hasError=!TextUtils.isEmpty(item.yICHANGTS) && !"2".equals(item.yICHANGTS);
            textView.setSelected(hasError);
            holder.setText(R.id.item_value_tv, item.getValue());
            holder.setText(R.id.report_level_tv, item.jILIANGDW);
            holder.setText(R.id.report_recommad_tv, item.cANKAOXX);
        }
    }

    public void setOnSubItemClickListener(OnCheckItemClickListener onCheckItemClickListener) {
        this.onCheckItemClickListener = onCheckItemClickListener;
    }

    public interface OnCheckItemClickListener {
        void onCheckItemClick(TestItemBean subReportItem);
    }
}
