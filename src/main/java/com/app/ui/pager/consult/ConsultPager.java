/*
 * Shows one patient's consultations in a refreshable, paged list, filtered by the diagnosis state
 * given to the constructor, or unfiltered when that state is "all". The constructor configures the
 * manager with the current user's patId before any view exists. onViewCreated then binds the
 * views, installs the adapter and issues the first request. Pull-to-refresh and load-more both go
 * through LoadingListener into doRequest. Every reply comes back in OnBack, which replaces or
 * appends rows according to the flag string and toggles the empty image.
 */
package com.app.ui.pager.consult;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.consult.ConsultListManager;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.consult.ConsultAdapter1;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.refresh.RefreshMoreList;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者端-咨询列表
 */
public class ConsultPager extends BaseViewPager {

    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    private ConsultAdapter1 adapter;
    private ConsultListManager manager = new ConsultListManager(this);

    public ConsultPager(BaseActivity activity, String state) {
        super(activity, true);
        List<String> diagStateList = new ArrayList<>();
        // For "all" the manager receives null rather than a list; any other value, say "2", is
        // sent as the single-element list ["2"].
        if (state.equals("all"))
            diagStateList = null;
        else
            diagStateList.add(state);
        manager.setData(baseApplication.getUser_2().patId, diagStateList);
    }

    @Override
    protected View onViewCreated() {
        View v = LayoutInflater.from(baseActivity).inflate(R.layout.view_list_refresh_empty, null);
        ButterKnife.bind(this, v);
        initView();
        doRequest();
        return v;
    }

    private void initView() {
        lv.setOnLoadingListener(new LoadingListener());
        adapter = new ConsultAdapter1(baseActivity);
        lv.setAdapter(adapter);
    }

    @Override
    public void doRequest() {
        // adapter is only assigned in initView, so a request made before the view is created is
        // ignored rather than touching unbound views.
        if (adapter == null)
            return;
        manager.request();
    }

    @Override
    public void doRestRequest() {
        if (adapter == null)
            return;
        // Paging is reset first so that the following request starts from the first page again.
        manager.setPagerRest();
        doRequest();
    }

    @Override
    public void OnBack(int threadTag, Object object, String message, String flag) {

        switch (threadTag) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                loadingSucceed();
                List consultChatVoList = (List) object;
                // flag: "<first page>-<has more>"
                String[] flagStrings = flag.split("-");
                // Trace: flag "true-false" replaces all rows and turns load-more off; "false-true"
                // appends the page and keeps load-more on.
                if ("true".equals(flagStrings[0]))
                    adapter.setData(consultChatVoList);
                else
                    adapter.setAddData(consultChatVoList);
                lv.setLoadMore("true".equals(flagStrings[1]));
                // The count is read after the rows are replaced or appended, so the empty image
                // reflects the merged list.
                emptyIv.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                loadingFailed();

        }
        // This sits outside the switch, so the refresh indicator stops on success and failure
        // alike.
        lv.OnRenovationComplete();
        super.OnBack(threadTag, object, message, "");
    }

    class LoadingListener implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean isRest) {
            // A pull-down refresh resets paging; a load-more call leaves the manager's paging as
            // it is and takes the same request path.
            if (isRest)
                manager.setPagerRest();
            doRequest();
        }
    }

}
