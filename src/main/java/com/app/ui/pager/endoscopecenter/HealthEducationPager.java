/*
 * Shows one of two education lists in a swipe-refresh RecyclerView: the patient's own items
 * (MY_EDUCATION) or general basics (BASICS_EDUCATION). initViewT creates only the adapter for the
 * chosen type but creates both managers. It must run before doRequest, whose null checks would
 * otherwise turn the first request into a no-op. OnBack tells replies apart by each manager's
 * success and failure tags and fills the matching adapter.
 */
package com.app.ui.pager.endoscopecenter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.endoscopecenter.BasicsEducationManager;
import com.app.net.manager.endoscopecenter.HealthEducationManager;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.endoscopecenter.BasicsEducationAdapter;
import com.app.ui.adapter.endoscopecenter.MyEducationAdapter;
import com.app.ui.pager.BaseViewPager;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class HealthEducationPager extends BaseViewPager {
    public static final int MY_EDUCATION = 1010;
    public static final int BASICS_EDUCATION = 1011;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    @BindView(R.id.rv)
    RecyclerView rv;
    private HealthEducationManager manager;
    private BasicsEducationManager basicsEducationManager;
    private MyEducationAdapter myEducationAdapter;
    private BasicsEducationAdapter basicsEducationAdapter;
    int type;
    private SysCommonPatVo pat;

    public HealthEducationPager(BaseActivity activity, int type, SysCommonPatVo pat) {
        super(activity, true);
        this.type = type;
        this.pat = pat;
    }


    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.health_education_layout, null);
        ButterKnife.bind(this, view);
        initViewT();
        doRequest();
        return view;
    }

    @Override
    public void doRequest() {
        // The personal list needs the patient's compatId and compatMedicalRecord; the basics
        // request sends no patient data.
        if (type == MY_EDUCATION && manager != null) {
            manager.setData(pat.compatId, pat.compatMedicalRecord);
            manager.request();
        }
        if (type == BASICS_EDUCATION && basicsEducationManager != null) {
            basicsEducationManager.request();
        }
    }

    private void initViewT() {
        initRefresh(sw);
        rv.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Only the adapter for the chosen type is created; the other adapter field stays null.
        if (type == MY_EDUCATION) {
            myEducationAdapter = new MyEducationAdapter(1110);
            initAdapterEmptyView(myEducationAdapter, R.layout.item_empty_no_data);
            rv.setAdapter(myEducationAdapter);
        }
        if (type == BASICS_EDUCATION) {
            basicsEducationAdapter = new BasicsEducationAdapter();
            initAdapterEmptyView(basicsEducationAdapter, R.layout.item_empty_no_data);
            rv.setAdapter(basicsEducationAdapter);
        }

        // Both managers are created whatever the type, and doRequest uses only the one that
        // matches it.
        if (manager == null)
            manager = new HealthEducationManager(HealthEducationPager.this);
        if (basicsEducationManager == null)
            basicsEducationManager = new BasicsEducationManager(HealthEducationPager.this);
    }

    @Override
    public void OnBack(int threadTag, Object object, String message, String flag) {
        // Stopping the spinner first ends it for every reply, whichever manager sent it.
        if (sw.isRefreshing())
            sw.setRefreshing(false);
        switch (threadTag) {
            case BasicsEducationManager.BASICS_LIST_SUCCESS://基础教育
                List info = (List) object;
                // A null basics list finishes the host activity, whereas a null personal list
                // below is shown as empty.
                if (info == null)
                    baseActivity.finish();
                else {
                    // This adapter exists only for BASICS_EDUCATION, which is also the only type
                    // for which doRequest asks the basics manager.
                    basicsEducationAdapter.setNewData(info);
                    loadingSucceed();
                }
                break;
            case HealthEducationManager.EDUCATION_LIST_SUCCESS://我的教育
                List rule = (List) object;
                if (rule == null)
                    rule = new ArrayList<>();
                myEducationAdapter.setNewData(rule);
                loadingSucceed();
                break;
            // Failures from either manager share the same failed state.
            case BasicsEducationManager.BASICS_LIST_FAIL:
            case HealthEducationManager.EDUCATION_LIST_FAIL:
                loadingFailed();
                break;
        }
        // The base class is called for every tag, handled or not.
        super.OnBack(threadTag, object, message, flag);
    }
}
