/*
 * Feeds an expandable list in which each group is a department (BookSchemeVo) with its name as the
 * header and each child is one BookScheme from that group's schemeList, showing its time and a
 * status tag. setData swaps in a new group list and refreshes; getChildView styles the tag by
 * status and takes its text from getStateText. Group and child counts are read straight from the
 * current lists, so they stay in step with whatever setData last stored.
 */
package com.app.ui.adapter.registered;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.registered.BookScheme;
import com.app.net.res.registered.BookSchemeVo;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class DeptDocNumberAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty so getGroupCount returns 0 before any data arrives.
     */
    private List<BookSchemeVo> deptSchemeList = new ArrayList<>();

    public void setData(List<BookSchemeVo> docNumbers) {
        // A null list is ignored and the previous groups stay on screen; an empty list does
        // replace them.
        if (docNumbers == null) return;
        // The caller's list itself is kept, so later changes the caller makes to it show up at the
        // next refresh.
        deptSchemeList = docNumbers;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return deptSchemeList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's schemeList must be non-null, or counting its children throws.
        return deptSchemeList.get(groupPosition).schemeList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return deptSchemeList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return deptSchemeList.get(groupPosition).schemeList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every id is 0; hasStableIds returns false, so the list does not rely on these ids to
        // track rows.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doc_dept, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        BookSchemeVo schemeVo = deptSchemeList.get(groupPosition);
        holder.deptNameTv.setText(schemeVo.deptName);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doc_number, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BookScheme scheme = deptSchemeList.get(groupPosition).schemeList.get(childPosition);
        holder.timeTv.setText(scheme.getTime());
        // status 4: bookable
        boolean yes = scheme.schemeStats == 4;
        int txtColor = yes ? Color.WHITE : 0xff999999;
        int bgColor = yes ? R.drawable.bg_round_green_2f_tv : R.drawable.bg_round_f1_btn;
        holder.tagTv.setText(getStateText(scheme));
        holder.tagTv.setTextColor(txtColor);
        holder.tagTv.setBackgroundResource(bgColor);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets every time slot receive clicks.
        return true;
    }

    public String getStateText(BookScheme scheme) {
        // The default is the same text as status 2, so codes with no case of their own, such as 0
        // or 3, show that label too.
        String text = "已满";
        int temp = scheme.schemeStats;
        switch (temp) {
            case 1:
                text = "停诊";
                break;
            case 2:
                text = "已满";
                break;
            case 4:
                // The fee is joined with the 元 suffix, e.g. a fee of 15 gives "15元".
                text = scheme.getBookFee() + "元";
                break;
            default:
                break;
        }
        return text;
    }

    static class ViewHolder {
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.tag_tv)
        TextView tagTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class GroupViewHolder {
        @BindView(R.id.dept_name_tv)
        TextView deptNameTv;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
