/*
 * Backs the left column of a two-level department picker: each row shows a SysStdDeptVo's
 * deptName, and the row at optionIndex is drawn highlighted. getItems hands out that row's
 * BookDept list, the same element type that DepartOptionRightAdapter displays, so a caller can
 * fill the right column from the chosen left row.
 */
package com.app.ui.adapter.registered;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.registered.BookDept;
import com.app.net.res.registered.SysStdDeptVo;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

import java.util.List;

public class DepartOptionLeftAdapter extends AbstractBaseAdapter<SysStdDeptVo> {
    private Context context;
    /**
     * -1 matches no position, since positions start at 0, so no row is highlighted until
     * setOptionIndex is called.
     */
    private int optionIndex = -1;

    public DepartOptionLeftAdapter(Context context) {
        this.context = context;
    }

    public void setOptionIndex(int index) {
        this.optionIndex = index;
        // The whole list is redrawn so the previously highlighted row loses its colours as well as
        // the new one gaining them.
        notifyDataSetChanged();
    }

    /**
     * The index is not checked, so it must be a valid position in list.
     */
    public List<BookDept> getItems(int index) {
        return list.get(index).deptList;
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_depart_left_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SysStdDeptVo deptVo = list.get(position);
        holder.nameTv.setText(deptVo.deptName);
        // Both branches set text colour, tag visibility and background, because a recycled view
        // still carries the look of the row it last showed.
        if (optionIndex == position) {
            holder.nameTv.setTextColor(0xff2f83ff);
            holder.tagTv.setVisibility(View.VISIBLE);
            holder.deptRl.setBackgroundColor(0xfffafafa);
        } else {
            holder.nameTv.setTextColor(0xff666666);
            holder.tagTv.setVisibility(View.INVISIBLE);
            holder.deptRl.setBackgroundColor(0xfff0f0f0);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tag_tv)
        TextView tagTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.dept_rl)
        RelativeLayout deptRl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
