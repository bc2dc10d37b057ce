/*
 * Single-select patient list: each row shows name, gender and age, and clicking a row highlights
 * it. The selected position is kept in optionIndex, getSelectPat returns the item there, and every
 * click redraws the whole list so only one row stays highlighted.
 */
package com.app.ui.adapter.pat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

public class PatSickAdapter extends AbstractBaseAdapter<SysCommonPatVo> {

    /**
     * Starts at 0, so the first patient counts as selected before any click.
     */
    private int optionIndex = 0;

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sick_pat_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SysCommonPatVo position1 = list.get(position);
        // Joins name, gender and age with two spaces and adds 岁 after the age.
        holder.patTv.setText(position1.compatName + "  " + position1.getCompatGender() + "  " + position1.getAge() + "岁");
        // The selected state is set on every bind, so a recycled row never keeps an old highlight.
        holder.patTv.setSelected(optionIndex == position);
        holder.patTv.setOnClickListener(new OnClick(position));
        return convertView;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pat_tv)
        TextView patTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 点击高亮
     */
    public class OnClick implements View.OnClickListener {
        private int index;

        public OnClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            optionIndex = index;
            // A full redraw clears the highlight on the previously selected row.
            notifyDataSetChanged();
        }
    }

    public SysCommonPatVo getSelectPat() {
        // Without any click this returns the first item.
        return getItem(optionIndex);
    }
}
