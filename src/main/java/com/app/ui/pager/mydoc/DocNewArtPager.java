/*
 * Shows a paged list of articles that can be filtered by department and sorted through two popups.
 * onViewCreated binds the views, builds the popups and the adapter, requests the department list,
 * and registers for EventBus events. The article list loads only after the department list
 * arrives, because that callback fills the department menu and calls doRequest. Every article
 * request uses the current gbDeptCode and ishot, so a department change, a sort change and a
 * refresh event all reload the list with both filters applied. Load-more moves the manager to the
 * next page and requests again.
 */
package com.app.ui.pager.mydoc;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.doc.DeptListManager;
import com.app.net.manager.doc.SearchArtManager;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.DocArticleVo;
import com.app.net.res.doc.SysGbDept;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.doc.ArtDetailActivity;
import com.app.ui.activity.doc.SearchArtActivity;
import com.app.ui.adapter.SelectTypeAdapter;
import com.app.ui.adapter.doc.ArtRvAdapter;
import com.app.ui.event.RefreshArtEvent;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.popupview.DeptMenuView;
import com.app.ui.view.popupview.SelectWindow;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文章
 */
public class DocNewArtPager extends BaseViewPager implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.department_type_lin)
    TextView departmentTypeLin;
    @BindView(R.id.select_public_type_tv)
    TextView selectPublicTypeTv;
    @BindView(R.id.art_rv)
    RecyclerView artRv;
    private ArtRvAdapter artRvAdapter;
    private SearchArtManager searchArtManager;
    /**
     * Department filter sent with each article request; a department pick in the menu replaces it.
     */
    String gbDeptCode;
    private DeptListManager deptListManager;
    /**
     * Set from the sort popup: true when position 1 is chosen, false for any other position.
     */
    private boolean ishot=false;
    //只显示5条数据
    private boolean simpleShow;


    private SelectTypeAdapter selectTypeAdapter;
    private SelectWindow selectWindow;
    @BindView(R.id.filter_container)
    LinearLayout filterContainer;

    private DeptMenuView deptMenuView;
    @BindView(R.id.head_view_ll)
    LinearLayout headViewLl;
    public DocNewArtPager(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected View onViewCreated() {
        View view = View.inflate(baseActivity, R.layout.activity_doc_new_art, null);
        ButterKnife.bind(this, view);
        initview();
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void doRequest() {
        // The manager is created lazily on the first request and then reused, so its paging state
        // carries across load-more calls.
        if(searchArtManager==null){
            searchArtManager = new SearchArtManager(this);
        }
        // setData is applied on every call through this method, so a filter change and a refresh
        // both use the latest department and sort values.
        searchArtManager.setData(gbDeptCode, ishot, null);
        searchArtManager.doRequest();
    }

    private void initview() {
        artRv.setLayoutManager(new LinearLayoutManager(baseActivity));
        deptMenuView = new DeptMenuView(baseActivity, new DeptMenuClick());
        // Both popups get the list as their view for the alpha effect, while they open against
        // filterContainer.
        deptMenuView.setViewAlpha(artRv);
        //排序选项
        selectTypeAdapter = new SelectTypeAdapter();
        selectWindow = new SelectWindow(baseActivity, selectTypeAdapter);
        selectWindow.setViewAlpha(artRv);
        selectWindow.setOnPopupSelectListener(new OptionMenuClick());

        artRvAdapter = new ArtRvAdapter();
        artRvAdapter.setOnLoadMoreListener(this);
        artRvAdapter.setOnItemClickListener(this);
        artRvAdapter.setEmptyView(getEmptyView());
        artRv.setAdapter(artRvAdapter);
        deptListManager = new DeptListManager(this);
        // The article list loads only after the department list succeeds (DEPT_SUCCED).
        deptListManager.request();//获取科室列表；
    }

    private View getEmptyView() {
        View view= LayoutInflater.from(baseActivity).inflate(R.layout.view_empty_show, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @OnClick({R.id.search_lt, R.id.dept_lt, R.id.public_type_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_lt:
                ActivityUtile.startActivityCommon(SearchArtActivity.class);
                break;
            case R.id.dept_lt:
                departmentTypeLin.setSelected(true);
                // Both popups open 0.5dp below filterContainer; the cast truncates, so density 2.0
                // gives 1 px and density 1.5 gives 0.75, which becomes 0 px.
                deptMenuView.show(filterContainer, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F, baseActivity.getResources().getDisplayMetrics()), baseActivity);
                break;
            case R.id.public_type_ll:
                selectPublicTypeTv.setSelected(true);
                selectTypeAdapter.setArtPublicOrder(-1);
                selectWindow.show(filterContainer, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F, baseActivity.getResources().getDisplayMetrics()), baseActivity);
                break;
        }
    }

    @Override
    public void OnBack(int what, Object object, String Msg, String UserCode) {
        switch (what) {
            case SearchArtManager.ART_SUCCESS:
                ResultObject resultObject = (ResultObject) object;
                // In simple mode the method returns here, so loadMoreComplete and super.OnBack are
                // not called for this response.
                if (simpleShow) {
                    setSimpleData(resultObject.getList());
                    return;
                }
               List docArticleVos = resultObject.getList();
                // The first page replaces the adapter data and later pages are appended; load-more
                // stays on only while the manager reports another page.
                if (searchArtManager.isFirstPage()) {
                    artRvAdapter.setNewData(docArticleVos);
                } else {
                    artRvAdapter.addData(docArticleVos);
                }
                artRvAdapter.setEnableLoadMore(searchArtManager.isHavePageNext());
                loadingSucceed();
                break;
            case SearchArtManager.ART_FAIL:
                loadingFailed();
                break;
            case DeptListManager.DEPT_SUCCED:
                List<SysGbDept> sysGbDepts = (List<SysGbDept>) object;
                // An empty or null department list returns at once: the menu is not filled, no
                // article request is sent, and the base callback is skipped.
                if (sysGbDepts == null || sysGbDepts.size() == 0) {
                    return;
                }
                // The prepended "全部科室" entry sets only a name and leaves gbDeptCode unset, so
                // picking it sends the default gbDeptCode of a new SysGbDept.
                SysGbDept sysGbDept = new SysGbDept();
                sysGbDept.gbDeptName = "全部科室";
                sysGbDepts.add(0, sysGbDept);
                deptMenuView.setDept(sysGbDepts);
                doRequest();
                break;
            case DeptListManager.DEPT_FAILED:
                loadingFailed();
                break;
        }
        // Reached by every non-returning case, so the load-more footer leaves its loading state
        // after success and after failure.
        artRvAdapter.loadMoreComplete();
        super.OnBack(what, object, Msg, UserCode);
    }

    private void setSimpleData(List<DocArticleVo> infoVos) {
        headViewLl.setVisibility(View.GONE);
        if (EmptyUtils.isListEmpty(infoVos)) {
            loadingSucceed(true);
        } else if (infoVos.size() <= 5) {
            artRvAdapter.setNewData(infoVos);
        } else {
            // Longer lists are cut to their first five items; for example, a list of 8 shows items
            // 0 to 4.
            artRvAdapter.setNewData(infoVos.subList(0, 5));
        }
        artRvAdapter.setEnableLoadMore(false);
        loadingSucceed();
    }

    @Override
    public void onLoadMoreRequested() {
        // Calls the manager directly instead of doRequest, so the next page is fetched without
        // applying setData again.
        searchArtManager.setPagerAdd();
        searchArtManager.doRequest();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the article id string is passed to the detail screen.
        ActivityUtile.startActivityString(ArtDetailActivity.class, artRvAdapter.getItem(position).docArticle.articleId);
    }

    class DeptMenuClick implements DeptMenuView.OnDeptClickListener {
        @Override
        public void selectDept(SysGbDept dept, boolean isCheck) {
            departmentTypeLin.setSelected(false);
            departmentTypeLin.setText(dept.gbDeptName);
            // Stores the chosen code and reloads, so the next request uses the new department with
            // the current sort.
            gbDeptCode = dept.gbDeptCode;
            doRequest();
        }
        @Override
        public void onDismiss() {
            departmentTypeLin.setSelected(false);
            selectPublicTypeTv.setSelected(false);
        }
    }

    class OptionMenuClick implements SelectWindow.OnPopupSelectListener {
        @Override
        public void onPopupSelectListener(AdapterView<?> parent, View view, int position, long id) {
            departmentTypeLin.setSelected(false);
            selectPublicTypeTv.setSelected(false);
            int type = selectTypeAdapter.getType();
            String name = selectTypeAdapter.getName(position);
            // Only selections made while the adapter reports type 4 change the sort; any other
            // type just clears the selected state of the two labels.
            if (type == 4) {
                selectPublicTypeTv.setText(name);
                ishot = position == 1;
                doRequest();
            }
        }
        @Override
        public void onDismiss() {
            departmentTypeLin.setSelected(false);
            selectPublicTypeTv.setSelected(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated, so a destroyed pager receives no more
        // refresh events.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshArt(RefreshArtEvent event) {
        // Reacts only to events whose getClsName accepts this class name; a match reloads with the
        // current filters.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        doRequest();
    }
}
