/*
 * Shows one report's detail in two lists, one filled from its test items and one from its check
 * items. onViewCreated binds the views, builds both adapters with empty lists, then asks
 * BodyReportDetailManager for the report. The manager answers through OnBack, which on success
 * fills both adapters and calls refreshUi. The flags testItemExpand and checkItemExpand start
 * true; tapping a header flips one flag, and refreshUi shows or hides the matching list. Each
 * item-click callback resets expandItemId on the other adapter and redraws it.
 */
package com.app.ui.pager.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.report.BodyReportDetailManager;
import com.app.net.res.report.BodyReportDetail;
import com.app.net.res.report.TestItemBean;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.report.BodyCheckAdapter;
import com.app.ui.adapter.report.BodyTestAdapter;
import com.app.ui.pager.BaseViewPager;
import com.gj.patient.R;

import java.util.ArrayList;

public class InspectReportPager extends BaseViewPager implements BodyTestAdapter.OnSubItemClickListener,
        BodyCheckAdapter.OnCheckItemClickListener
{
    /**
     * Header tv1 and list rv1 form the section served by bodyTestAdapter; tv2 and rv2 form the one
     * served by bodyCheckAdapter.
     */
    @BindView(R.id.check_report_item_tv1)
    TextView checkReportItemTv1;
    @BindView(R.id.check_report_rv1)
    RecyclerView checkReportRv1;
    @BindView(R.id.check_report_item_tv2)
    TextView checkReportItemTv2;
    @BindView(R.id.check_report_rv2)
    RecyclerView checkReportRv2;

    /**
     * Both ids are kept from construction and passed to the manager's setData on every doRequest
     * call.
     */
    private String illId;
    private String tIJIANBM;

    BodyTestAdapter bodyTestAdapter;
    BodyCheckAdapter bodyCheckAdapter;

    BodyReportDetailManager detailManager;

    /**
     * refreshUi reads these flags; true means the section's list is VISIBLE.
     */
    boolean testItemExpand = true;
    boolean checkItemExpand = true;

    public InspectReportPager(BaseActivity baseActivity, String illId, String tIJIANBM)
    {
        super(baseActivity, true);
        this.illId = illId;
        this.tIJIANBM = tIJIANBM;
    }

    @Override
    protected View onViewCreated()
    {
        // initview needs the bound RecyclerViews, so it must follow bind. The request goes out
        // only after the adapters exist, because OnBack writes into them.
        View v = View.inflate(baseActivity, R.layout.body_report_pager, null);
        ButterKnife.bind(this, v);
        initview();
        doRequest();
        return v;
    }

    @Override
    public void doRequest()
    {
        // The manager is built once and reused on later calls, but setData and setJIEKOULB are
        // applied again before each request.
        if (detailManager == null)
            detailManager = new BodyReportDetailManager(this);
        detailManager.setData(illId, tIJIANBM);
        detailManager.setJIEKOULB();
        detailManager.request();
    }

    private void initview()
    {
        // Each adapter starts with an empty list, which OnBack replaces when the report arrives.
        bodyTestAdapter = new BodyTestAdapter(R.layout.check_report_sub_item, new ArrayList<>());
        bodyTestAdapter.setOnSubItemClickListener(this);
        checkReportRv1.setLayoutManager(new LinearLayoutManager(baseActivity));
        checkReportRv1.setAdapter(bodyTestAdapter);

        bodyCheckAdapter = new BodyCheckAdapter(R.layout.check_report_sub_item1, new ArrayList<>());
        bodyCheckAdapter.setOnSubItemClickListener(this);
        checkReportRv2.setLayoutManager(new LinearLayoutManager(baseActivity));
        checkReportRv2.setAdapter(bodyCheckAdapter);
    }

    public void refreshUi()
    {
        // Each header's selected state mirrors its flag.
        checkReportItemTv1.setSelected(testItemExpand);
        checkReportItemTv2.setSelected(checkItemExpand);

        // GONE, not INVISIBLE, so a collapsed list takes no layout space.
        checkReportRv1.setVisibility(testItemExpand ? View.VISIBLE : View.GONE);
        checkReportRv2.setVisibility(checkItemExpand ? View.VISIBLE : View.GONE);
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
                // The detail's test list goes to bodyTestAdapter and its check list to
                // bodyCheckAdapter. refreshUi then reapplies the current flags to the new data.
                BodyReportDetail detail = (BodyReportDetail) object;
                bodyTestAdapter.setNewData(detail.examinationDetailsTest);
                bodyCheckAdapter.setNewData(detail.examinationDetailsExamination);
                refreshUi();
                break;
        }
        // super.OnBack runs after either case and for any other request code.
        super.OnBack(request, object, message, obj);
    }


    @OnClick({R.id.check_report_item_tv1, R.id.check_report_item_tv2})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.check_report_item_tv1:
                // For example, the first tap sets testItemExpand to false, deselects tv1 and hides
                // rv1, and a second tap restores both.
                testItemExpand = !testItemExpand;
                refreshUi();
                break;

            case R.id.check_report_item_tv2:
                checkItemExpand = !checkItemExpand;
                refreshUi();
                break;
        }
    }

    @Override
    public void onItemClick(TestItemBean item)
    {
        // Clearing the check adapter's expandItemId and redrawing all its rows ties the two lists'
        // expanded state together.
        bodyCheckAdapter.expandItemId = "";
        bodyCheckAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckItemClick(TestItemBean item)
    {
        // This mirrors onItemClick, resetting the test adapter instead.
        bodyTestAdapter.expandItemId = "";
        bodyTestAdapter.notifyDataSetChanged();
    }
}
