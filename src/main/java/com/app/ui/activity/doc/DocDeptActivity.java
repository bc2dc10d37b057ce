/*
 * Shows the specialty nursing screen: a three-column grid of nursing columns, where each item
 * opens a section screen for that column. onCreate binds views, builds the managers and adapters,
 * calls setNursingcolumn on the column manager and then calls doRequest. The answer comes back
 * through OnBack, which fills the grid on success. Taps on search and the ddhl entry open other
 * screens through onclick, and the action-bar option opens login or the consult list depending on
 * whether a user is stored. The doctor-list helpers and the load-more callback drive
 * docListManager, whose results also arrive in OnBack.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.consult.ConsultRareListManager;
import com.app.net.manager.doc.DeptListManager;
import com.app.net.manager.doc.DocListManager;
import com.app.net.manager.doc.HotDeptManager;
import com.app.net.manager.doc.NursingCenterManager;
import com.app.net.manager.registered.HospitalsManager;
import com.app.net.res.consult.SysSpecialColumnItemVO;
import com.app.net.res.registered.BookHosVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.adapter.SelectTypeAdapter;
import com.app.ui.adapter.doc.OnLineDocAdapter;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 专科护理
 */
public class DocDeptActivity extends NormalActionBar implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.search_lt)
    LinearLayout searchLt;
    /**
     * Doctor-list adapter; its empty view is set in initCurrView, and OnBack empties it when the
     * first page fails.
     */
    private OnLineDocAdapter adapter = new OnLineDocAdapter();
    private SelectTypeAdapter selectTypeAdapter;
    private DeptListManager deptListManager;
    private DialogCustomWaiting dialog;
    private DocListManager docListManager;
    private HospitalsManager hospitalsManager;
    private HotDeptManager hotDeptManager;
    private DeptAdapter mDeptAdapter;
    @BindView(R.id.hot_dept_rv)
    RecyclerView hotDeptRv;
    private ConsultRareListManager mConsultRareListManager;
    NursingCenterManager nursingCenterManager;

    private int wayType = -1;
    private int orderType = -1;

    private int hosType = -1;
    ArrayList<BookHosVo> hosList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_dept, true);

        // Binding must come before initCurrView, which configures hotDeptRv and would find that
        // field null otherwise.
        ButterKnife.bind(this);
        setDefaultBar("专科护理");
        goneLine();
        initCurrView();
        docListManager = new DocListManager(this);
        mConsultRareListManager = new ConsultRareListManager(this);
        // setNursingcolumn is called before doRequest, so the first column request goes out with
        // that setting applied.
        mConsultRareListManager.setNursingcolumn();
        doRequest();
    }

    private void initCurrView() {
        // The empty-state image is sized to match its parent, so it fills the list area when the
        // adapter has no rows.
        ImageView imageView = (ImageView) View.inflate(this, R.layout.doc_empty_iv_layout, null);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(imageView);
        deptListManager = new DeptListManager(this);
        dialog = new DialogCustomWaiting(this);
        hospitalsManager = new HospitalsManager(this);
        hotDeptManager = new HotDeptManager(this);
        nursingCenterManager = new NursingCenterManager(this);

        mDeptAdapter = new DeptAdapter();
        // Three column items per row.
        hotDeptRv.setLayoutManager(new GridLayoutManager(this, 3));
        hotDeptRv.setAdapter(mDeptAdapter);
        // Item taps go to OnItemClickListener, which reads the tapped item from mDeptAdapter by
        // position.
        mDeptAdapter.setOnItemClickListener(new OnItemClickListener());
    }

    @Override
    protected void doRequest() {
        mConsultRareListManager.request();
    }

    @OnClick({R.id.search_tv, R.id.ddhl_ll})
    public void onclick(View v) {
        // The base class handles the click first; the switch then opens the screen matching the
        // tapped view's id.
        super.onClick(v);
        switch (v.getId()) {

            case R.id.search_tv: //搜索
                ActivityUtile.startActivityCommon(DocSearchActivity.class);
                break;
            case R.id.my_consult_tv: //我的图文问诊
                ActivityUtile.startActivityCommon(ConsultActivity.class);
                break;
            case R.id.bar_back_tv:
                finish();
                break;
            case R.id.ddhl_ll:
                // Opens the web screen with a fixed address and title.
                ActivityUtile.startActivityString(CommonWebActivity.class, "https://www.dingdongdr.com/dingdong/static/user/home", "叮咚优护");
                break;
        }
    }

    private void setHosInfo(String hosType) {
        docListManager.setHosType(hosType);
        dialog.show();
        docListManager.request();
    }

    /**
     * Maps a status of 0 to 4 to one docListManager filter; any other value sets no filter but
     * still shows the dialog and sends the request.
     */
    private void setStatues(int status) {
        if (status == 0) {
            docListManager.setDataDocAll();
        }
        if (status == 1) {
            docListManager.setDataDocOnlineVideo();
        }
        if (status == 2) {
            docListManager.setDataDocOnline();
        }
        if (status == 3) {
            docListManager.setDataTeamOnline();
        }
        if (status == 4) {
            docListManager.setDataPrescriptionOnline();
        }
        dialog.show();
        docListManager.request();
    }

    private void setSort(int sort) {
        // The sort value is passed through unchanged, then the list is fetched again with the
        // waiting dialog shown.
        docListManager.setDateDocPraise(sort);
        dialog.show();
        docListManager.request();
    }

    @Override
    protected void option() {
        // With no stored user the tap goes to login instead of the consult list.
        if (baseApplication.getUser_2() == null) {
            ActivityUtile.startActivityCommon(LoginActivity.class);
        } else {
            ActivityUtile.startActivityCommon(ConsultActivity.class);
        }
    }

    @Override
    public void OnBack(int whatAction, Object obj, String error, String moreInfo) {
        switch (whatAction) {
            case BaseManager.WHAT_DEAL_FAILED: {
                // Only a failed first page resets the list to empty and turns off load-more; a
                // failed later page keeps the rows already shown.
                if (docListManager.getPageIndex() == 1) {
                    adapter.setNewData(new ArrayList<>());
                    adapter.setEnableLoadMore(false);
                }
                loadingFailed();
                break;
            }
            case 23:
            case BaseManager.WHAT_DEAL_SUCCEED: {
                break;
            }
            case 24: {
                dialog.dismiss();
                break;
            }
            // Column results replace the grid contents with the returned list.
            case ConsultRareListManager.CONSULTRARELISTMANAGER_SUCC: {
                loadingSucceed();
                List<SysSpecialColumnItemVO> data = (List<SysSpecialColumnItemVO>) obj;
                mDeptAdapter.setNewData(data);
                break;
            }
            case ConsultRareListManager.CONSULTRARELISTMANAGER_FAIL: {
                loadingFailed();
                break;
            }
            default:
                loadingFailed();
                break;
        }
        // Runs after every result code, so the waiting dialog closes and the load-more indicator
        // stops whatever the outcome.
        dialog.dismiss();
        adapter.loadMoreComplete();
        // moreInfo is passed on as an empty string, not the received value.
        super.OnBack(whatAction, obj, error, "");
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the next doctor page; OnBack checks docListManager's page index to tell a first
        // page from later ones.
        docListManager.request();
    }

    /**
     * Grid adapter for the nursing columns; it starts with no data and OnBack supplies the rows.
     */
    class DeptAdapter extends com.app.ui.adapter.base.BaseQuickAdapter<SysSpecialColumnItemVO> {

        public DeptAdapter() {
            super(R.layout.item_rare_diseases, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SysSpecialColumnItemVO item) {
            super.convert(helper, item);
            // Loads the item's icon as a circle, using default_image as the placeholder.
            ImageLoadingUtile.loadingCircle(DocDeptActivity.this, item.iconUrl, R.mipmap.default_image, ((ImageView) helper.getView(R.id.rare_icon_iv)));
            helper.setText(R.id.rare_title_tv, item.itemName);
        }
    }

    class OnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            SysSpecialColumnItemVO specialColumnItemVO = (SysSpecialColumnItemVO) mDeptAdapter.getItem(position);
            // Opens the section screen with the fixed type "4", the item's name and its id.
            ActivityUtile.startActivityString(DocSectionActivity.class, "4", specialColumnItemVO.itemName, specialColumnItemVO.id);
        }
    }
}
