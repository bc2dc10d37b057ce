/*
 * Shows drug classification items in item_drug_main_type rows. Each row loads classifyPic into the
 * icon view through ImageLoadingUtile with a default image resource, then sets the classification
 * name and label texts.
 */
package com.app.ui.adapter.know.drug;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.net.res.know.drug.SysDrugsClassify;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class DrugDescriptionTypeAdapter extends BaseQuickAdapter<SysDrugsClassify, BaseViewHolder> {


    public DrugDescriptionTypeAdapter() {
        super(R.layout.item_drug_main_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysDrugsClassify item) {

        // mContext is the context that BaseQuickAdapter holds. The drug_type_icon_iv view must be
        // an ImageView, because getView's result is cast.
        ImageLoadingUtile.loading(mContext, item.classifyPic, R.mipmap.default_image,((ImageView)helper.getView(R.id.drug_type_icon_iv)));
        helper.setText(R.id.drug_type_title_tv, item.classifyName);
        helper.setText(R.id.drug_type_label_tv, item.classifyLabel);
    }
}
