/*
 * Binds HosJyFeeBean payment records to rows of the inpatient payment list. Each row is inflated
 * from item_steward_payment, and its text views are bound with ButterKnife in the holder.
 */
package com.app.ui.adapter.hospital;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.fee.HosJyFeeBean;
import com.app.ui.adapter.base.BaseRecyclerViewAdapter;
import com.gj.patient.R;

/**
 * 住院管家缴费列表
 */
public class HospitalStewardPaymentAdapter extends BaseRecyclerViewAdapter<HosJyFeeBean, HospitalStewardPaymentAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_steward_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(HospitalStewardPaymentAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HosJyFeeBean data = getItem(position);
        holder.itemPaymentDateTv.setText(data.getCostFree());
        // The amount is shown as a full-width yuan sign followed by the raw costFree value, with
        // no number formatting.
        holder.itemPaymentPriceTv.setText("￥" + data.costFree);
    }

    /**
     * Static because it needs nothing from the adapter. Its fields are filled by ButterKnife.bind
     * in the constructor, so they are unset until the constructor runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_payment_price_tv)
        TextView itemPaymentPriceTv;
        @BindView(R.id.item_payment_date_tv)
        TextView itemPaymentDateTv;
        @BindView(R.id.item_payment_state_tv)
        TextView itemPaymentStateTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
