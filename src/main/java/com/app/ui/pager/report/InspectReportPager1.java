/*
 * Shows a report's detail in a single list whose adapter, BodyTestAdapter1, is built around the
 * RecyclerView itself. onViewCreated wires the list and then requests the report through
 * BodyReportDetailManager. OnBack hands the whole BodyReportDetail to the adapter. codeType
 * decides whether setJIEKOULB is applied before the request.
 */
package com.app.ui.pager.report;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.report.BodyReportDetailManager;
import com.app.net.res.report.BodyReportDetail;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.report.BodyTestAdapter1;
import com.app.ui.pager.BaseViewPager;
import com.gj.patient.R;

public class InspectReportPager1 extends BaseViewPager
{
    @BindView(R.id.rv)
    RecyclerView rv;

    private String tIJIANBM;
    private String illId;
    /**
     * Only compared against "1" in doRequest.
     */
    private String codeType;

    private BodyReportDetailManager detailManager;

    private BodyTestAdapter1 adapter;
    public InspectReportPager1(BaseActivity baseActivity, String illId, String tIJIANBM, String codeType)
    {
        super(baseActivity, true);
        this.illId = illId;
        this.tIJIANBM = tIJIANBM;
        this.codeType = codeType;
    }

    @Override
    protected View onViewCreated()
    {
        View v = View.inflate(baseActivity, R.layout.body_report_pager1, null);
        ButterKnife.bind(this, v);
        // The adapter exists before doRequest runs, since OnBack calls setDatas on it.
        adapter = new BodyTestAdapter1(rv);
        rv.setLayoutManager(new LinearLayoutManager(baseActivity));
        rv.setAdapter(adapter);
        doRequest();
        return v;
    }

    @Override
    public void doRequest()
    {
        if (detailManager == null)
            detailManager = new BodyReportDetailManager(this);
        detailManager.setData(illId, tIJIANBM);
        // Only the exact string "1" adds setJIEKOULB. Calling equals on the literal means a null
        // codeType just skips it rather than throwing.
        if("1".equals(codeType))
             detailManager.setJIEKOULB();
        detailManager.request();
    }

    @Override
    public void OnBack(int request, Object object, String message, String obj)
    {
        switch (request)
        {
            // request failed
            case BodyReportDetailManager.BODY_REPORT_FAIL:
                loadingFailed();
            break;

            // report detail loaded
            case BodyReportDetailManager.BODY_REPORT_SUCCESS:
                loadingSucceed();
                BodyReportDetail detail = (BodyReportDetail) object;
                // The whole detail object goes to one adapter, not split into two lists.
                adapter.setDatas(detail);
                break;
        }
        // Runs after either case and for any other request code.
        super.OnBack(request, object, message, obj);
    }

}
