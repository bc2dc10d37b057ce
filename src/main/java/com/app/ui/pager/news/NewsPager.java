/*
 * Shows news items of one type in a refreshable list. Given a source index and a non-empty list,
 * it shows that list with a footer whose click hands comeIndex to MainActivity.clickHealthInfo.
 * Otherwise it creates a NewsManager for the type and fetches over the network. Pull and load
 * events call doRequest, which creates the manager on first use, and OnBack replaces the list on
 * success and always ends the refresh state.
 */
package com.app.ui.pager.news;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.news.NewsManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.news.NewsDetailActivity;
import com.app.ui.adapter.HomeListAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.gj.patient.R;

import java.util.List;

public class NewsPager extends BaseViewPager implements View.OnClickListener {

    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    private NewsManager newsManager;
    private HomeListAdapter adapter;
    private String type;
    /**
     * -1 means no source index, which sends the pager down the network path.
     */
    int comeIndex = -1;
    List<SysInformation> list;

    public NewsPager(BaseActivity act, String type, int comeIndex, List<SysInformation> list) {
        super(act);
        this.type = type;
        this.comeIndex = comeIndex;
        this.list = list;
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.view_list_refresh, null);
        ButterKnife.bind(this, view);
        adapter = new HomeListAdapter();
        lv.setAdapter(adapter);
        lv.setDivider(null);
        lv.setOnLoadingListener(new LoadingListener());//下拉加载
        // Network loading is used when there is no source index or the given list is null or
        // empty.
        if (comeIndex == -1 || list == null || list.size() == 0) {
            newsManager = new NewsManager(this);
            newsManager.setDate(type);
            doRequest();
        } else {
            // The footer is added only in the preloaded branch, and its clicks go to onClick.
            LinearLayout lLayout = (LinearLayout) View.inflate(baseActivity, R.layout.new_tab_foot_view, null);
            lLayout.setOnClickListener(this);
            lv.addFooterView(lLayout);
            emptyIv.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setData(list);
            // The list counts as loaded here without any request being made.
            loadingSucceed();

        }
        return view;
    }

    @OnItemClick(R.id.lv)
    void onItemClick(int position) {
        ActivityUtile.startActivitySerializable(NewsDetailActivity.class, adapter.getItem(position));
    }

    @Override
    public void doRequest() {
        // a pager filled with a preloaded list has no manager yet
        if (newsManager == null) {
            newsManager = new NewsManager(this);
            newsManager.setDate(type);
        }
        // Each call re-requests the whole list for this type; refresh and load-more are not told
        // apart.
        newsManager.request();
    }

    @Override
    public void OnBack(int what, Object result, String toastMsg, String resultTime) {
        if (what == BaseManager.WHAT_DEAL_SUCCEED) {
            // On success the field is replaced with the new result, which the adapter then shows
            // in full.
            list = (List<SysInformation>) result;
            emptyIv.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setData(list);
            loadingSucceed();
        } else {
            loadingFailed();
        }
        // The refresh state ends whether the request succeeded or failed.
        lv.OnRenovationComplete();
        super.OnBack(what, result, toastMsg, resultTime);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only a view with id more_ll acts. baseActivity must be a MainActivity here, or the cast
        // throws ClassCastException.
        if (vId == R.id.more_ll) {
            /*跳转页面的判断*/
            ((MainActivity) baseActivity).clickHealthInfo(comeIndex);
        }
    }


    /**
     * Treats refresh and load-more alike and sends both to doRequest.
     */
    class LoadingListener implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean isRefush) {
            doRequest();

        }
    }
}
