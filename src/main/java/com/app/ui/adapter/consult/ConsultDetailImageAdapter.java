/*
 * Shows a consultation's image URLs as thumbnails and opens a full-screen viewer on tap. convert
 * loads each URL and attaches a listener holding the row's adapter position. On tap the listener
 * reads the image list from the ConsultInfoVo given to setConsult, not from the adapter's own
 * data. So setConsult must be called before any tap, and the tap position indexes into that list.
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

public class ConsultDetailImageAdapter extends BaseQuickAdapter<String> {
    private ConsultInfoVo bean;

    /**
     * @param layoutResId The layout resource id of each item.
     */
    public ConsultDetailImageAdapter(int layoutResId) {
        // No data is passed at construction; the adapter starts empty.
        super(layoutResId, null);
    }

    public void setConsult(ConsultInfoVo bean) {
        this.bean = bean;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageIv = helper.getView(R.id.image_iv);
        ImageLoadingUtile.loading(mContext, item, imageIv);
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
