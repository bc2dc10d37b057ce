/*
 * Binds booked image-examination records into data_image_item rows. Each row shows the exam
 * number, patient name, sex with service modality, check time, hospital and an open-state label.
 * The label's text comes from getOpenStateType, and setdataStatue applies the matching selected
 * flag and colour.
 */
package com.app.ui.adapter.endoscopecenter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.net.res.endoscopecenter.BookImageInfo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class DataImageAdapter extends BaseQuickAdapter<BookImageInfo> {

    public DataImageAdapter() {
        super(R.layout.data_image_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BookImageInfo item) {

        helper.setText(R.id.check_no_tv, "检查编号：" + item.getImageNo());
        TextView dataStatueTv = helper.getView(R.id.data_statue_tv);
        ImageView dataImageIv = helper.getView(R.id.data_image_iv);
        ImageLoadingUtile.loading(mContext, "", R.drawable.image_icon, dataImageIv);
        helper.setText(R.id.pat_name_tv, item.getPatName());
        helper.setText(R.id.pat_sex_item_tv, item.getSex() + "  " + item.serviceModalities);
        helper.setText(R.id.check_time_tv, "检查时间：" + item.hReportSdt);
        helper.setText(R.id.pat_hos_tv,item.hospitalName);

        // State 1 and any value other than 1 or 2 both use the unselected red style, each with its
        // own text; only state 2 is selected and blue.
        switch (item.getOpenStateType()) {
            case 1:
                dataStatueTv.setText("试运行");
                setdataStatue(dataStatueTv, false);
                break;
            case 2:
                dataStatueTv.setText("已开通");
                setdataStatue(dataStatueTv, true);
                break;
            default:
                dataStatueTv.setText("未开通");
                setdataStatue(dataStatueTv, false);
                break;
        }
    }

    /**
     * Sets the selected state and the text colour together so that the two always match: #7EB2F7
     * when true and #E94746 when false.
     */
    private void setdataStatue(TextView dataStatueTv, boolean bo) {
        dataStatueTv.setSelected(bo);
        if (bo) {
            dataStatueTv.setTextColor(Color.parseColor("#7EB2F7"));
        } else {
            dataStatueTv.setTextColor(Color.parseColor("#E94746"));
        }
    }
}
