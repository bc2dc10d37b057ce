/*
 * Shows a paged list of articles published by doctors, filterable by department and by a
 * publish-type option. onCreate builds the department and type popups and the adapter, then
 * requests departments. The department result in OnBack fills the menu and triggers the first
 * article request. doRequest reads the shared filter state, gbDeptCode and ishot, on every call;
 * both filters, retries and an EventBus refresh all go through it. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.app.net.res.doc.SysGbDept;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.SelectTypeAdapter;
import com.app.ui.adapter.doc.ArtRvAdapter;
import com.app.ui.event.RefreshArtEvent;
import com.app.ui.view.popupview.DeptMenuView;
import com.app.ui.view.popupview.SelectWindow;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocNewArtActivity extends NormalActionBar implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.department_type_lin)
    TextView departmentTypeLin;
    @BindView(R.id.select_public_type_tv)
    TextView selectPublicTypeTv;
    @BindView(R.id.art_rv)
    RecyclerView artRv;
    @BindView(R.id.filter_container)
    LinearLayout filterContainer;
    private DeptListManager deptListManager;
    private ArtRvAdapter artRvAdapter;
    private SearchArtManager searchArtManager;
    private ImageView emptyView;
    private SelectTypeAdapter selectTypeAdapter;
    private SelectWindow selectWindow;
    private DeptMenuView deptMenuView;
    String gbDeptCode;  //科室code
    /**
     * Starts false and becomes true only when option position 1 is chosen in the publish-type
     * popup.
     */
    private boolean ishot = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_new_art, true);
        ButterKnife.bind(this);
        setBarTvText(1, "医生发布");
        setBarBack();
        setBarColor();
        initview();
        EventBus.getDefault().register(this);

    }

    @Override
    protected void doRequest() {
        // Created once and reused, so filter changes, retries and load more all go through the
        // same manager and its paging state.
        if (searchArtManager == null)
            searchArtManager = new SearchArtManager(this);
        searchArtManager.setData(gbDeptCode, ishot, null);
        searchArtManager.doRequest();
    }

    private void initview() {
        artRv.setLayoutManager(new LinearLayoutManager(this));

        deptMenuView = new DeptMenuView(this, new DeptMenuClick());
        deptMenuView.setViewAlpha(artRv);


        selectTypeAdapter = new SelectTypeAdapter();
        selectWindow = new SelectWindow(this, selectTypeAdapter);
        selectWindow.setViewAlpha(artRv);
        selectWindow.setOnPopupSelectListener(new OptionMenuClick());


        artRvAdapter = new ArtRvAdapter();
        artRvAdapter.setOnLoadMoreListener(this);
        artRvAdapter.setOnItemClickListener(this);

        // The empty view is built in code with the no-articles drawable and fills the list area
        // when there are no rows.
        emptyView = new ImageView(this);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        emptyView.setImageDrawable(getResources().getDrawable(R.drawable.no_arts));


        artRvAdapter.setEmptyView(emptyView);

        artRv.setAdapter(artRvAdapter);
        deptListManager = new DeptListManager(this);
        // The first network call is for departments only; articles wait for that result in OnBack.
        deptListManager.request();

    }

    @Override
    @OnClick({R.id.search_lt, R.id.dept_lt, R.id.public_type_ll})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.dept_lt:
                departmentTypeLin.setSelected(true);

                // The popup opens 0.5dp below filterContainer; at density 3.0 that is 1.5px,
                // truncated to 1px by the int cast.
                deptMenuView.show(filterContainer, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()), this);
                break;
            case R.id.search_lt:
                ActivityUtile.startActivityCommon(SearchArtActivity.class);
                break;
            case R.id.public_type_ll:
                selectPublicTypeTv.setSelected(true);
                selectTypeAdapter.setArtPublicOrder(-1);
                selectWindow.show(filterContainer, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()), this);
                break;
        }
    }

    @Override
    public void OnBack(int what, Object object, String url, String arg) {
        switch (what) {
            // Replaces rows on the first page and appends them otherwise; load more stays enabled
            // while the manager reports a next page.
            case 87874:
                ResultObject resultObject = (ResultObject) object;
                if (searchArtManager.isFirstPage())
                    artRvAdapter.setNewData(resultObject.getList());
                else
                    artRvAdapter.addData(resultObject.getList());
                artRvAdapter.setEnableLoadMore(searchArtManager.isHavePageNext());
                loadingSucceed();
                break;
            case 15475:
                loadingFailed();
                break;

            case DeptListManager.DEPT_SUCCED:
                List<SysGbDept> dep = (List<SysGbDept>) object;
                // When there are no departments, the article request is still sent without a
                // department filter.
                if (dep == null || dep.size() == 0) {
                    doRequest();
                    break;
                }
                // The added first entry has no gbDeptCode, so picking it sets the filter back to
                // null, as before any choice.
                SysGbDept allflag = new SysGbDept();
                allflag.gbDeptName = "全部科室";
                dep.add(0, allflag);
                deptMenuView.setDept(dep);
                doRequest();

                break;

            case 701:
                loadingFailed();
                break;

        }
        // Runs for every result code, so the waiting dialog and the load-more spinner always end.
        dialogDismiss();
        artRvAdapter.loadMoreComplete();
        super.OnBack(what, object, url, arg);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load more is enabled only after an article result, so searchArtManager already exists
        // here.
        searchArtManager.doRequest();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the tapped row's articleId as its string extra.
        ActivityUtile.startActivityString(ArtDetailActivity.class, artRvAdapter.getItem(position).docArticle.articleId);
    }

    class OptionMenuClick implements SelectWindow.OnPopupSelectListener {

        @Override
        public void onPopupSelectListener(AdapterView<?> parent, View view, int position, long id) {
            departmentTypeLin.setSelected(false);
            selectPublicTypeTv.setSelected(false);
            int type = selectTypeAdapter.getType();
            String value = selectTypeAdapter.getName(position);
            // Only selector type 4 is acted on; any other type leaves the filters unchanged.
            switch (type) {

                case 4:
                    selectPublicTypeTv.setText(value);
                    // Position 1 switches to hot articles, and any other position, for example 0,
                    // turns the flag off before the list reloads.
                    ishot = position == 1;
                    doRequest();
                    break;

            }
        }

        @Override
        public void onDismiss() {
            departmentTypeLin.setSelected(false);
            selectPublicTypeTv.setSelected(false);
        }
    }

    /**
     * 选择科室
     */
    class DeptMenuClick implements DeptMenuView.OnDeptClickListener {
        @Override
        public void selectDept(SysGbDept dept, boolean isSelect) {
            departmentTypeLin.setSelected(false);
            departmentTypeLin.setText(dept.gbDeptName);
            gbDeptCode = dept.gbDeptCode;
            // The request is sent before the dialog appears; OnBack dismisses the dialog whatever
            // the result.
            doRequest();
            dialogShow();
        }

        @Override
        public void onDismiss() {
            departmentTypeLin.setSelected(false);
            selectPublicTypeTv.setSelected(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so no refresh events reach a
        // destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshArt(RefreshArtEvent event) {
        // Events for which getClsName rejects this activity's class name are ignored; otherwise
        // the list reloads with the current department and type filters.
        if (!event.getClsName(this.getClass().getName())) {
            return;
        }
        doRequest();

    }
}
