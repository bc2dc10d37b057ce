/*
 * Backs a ListView of BookOrderVo orders held in AbstractBaseAdapter's list field. createView
 * recycles rows with the view-holder pattern: a new item_my_order view gets a ButterKnife-bound
 * ViewHolder stored as its tag, and a reused view reads that tag back. setUpdateData sets one
 * order's state to "3" and refreshes every row.
 */
package com.app.ui.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.consult.BookOrderVo;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

public class MyOrderAdapter extends AbstractBaseAdapter<BookOrderVo> {


    /**
     * position must be a valid index into list, else list.get throws. The same object is changed
     * in place and set back, then notifyDataSetChanged redraws all rows.
     */
    public void setUpdateData(int position) {
        BookOrderVo bookOrderVo = list.get(position);
        bookOrderVo.orderState = "3";
        list.set(position, bookOrderVo);
        notifyDataSetChanged();
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row exists, so a row is inflated and tagged.
        // Otherwise the tag holds the ViewHolder built when that view was first created.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BookOrderVo bookOrderVo = list.get(position);
        // Newlines in the hospital name are removed so it reads as one line; a null hosName throws
        // a NullPointerException here.
        holder.orderTypeTv.setText(bookOrderVo.hosName.replaceAll("\n", ""));
        holder.orderTimeTv.setText(bookOrderVo.getTime());
        holder.orderDetailTv.setText(bookOrderVo.deptName);
        // Doctor name and getDocTitle() are joined by a single space on one text line.
        holder.orderDocNameTv.setText(bookOrderVo.docName + " " + bookOrderVo.getDocTitle());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.order_type_tv)
        TextView orderTypeTv;
        @BindView(R.id.order_time_tv)
        TextView orderTimeTv;
        @BindView(R.id.order_detail_tv)
        TextView orderDetailTv;
        @BindView(R.id.order_doc_name_tv)
        TextView orderDocNameTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
