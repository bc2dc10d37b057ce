/*
 * Lists the images of an ECG report as a vertical list of bitmaps built from base64 strings. The
 * report is read from DataSave under "reportImages", where EndoscopeEcgDetailsActivity stored it
 * before opening this screen. Tapping an image stores its base64 string under "imagePath" and
 * opens ImageTypeActivity with the argument "base64".
 */
package com.app.ui.activity.report;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.report.EcgItemDetailBean;
import com.app.net.res.report.EcgItemDetailVo;
import com.app.ui.activity.ImageTypeActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.image.ImageUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EndoscopeEcgImgActivity extends NormalActionBar implements BaseQuickAdapter.OnItemClickListener{

    private EcgItemDetailVo bean;

    private EcgImgAdapter mEcgImgAdapter;

    private RecyclerView imgRecy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endoscope_ecg_img);
        // Shared storage hand-off from the details screen; the value is null if nothing was saved.
        bean = (EcgItemDetailVo) DataSave.objectGet("reportImages");
        setDefaultBar("心电报告");

        initCurrView();
    }

    private void initCurrView() {
        imgRecy = (RecyclerView) findViewById(R.id.img_recy);

        mEcgImgAdapter = new EcgImgAdapter();

        imgRecy.setLayoutManager(new LinearLayoutManager(this));
        imgRecy.setAdapter(mEcgImgAdapter);
        mEcgImgAdapter.setOnItemClickListener(this);

        // With no report the adapter keeps its null data, so the list stays empty.
        if (bean != null) {
            mEcgImgAdapter.setNewData(bean.reportImages);
        }
    }


    class EcgImgAdapter extends BaseQuickAdapter<EcgItemDetailBean, BaseViewHolder> {

        public EcgImgAdapter() {
            // Starts with no data; the items are set later through setNewData.
            super(R.layout.item_ecg_img, null);
        }


        @Override
        protected void convert(BaseViewHolder helper, EcgItemDetailBean item) {
            // Each row turns its base64 string into a bitmap on every bind, with no caching here.
            helper.setImageBitmap(R.id.img_iv, ImageUtile.stringToBitmap(item.imageBase64));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Hands the image as its base64 string through DataSave rather than through the intent;
        // ImageTypeActivity gets only the "base64" marker as its argument.
        DataSave.stringSave("imagePath", mEcgImgAdapter.getItem(position).imageBase64);
        ActivityUtile.startActivityString(ImageTypeActivity.class, "", "base64");

    }
}
