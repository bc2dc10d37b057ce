/*
 * Shows each attachment of an application as a center-cropped picture, loading its url into pic_iv
 * with a default image as placeholder.
 */
package com.app.ui.adapter.endoscopecenter;

import android.content.Context;
import android.widget.ImageView;

import com.app.net.res.accessory.SysAttachment;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class HosApplyDetailPicAdapter extends BaseQuickAdapter<SysAttachment> {
    /**
     * This field hides the inherited mContext that the other adapters use, so convert loads images
     * with the context passed to this constructor.
     */
    Context mContext;
    public HosApplyDetailPicAdapter(Context context){
        super(R.layout.item_hos_apply_detail_pic,new ArrayList<SysAttachment>());
        mContext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, SysAttachment item) {
        ImageView picIv = helper.getView(R.id.pic_iv);
        ImageLoadingUtile.loadingCenterCrop(mContext,item.url,R.mipmap.default_image,picIv);
    }
}
