/*
 * Shows the health articles for one inspection item passed in as the "bean" extra, and opens an
 * article's detail screen when it is tapped. onCreate builds the list with an empty view and then
 * calls doRequest, which sends the item's id through BasicsEducationItemManager. The reply comes
 * back through OnBack, which fills the adapter on success. Pull to refresh calls doRequest again,
 * so every load reuses the same manager and id.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.endoscopecenter.BasicsEducationItemManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomation;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.news.NewsDetailActivity;
import com.app.ui.adapter.endoscopecenter.HealthInforAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 基础教育：一个检查项目下的健康资讯列表（"bean" 为 EndoscopeHealthInfomation）
 */
public class BasicsEducationActivity extends NormalActionBar implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    private EndoscopeHealthInfomation bean;
    private HealthInforAdapter adapter;
    private BasicsEducationItemManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basics_education, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        showLine();
        // The title and every request read fields of bean, so the caller must pass this extra.
        bean = (EndoscopeHealthInfomation) getObjectExtra("bean");
        setBarTvText(1, bean.inspectionItem);
        sw.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HealthInforAdapter();
        View empty = View.inflate(this, R.layout.item_empty_no_data, null);
        // A view inflated with a null parent has no layout params, so match-parent params are set
        // to make it fill the list area.
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(empty);
        adapter.setOnItemClickListener(this);
        rv.setAdapter(adapter);
        manager = new BasicsEducationItemManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        // Returns quietly if called before onCreate has created the manager.
        if (manager == null) return;
        manager.setData(bean.id);
        manager.request();
    }

    @Override
    public void onRefresh() {
        doRequest();
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        // The spinner is stopped for every reply, whether it succeeded or failed, so a pull never
        // leaves it spinning.
        if (sw.isRefreshing()) sw.setRefreshing(false);
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                // setNewData replaces the whole list, so a refresh shows the new result instead of
                // adding it to the old one.
                adapter.setNewData((List<SysInformation>) obj);
                loadingSucceed();
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                loadingFailed();
                break;
        }
        // The base class still receives every reply after the local handling.
        super.OnBack(what, obj, msg, other);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter argument, and the whole article object is passed to
        // NewsDetailActivity.
        ActivityUtile.startActivitySerializable(NewsDetailActivity.class, (SysInformation) adapter.getItem(position));
    }
}
