/*
 * Shows a fixed list of health information entries in a vertical list and opens a detail screen
 * for the tapped entry. The entries come from the object handed to the constructor rather than
 * from a request. onViewCreated therefore fills the adapter once, and nothing here reloads it.
 * Tapping an item passes that item to NewsDetailActivity as a Serializable.
 */
package com.app.ui.pager.endoscopecenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.endoscopecenter.EndoscopeHealthInfomationVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.news.NewsDetailActivity;
import com.app.ui.adapter.endoscopecenter.HealthInforAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.io.Serializable;

public class HealthInforPager  extends BaseViewPager
        implements  BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.rv)
    RecyclerView rv;

    HealthInforAdapter adapter;
    EndoscopeHealthInfomationVo bean;

    public HealthInforPager(BaseActivity baseActivity,EndoscopeHealthInfomationVo bean) {
        super(baseActivity);
        // Kept until onViewCreated reads its sysInformationList, and it must be non-null by then
        // or that read throws.
        this.bean = bean;
    }

    @Override
    protected View onViewCreated() {
        View view = View.inflate(baseActivity, R.layout.health_infor_layout,null);
        ButterKnife.bind(this,view);
        rv.setLayoutManager(new LinearLayoutManager(baseActivity));

        adapter = new HealthInforAdapter();
        // The empty view is stretched to fill the whole list area, so it covers the list when
        // sysInformationList has no entries.
        View inflate = View.inflate(baseActivity, R.layout.item_empty_no_data, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(inflate);
        adapter.setOnItemClickListener(this);
        rv.setAdapter(adapter);
        adapter.setNewData(bean.sysInformationList);
        return view;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each item is cast to Serializable for the extra, so an item type that does not implement
        // Serializable throws ClassCastException here.
        ActivityUtile.startActivitySerializable(NewsDetailActivity.class, (Serializable) adapter.getItem(position));

    }
}
