/*
 * Shows a two-level list. Each Daizhifu1ListBean row has a title, an optional hint and a nested
 * RecyclerView that lists its kaidankeshi entries through an inner adapter. Every outer holder
 * builds its own inner adapter once, using the Context passed to the constructor for the nested
 * LinearLayoutManager. Each bind then only swaps that adapter's data. A click on a nested entry
 * opens OutPatientProjectDetailsActivity with the clicked KaidankeshiBean.
 */
package com.app.ui.adapter.hospital.outpatient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.outpatient.Daizhifu1ListBean;
import com.app.net.res.outpatient.KaidankeshiBean;
import com.app.ui.activity.hospital.outpatient.OutPatientProjectDetailsActivity;
import com.app.ui.adapter.base.BaseRecyclerViewAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class OutPatientPayDetailsAdapter extends BaseRecyclerViewAdapter<Daizhifu1ListBean, OutPatientPayDetailsAdapter.OutPatientPayDetailsHolder> {

    /**
     * Kept for the nested layout managers built in the holder constructor; the inner holder class
     * reads it from the outer instance.
     */
    private Context context;

    public OutPatientPayDetailsAdapter(Context context) {
        this.context = context;
    }


    @Override
    protected OutPatientPayDetailsHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new OutPatientPayDetailsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outpatient_list, parent, false));
    }

    @Override
    protected void onCreateData(OutPatientPayDetailsHolder holder, int position) {
        super.onCreateData(holder, position);
        Daizhifu1ListBean daizhifu1ListBean = getItem(position);
        // The title is kaidanriqi and kaidanksmc joined by four spaces.
        holder.outpatientListTitle.setText(daizhifu1ListBean.kaidanriqi + "    " + daizhifu1ListBean.kaidanksmc);
        // Reuses the holder's nested adapter instead of creating one per bind. Only its data
        // changes when the holder is recycled for another group.
        holder.mOutPatientPayDetailsListAdapter.setData(daizhifu1ListBean.kaidankeshi);
        // Both branches set visibility because holders are recycled. Without the GONE branch, a
        // hint from an earlier isXuFang group would stay visible on a later group that is not one.
        if (daizhifu1ListBean.isXuFang()) {
            holder.outpatientHintTv.setText(daizhifu1ListBean.getHintTime());
            holder.outpatientHintTv.setVisibility(View.VISIBLE);
        } else {
            holder.outpatientHintTv.setVisibility(View.GONE);
        }
    }

    /**
     * A non-static inner class, so its constructor can reach the outer adapter's context field.
     */
    class OutPatientPayDetailsHolder extends BaseViewHolder {

        @BindView(R.id.outpatient_list_title)
        TextView outpatientListTitle;
        @BindView(R.id.outpatient_list_recy)
        RecyclerView outpatientListRecy;
        @BindView(R.id.outpatient_hint_tv)
        TextView outpatientHintTv;

        private OutPatientPayDetailsListAdapter mOutPatientPayDetailsListAdapter;

        public OutPatientPayDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The nested adapter and layout manager are set up once per holder here, not per bind.
            // The RecyclerView needs the layout manager before it can lay out any rows.
            mOutPatientPayDetailsListAdapter = new OutPatientPayDetailsListAdapter();
            //赋值
            outpatientListRecy.setLayoutManager(new LinearLayoutManager(context));
            outpatientListRecy.setAdapter(mOutPatientPayDetailsListAdapter);
        }
    }

    /**
     * Lists the KaidankeshiBean entries of one group. It is an inner class of the outer adapter,
     * with one instance per outer holder.
     */
    class OutPatientPayDetailsListAdapter extends BaseRecyclerViewAdapter<KaidankeshiBean, OutPatientPayDetailsListAdapter.OutPatientPayDetailsListViewHolder> {


        @Override
        protected OutPatientPayDetailsListViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new OutPatientPayDetailsListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outpatient_list_details, parent, false));
        }

        @Override
        protected void onCreateData(OutPatientPayDetailsListViewHolder holder, int position) {
            super.onCreateData(holder, position);
            KaidankeshiBean kaidankeshiBean = getItem(position);
            holder.outpatientDetailsNameTv.setText(kaidankeshiBean.xmmc);
            // The price is zongfeiyong after a currency sign, so 12.5 shows as ￥12.5.
            holder.outpatientDetailsPriceTv.setText("￥" + kaidankeshiBean.zongfeiyong);
            // Passes true to the base-class click switch on every bind of a nested row, not once
            // at creation.
            setOnItemClickListener(true);
        }

        @Override
        public void onViewClick(View view, int position) {
            super.onViewClick(view, position);
            // Hands the target activity class and the clicked KaidankeshiBean to
            // ActivityUtile.startActivitySerializable.
            ActivityUtile.startActivitySerializable(OutPatientProjectDetailsActivity.class, getItem(position));
        }

        class OutPatientPayDetailsListViewHolder extends BaseViewHolder {
            @BindView(R.id.outpatient_details_name_tv)
            TextView outpatientDetailsNameTv;
            @BindView(R.id.outpatient_details_price_tv)
            TextView outpatientDetailsPriceTv;

            public OutPatientPayDetailsListViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
