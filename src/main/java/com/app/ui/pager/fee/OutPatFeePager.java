/*
 * Loads a patient's outpatient fee records into a pull-to-refresh list and opens a detail screen
 * for the tapped record. onViewCreated binds the views, builds the adapter and starts the first
 * request, and pull-to-refresh runs the same doRequest. FeeListManager reports back through OnBack
 * with a success or fail code. OnBack then either fills the adapter or marks loading failed, and
 * in both cases stops the refresh spinner. The hospital id used for the request stays in hosId and
 * is reused when opening the detail screen.
 */
package com.app.ui.pager.fee;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.fee.FeeListManager;
import com.app.net.res.fee.OueryOutpatItem;
import com.app.net.res.fee.QueryOutpatBean;
import com.app.net.res.pat.SysCommonPat;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.fee.OutPatFeeDetailActivity;
import com.app.ui.adapter.fee.OutPatFeeAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.io.Serializable;

public class OutPatFeePager  extends BaseViewPager
        implements  SwipeRefreshLayout.OnRefreshListener,
                    BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * These are candidate values for type. The pager does not branch on type itself but forwards
     * it unchanged to FeeListManager.setData.
     */
    public static final int  THREE_MOTHER =  1011;
    public static final int  HALF_YEAR =  1012;
    public static final int  ONE_YEAR =  1013;
    OutPatFeeAdapter adapter;
    FeeListManager feeListManager;
    int type = 0;
    private SysCommonPat sysCommonPat;
    private String hosId;

    public OutPatFeePager(BaseActivity baseActivity,int type,SysCommonPat sysCommonPat) {
        super(baseActivity,true);
        this.type = type;
        this.sysCommonPat = sysCommonPat;
    }

    /**
     * This variant lets the caller choose the hospital. The other constructor leaves hosId null,
     * and doRequest replaces that with its default.
     */
    public OutPatFeePager(BaseActivity baseActivity,int type,String hosId,SysCommonPat sysCommonPat) {
        super(baseActivity,true);
        this.type = type;
        this.sysCommonPat = sysCommonPat;
        this.hosId = hosId;
    }

    @Override
    protected View onViewCreated() {

        View view = View.inflate(baseActivity, R.layout.pager_outpat_fee,null);
        ButterKnife.bind(this,view);

        initView();

        doRequest();

        return view;
    }

    private void initView() {

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeColors(0xff28b28e);

        rv.setLayoutManager(new LinearLayoutManager(baseActivity));
        adapter = new OutPatFeeAdapter();
        adapter.setOnItemClickListener(this);

        View inflate = View.inflate(baseActivity, R.layout.fee_empty_layout, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(inflate);
        rv.setAdapter(adapter);
    }

    @Override
    public void doRequest() {
        super.doRequest();
        // The manager is created lazily and kept, so every refresh reuses one instance with this
        // pager as its callback.
        if(feeListManager == null)  feeListManager = new FeeListManager(this);

        // Until onViewCreated has built the adapter there is nothing to fill, so the request is
        // skipped. onViewCreated calls doRequest itself once the views exist.
        if(adapter ==null)  return;
        // The default is written back into hosId, so later requests and onItemClick pass the same
        // id.
        if (TextUtils.isEmpty(hosId)){
            hosId = "095101";
        }
        // sysCommonPat must be non-null here, because its compatId and compatRecord are read for
        // the query.
        feeListManager.setData(hosId,sysCommonPat.compatId,type);
        feeListManager.setMzzf(sysCommonPat.compatRecord);
        feeListManager.request();

    }

    @Override public void onRefresh() { doRequest(); }

    @Override
    public void OnBack(int what, Object obj, String accessToken, String jsonData) {
        switch (what){
            case FeeListManager.FEE_LIST_SUCCESS:

                QueryOutpatBean queryOutpatBean = (QueryOutpatBean) obj;
                adapter.setNewData(queryOutpatBean.menZhenJl);
                loadingSucceed();

                break;
            case FeeListManager.FEE_LIST_FAIL:
                loadingFailed();
                break;
        }

        // This runs after both result codes and after any other code, so the spinner stops once
        // any response arrives.
        if (refresh.isRefreshing()) refresh.setRefreshing(false);

        super.OnBack(what, obj, accessToken, jsonData);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes hosId as the string extra, and the tapped record plus the patient as the
        // serializable extras.
        ActivityUtile.startActivity(OutPatFeeDetailActivity.class,
                new String[]{hosId},
                new Serializable[]{
                        (OueryOutpatItem)adapter.getItem(position),
                        sysCommonPat});
    }
}
