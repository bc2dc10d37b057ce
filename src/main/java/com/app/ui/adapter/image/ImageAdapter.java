/*
 * Shows each string in the adapter's list as a thumbnail in a RecyclerView row. onCreateViewHolder
 * inflates item_img, and the ViewHolder binds its thumb view through ButterKnife. onBindViewHolder
 * then hands the item's string and a default image resource to ImageLoadingUtile.
 */
package com.app.ui.adapter.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.ui.adapter.base.BaseRecyclerViewAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class ImageAdapter extends BaseRecyclerViewAdapter<String, ImageAdapter.ViewHolder> {


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_img, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        String patientVo = getItem(position);
        // Loading and the click listener are set only while the holder's adapter position is below
        // getItemCount(). The listener keeps the position passed to this call, not the holder's
        // later position.
        if (viewHolder.getAdapterPosition() < getItemCount()) {
            ImageLoadingUtile.loading(viewHolder.itemView.getContext(), patientVo, R.mipmap.default_image, viewHolder.thumb);
            viewHolder.itemView.setOnClickListener(new OnClick(position));
        }

    }

    class OnClick implements View.OnClickListener {
        private int pos;

        public OnClick(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.thumb)
        ImageView thumb;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView field thumb from the inflated row; without this call thumb stays
            // null when onBindViewHolder uses it.
            ButterKnife.bind(this, view);
        }
    }


}
