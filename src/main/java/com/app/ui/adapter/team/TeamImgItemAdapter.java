/*
 * Displays team attachment images in rows whose layout and initial data come from the caller,
 * loading each attachment URL with a default image as placeholder.
 */
package com.app.ui.adapter.team;

import android.widget.ImageView;

import com.app.net.res.accessory.SysAttachment;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

public class TeamImgItemAdapter extends BaseQuickAdapter<SysAttachment> {
    public TeamImgItemAdapter(int layoutResId, List<SysAttachment> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SysAttachment item) {
        ImageView imageView = helper.getView(R.id.img_iv);
        ImageLoadingUtile.loading(mContext, item.getUrl(), R.mipmap.default_image, imageView);
    }
}
