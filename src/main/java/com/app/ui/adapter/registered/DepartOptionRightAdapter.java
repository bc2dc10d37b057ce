/*
 * Backs the right column of the department picker, listing BookDept names and colouring the row at
 * optionIndex. Replacing the data through setData clears the highlight, so a fresh list never
 * shows a selection left over from the previous one.
 */
package com.app.ui.adapter.registered;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.registered.BookDept;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

import java.util.List;

public class DepartOptionRightAdapter extends AbstractBaseAdapter<BookDept> {
    private Context context;
    private int optionIndex = -1;

    public DepartOptionRightAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void setData(List<BookDept> data) {
        // Reset before handing the list to the base class, otherwise a new list would show
        // position 2 highlighted just because position 2 was chosen in the old list.
        this.optionIndex = -1;
        super.setData(data);
    }

    public void setOptionIndex(int index) {
        this.optionIndex = index;
        notifyDataSetChanged();
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_right_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BookDept deptVo = list.get(position);
        holder.nameTv.setText(deptVo.deptName);
        // Only the text colour marks the choice; the else branch is needed so a recycled view that
        // was highlighted goes back to the plain colour.
        if (optionIndex == position) {
            holder.nameTv.setTextColor(0xff2f83ff);
        } else {
            holder.nameTv.setTextColor(0xff333333);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
