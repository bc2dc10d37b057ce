/*
 * Screen for online prescription renewal: a grid of departments plus two horizontal,
 * auto-scrolling doctor strips. doRequest fires two managers together, one for the department
 * index and one for the doctor lists, and OnBack routes each response by its code. When there are
 * more than 16 departments, foldLl folds the grid to the first 16 and expands it again, using
 * dataAll and isFold as shared state. Tapping a department opens DocSectionActivity in
 * department-search mode; tapping a doctor in either strip shows the shared consultation price
 * dialog.
 */
package com.app.ui.activity.doc;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.consultation.ConsultationDocListManager;
import com.app.net.manager.consultation.ConsultationIndexManager;
import com.app.net.res.consultation.ModuleDeptBean;
import com.app.net.res.consultation.ModuleDocModel;
import com.app.net.res.consultation.ModuleIndexModel;
import com.app.net.res.doc.SysDoc;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultRareDiseasesActivity;
import com.app.ui.adapter.doc.HotSectionAdapter;
import com.app.ui.adapter.home.HomeDocAdapter;
import com.app.ui.dialog.consultation.ConsultationPriceShowDialog;
import com.app.ui.view.recyclerview.AutoPollRecyclerView;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 线上续方
 */

public class DocSubsequentVisitActivity extends NormalActionBar {

    private HotSectionAdapter mHotSectionAdapter;
    private RecyclerView visitHotSectionRv;
    private AutoPollRecyclerView visitHotDocRv;
    private AutoPollRecyclerView visitFirstDocRv;
    private HomeDocAdapter hotHomeDocAdapter;
    private HomeDocAdapter firstHomeDocAdapter;
    private ConsultationDocListManager mConsultationDocListManager;
    private ConsultationIndexManager mConsultationIndexManager;
    private NestedScrollView scrollView;
    private ImageView visitBannerIv;
    private LinearLayout foldLl;
    private ImageView foldArrowLl;
    /**
     * The full department list, stored only when it holds more than 16 entries so the fold toggle
     * can slice it.
     */
    private List<ModuleDeptBean> dataAll;
    /**
     * Starts false, so the first call to changeFoldViewState, made when the data arrives, flips
     * the grid to folded.
     */
    private boolean isFold = false;
    private ConsultationPriceShowDialog mConsultationPriceShowDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsequent_visit, true);
        setBarTvText(1, "线上续方");
        setBarBack();
        setBarColor();
        showLine();
        initCurrView();
        // The managers are created after initCurrView, and doRequest must come after them because
        // it calls both.
        mConsultationIndexManager = new ConsultationIndexManager(this);
        mConsultationDocListManager = new ConsultationDocListManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mConsultationIndexManager.doRequest();
        mConsultationDocListManager.doRequest();
    }

    private void initCurrView() {
        scrollView = this.findViewById(R.id.scroll_view);
        visitHotSectionRv = this.findViewById(R.id.visit_hot_section_rv);
        visitHotDocRv = this.findViewById(R.id.visit_hot_doc_rv);
        visitFirstDocRv = this.findViewById(R.id.visit_first_doc_rv);
        visitBannerIv = this.findViewById(R.id.visit_banner_iv);
        foldLl = this.findViewById(R.id.fold_ll);
        foldArrowLl = this.findViewById(R.id.fold_arrow_ll);
        // Four columns to start with; once departments load, this layout manager is replaced by
        // the one the adapter supplies.
        visitHotSectionRv.setLayoutManager(new GridLayoutManager(this, 4));
        mHotSectionAdapter = new HotSectionAdapter(this);
        visitHotSectionRv.setAdapter(mHotSectionAdapter);
        visitHotSectionRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 12 dp, converted to pixels, is added as spacing below each grid cell.
                outRect.bottom = (int) APKInfo.getInstance().getDIPTOPX(12);
            }
        });
        findViewById(R.id.visit_doc_search_tv).setOnClickListener(this);
        visitBannerIv.setOnClickListener(this);
        //选择合适的医生
        hotHomeDocAdapter = new HomeDocAdapter(R.layout.home_doc_item, new ArrayList<>(), 2);
        visitHotDocRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        visitHotDocRv.setAdapter(hotHomeDocAdapter);
        // The number given to the listener tells it which adapter to read the tapped doctor from:
        // 1 for this strip, 2 for the fast-response strip.
        hotHomeDocAdapter.setOnItemClickListener(new ItemClickListener(1));
        //快速接单的专家
        firstHomeDocAdapter = new HomeDocAdapter(R.layout.home_doc_item, new ArrayList<>(), 2);
        visitFirstDocRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        visitFirstDocRv.setAdapter(firstHomeDocAdapter);
        firstHomeDocAdapter.setOnItemClickListener(new ItemClickListener(2));
        //科室图标点击
        mHotSectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops all sticky EventBus events before the department list opens, so none
                // posted earlier reach it.
                EventBus.getDefault().removeAllStickyEvents();
                // Mode "1" makes DocSectionActivity filter by search department id, using the
                // department name as the title and the department code as the id.
                ActivityUtile.startActivityString(DocSectionActivity.class, "1", mHotSectionAdapter.getItem(position).deptName, mHotSectionAdapter.getItem(position).deptCode);
            }
        });
        foldLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeFoldViewState();
            }
        });
        // A single dialog instance is shared by both doctor strips.
        mConsultationPriceShowDialog = new ConsultationPriceShowDialog(this);
    }

    @Override
    public void OnBack(int what, Object object, String ErrorMsg, String lastTtime) {
        // Here the base handler runs before the screen's own handling, the reverse of the order in
        // DocSectionActivity.
        super.OnBack(what, object, ErrorMsg, lastTtime);
        switch (what) {
            case ConsultationIndexManager.CONSULTATIONINDEXMANAGER_SUCC:
                ModuleIndexModel indexModel = (ModuleIndexModel) object;
                // An empty or null department list leaves the grid as it was, but the screen still
                // counts as loaded.
                if (!EmptyUtils.isListEmpty(indexModel.moduleDeptList)) {
                    setListData(indexModel.moduleDeptList);
                    visitHotSectionRv.setLayoutManager(mHotSectionAdapter.getLayoutManager());
                }
                loadingSucceed();
                break;
            case ConsultationIndexManager.CONSULTATIONINDEXMANAGER_FAIL:
                loadingFailed();
                break;
            case ConsultationDocListManager.CONSULTATIONDOCLISTMANAGER_SUCC:
                ModuleDocModel docModel = (ModuleDocModel) object;
                setRecyData(docModel);
                break;
        }
    }

    private void setRecyData(ModuleDocModel model) {
        List<SysDoc> picDocList = model.picDocList;
        List<SysDoc> fastPicDocList = model.fastPicDocList;
        hotHomeDocAdapter.setNewData(picDocList);
        firstHomeDocAdapter.setNewData(fastPicDocList);
        // Auto-scroll runs only when there are at least 3 doctors. For example, 2 doctors leave
        // the strip stopped and 5 start it; empty and null lists stay stopped.
        if (EmptyUtils.isListEmpty(picDocList) || picDocList.size() < 3) {
            visitHotDocRv.stop();
        } else {
            visitHotDocRv.start();
        }
        if (EmptyUtils.isListEmpty(fastPicDocList) || fastPicDocList.size() < 3) {
            visitFirstDocRv.stop();
        } else {
            visitFirstDocRv.start();
        }
    }

    public void setListData(List<ModuleDeptBean> dataAll) {
        // Up to 16 departments are shown in full with the fold control hidden, and dataAll is not
        // updated in that case.
        if (EmptyUtils.isListEmpty(dataAll) || dataAll.size() <= 16) {
            foldLl.setVisibility(View.GONE);
            mHotSectionAdapter.setNewData(dataAll);
            return;
        }
        this.dataAll = dataAll;
        // With 20 departments, for example, this first call folds the grid to 16 and shows the
        // down arrow; each later tap on foldLl switches between 16 and all 20.
        changeFoldViewState();
    }

    private void changeFoldViewState() {
        foldLl.setVisibility(View.VISIBLE);
        // The flip happens before the check, so the new state decides which list is shown.
        isFold = !isFold;
        if (isFold) {
            foldArrowLl.setImageResource(R.mipmap.section_fold_down);
            // subList(0, 16) needs dataAll to hold at least 16 items, which setListData checks
            // before it calls here.
            mHotSectionAdapter.setNewData(dataAll.subList(0, 16));
        } else {
            foldArrowLl.setImageResource(R.mipmap.section_fold_up);
            mHotSectionAdapter.setNewData(dataAll);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Search and banner taps arrive here because initCurrView registered this activity as
        // their listener; the base handler sees every click first.
        switch (view.getId()) {
            case R.id.visit_doc_search_tv:
                ActivityUtile.startActivityCommon(DocContinuedSearchActivity.class);
                break;
            case R.id.visit_banner_iv:
                ActivityUtile.startActivityCommon(ConsultRareDiseasesActivity.class);
                break;
        }
    }

    class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        /**
         * 1 selects hotHomeDocAdapter and 2 selects firstHomeDocAdapter; any other value leaves
         * sysDoc null, and the tap is then ignored.
         */
        private int type;

        public ItemClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            SysDoc sysDoc = null;
            switch (type) {
                case 1:
                    sysDoc = hotHomeDocAdapter.getItem(position);
                    break;
                case 2:
                    sysDoc = firstHomeDocAdapter.getItem(position);
                    break;
            }
            if (sysDoc == null) {
                return;
            }
            mConsultationPriceShowDialog.setDoc(sysDoc);
            mConsultationPriceShowDialog.show();
        }
    }
}
