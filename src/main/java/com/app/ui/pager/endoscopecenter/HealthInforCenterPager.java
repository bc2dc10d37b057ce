/*
 * Displays health information items already carried by the bean given to the constructor, so the
 * pager makes no request of its own. onViewCreated binds the RecyclerView, sets a full-size empty
 * image and registers the pager as the item click listener. It then loads bean.sysInformationList
 * into the adapter. Tapping a row opens CommonWebNoTitleActivity with the news detail URL followed
 * by that item's newId.
 */
package com.app.ui.pager.endoscopecenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.Constraint;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomationVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.app.ui.adapter.endoscopecenter.HealthInforCenterAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

public class HealthInforCenterPager extends BaseViewPager implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    HealthInforCenterAdapter adapter;
    EndoscopeHealthInfomationVo bean;

    public HealthInforCenterPager(BaseActivity activity, EndoscopeHealthInfomationVo bean) {
        super(activity);
        this.bean = bean;
    }

    @Override
    protected View onViewCreated() {
        View view = View.inflate(baseActivity, R.layout.health_infor_layout, null);
        ButterKnife.bind(this, view);
        rv.setLayoutManager(new LinearLayoutManager(baseActivity));
        adapter = new HealthInforCenterAdapter();
        ImageView iv = (ImageView) View.inflate(baseActivity, R.layout.empty_iv_layout, null);
        // MATCH_PARENT params let the empty image fill the whole list area when there are no
        // items.
        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(iv);
        adapter.setOnItemClickListener(this);
        rv.setAdapter(adapter);
        // The rows come straight from the bean, which must be non-null by the time the view is
        // created.
        adapter.setNewData(bean.sysInformationList);
        return view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String url = Constraint.getNewsDetailCenter();
        // The item is cast to SysInformation, so every row in the list must be of that type.
        String newId = ((SysInformation) adapter.getItem(position)).newId;
        // The newId is appended directly to the base URL; no separator is added here.
        ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, url + newId);
    }
}
