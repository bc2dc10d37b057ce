/*
 * Lists hospitals by name for selection, recycling row views through a ButterKnife-bound
 * ViewHolder kept in the view's tag.
 */
package com.app.ui.adapter.hospital;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.registered.BookHosVo;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

/**
 * 医院选择
 */
public class HospitalSelectAdapter extends AbstractBaseAdapter<BookHosVo> {

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        HospitalSelectAdapter.ViewHolder holder;
        // 使用ViewHolder优化能够快速的加载适配器中的数据
        // 不用每次显示的时候都要去创建大量的implateview的资源文首
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_hos_select, null);
            // Views are looked up once, when the row is inflated; later calls reuse the holder
            // from the tag.
            holder = new ViewHolder(convertView);
            // 将Holder与View关联在一起
            convertView.setTag(holder);
        } else {
            holder = (HospitalSelectAdapter.ViewHolder) convertView.getTag();
        }
        // 根据数据来指定 每一个view里面的控件的显示效果
        BookHosVo data = getItem(position);
        holder.itemHosNameTv.setText(data.hosName);//医院名称
        // The divider is hidden only for the last item; with 3 hospitals, for example, only
        // position 2 has no line. Every other position sets it visible again, so a recycled last
        // row gets its divider back.
        holder.itemHosLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;

    }

    static class ViewHolder {
        @BindView(R.id.item_hos_name_tv)
        TextView itemHosNameTv;
        @BindView(R.id.item_hos_line)
        View itemHosLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
