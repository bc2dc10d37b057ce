/*
 * Lists XiangmuBean rows, each showing the name with its unit, the amount, and the unit price
 * times the quantity. A divider is drawn under every row except the last.
 */
package com.app.ui.adapter.hospital.outpatient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.outpatient.XiangmuBean;
import com.app.ui.adapter.base.BaseRecyclerViewAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class OutPatientProjectDetailsAdapter extends BaseRecyclerViewAdapter<XiangmuBean, OutPatientProjectDetailsAdapter.OutPatientProjectDetailsViewHolder> {
    private Context context;

    public OutPatientProjectDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected OutPatientProjectDetailsViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new OutPatientProjectDetailsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outpatient_project, parent, false));
    }

    @Override
    protected void onCreateData(OutPatientProjectDetailsViewHolder holder, int position) {
        super.onCreateData(holder, position);
        // Set on every bind because holders are recycled. With 3 items, positions 0 and 1 show the
        // divider and position 2 hides it.
        holder.itemProjectLine.setVisibility(position >= getItemCount() - 1 ? View.GONE : View.VISIBLE);
        //赋值
        XiangmuBean xiangmuBean = getItem(position);
        // Name, then unit in parentheses. For example, xIANGMUMC "X" and xIANGMUDW "Y" give "X
        // (Y)".
        holder.itemProjectNameTv.setText(xiangmuBean.xIANGMUMC + "  (" + xiangmuBean.xIANGMUDW + ")");
        // jINE is shown as it comes, with no arithmetic here.
        holder.itemProjectPriceTv.setText("￥" + xiangmuBean.jINE);
        // Unit price and quantity are shown as text. For example, dANJIA 5 and sHULIANG 2 give
        // "￥5*2"; the product is not computed in this adapter.
        holder.itemProjectNumTv.setText("￥" + xiangmuBean.dANJIA + "*" + xiangmuBean.sHULIANG);
    }

    /**
     * Holder whose four views, including the divider, are bound by ButterKnife in the constructor.
     */
    class OutPatientProjectDetailsViewHolder extends BaseViewHolder {
        @BindView(R.id.item_project_name_tv)
        TextView itemProjectNameTv;
        @BindView(R.id.item_project_price_tv)
        TextView itemProjectPriceTv;
        @BindView(R.id.item_project_num_tv)
        TextView itemProjectNumTv;
        @BindView(R.id.item_project_line)
        View itemProjectLine;


        public OutPatientProjectDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
