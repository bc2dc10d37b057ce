/*
 * Shows a list of HosFeeItem records, one row each, with the admission date, status, discharge
 * date and a ward line with an optional bed number. A click on a row is turned back into its
 * HosFeeItem and passed to the listener given through setHospitalStewardRecordAdapterListener, if
 * one has been set.
 */
package com.app.ui.adapter.hospital;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.fee.HosFeeItem;
import com.app.ui.adapter.base.BaseRecyclerViewAdapter;
import com.gj.patient.R;

public class HospitalStewardRecordAdapter extends BaseRecyclerViewAdapter<HosFeeItem, HospitalStewardRecordAdapter.ViewHolder> {
    /**
     * Receives row clicks. It stays null until the setter is called, and clicks are dropped while
     * it is null.
     */
    private HospitalStewardRecordAdapterListener mHospitalStewardRecordAdapterListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes true to the base-class click switch each time a holder is created, before the row
        // layout is inflated.
        setOnItemClickListener(true);
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_steward_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Calls the base bind before the texts are filled in, so the base class's own per-position
        // step still runs for this layout.
        super.onBindViewHolder(holder, position);
        //赋值
        HosFeeItem hosFeeItem = getItem(position);
        holder.recordInHosDateTv.setText("入院日期: " + hosFeeItem.getRuYuanRQ());
        holder.recordInHosStateTv.setText("住院状态: " + hosFeeItem.getStatusName());
        holder.recordOutHosDateTv.setText("出院日期: " + hosFeeItem.getChuYuanRQ());
        // The bed suffix is optional. With bINGQUMC "A" and cHUANGWEIH "12" the text is "A  12床".
        // A null or empty cHUANGWEIH (TextUtils.isEmpty covers both) leaves only bINGQUMC.
        holder.recordOutHosStateTv.setText(hosFeeItem.bINGQUMC + (TextUtils.isEmpty(hosFeeItem.cHUANGWEIH) ? "" : "  " + hosFeeItem.cHUANGWEIH + "床"));
    }

    @Override
    public void onViewClick(View view, int position) {
        super.onViewClick(view, position);
        // Looks up the item at the clicked position so the listener gets the data object rather
        // than an index.
        HosFeeItem hosFeeItem = getItem(position);
        if (mHospitalStewardRecordAdapterListener != null) {
            mHospitalStewardRecordAdapterListener.OnViewClick(view, hosFeeItem);
        }
    }

    public interface HospitalStewardRecordAdapterListener {
        void OnViewClick(View view, HosFeeItem hosFeeItem);
    }

    public void setHospitalStewardRecordAdapterListener(HospitalStewardRecordAdapterListener hospitalStewardRecordAdapterListener) {
        mHospitalStewardRecordAdapterListener = hospitalStewardRecordAdapterListener;
    }


    /**
     * Static holder. ButterKnife fills its four TextViews in the constructor, so they are ready
     * before the first bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_in_hos_state_tv)
        TextView recordInHosStateTv;
        @BindView(R.id.record_in_hos_date_tv)
        TextView recordInHosDateTv;
        @BindView(R.id.record_out_hos_state_tv)
        TextView recordOutHosStateTv;
        @BindView(R.id.record_out_hos_date_tv)
        TextView recordOutHosDateTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
