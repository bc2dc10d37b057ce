/*
 * Shows popular departments as a grid of circular icons with names, and picks the grid's column
 * count from how many departments are loaded.
 */
package com.app.ui.adapter.doc;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.net.res.doc.HotStdDept;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class HotDeptAdapter extends BaseQuickAdapter<HotStdDept> {

    public HotDeptAdapter() {
        super(R.layout.hot_dept_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, HotStdDept item) {
        holder.setText(R.id.dept_name_tv, item.deptName);
        ImageView ivAvatar = holder.getView(R.id.dept_icon_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.deptAvatar, R.drawable.circle_replace, ivAvatar);
    }

    /**
     * The column count follows the item count: 4 or 8 items give 4 columns, 5 or 10 give 5, and
     * any other count, or null data, keeps 3. For example, 8 items make two full rows of 4, while
     * 6 items make two rows of 3.
     */
    public GridLayoutManager getLayoutManager() {
        int column = 3;
        if (getData() == null) {
            return new GridLayoutManager(mContext, column);
        }
        switch (getData().size()) {
            case 4:
            case 8:
                column = 4;
                break;
            case 5:
            case 10:
                column = 5;
                break;
            default:
                break;
        }
        return new GridLayoutManager(mContext, column);
    }

    @Override
    public void setNewData(List<HotStdDept> data) {
        // A null list is ignored, so the current items stay on screen.
        if (data == null) {
            return;
        }
        super.setNewData(data);
    }
}
