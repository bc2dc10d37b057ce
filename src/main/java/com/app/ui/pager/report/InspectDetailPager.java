/*
 * Shows one body examination report: its summary and notes go in two text views, and, depending on
 * type, either its item list or its doctor suggestions go in a list. The report is set in the
 * constructor and read once when the view is built. A null report is replaced by a new empty one,
 * so every getter runs on an object.
 */
package com.app.ui.pager.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.report.BodyReportListRes;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.report.InspectDetailAdapter;
import com.app.ui.adapter.report.InspectSuggestlAdapter;
import com.app.ui.pager.BaseViewPager;
import com.gj.patient.R;

public class InspectDetailPager extends BaseViewPager {
    @BindView(R.id.report_summary_tv)
    TextView reportSummaryTv;
    @BindView(R.id.ps_tv)
    TextView psTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    private InspectDetailAdapter adapter;
    private InspectSuggestlAdapter suggestlAdapter;
    int type;
    /**
     * These type codes choose which list the RecyclerView shows. For any other value no adapter is
     * set, and only the two text views are filled.
     */
    private final int REPORT_DETIAL=1112;
    private final int DOC_SUGGEST=1113;
    private BodyReportListRes bean;
    public InspectDetailPager(BaseActivity baseActivity, int type,BodyReportListRes bean) {
        super(baseActivity);
        this.type=type;
        this.bean=bean;
    }

    @Override
    protected View onViewCreated() {
        View view = View.inflate(baseActivity, R.layout.report_detial_layout, null);
        ButterKnife.bind(this,view);
        initDatas();
        return view;
    }

    private void initDatas() {
        // The null report is swapped before any getter is called, because the text views and
        // adapters all read from it.
        if(bean==null){
            bean= new BodyReportListRes();
        }
        reportSummaryTv.setText(bean.getSummary());
        psTv.setText(bean.getPs());
        // The layout manager is set for both types, before either adapter is attached.
        rv.setLayoutManager(new LinearLayoutManager(baseActivity));

        if(type==REPORT_DETIAL)
    {
        adapter=new InspectDetailAdapter(bean.getList());
         rv.setAdapter(adapter);
     }else if(type==DOC_SUGGEST)
     {
          suggestlAdapter=new InspectSuggestlAdapter(bean.getSuggestList());
          rv.setAdapter(suggestlAdapter);
      }

    }
}
