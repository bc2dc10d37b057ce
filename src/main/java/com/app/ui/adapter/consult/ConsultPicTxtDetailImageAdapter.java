/*
 * Shows a picture-and-text consultation's image URLs as thumbnails, loading them through
 * ImageLoadingUtile.loadingError, and opens the full-screen viewer at the tapped position. The
 * viewer list is read from the ConsultInfoVo passed to setConsult rather than from the adapter
 * data, so setConsult is needed before any tap. The position comes from getAdapterPosition when
 * the row is bound.
 */
package com.app.ui.adapter.consult;

import android.view.View;
import android.widget.ImageView;

import com.app.net.res.consult.ConsultInfoVo;
import com.app.ui.activity.ImageActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.ui.bean.ImageSeeBean;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class ConsultPicTxtDetailImageAdapter extends BaseQuickAdapter<String> {
    private ConsultInfoVo bean;

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public ConsultPicTxtDetailImageAdapter(int layoutResId) {
        // No data is passed at construction; the adapter starts empty.
        super(layoutResId, null);
    }

    public void setConsult(ConsultInfoVo bean) {
        this.bean = bean;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageIv = helper.getView(R.id.image_iv);
        ImageLoadingUtile.loadingError(mContext, item, 0, imageIv);
        imageIv.setOnClickListener(new ImageOnClickListener(helper.getAdapterPosition()));
    }

    /**
     * Builds an ImageSeeBean holding the whole list and the start index, and opens ImageActivity
     * with it.
     */
    public void showBigPic(ArrayList<String> pictures, int position) {
        ImageSeeBean bean = new ImageSeeBean();
        bean.setImages(pictures);
        bean.index = position;
        ActivityUtile.startActivitySerializable(ImageActivity.class, bean);
    }

    class ImageOnClickListener implements View.OnClickListener {
        int index;

        public ImageOnClickListener(int pos) {
            this.index = pos;
        }

        @Override
        public void onClick(View v) {
            showBigPic((ArrayList) bean.getConsultImagesList(), index);
        }
    }
}
