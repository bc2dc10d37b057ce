/*
 * Shows popular departments as a grid of round icons with names, with a column count chosen from
 * the number of loaded items.
 */
package com.app.ui.adapter.doc;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.net.res.consultation.ModuleDeptBean;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

/**
 * @类描述:热门科室adapter
 */
public class HotSectionAdapter extends BaseQuickAdapter<ModuleDeptBean> {

    public HotSectionAdapter(Context context) {
        super(R.layout.item_hot_section, null);
        // Both convert and getLayoutManager read mContext, so it is set here from the caller's
        // context.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleDeptBean item) {

        ImageLoadingUtile.loadingCircle(mContext, item.deptAvatar, R.mipmap.default_image, (ImageView) helper.getView(R.id.section_icon_iv));
        helper.setText(R.id.section_name_tv, item.deptName);
    }

    public GridLayoutManager getLayoutManager() {
        int column = 3;
        if (getData() == null) {
            return new GridLayoutManager(mContext, column);
        }
        // 4 or 8 items give 4 columns, 5 or 10 give 5, and any other count keeps the default of 3.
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
        // More than 10 items always use 4 columns. For example, 6 items keep 3 columns, while 12
        // items get 4 columns in three rows.
        if (getData().size() > 10) {
            column = 4;
        }
        return new GridLayoutManager(mContext, column);
    }
}
