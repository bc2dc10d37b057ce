/*
 * Shows one patient's consultations in a refreshable, paged list backed by ConsultAdapter2,
 * filtered by the diagnosis state given to the constructor, or unfiltered for "all". The
 * constructor configures the manager with the current user's patId. onViewCreated binds the views,
 * installs the adapter and fires the first request. Refresh and load-more both route through
 * LoadingListener into doRequest. Each reply reaches OnBack, which replaces or appends rows
 * according to the flag string and shows the empty image when nothing is listed.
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
import com.app.ui.adapter.consult.ConsultAdapter2;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.refresh.RefreshMoreList;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class ConsultPager1 extends BaseViewPager {

    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    private ConsultAdapter2 adapter;
    private ConsultListManager manager = new ConsultListManager(this);

    public ConsultPager1(BaseActivity activity, String state) {
        super(activity, true);
        List<String> diagStateList = new ArrayList<>();
        // "all" hands the manager null instead of a list; any other state, say "1", becomes the
        // one-element list ["1"].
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
        adapter = new ConsultAdapter2(baseActivity);
        lv.setAdapter(adapter);
    }

    @Override
    public void doRequest() {
        // adapter is set only in initView, so requests made before the view exists are skipped.
        if (adapter == null)
            return;
        // setConsultSer is called before every request, including refreshes and later pages, not
        // once at construction.
        manager.setConsultSer();
        manager.request();
    }

    @Override
    public void doRestRequest() {
        if (adapter == null)
            return;
        // Resetting paging before the request makes it fetch the first page again.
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
                // Trace: flag "true-true" replaces the rows and leaves load-more on; "false-false"
                // appends them and turns load-more off.
                if ("true".equals(flagStrings[0]))
                    adapter.setData(consultChatVoList);
                else
                    adapter.setAddData(consultChatVoList);
                lv.setLoadMore("true".equals(flagStrings[1]));
                // Evaluated after the data change, so it sees the full list count.
                emptyIv.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                loadingFailed();

        }
        // Outside the switch, so the list's refresh state ends whatever the outcome.
        lv.OnRenovationComplete();
        super.OnBack(threadTag, object, message, "");
    }

    class LoadingListener implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean isRest) {
            // Only a reset (pull-down) clears paging; load-more reuses the current paging state.
            if (isRest)
                manager.setPagerRest();
            doRequest();
        }
    }

}
