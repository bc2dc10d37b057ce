/*
 * Binds EndoscopeHealthInfomation entries to item_health_mission_main rows, each with an image
 * loaded from inspectionItemAvatar and the inspectionItem text.
 */
package com.app.ui.adapter.health;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.net.res.endoscopecenter.EndoscopeHealthInfomation;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class HealthMissonMainAdapter extends BaseQuickAdapter<EndoscopeHealthInfomation, BaseViewHolder> {

    private Context context;

    /**
     * The Context given here, not the library's mContext, is the one used for image loading, so it
     * must stay valid for as long as rows are bound.
     */
    public HealthMissonMainAdapter(Context context) {
        super(R.layout.item_health_mission_main);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EndoscopeHealthInfomation item) {
        // default_image is passed to the loader as the resource argument, along with the avatar
        // address.
        ImageLoadingUtile.loading(context, item.inspectionItemAvatar, R.mipmap.default_image, (ImageView) helper.getView(R.id.item_mission_main_iv));
        helper.setText(R.id.item_mission_tab_tv, item.inspectionItem);
    }
}
