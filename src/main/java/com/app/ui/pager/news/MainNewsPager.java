/*
 * Shows a list of SysInformation items that the constructor passes in, with no network request.
 * onViewCreated inflates and binds the layout, sets up the adapter without dividers, then shows
 * the list or the empty image. Tapping a row opens NewsDetailActivity with that item.
 */
package com.app.ui.pager.news;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.news.NewsDetailActivity;
import com.app.ui.adapter.HomeListAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.gj.patient.R;

import java.util.List;

public class MainNewsPager extends BaseViewPager implements View.OnClickListener {

    View view;
    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    private HomeListAdapter adapter;
    private int pos;
    List<SysInformation> sysInformationList;

    public MainNewsPager(BaseActivity act, int pos, List<SysInformation> sysInformationList) {
        super(act);
        this.pos = pos;
        this.sysInformationList = sysInformationList;
    }

    @Override
    protected View onViewCreated() {
        view = LayoutInflater.from(baseActivity).inflate(R.layout.view_main_new_list, null);
        ButterKnife.bind(this, view);
        initCurrView();
        setData();
        return view;
    }

    private void initCurrView() {
        adapter = new HomeListAdapter();
        lv.setAdapter(adapter);
        // Passing null removes the dividers between rows.
        lv.setDivider(null);
    }

    private void setData() {
        // The empty image shows when the given list is empty, and the adapter still receives that
        // list.
        if (EmptyUtils.isListEmpty(sysInformationList)) {
            emptyIv.setVisibility(View.VISIBLE);
        } else {
            emptyIv.setVisibility(View.GONE);
        }
        adapter.setData(sysInformationList);
    }

    @OnItemClick(R.id.lv)
    void onItemClick(int position) {
        // The adapter item at the tapped position is sent as a serializable extra; no header views
        // are added here, so the list position matches the adapter index.
        ActivityUtile.startActivitySerializable(NewsDetailActivity.class, adapter.getItem(position));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
    }

    /**
     * Turns both refresh and load-more events into a plain doRequest, ignoring which one it was.
     */
    class LoadingListener implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean isRefush) {
            doRequest();

        }
    }
}
