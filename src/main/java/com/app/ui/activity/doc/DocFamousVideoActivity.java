/*
 * Lists doctors in a paged RecyclerView under a collapsing app bar, filtered by a department
 * chosen from a popup menu. Startup requests only the department list. When that list arrives in
 * OnBack, a DocListManager is created and the first doctor page is requested, so doRequest repeats
 * whichever stage has been reached. Both managers report through OnBack, which replaces or appends
 * adapter rows. The offset listener tracks whether the bar is expanded, so opening the department
 * menu can collapse it first. Row taps open a doctor card; header taps open search, consultations,
 * or a consult page gated on login.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.doc.DeptListManager;
import com.app.net.manager.doc.DocListManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.doc.SysGbDept;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.treaty.TreatyConsultUpActivity;
import com.app.ui.adapter.doc.FamousDocAdapter;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.view.popupview.DeptMenuView;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 名医视频
 */
public class DocFamousVideoActivity extends NormalActionBar
        implements AppBarLayout.OnOffsetChangedListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private FamousDocAdapter adapter;
    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.dep_name_tv)
    TextView depNameTv;
    @BindView(R.id.collapsing_tool)
    CollapsingToolbarLayout collapsingTool;
    @BindView(R.id.bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.search_lt)
    LinearLayout searchLt;
    private DeptMenuView deptMenuView;

    /**
     * Starts true to match the initially expanded bar and is kept current by onOffsetChanged.
     */
    boolean isExpand = true;
    private DeptListManager deptListManager;
    private DocListManager docListManager;
    private DialogCustomWaiting dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_doc_video, true);
        ButterKnife.bind(this);
        barViewGone();
        adapter = new FamousDocAdapter();
        lv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);

        // The inflated empty image fills the whole list area whenever the adapter holds no rows.
        ImageView emptyView = (ImageView) View.inflate(this, R.layout.empty_iv_layout, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        adapter.setEmptyView(emptyView);

        lv.setAdapter(adapter);

        barLayout.addOnOffsetChangedListener(this);
        collapsingTool.setScrimAnimationDuration(200);

        deptMenuView = new DeptMenuView(this, new DeptMenuListener());
        deptMenuView.setViewAlpha(lv);
        deptListManager = new DeptListManager(this);

        dialog = new DialogCustomWaiting(this);
        // On this first call docListManager is still null, so only departments are requested.
        doRequest();
    }

    @Override
    protected void doRequest() {
        // Once departments have loaded, a retry re-requests doctors rather than the department
        // list.
        if (docListManager != null) {
            docListManager.request();
            return;
        }
        deptListManager.request();
    }

    @Override
    @OnClick({R.id.bar_back_tv, R.id.dep_name_tv, R.id.search_tv, R.id.my_consult_tv, R.id.recomand_doc_rt})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bar_back_tv:
                finish();
                break;
            case R.id.dep_name_tv:
                // Collapses the bar first, so the menu anchored under searchLt opens at the
                // collapsed position; the y offset is the tapped view's height plus 0.5dp, for
                // example 40px + 1px = 41px at density 2.0.
                if (isExpand)
                    barLayout.setExpanded(false);
                depNameTv.setSelected(true);
                deptMenuView.show(searchLt, 0, view.getHeight() + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()), this);
                break;
            case R.id.search_tv:
                ActivityUtile.startActivityCommon(DocSearchActivity.class);
                break;
            case R.id.my_consult_tv:
                ActivityUtile.startActivityCommon(ConsultActivity.class);
                break;
            case R.id.recomand_doc_rt:
                // A null getUser_2 is treated as not logged in, so the user is sent to login
                // instead of the consult page.
                if (baseApplication.getUser_2() == null) {
                    ToastUtile.showToast("请先登录");
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    break;
                }
                ActivityUtile.startActivityCommon(TreatyConsultUpActivity.class);
                break;
        }
    }

    @Override
    public void OnBack(int what, Object object, String url, String arg) {
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                loadingSucceed();
                List<SysDoc> docs = (List<SysDoc>) object;
                if (docs == null)
                    docs = new ArrayList<>();
                // arg carries two dash-separated flags, for example "true-false": the first
                // chooses replace versus append, and the second whether more pages remain; both
                // parts must be present.
                String[] isfirstpage = arg.split("-");
                if ("true".equals(isfirstpage[0])) {
                    adapter.setNewData(docs);
                } else {
                    adapter.addData(docs);
                }
                adapter.setEnableLoadMore("true".equals(isfirstpage[1]));
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                // A failure on page 1 clears the list so the empty view shows, while a failure on
                // a later page keeps the rows already loaded.
                if (docListManager.getPageIndex() == 1) {
                    adapter.setNewData(new ArrayList<>());
                    adapter.setEnableLoadMore(false);
                }
                loadingFailed();
                break;
            case DeptListManager.DEPT_SUCCED:
                List<SysGbDept> depts = (List<SysGbDept>) object;
                // With no departments, the menu holds only the "all departments" entry and the
                // doctor list is still requested.
                if (depts == null || depts.size() == 0)
                    depts = new ArrayList<>();
                // The synthetic first entry has no gbDeptCode, so choosing it passes the same null
                // filter that the first doctor request uses.
                SysGbDept all = new SysGbDept();
                all.gbDeptName = "全部科室";
                depts.add(0, all);//添加全部科室
                deptMenuView.setDept(depts);
                // The doctor manager exists only from here on; onLoadMoreRequested and the
                // doctor-failure branch depend on it.
                docListManager = new DocListManager(this);
                docListManager.setDataDocFamous(null);
                docListManager.request();
                break;
            case 701:
                loadingFailed();
                break;
        }
        // Runs for every result code, so the waiting dialog and the
        // load-more spinner always end.
        dialog.dismiss();
        adapter.loadMoreComplete();
        super.OnBack(what, object, url, "");
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed; with a
        // range of 300, offsets 0 to -298 count as expanded and -299 or -300 as collapsed.
        isExpand = verticalOffset >= -appBarLayout.getTotalScrollRange() + 2;
    }

    @Override
    public void onLoadMoreRequested() {
        // Load more is enabled only after a doctor result, which in turn needs docListManager to
        // exist, so it is non-null here.
        docListManager.request();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SysDoc doc = (SysDoc) adapter.getItem(position);
        // The selected doctor is passed under key "1".
        ActivityUtile.startActivitySerializable(DocCardActivity.class, "1", doc);
    }


    class DeptMenuListener implements DeptMenuView.OnDeptClickListener {
        @Override
        public void selectDept(SysGbDept dept, boolean isSelect) {
            depNameTv.setSelected(false);
            depNameTv.setText(dept.gbDeptName);
            // Applies the chosen department code and shows the waiting dialog; OnBack dismisses
            // the dialog whatever the result.
            docListManager.setDataDocFamous(dept.gbDeptCode);
            dialog.show();
            docListManager.request();
        }

        @Override
        public void onDismiss() {
            // Clears the header's selected state when the menu closes without a choice.
            depNameTv.setSelected(false);
        }
    }
}
