/*
 * Shows a patient's electrocardiogram records in a pull-to-refresh list for a one-year or
 * three-year window. Building the view binds the widgets, then creates the adapter with a
 * full-size empty view and the manager, then requests data. OnBack receives the reply and fills
 * the list, and only after that stops the refresh spinner. Before each request, the window is set
 * on the manager together with the patient's medical record, so initsView must run before
 * doRequest.
 */
package com.app.ui.pager.report;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.report.EndoscopeEcgNewManager;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.report.EcgItemNewVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.report.EndoscopoeEcgNewAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.List;

//心电图
public class EndoscopeEcgtPager extends BaseViewPager implements BaseQuickAdapter.OnItemClickListener{
    private String ECGKey = "YOUR_ECG_KEY";
    @BindView(R.id.rv)
    RecyclerView rv;
    EndoscopoeEcgNewAdapter newAdapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private EndoscopeEcgNewManager endoscopeEcgNewManager;
    int type=0;
    private SysCommonPat pat;
    /**
     * These window codes are compared with type and become the manager's window values, 0 for one
     * year and 1 for three years.
     */
    private final int ONE_YEAR=1012;
    private final int THREE_YEAR=1013;
    public EndoscopeEcgtPager(BaseActivity baseActivity,int type,SysCommonPat pat){
        super(baseActivity, true);
        this.type = type;
        this.pat = pat;
    }
    @Override
    protected View onViewCreated() {
        View view = View.inflate(baseActivity, R.layout.body_report_layout, null);
        ButterKnife.bind(this,view);
        initRefresh(refresh);
        initsView();
        doRequest();
        return view;
    }



    private void initsView() {
        newAdapter = new EndoscopoeEcgNewAdapter();
        rv.setLayoutManager(new LinearLayoutManager(baseActivity));
        rv.setAdapter(newAdapter);
        newAdapter.setOnItemClickListener(this);
        // Uses its own empty layout instead of the shared item_empty layout that the other report
        // pagers pass to initAdapterEmptyView.
        View view = View.inflate(baseActivity,R.layout.endoscope_empty_layout,null);
        // The empty view fills the whole list area.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        newAdapter.setEmptyView(view);
        endoscopeEcgNewManager = new EndoscopeEcgNewManager(this);
    }

    @Override
    public void doRequest() {
        if(type==ONE_YEAR) {
            // The one-year code maps to 0 here, the reverse of the "1" flag that the body report
            // pager gives its detail screen.
            endoscopeEcgNewManager.setEcgNewType(pat.getMedicalRecord(),0);//一年
        }
        else if(type==THREE_YEAR) {
            endoscopeEcgNewManager.setEcgNewType(pat.getMedicalRecord(),1);//三年
        }
        // For any type other than the two codes, the request is sent without calling
        // setEcgNewType.
        endoscopeEcgNewManager.request();
    }

    @Override
    public void OnBack(int what, Object data, String message, String error) {
        switch(what){
            case EndoscopeEcgNewManager.ENDOSCOPEECGMANAGER_NEW_SUCC:
                List<EcgItemNewVo> ecgNewList = (List<EcgItemNewVo>) data;
                newAdapter.setNewData(ecgNewList);
                // Whether the list is empty is passed to loadingSucceed, so an empty result is
                // reported apart from one that has rows.
                loadingSucceed(EmptyUtils.isListEmpty(ecgNewList));
                break;
            case EndoscopeEcgNewManager.ENDOSCOPEECGMANAGER_NEW_FAIL:
                // A failure goes to loadingFailed, and the adapter keeps its current rows.
                loadingFailed();
               break;
        }
        // The spinner is stopped after the switch, so it stops for success, failure and any other
        // reply code.
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
        super.OnBack(what, data, message, error);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EcgItemNewVo res = (EcgItemNewVo) adapter.getItem(position);
    }



}
