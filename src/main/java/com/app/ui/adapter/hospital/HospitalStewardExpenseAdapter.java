/*
 * Shows inpatient fee details as a two-level list. Each HosFeeDetailKey row displays a category
 * name and total, and holds a nested RecyclerView listing that category's HosFeeDetailItem
 * entries. Each outer ViewHolder builds its own inner adapter once, and every bind only hands that
 * adapter the category's feiYongxxList. The nested adapters therefore follow the recycled rows,
 * not the data. The context given at construction is needed only to build the nested layout
 * managers.
 */
package com.app.ui.adapter.hospital;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.fee.HosFeeDetailItem;
import com.app.net.res.fee.HosFeeDetailKey;
import com.app.ui.adapter.base.BaseRecyclerViewAdapter;
import com.gj.patient.R;

/**
 * 住院管家费用明细
 */
public class HospitalStewardExpenseAdapter extends BaseRecyclerViewAdapter<HosFeeDetailKey, HospitalStewardExpenseAdapter.ViewHolder> {

    /**
     * Read by the non-static ViewHolder when it creates the nested LinearLayoutManager.
     */
    private Context context;

    public HospitalStewardExpenseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_steward_expense, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HosFeeDetailKey data=getItem(position);

        ViewHolder viewHolder=holder;
        viewHolder.itemExpenseNameTv.setText(data.xIANGMUGLMC);
        viewHolder.itemExpensePriceTv.setText("¥"+data.count);
        // The nested list's data is replaced on each bind, so a recycled row drops the previous
        // category's items.
        viewHolder.mExpenselvAdapter.setData(data.feiYongxxList);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_expense_name_tv)
        TextView itemExpenseNameTv;
        @BindView(R.id.item_expense_price_tv)
        TextView itemExpensePriceTv;
        @BindView(R.id.item_expense_lv)
        RecyclerView itemExpenseLv;
        @BindView(R.id.item_expense_head_ll)
        LinearLayout itemExpenseHeadLl;
        /**
         * One inner adapter per holder, created together with the holder and reused across binds.
         */
        private ExpenselvAdapter mExpenselvAdapter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mExpenselvAdapter = new ExpenselvAdapter();
            itemExpenseLv.setLayoutManager(new LinearLayoutManager(context));
            itemExpenseLv.setAdapter(mExpenselvAdapter);
        }
    }

    /**
     * Lists one category's line items inside an outer row.
     */
    class ExpenselvAdapter extends BaseRecyclerViewAdapter<HosFeeDetailItem, ExpenselvAdapter.ExpenseViewHolder> {

        @Override
        public ExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ExpenseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_steward_expense_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ExpenseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // The separator is hidden only under the category's last item; with 4 items, for
            // example, position 3 has none. It is set visible again for every other position
            // because holders are recycled.
            holder.itemExpenseChildLineView.setVisibility(
                    position == (getItemCount() - 1) ? View.GONE : View.VISIBLE);

            HosFeeDetailItem data=getItem(position);

            holder.itemExpenseChildNameTv.setText(data.xIANGMUMC);
            holder.itemExpenseChildPriceTv.setText("￥"+data.jINE);
            // Shows unit price and quantity as a formula; for example, dANJIA 5 and sHULIANG 3
            // give ￥5*3. The jINE amount is shown separately above.
            holder.itemExpenseChildNumTv.setText("￥"+data.dANJIA+"*"+data.sHULIANG);
        }

        class ExpenseViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_expense_child_name_tv)
            TextView itemExpenseChildNameTv;
            @BindView(R.id.item_expense_child_price_tv)
            TextView itemExpenseChildPriceTv;
            @BindView(R.id.item_expense_child_num_tv)
            TextView itemExpenseChildNumTv;
            @BindView(R.id.item_expense_child_line_view)
            View itemExpenseChildLineView;

            public ExpenseViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
