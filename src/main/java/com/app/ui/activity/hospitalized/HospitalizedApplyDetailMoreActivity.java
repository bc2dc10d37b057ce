/*
 * Displays the complaint text and attachment pictures of an application detail passed in as the
 * "bean" extra, without any network request. onCreate reads the object before building the views,
 * and setData fills them once. If the object is missing, the views stay empty. Tapping a thumbnail
 * opens a preview of all attachment urls, starting at the tapped one.
 */
package com.app.ui.activity.hospitalized;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.endoscopecenter.HospitalizedApplyDetailRes;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.endoscopecenter.HosApplyDetailPicAdapter;
import com.app.utiles.photo.ImageSelectManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 申请详情
 */
public class HospitalizedApplyDetailMoreActivity extends NormalActionBar {

    private LinearLayout llDetail;
    private TextView chiefTv;
    private RecyclerView rvPic;
    private HosApplyDetailPicAdapter picAdapter;
    private ImageSelectManager mImageSelectManager;
    HospitalizedApplyDetailRes detailRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospitalized_apply_detail_more);
        setDefaultBar("更多申请详情");
        // Read before initCurrView and setData; a null result makes setData skip filling.
        detailRes = (HospitalizedApplyDetailRes) getObjectExtra("bean");
        initCurrView();
        setData();
    }

    private void initCurrView() {
        llDetail = (LinearLayout) findViewById(R.id.ll_detail);
        chiefTv = (TextView) findViewById(R.id.chief_tv);
        rvPic = (RecyclerView) findViewById(R.id.rv_pic);
        picAdapter = new HosApplyDetailPicAdapter(this);
        rvPic.setLayoutManager(new GridLayoutManager(this, 4));//创建并设置布局管理器
        rvPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview manager is created on the first tap and kept for later taps.
                if (mImageSelectManager == null) {
                    mImageSelectManager = new ImageSelectManager(HospitalizedApplyDetailMoreActivity.this);
                }
                ArrayList<String> urls = new ArrayList<>();
                // The urls are collected in adapter order, so the tapped position points at the
                // same picture in the preview.
                for (SysAttachment url : picAdapter.getData()) {
                    urls.add(url.url);
                }
                mImageSelectManager.previewImage(urls, position);
            }
        });
    }

    private void setData() {
        if (detailRes != null) {
            chiefTv.setText(detailRes.applicationContent);
            picAdapter.setNewData(detailRes.attaList);
        }
    }


}
